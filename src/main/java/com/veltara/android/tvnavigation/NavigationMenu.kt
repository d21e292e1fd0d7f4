/*
 * Runs a D-pad side menu in which each row pairs a container layout with an icon button and a text
 * label, and reports the user's choice through two callbacks supplied by the host. Focus on an
 * icon repaints its row and, for most rows, asks the fragment-change callback to show the matching
 * screen, while the state callback hears when the menu opens or closes. The menu counts as open
 * while the search label is visible: openNav brings the labels in one after another, and closeNav
 * hides them at once, leaving only icons. lastSelectedMenu is the shared state that the listeners
 * write and that openNav, closeNav and setSelectedMenu read to decide which row to mark. The
 * binding must exist and both callbacks must be set before any key or focus event arrives.
 */
package com.veltara.android.tvnavigation

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.veltara.android.R
import com.veltara.android.databinding.FragmentNavMenuBinding
import com.veltara.android.tvnavigation.interfaces.FragmentChangeListener
import com.veltara.android.tvnavigation.interfaces.NavigationStateListener

class NavigationMenu : Fragment(){
    private var classTag = NavigationMenu::class.java.toString()
    lateinit var binding: FragmentNavMenuBinding
    private var searchAllowedToGainFocus = false
    private val searchLoc = "Search Location"
    private var locationAllowedToGainFocus = false
    private var exitAllowedToGainFocus = false
    private var switchUserAllowedToGainFocus = false
    private var settingsAllowedToGainFocus = false

    private var tosAllowedToGainFocus = false
    private var homeAllowedToGainFocus = true
    /**
     * Row names: lastSelectedMenu and both callbacks carry these exact strings, and every
     * comparison in this class is made against them, so changing one changes what the host
     * receives.
     */
    private val home = "Connect"
    private val exit = "Exit"
    private val location = "Locations"
    private val tos = "Terms of service"
    private val settings = "Settings"
    /**
     * Starts at Connect, so the first openNav focuses that row; it is public, so the host can read
     * or overwrite it, and a null value matches no row in openNav or closeNav.
     */
    var lastSelectedMenu: String? = home
    /**
     * Milliseconds before the next label step runs; it is 0 after creation or closeNav and 10 once
     * a label has appeared, so calling openNav twice without a close makes even the first label
     * wait 10 ms.
     */
    private var menuTextAnimationDelay = 0
    /** Raised on each opening and closing, so label steps posted for an earlier one do nothing. */
    private var menuAnimationRun = 0
    /**
     * Both callbacks are lateinit: any handler or openNav that calls one before its setter ran
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentChangeListener: FragmentChangeListener
    private lateinit var navigationStateListener: NavigationStateListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching, because the fragment manager adds the returned root to the
        // container; every other method reads binding, so none of them may run before this.
        binding =
            DataBindingUtil.inflate<FragmentNavMenuBinding>(
                inflater,
                R.layout.fragment_nav_menu,
                container,
                false
            )
        return binding.root

    }
    /**
     * Listeners are wired only after the initial focus request, so that first focus change on the
     * Connect container reaches no listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paints the Connect icon directly, because no focus listener is registered yet at this
        // point.
        setFocusedView(binding.homeIB, R.drawable.ic_nav_connect)
        binding.llhomeIB.requestFocus()
        locListeners()
        searchListeners()
        homeListeners()
        tosListeners()
        exitListeners()
    }

    fun focusIn(v: View, position: Int) {

    }

    fun focusOut(v: View, position: Int) {

    }
    /**
     * Wires the search row; its container sends DPAD_DOWN to Connect, the row below it, and its
     * icon reacts to focus and keys like the other rows.
     */
    private fun searchListeners() {
        // The container's key listener is installed from inside its focus listener, so it takes
        // effect only after the container first gains or loses focus, and it is set again on each
        // later change.
        binding.llsearchIB.setOnFocusChangeListener { v, hasFocus ->
            binding.llsearchIB.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            lastSelectedMenu = home
                            fragmentChangeListener.switchFragment(home)
                            Log.w("checkNavigation", "home down")
                        }

                    }

                }
                // Returning false leaves the key unconsumed, so the framework's normal focus
                // search still moves focus after this handler has run.
                false
            }
        }
        // Focus changes repaint and switch screens only while the labels are visible; while the
        // menu is closed or still animating open, openNav and closeNav paint the rows themselves.
        binding.searchIB.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                Log.d("CheckFocus","searchIB")
                if (isNavigationOpen()) {
                    setFocusedView(binding.searchIB, R.drawable.ic_nav_search)
                    setMenuNameFocusView(binding.searchTV, true)
                    setMenuLayoutView(binding.llsearchIB, true)
                    focusIn(binding.searchIB, 0)
                    lastSelectedMenu = searchLoc
                    // Gaining focus both records the row and tells the host to show it, so moving
                    // through the rows while the menu is open switches screens live.
                    fragmentChangeListener.switchFragment(searchLoc)
                }
            } else {
                if (isNavigationOpen()) {
                    setOutOfFocusedView(binding.searchIB, R.drawable.ic_nav_search)
                    setMenuNameFocusView(binding.searchTV, false)
                    setMenuLayoutView(binding.llsearchIB, false)
                    focusOut(binding.searchIB, 0)
                }
            }
        }
        // UP makes the icon focusable if it was not and sets the switch-user flag; neither step
        // changes the selection.
        binding.searchIB.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    // DPAD_RIGHT leaves the menu: closeNav collapses it to icons, then the state
                    // callback receives false with the row that stays selected.
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        closeNav()
                        navigationStateListener.onStateChanged(false, lastSelectedMenu)
                    }
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        if (!binding.searchIB.isFocusable) {
                            binding.searchIB.isFocusable = true
                        }
                        switchUserAllowedToGainFocus = true
                    }

                }

            }

            false
        }
    }

    /**
     * Wires the Connect row; its container moves the selection to its neighbours, Locations below
     * and Search Location above, and tells the host at once.
     */
    private fun homeListeners() {
        binding.llhomeIB.setOnFocusChangeListener { v, hasFocus ->
            Log.d("CheckFocus","llhomeIB")
            binding.llhomeIB.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            lastSelectedMenu = location
                            fragmentChangeListener.switchFragment(location)
                        }
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            lastSelectedMenu = searchLoc
                            fragmentChangeListener.switchFragment(searchLoc)
                        }
                    }

                }
                false
            }
        }
        // Uses the same focus pattern as the search row, with the Connect icon.
        binding.homeIB.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (isNavigationOpen()) {
                    setFocusedView(binding.homeIB, R.drawable.ic_nav_connect)
                    setMenuNameFocusView(binding.homeTV, true)
                    setMenuLayoutView(binding.llhomeIB, true)
                    focusIn(binding.homeIB, 0)
                    lastSelectedMenu = home
                    fragmentChangeListener.switchFragment(home)
                }
            } else {
                if (isNavigationOpen()) {
                    setOutOfFocusedView(binding.homeIB, R.drawable.ic_nav_connect)
                    setMenuNameFocusView(binding.homeTV, false)
                    setMenuLayoutView(binding.llhomeIB, false)
                    focusOut(binding.homeIB, 0)
                }
            }
        }
        // Same key handling as the search icon: RIGHT closes and reports, and UP makes the icon
        // focusable and sets the switch-user flag.
        binding.homeIB.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        closeNav()
                        navigationStateListener.onStateChanged(false, lastSelectedMenu)
                    }
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        if (!binding.homeIB.isFocusable) {
                            binding.homeIB.isFocusable = true
                        }
                        switchUserAllowedToGainFocus = true
                    }

                }

            }

            false
        }
    }
    /**
     * Wires the Locations row; its container steps to Terms of service below and to Connect above.
     */
    private fun locListeners() {
        binding.lllocationIB.setOnFocusChangeListener { v, hasFocus ->
            Log.d("CheckFocus","lllocationIB")
            binding.lllocationIB.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            lastSelectedMenu = tos
                            fragmentChangeListener.switchFragment(tos)
                        }
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            lastSelectedMenu = home
                            fragmentChangeListener.switchFragment(home)
                            Log.w("checkNavigation","home up")
                        }
                    }

                }
                false
            }
        }
        // Unlike the search and Connect rows, this listener also asks the parent to lay out and
        // redraw after each focus change, whether or not the menu is open.
        binding.locationIB.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (isNavigationOpen()) {
                    setFocusedView(binding.locationIB, R.drawable.ic_nav_locations)
                    setMenuNameFocusView(binding.locationTV, true)
                    setMenuLayoutView(binding.lllocationIB, true)
                    focusIn(binding.locationIB, 0)
                    lastSelectedMenu = location
                    fragmentChangeListener.switchFragment(location)
                }
            } else {
                if (isNavigationOpen()) {
                    setOutOfFocusedView(binding.locationIB, R.drawable.ic_nav_locations)
                    setMenuNameFocusView(binding.locationTV, false)
                    setMenuLayoutView(binding.lllocationIB, false)
                    focusOut(binding.locationIB, 0)
                }
            }
            // The cast throws ClassCastException if the icon's parent is not a ViewGroup;
            // postInvalidate queues the redraw rather than drawing immediately.
            val parent = v.parent as ViewGroup
            parent.requestLayout()
            parent.postInvalidate()

        }
        // Only DPAD_RIGHT is handled here; every other key falls through to default focus movement
        // because the handler returns false.
        binding.locationIB.setOnKeyListener { v, keyCode, keyEvent ->
            Log.d("CheckFocus","locationIB")
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        closeNav()
                        navigationStateListener.onStateChanged(false, lastSelectedMenu)

                    }
                }
            }
            false
        }
    }
    /**
     * Wires the Terms of service row; UP from its container selects Locations and tells the host,
     * while DOWN records Exit as the selection without calling the fragment-change callback.
     */
    private fun tosListeners() {
        binding.llTosIB.setOnFocusChangeListener { v, hasFocus ->
            binding.llTosIB.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            lastSelectedMenu = exit
                        }
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            lastSelectedMenu = location
                            fragmentChangeListener.switchFragment(location)
                            Log.w("checkNavigation","location up")
                        }
                    }

                }
                false
            }
        }
        // The logs trace whether the focus change arrives while the menu is open; the repaint
        // itself follows the same pattern as the other rows.
        binding.tosIB.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (isNavigationOpen()) {
                    Log.w("checkNavigation","isNavigationOpen")
                    setFocusedView(binding.tosIB, R.drawable.ic_nav_logs)
                    setMenuNameFocusView(binding.tosTV, true)
                    setMenuLayoutView(binding.llTosIB, true)
                    focusIn(binding.tosIB, 0)
                    lastSelectedMenu = tos
                    fragmentChangeListener.switchFragment(tos)
                }
            } else {
                Log.w("checkNavigation","isNavigationClosed")
                if (isNavigationOpen()) {
                    Log.w("checkNavigation","isNavigationClosed working")
                    setOutOfFocusedView(binding.tosIB, R.drawable.ic_nav_logs)
                    setMenuNameFocusView(binding.tosTV, false)
                    setMenuLayoutView(binding.llTosIB, false)
                    focusOut(binding.tosIB, 0)
                }
            }
            val parent = v.parent as ViewGroup
            parent.requestLayout()
            parent.postInvalidate()
        }
        binding.tosIB.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        closeNav()
                        navigationStateListener.onStateChanged(false, lastSelectedMenu)
                    }
                }

            }
            false
        }
    }

    /**
     * Wires the settings row; its icon swaps between a selected and an unselected drawable, focus
     * only repaints it, and ENTER or DPAD_CENTER is what selects it.
     */
    private fun settingsListeners() {
        binding.settingsIB.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (isNavigationOpen()) {
                    setFocusedView(binding.settingsIB, R.drawable.ic_settings_selected)
                    setMenuNameFocusView(binding.settingsTV, true)
                    focusIn(binding.settingsIB, 0)
                }
            } else {
                if (isNavigationOpen()) {
                    setOutOfFocusedView(binding.settingsIB, R.drawable.ic_settings_unselected)
                    setMenuNameFocusView(binding.settingsTV, false)
                    focusOut(binding.settingsIB, 0)
                }
            }
        }
        binding.settingsIB.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    // lastSelectedMenu is set before closeNav, so closeNav marks settings as the
                    // chosen icon; this path does not call the state callback.
                    KeyEvent.KEYCODE_ENTER -> {
                        lastSelectedMenu = settings
                        fragmentChangeListener.switchFragment(settings)
                        closeNav()
                    }
                    KeyEvent.KEYCODE_DPAD_CENTER -> {
                        lastSelectedMenu = settings
                        fragmentChangeListener.switchFragment(settings)
                        closeNav()
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        closeNav()
                        navigationStateListener.onStateChanged(false, lastSelectedMenu)
                    }
                }

            }
            false
        }
    }
    /**
     * Exit is chosen by ENTER or DPAD_CENTER, not by focus; focusing it only repaints the row,
     * using its own label colours and background.
     */
    private fun exitListeners() {
        binding.llexitIB.setOnFocusChangeListener { v, hasFocus ->
            binding.llexitIB.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            Log.w("checkNavigation","tos up")
                            lastSelectedMenu = tos
                        }
                        // The container closes only if isNavigationOpen holds, while the icon's
                        // own handler below closes without checking.
                        KeyEvent.KEYCODE_ENTER -> {
                            lastSelectedMenu = exit
                            fragmentChangeListener.switchFragment(exit)
                            if (isNavigationOpen()) {
                                closeNav()
                            }
                        }
                        KeyEvent.KEYCODE_DPAD_CENTER -> {
                            lastSelectedMenu = exit
                            fragmentChangeListener.switchFragment(exit)
                            if (isNavigationOpen()) {
                                closeNav()
                            }
                        }
                    }

                }
                false
            }
        }
        // Exit sets fixed white and exit_text_color directly instead of going through
        // setMenuNameFocusView, and it uses the exit-specific background helper.
        binding.exitIB.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (isNavigationOpen()) {
                    setFocusedView(binding.exitIB, R.drawable.ic_nav_exit)
                    binding.exitTV.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    setMenuExitLayoutView(binding.llexitIB, true)
                    focusIn(binding.exitIB, 0)
                }
            } else {
                if (isNavigationOpen()) {
                    setOutOfFocusedView(binding.exitIB, R.drawable.ic_nav_exit)
                    binding.exitTV.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.exit_text_color
                        )
                    )
                    setMenuExitLayoutView(binding.llexitIB, false)
                    focusOut(binding.exitIB, 0)
                }
            }
        }
        // RIGHT reports the current selection; ENTER and CENTER first make Exit the selection and
        // request that screen, then collapse the menu.
        binding.exitIB.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        lastSelectedMenu = exit
                        fragmentChangeListener.switchFragment(exit)
                        closeNav()
                    }
                    KeyEvent.KEYCODE_DPAD_CENTER -> {
                        lastSelectedMenu = exit
                        fragmentChangeListener.switchFragment(exit)
                        closeNav()
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        closeNav()
                        navigationStateListener.onStateChanged(false, lastSelectedMenu)
                    }
                }

            }
            false
        }
    }

    override fun onResume() {
        super.onResume()
        Log.w("checkNavigation","onResume")
    }
    /**
     * setOutOfFocusedView and setFocusedView differ only in the flag they pass; the icon shown
     * depends only on the resource the caller gives, so settings passes distinct drawables while
     * the other rows pass the same one both ways.
     */
    private fun setOutOfFocusedView(view: ImageButton, resource: Int) {
        setMenuIconFocusView(resource, view, false)
    }

    private fun setFocusedView(view: ImageButton, resource: Int) {
        setMenuIconFocusView(resource, view, true)
    }

    private fun setMenuIconFocusView(resource: Int, view: ImageButton, inFocus: Boolean) {
        view.setImageResource(resource)
    }

    /**
     * Focused labels use yellow_light and unfocused ones navigation_menu_focus_out_color; colours
     * are resolved through requireContext, which throws if the fragment is not attached.
     */
    private fun setMenuNameFocusView(view: TextView, inFocus: Boolean) {
        if (inFocus) view.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.yellow_light
            )
        )
        else view.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.navigation_menu_focus_out_color
            )
        )
    }

    /**
     * The container background is the open-menu focus cue; closeNav later replaces it with
     * bg_nav_selected for the selected row.
     */
    private fun setMenuLayoutView(view: LinearLayout, inFocus: Boolean) {
        if (inFocus) view.setBackgroundResource(R.drawable.bg_menu_selected)
        else view.setBackgroundResource(R.drawable.bg_nav_default)
    }

    /**
     * Differs from setMenuLayoutView only in the focused background, and shares the same default
     * background.
     */
    private fun setMenuExitLayoutView(view: LinearLayout, inFocus: Boolean) {
        if (inFocus) view.setBackgroundResource(R.drawable.bg_exit_menu_selected)
        else view.setBackgroundResource(R.drawable.bg_nav_default)
    }

    /**
     * Opens the menu: restarts the label steps, resizes the panel, tells the host the menu is
     * open, swaps the small logo for the main one and focuses the row named in lastSelectedMenu.
     */
    fun openNav() {
        enableNavMenuViews(View.VISIBLE)
        // Fresh params drop any margins or gravity set earlier; the width wraps its content, so
        // the panel widens as the labels appear.
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.openNavCL.layoutParams = params
        navigationStateListener.onStateChanged(true, lastSelectedMenu)
        binding.ivMainLogo.visibility = View.VISIBLE
        binding.ivLogo.visibility = View.GONE
        // After closeNav the labels are hidden and the first label step is only posted, so the
        // requestFocus calls below reach focus listeners that see the menu as closed and do
        // nothing; each branch therefore paints its own label and background. Example: with
        // "Locations", locationIB.requestFocus() runs its listener, isNavigationOpen() is false,
        // and the branch sets the yellow label and bg_menu_selected.
        when {
            // Only the Connect branch also resets the labels and backgrounds of the search,
            // Locations and Terms rows; the other branches repaint just their own row.
            lastSelectedMenu == home -> {
                binding.homeIB.requestFocus()
                homeAllowedToGainFocus = true
                binding.llhomeIB.setBackgroundResource(R.drawable.bg_nav_default)
                setMenuNameFocusView(binding.locationTV, false)
                setMenuLayoutView(binding.lllocationIB, false)
                setMenuNameFocusView(binding.searchTV, false)
                setMenuLayoutView(binding.llsearchIB, false)
                setMenuNameFocusView(binding.tosTV, false)
                setMenuLayoutView(binding.llTosIB, false)

                setMenuNameFocusView(binding.homeTV, true)
                setMenuLayoutView(binding.llhomeIB, true)
            }
            lastSelectedMenu == searchLoc -> {

                binding.searchIB.requestFocus()
                searchAllowedToGainFocus = true
                binding.llsearchIB.setBackgroundResource(R.drawable.bg_nav_default)
                setMenuNameFocusView(binding.searchTV, true)
                setMenuLayoutView(binding.llsearchIB, true)
            }

            lastSelectedMenu == tos -> {

                binding.tosIB.requestFocus()
                tosAllowedToGainFocus = true
                binding.llTosIB.setBackgroundResource(R.drawable.bg_nav_default)
                setMenuNameFocusView(binding.tosTV, true)
                setMenuLayoutView(binding.llTosIB, true)
            }
            lastSelectedMenu == location -> {
               binding.locationIB.requestFocus()
                locationAllowedToGainFocus = true
                binding.lllocationIB.setBackgroundResource(R.drawable.bg_nav_default)
                setMenuNameFocusView(binding.locationTV, true)
                setMenuLayoutView(binding.lllocationIB, true)
            }
            // Exit's label goes white and its row takes the exit background, matching what its
            // focus listener does while the menu is open; a null or unknown name matches no
            // branch, so nothing is focused.
            lastSelectedMenu == exit -> {
                binding.exitIB.requestFocus()
                exitAllowedToGainFocus = true
                binding.llexitIB.setBackgroundResource(R.drawable.bg_nav_default)
                binding.exitTV.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                setMenuExitLayoutView(binding.llexitIB, true)
            }
        }
    }

    /**
     * Collapses the menu to icons: hides the labels at once, swaps the logos, then repaints so
     * that only the row in lastSelectedMenu is marked; the callers, not this method, tell the
     * state callback.
     */
    fun closeNav() {
        binding.ivMainLogo.visibility = View.GONE
        binding.ivLogo.visibility = View.VISIBLE

        // Hiding the labels here makes isNavigationOpen false, so focus changes after a close no
        // longer repaint rows or switch screens.
        enableNavMenuViews(View.GONE)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.openNavCL.layoutParams = params

        // Highlighting runs first, and the reset skips the selected name, so the chosen icon keeps
        // its focused drawable. Example: with "Connect", homeIB is set and then every other row is
        // reset.
        highlightMenuSelection(lastSelectedMenu)
        unHighlightMenuSelections(lastSelectedMenu)
        Log.d("CheckFocus",lastSelectedMenu.toString())
        // The selected row gets bg_nav_selected, the marker for the closed menu; settings has no
        // branch here, so its container keeps the default background from the reset.
        when {
            lastSelectedMenu == home -> {
                binding.llhomeIB.setBackgroundResource(R.drawable.bg_nav_selected)

            }
            lastSelectedMenu == searchLoc -> {
                binding.llsearchIB.setBackgroundResource(R.drawable.bg_nav_selected)

            }
            lastSelectedMenu == location -> {
                binding.lllocationIB.setBackgroundResource(R.drawable.bg_nav_selected)

            }
            lastSelectedMenu == tos -> {
                binding.llTosIB.setBackgroundResource(R.drawable.bg_nav_selected)

            }
            lastSelectedMenu == exit -> {
                binding.llexitIB.setBackgroundResource(R.drawable.bg_nav_selected)

            }
        }
    }

    /**
     * Resets every row whose name differs from the argument, ignoring case; with a null argument,
     * String?.equals returns false against each name, so all six rows are reset.
     */
    private fun unHighlightMenuSelections(lastSelectedMenu: String?) {
        if (!lastSelectedMenu.equals(searchLoc, true)) {
            setOutOfFocusedView(binding.searchIB, R.drawable.ic_nav_search)
            setMenuNameFocusView(binding.searchTV, false)
            setMenuLayoutView(binding.llsearchIB, false)
        }
        if (!lastSelectedMenu.equals(home, true)) {
            setOutOfFocusedView(binding.homeIB, R.drawable.ic_nav_connect)
            setMenuNameFocusView(binding.homeTV, false)
            setMenuLayoutView(binding.llhomeIB, false)
        }
        if (!lastSelectedMenu.equals(location, true)) {
            setOutOfFocusedView(binding.locationIB, R.drawable.ic_nav_locations)
            setMenuNameFocusView(binding.locationTV, false)
            setMenuLayoutView(binding.lllocationIB, false)
        }
        if (!lastSelectedMenu.equals(tos, true)) {
            setOutOfFocusedView(binding.tosIB, R.drawable.ic_nav_logs)
            setMenuNameFocusView(binding.tosTV, false)
            setMenuLayoutView(binding.llTosIB, false)
        }
        if (!lastSelectedMenu.equals(exit, true)) {
            setOutOfFocusedView(binding.exitIB, R.drawable.ic_nav_exit)
            binding.exitTV.setTextColor(ContextCompat.getColor(requireContext(), R.color.exit_text_color))
            setMenuExitLayoutView(binding.llexitIB, false)
        }
        if (!lastSelectedMenu.equals(settings, true)) {
            setOutOfFocusedView(binding.settingsIB, R.drawable.ic_settings_unselected)
            setMenuNameFocusView(binding.settingsTV, false)
            setMenuLayoutView(binding.llsettingsIB, false)
        }
    }

    /**
     * Sets the focused icon for the single matching row; unlike the reset, this comparison is
     * case-sensitive, and null matches nothing.
     */
    private fun highlightMenuSelection(lastSelectedMenu: String?) {
        when {
            lastSelectedMenu == searchLoc -> {
                setFocusedView(binding.searchIB, R.drawable.ic_nav_search)
            }
            lastSelectedMenu == home -> {
                setFocusedView(binding.homeIB, R.drawable.ic_nav_connect)
            }
            lastSelectedMenu == location -> {
                setFocusedView(binding.locationIB, R.drawable.ic_nav_locations)
            }
            lastSelectedMenu == tos -> {
                setFocusedView(binding.tosIB, R.drawable.ic_nav_logs)
            }
            lastSelectedMenu == exit -> {
                setFocusedView(binding.exitIB, R.drawable.ic_nav_exit)
            }
            lastSelectedMenu == settings -> {
                setFocusedView(binding.settingsIB, R.drawable.ic_settings_selected)
            }
        }
    }

    /**
     * Hiding acts at once on all six labels, while showing is staggered through posted steps that
     * begin with the search label.
     */
    private fun enableNavMenuViews(visibility: Int) {
        menuAnimationRun++

        if (visibility == View.GONE) {
            // Resetting the delay lets the next opening show its first label without waiting.
            menuTextAnimationDelay = 0
            binding.searchTV.visibility = visibility
            binding.homeTV.visibility = visibility
            binding.exitTV.visibility = visibility
            binding.tosTV.visibility = visibility
            binding.locationTV.visibility = visibility
            binding.settingsTV.visibility = visibility

        }else{
            animateMenuNamesEntry(binding.searchTV,visibility,1)
        }
    }
    // Shows the menu labels one after another, each step scheduling the next label
    private fun animateMenuNamesEntry(view:View,visibility: Int,viewCode:Int){
        // The counter is captured when the step is posted and compared when it runs, so a close or
        // a fresh opening in between stops the rest of the chain.
        val run = menuAnimationRun
        view.postDelayed({
            if (run != menuAnimationRun) return@postDelayed
            view.visibility = visibility
            view.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.slide_in_left_menu_name
                )
            )
            // Only the first label uses the delay left from before, and the rest wait 10 ms each.
            // Example after a close: search at 0 ms, Connect at 10, Locations at 20, Terms at 30,
            // Exit at 40 and settings at 50; step 6 matches no branch, so the chain ends.
            menuTextAnimationDelay = 10
            when(viewCode){
                1 ->{
                    animateMenuNamesEntry(binding.homeTV,visibility,viewCode+1)
                }
                2 ->{
                    animateMenuNamesEntry(binding.locationTV,visibility,viewCode+1)
                }
                3 ->{
                    animateMenuNamesEntry(binding.tosTV,visibility,viewCode+1)
                }
                4 ->{
                    animateMenuNamesEntry(binding.exitTV,visibility,viewCode+1)
                }
                5 ->{
                    animateMenuNamesEntry(binding.settingsTV,visibility,viewCode+1)
                }
            }
        }, menuTextAnimationDelay.toLong())
    }
    /**
     * Openness is read from the search label alone, because all labels are hidden together and the
     * search label is the first one shown.
     */
    private fun isNavigationOpen() = binding.searchTV.visibility == View.VISIBLE
    /**
     * Must be set before the user can press keys in the menu, since several container key handlers
     * call this callback without checking whether the menu is open.
     */
    fun setFragmentChangeListener(callback: FragmentChangeListener) {
        fragmentChangeListener = callback
    }
    /**
     * Needed before openNav, which calls it right away, and before any RIGHT key press on an icon.
     */
    fun setNavigationStateListener(callback: NavigationStateListener) {
        navigationStateListener = callback
    }
    /**
     * Only Connect and Search Location can be set from outside; any other name leaves
     * lastSelectedMenu as it was, and the rows are still repainted for the current value.
     */
    fun setSelectedMenu(navMenuName:String){
        if(navMenuName == home){
            lastSelectedMenu = home
        }else if(navMenuName == searchLoc){
            lastSelectedMenu = searchLoc
        }
        // Uses the same highlight-then-reset order as closeNav, but leaves the container
        // backgrounds, label visibility and logos untouched.
        highlightMenuSelection(lastSelectedMenu)
        unHighlightMenuSelections(lastSelectedMenu)
    }

}
