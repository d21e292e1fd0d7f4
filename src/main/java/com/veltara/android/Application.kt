package com.veltara.android

import android.content.Context
import com.veltara.android.configStore.FileConfigStore
import com.veltara.android.model.TunnelManager
import com.wireguard.android.backend.Backend
import com.wireguard.android.backend.GoBackend
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * App-wide holder of the tunnel backend and the tunnel manager. The manifest's application
 * (GWVPNApplication) hands it the context with [init]; both are made on first use.
 */
object Application {
    private var context: Context? = null
    private var backend: Backend? = null
    private var manager: TunnelManager? = null

    /**
     * Where backend calls run. GoBackend waits for its VpnService to start, which happens on the
     * main thread, so its calls must not run there.
     */
    @JvmStatic
    var backendDispatcher: CoroutineDispatcher = Dispatchers.IO

    /** Gives the holder the application context; a different context starts afresh. */
    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        // Keeping only the application context means no activity is held. If applicationContext is
        // null, the given context is kept.
        val appContext = context.applicationContext ?: context
        // Contexts are compared by identity. A new one drops the old backend and manager, so
        // neither outlives the context it was built with.
        if (appContext !== this.context) {
            this.context = appContext
            backend = null
            manager = null
        }
    }

    /**
     * Throws until init has run.
     */
    @Synchronized
    private fun requireContext(): Context =
        context ?: throw IllegalStateException("Application.init(context) has not run")

    @JvmStatic
    suspend fun getBackend(): Backend = synchronized(this) {
        backend ?: GoBackend(requireContext()).also { backend = it }
    }

    @JvmStatic
    @Synchronized
    fun getTunnelManager(): TunnelManager =
        manager ?: TunnelManager(FileConfigStore(requireContext())).also { manager = it }

    @get:JvmName("tunnelManagerProperty")
    val tunnelManager: TunnelManager
        get() = getTunnelManager()
}
