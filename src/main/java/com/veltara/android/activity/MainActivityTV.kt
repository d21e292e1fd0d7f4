/*
 * Runs the TV main screen: a side menu fragment in one container and, in the other, the screen for
 * the entry last reported through switchFragment. onCreate injects dependencies and inflates the
 * layout. On a fresh start it adds the menu and the Connect screen; otherwise it reattaches
 * listeners to restored fragments. It then starts a background device update. onStateChanged
 * records whether the menu is open and, on closing, moves focus into the content. Focus moving
 * from the content into the closed menu opens it through navMenuToggle. As a ConfigProxyHost it
 * owns the config and peer objects that tunnel creation fills.
 */
package com.veltara.android.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.databinding.ActivityMainTvBinding
import com.veltara.android.fragment.ConnectFragment
import com.veltara.android.fragment.TosFragment
import com.veltara.android.prefs.EncryptedUserPreference
import com.veltara.android.prefs.PackagesPreference
import com.veltara.android.prefs.Settings
import com.veltara.android.server.tv.TvSearchServerFragment
import com.veltara.android.server.tv.TvServerFragment
import com.veltara.android.tvnavigation.NavigationMenu
import com.veltara.android.tvnavigation.interfaces.FragmentChangeListener
import com.veltara.android.tvnavigation.interfaces.NavigationMenuCallback
import com.veltara.android.tvnavigation.interfaces.NavigationStateListener
import com.veltara.android.viewmodel.ConfigProxy
import com.veltara.android.viewmodel.PeerProxy
import com.veltara.android.viewmodel.SyncServerViewModel
import javax.inject.Inject

/**
 * TV main screen: the side menu (NavigationMenu) on the left, and on the right the screen named by
 * the menu entry that has focus.
 */
class MainActivityTV : AppCompatActivity(), FragmentChangeListener, NavigationStateListener,
    NavigationMenuCallback, ConfigProxyHost {
    /**
     * Set in onCreate; isInMenu and onStateChanged read it, so neither may run before then.
     */
    lateinit var binding: ActivityMainTvBinding

    override var configProxy: ConfigProxy = ConfigProxy()
    override var peerProxy: PeerProxy = PeerProxy()

    @Inject
    lateinit var syncServersViewModel: SyncServerViewModel

    @Inject
    override lateinit var encryptedUserPreference: EncryptedUserPreference

    @Inject
    override lateinit var packagesPreference: PackagesPreference

    @Inject
    override lateinit var settings: Settings

    @Inject
    lateinit var userPreference: EncryptedUserPreference

    // Follows NavigationStateListener.onStateChanged.
    private var navMenuOpen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because configFor reads the injected preferences and the end
        // of onCreate uses syncServersViewModel.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_tv)

        // Only on a fresh start. After recreation the fragment manager has already restored both
        // screens, and replacing them would discard that state; they only lack their listeners.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_fragment, setListeners(NavigationMenu()))
                .commit()
            // The menu starts on "Connect".
            switchFragment(CONNECT)
        } else {
            // Fragments restored by the system need their listeners again.
            supportFragmentManager.fragments.forEach { setListeners(it) }
        }

        // Focus that moves from the screen into the closed menu opens it, so the menu can be
        // reached from screens that do not call navMenuToggle themselves.
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener { oldFocus, newFocus ->
            if (!navMenuOpen && oldFocus != null && !isInMenu(oldFocus) && newFocus != null && isInMenu(newFocus)) {
                // Example: focus moves from a server row in main_FL to a menu entry while
                // navMenuOpen is false, so the menu opens. Moves within the menu, or with the menu
                // already open, change nothing.
                navMenuToggle(true)
            }
        }

        syncServersViewModel.updateDeviceInBackground()
    }

    /**
     * Returns the fragment it was given so the call can sit inside replace(). ConnectFragment gets
     * no listener.
     */
    private fun <T : Fragment> setListeners(fragment: T): T {
        when (fragment) {
            is NavigationMenu -> {
                fragment.setFragmentChangeListener(this)
                fragment.setNavigationStateListener(this)
            }
            is TvServerFragment -> fragment.setNavigationMenuCallback(this)
            is TvSearchServerFragment -> fragment.setNavigationMenuCallback(this)
            is TosFragment -> fragment.setNavigationMenuCallback(this)
        }
        return fragment
    }

    /**
     * Walks up from the view's parent to the root, where parent becomes null, looking for the menu
     * container by identity. The container itself does not count as inside.
     */
    private fun isInMenu(view: View): Boolean =
        generateSequence(view.parent) { it.parent }.any { it === binding.navFragment }

    private fun navigationMenu(): NavigationMenu? =
        supportFragmentManager.findFragmentById(R.id.nav_fragment) as? NavigationMenu

    override fun switchFragment(fragmentName: String) {
        // Exit closes this activity and those below it in the same task instead of showing a
        // screen.
        if (fragmentName == EXIT) {
            finishAffinity()
            return
        }
        // The menu reports the same entry more than once (key and focus listeners).
        if (supportFragmentManager.findFragmentByTag(fragmentName) != null) {
            return
        }
        val fragment: Fragment = when (fragmentName) {
            SEARCH_LOCATION -> TvSearchServerFragment()
            CONNECT -> ConnectFragment()
            LOCATIONS -> TvServerFragment()
            TERMS_OF_SERVICE -> TosFragment()
            // The menu never reports "Settings" (its listeners are not attached).
            else -> return
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_FL, setListeners(fragment), fragmentName)
            .commit()
    }

    override fun onStateChanged(expanded: Boolean, lastSelected: String?) {
        navMenuOpen = expanded
        if (!expanded) {
            // The menu closed: focus goes to the screen.
            val fragment = supportFragmentManager.findFragmentById(R.id.main_FL)
            if (fragment is TvServerFragment && fragment.view != null) {
                fragment.selectFirstItem()
            } else {
                binding.mainFL.requestFocus()
            }
        }
    }

    /**
     * Closing also runs onStateChanged(false) directly, which clears navMenuOpen and moves focus.
     * Opening leaves navMenuOpen to the next onStateChanged call.
     */
    override fun navMenuToggle(toShow: Boolean) {
        if (toShow) {
            navigationMenu()?.openNav()
        } else {
            navigationMenu()?.closeNav()
            onStateChanged(false, navigationMenu()?.lastSelectedMenu)
        }
    }

    /**
     * Compared by exact, case-sensitive equality, so each value must match the text NavigationMenu
     * reports.
     */
    companion object {
        // The entry names NavigationMenu reports.
        private const val SEARCH_LOCATION = "Search Location"
        private const val CONNECT = "Connect"
        private const val LOCATIONS = "Locations"
        private const val TERMS_OF_SERVICE = "Terms of service"
        private const val EXIT = "Exit"
    }

    /** A file row of the tv_file_list_item binding. */
    class KeyedFile(val file: java.io.File)
}
