package com.veltara.android.fragment

import com.veltara.android.Application
import com.wireguard.config.Config

suspend fun ConnectFragment.setConfigProxyConnect(newConfig: Config) {
    // The tunnel is always created under the fixed name "VeltaRaVPN" with the config given.
    Application.tunnelManager.create("VeltaRaVPN", newConfig)
}
