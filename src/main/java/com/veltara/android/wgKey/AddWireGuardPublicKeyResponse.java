package com.veltara.android.wgKey;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of POST v2/wg-keys: the tunnel address the server assigned to the key.
 */
public class AddWireGuardPublicKeyResponse {

    /**
     * Null when the answer has no ip_address. generateKeys then reports an error.
     */
    @SerializedName("ip_address")
    private String ipAddress;

    public String getIpAddress() {
        return ipAddress;
    }
}
