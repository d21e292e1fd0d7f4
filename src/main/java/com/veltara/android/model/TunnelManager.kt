package com.veltara.android.model

import android.util.Log
import com.veltara.android.configStore.ConfigStore
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config
import java.util.concurrent.CopyOnWriteArrayList

/** The app's tunnels, each kept in the config store under its name; loads the stored ones when made. */
class TunnelManager(private val configStore: ConfigStore) {
    /**
     * Copy-on-write lets getTunnels be iterated off the main thread while create adds tunnels.
     */
    private val tunnels = CopyOnWriteArrayList<ObservableTunnel>()

    init {
        // Tunnels are listed in name order. A config that fails to load leaves only that tunnel
        // out.
        for (name in configStore.enumerate().sorted()) {
            try {
                tunnels.add(ObservableTunnel(name, configStore.load(name)))
            } catch (e: Exception) {
                Log.e(TAG, "Cannot load config of tunnel $name", e)
            }
        }
    }

    fun getTunnels(): List<ObservableTunnel> = tunnels

    /**
     * Makes a tunnel with this config, or gives an existing tunnel of that name the new config
     * (saved, and applied to the backend when the tunnel is up).
     */
    suspend fun create(name: String, config: Config): ObservableTunnel {
        val existing = tunnels.firstOrNull { it.getName() == name }
        if (existing != null) {
            // Saved before it is applied, so a failure in the backend still leaves the new config
            // stored.
            configStore.save(name, config)
            try {
                existing.setConfigAsync(config)
            } catch (e: Exception) {
                // The config is stored; the tunnel's state shows what the backend made of it.
                Log.e(TAG, "Cannot apply the new config to tunnel $name", e)
            }
            return existing
        }
        // Names are checked only for new tunnels; an existing name has already been taken as
        // valid.
        if (Tunnel.isNameInvalid(name)) throw IllegalArgumentException("Invalid tunnel name: $name")
        val tunnel = ObservableTunnel(name, configStore.create(name, config))
        tunnels.add(tunnel)
        return tunnel
    }

    private companion object {
        const val TAG = "TunnelManager"
    }
}
