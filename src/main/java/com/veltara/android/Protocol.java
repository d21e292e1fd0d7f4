/*
 * Names three protocols; only OPENVPN reports multihop as enabled.
 */
package com.veltara.android;

public enum Protocol {
    WIREGUARD,
    ALLSERVER,
    OPENVPN;

    public boolean isMultihopEnabled() {
        return this == OPENVPN;
    }
}
