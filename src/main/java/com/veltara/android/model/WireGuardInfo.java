package com.veltara.android.model;

/**
 * The WireGuard key details shown to the user; generationTime is in epoch milliseconds.
 */
public class WireGuardInfo {

    private final String publicKey;
    private final String ipAddress;
    private final long generationTime;

    /**
     * The values are kept as given, with no check of the key, the address or the time.
     */
    public WireGuardInfo(String publicKey, String ipAddress, long generationTime) {
        this.publicKey = publicKey;
        this.ipAddress = ipAddress;
        this.generationTime = generationTime;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public long getGenerationTime() {
        return generationTime;
    }
}
