package com.veltara.android.activity

import androidx.appcompat.app.AppCompatActivity
import com.veltara.android.model.ObservableTunnel

/** Base of the phone main screen: it is told when the selected tunnel changes. */
abstract class BaseActivity : AppCompatActivity() {
    /** Returns whether the screen took the change. */
    abstract fun onSelectedTunnelChanged(oldTunnel: ObservableTunnel?, newTunnel: ObservableTunnel?): Boolean
}
