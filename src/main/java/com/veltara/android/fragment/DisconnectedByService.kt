/*
 * Sets the first tunnel held by the tunnel manager to DOWN through the backend, passing that
 * tunnel's config; the list must not be empty.
 */
package com.veltara.android.fragment

import com.veltara.android.Application
import com.wireguard.android.backend.Tunnel

suspend fun ConnectFragment.disconnectedByService() {
    Application.getBackend().setState(Application.tunnelManager.getTunnels()[0],Tunnel.State.DOWN,Application.tunnelManager.getTunnels()[0].getConfigAsync())
}
