package com.veltara.android.viewmodel;

import com.wireguard.config.BadConfigException;
import com.wireguard.config.Config;

/**
 * Editable text form of a tunnel config: the interface here, the peer given to resolveNew.
 */
public class ConfigProxy {
    private final InterfaceProxy interfaze = new InterfaceProxy();

    public InterfaceProxy getInterface() {
        return interfaze;
    }

    /** Builds the config of the interface and this one peer; throws on a value the library rejects. */
    public Config resolveNew(PeerProxy peer) throws BadConfigException {
        // The interface is resolved before the peer, so an interface error surfaces first. Exactly
        // one peer goes into the built config.
        return new Config.Builder()
                .setInterface(interfaze.resolve())
                .addPeer(peer.resolve())
                .build();
    }
}
