package com.veltara.android.wgKey;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST v2/wg-keys: the device's WireGuard public key (base64).
 */
public class AddWireGuardPublicKeyRequestBody {

    /**
     * Gson uses the JSON name public_key, so renaming the Java field leaves the request unchanged.
     */
    @SerializedName("public_key")
    private final String publicKey;

    public AddWireGuardPublicKeyRequestBody(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getPublicKey() {
        return publicKey;
    }
}
