package com.veltara.android.tvnavigation.interfaces

/**
 * Told by the TV navigation menu which screen to show ("Connect", "Locations", ...).
 */
interface FragmentChangeListener {
    /**
     * Screens are named by plain strings, so a misspelt name is not caught at compile time.
     */
    fun switchFragment(fragmentName: String)
}
