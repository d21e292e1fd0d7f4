/*
 * Stand-in for the VPN device under Robolectric. GoBackend's native half (libwg-go) is built
 * for Android's libc and does not load on the host JVM, so this shadow keeps the tunnel state
 * in memory: like the device, at most one tunnel is up; setState calls Tunnel.onStateChange
 * and returns the new state; getState, getRunningTunnelNames and getStatistics answer from
 * what was set. No packets flow. Registered in src/test/resources/robolectric.properties.
 * As on a device, bringing a tunnel up needs the VPN consent: Robolectric's VpnService.prepare
 * answers an Intent (no consent) until a test calls ShadowVpnService.setPrepareResult(null).
 */
package com.veltara.android.host;

import android.content.Context;
import android.net.VpnService;

import com.wireguard.android.backend.BackendException;
import com.wireguard.android.backend.GoBackend;
import com.wireguard.android.backend.Statistics;
import com.wireguard.android.backend.Tunnel;
import com.wireguard.config.Config;
import com.wireguard.config.Peer;
import com.wireguard.crypto.Key;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;

@Implements(GoBackend.class)
public class ShadowGoBackend {
    private Context context;
    private Tunnel currentTunnel;
    private Config currentConfig;

    @Implementation
    protected void __constructor__(Context context) {
        this.context = context;
    }

    @Implementation
    protected Set<String> getRunningTunnelNames() {
        return currentTunnel == null ? Collections.emptySet() : Collections.singleton(currentTunnel.getName());
    }

    @Implementation
    protected Tunnel.State getState(Tunnel tunnel) {
        return currentTunnel == tunnel ? Tunnel.State.UP : Tunnel.State.DOWN;
    }

    /** Zero traffic for each peer of the running tunnel's config, nothing for another tunnel. */
    @Implementation
    protected Statistics getStatistics(Tunnel tunnel) throws Exception {
        Constructor<Statistics> constructor = Statistics.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        Statistics statistics = constructor.newInstance();
        if (tunnel != currentTunnel || currentConfig == null) return statistics;
        Method add = Statistics.class.getDeclaredMethod("add", Key.class, long.class, long.class, long.class);
        add.setAccessible(true);
        for (Peer peer : currentConfig.getPeers()) add.invoke(statistics, peer.getPublicKey(), 0L, 0L, 0L);
        return statistics;
    }

    @Implementation
    protected Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) throws Exception {
        Tunnel.State originalState = getState(tunnel);
        if (state == Tunnel.State.TOGGLE) {
            state = originalState == Tunnel.State.UP ? Tunnel.State.DOWN : Tunnel.State.UP;
        }
        if (state == originalState && tunnel == currentTunnel && config == currentConfig) return originalState;
        if (state == Tunnel.State.UP) {
            if (config == null) throw new BackendException(BackendException.Reason.TUNNEL_MISSING_CONFIG);
            if (VpnService.prepare(context) != null) throw new BackendException(BackendException.Reason.VPN_NOT_AUTHORIZED);
            if (currentTunnel != null) bringDown();
            currentTunnel = tunnel;
            currentConfig = config;
            // Unlike GoBackend, this starts no VpnService and opens no interface; only the state
            // kept here changes.
            tunnel.onStateChange(Tunnel.State.UP);
        } else if (state == Tunnel.State.DOWN && tunnel == currentTunnel) {
            bringDown();
        }
        return getState(tunnel);
    }

    private void bringDown() {
        Tunnel tunnel = currentTunnel;
        currentTunnel = null;
        currentConfig = null;
        tunnel.onStateChange(Tunnel.State.DOWN);
    }
}
