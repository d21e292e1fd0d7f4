package com.veltara.android.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.veltara.android.Application
import com.veltara.android.BR
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config
import kotlinx.coroutines.withContext

/** A tunnel of the [TunnelManager] whose state the UI observes (BR.state). */
class ObservableTunnel internal constructor(
    private val tunnelName: String,
    @Volatile private var config: Config,
) : BaseObservable(), Tunnel {

    override fun getName(): String = tunnelName

    @Volatile
    @get:Bindable
    var state: Tunnel.State = Tunnel.State.DOWN
        private set

    /** Called by the backend when the tunnel goes up or down. */
    override fun onStateChange(newState: Tunnel.State) {
        // An unchanged state sends no notification, so observers see only real transitions.
        if (state == newState) return
        state = newState
        notifyPropertyChanged(BR.state)
    }

    /** Asks the backend for this state (UP, DOWN or TOGGLE) with the tunnel's config; returns the state reached. */
    suspend fun setStateAsync(state: Tunnel.State): Tunnel.State {
        // Asking for the current state returns at once, without calling the backend.
        if (state == this.state) return state
        // The backend runs on its own dispatcher. The state it returns, not the one asked for, is
        // stored and returned.
        val newState = withContext(Application.backendDispatcher) {
            Application.getBackend().setState(this@ObservableTunnel, state, config)
        }
        onStateChange(newState)
        return newState
    }

    suspend fun getConfigAsync(): Config = config

    /** Takes a new config; a tunnel that is up is brought up again with it. */
    internal suspend fun setConfigAsync(config: Config) {
        // The config is stored even when the tunnel is down, so the next setStateAsync uses it.
        this.config = config
        if (state == Tunnel.State.UP) {
            val newState = withContext(Application.backendDispatcher) {
                Application.getBackend().setState(this@ObservableTunnel, Tunnel.State.UP, config)
            }
            onStateChange(newState)
        }
    }
}
