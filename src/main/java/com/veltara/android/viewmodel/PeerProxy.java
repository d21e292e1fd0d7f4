/*
 * Holds a peer section's allowed IPs, public key and endpoint as editable strings, each starting
 * empty, and turns them into a WireGuard Peer through resolve. Only fields that are not empty
 * reach Peer.Builder's parsers, so an empty field stays unset, and any parse or build failure
 * comes out as BadConfigException.
 */
package com.veltara.android.viewmodel;

import com.wireguard.config.BadConfigException;
import com.wireguard.config.Peer;

/** Text form of a tunnel's peer section. */
public class PeerProxy {
    private String allowedIps = "";
    private String publicKey = "";
    private String endpoint = "";

    public String getAllowedIps() {
        return allowedIps;
    }

    public void setAllowedIps(String allowedIps) {
        this.allowedIps = allowedIps;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    /**
     * Each field that InterfaceProxy.isEmpty counts as empty is skipped rather than parsed, so a
     * blank endpoint yields a Peer without one.
     */
    Peer resolve() throws BadConfigException {
        Peer.Builder builder = new Peer.Builder();
        if (!InterfaceProxy.isEmpty(allowedIps)) builder.parseAllowedIPs(allowedIps);
        if (!InterfaceProxy.isEmpty(endpoint)) builder.parseEndpoint(endpoint);
        if (!InterfaceProxy.isEmpty(publicKey)) builder.parsePublicKey(publicKey);
        return builder.build();
    }
}
