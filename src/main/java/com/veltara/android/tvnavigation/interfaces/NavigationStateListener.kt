package com.veltara.android.tvnavigation.interfaces

/**
 * Told when the TV navigation menu opens or closes, with the menu entry last selected.
 */
interface NavigationStateListener {
    /**
     * lastSelected is nullable, so implementations must handle null.
     */
    fun onStateChanged(expanded: Boolean, lastSelected: String?)
}
