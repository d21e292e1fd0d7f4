package com.veltara.android.tvnavigation.interfaces

/**
 * Lets a TV screen open (true) or close (false) the navigation menu.
 */
interface NavigationMenuCallback {
    /**
     * The caller passes the wanted state rather than asking for a flip.
     */
    fun navMenuToggle(toShow: Boolean)
}
