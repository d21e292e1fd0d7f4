/*
 * Exercises the TV build under Robolectric in landscape. It covers the splash's server sync and
 * hand-off to MainActivityTV, d-pad moves through the side menu, and the Locations and Search
 * grids. A pick in either grid flags one server as selected in Realm and configures the one
 * tunnel. mainTv waits until seven servers are stored and then sets a key and address, so every
 * later step can pick a server and build a tunnel. City names come from laid-out rows, while
 * adapter counts are used where the full list matters.
 */
package com.veltara.android

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.veltara.android.activity.MainActivityTV
import com.veltara.android.activity.TvSplashActivity
import com.veltara.android.fragment.ConnectFragment
import com.veltara.android.fragment.TosFragment
import com.veltara.android.server.model.ServerPro
import com.veltara.android.server.tv.TvSearchServerFragment
import com.veltara.android.server.tv.TvServerFragment
import com.veltara.android.tvnavigation.NavigationMenu
import com.wireguard.crypto.KeyPair
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowInstrumentation
import java.time.Duration

@Config(qualifiers = "land")
class TvTest : AppTest() {
    /**
     * A getter, so each read goes through the application component again.
     */
    private val prefs get() = GWVPNApplication.appComponent.provideEncryptedUserPreference()

    /**
     * Pops the next started activity intent or null, so each call consumes one start.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** The TV main screen, as on a TV: no touch mode, the window has focus, servers synced. */
    private fun mainTv(): MainActivityTV {
        // Touch mode is off so that views take focus from key events, as with a remote.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false)
        val main = Robolectric.buildActivity(MainActivityTV::class.java).setup().windowFocusChanged(true).get()
        // Seven stored servers mark the end of the sync, and the tests below count on that total.
        waitFor { Realm.getDefaultInstance().where(ServerPro::class.java).findAll().size == 7 }
        // A fresh private key, so a server pick can build a complete tunnel config.
        main.settings.wireGuardPrivateKey = KeyPair().privateKey.toBase64()
        main.settings.wireGuardIpAddress = "10.66.0.2/32"
        return main
    }

    /** Lets the screens' 1 s delayed loads run. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** A remote's key press, through the window as the system delivers it (focus moves too). */
    private fun MainActivityTV.press(vararg keys: Int) = keys.forEach {
        // Down and up go through the view root, so focus search and click handling run as for a
        // real key. The idle then lets any screen switch settle.
        window.decorView.viewRootImpl.dispatchInputEvent(KeyEvent(KeyEvent.ACTION_DOWN, it))
        window.decorView.viewRootImpl.dispatchInputEvent(KeyEvent(KeyEvent.ACTION_UP, it))
        idle()
    }

    private fun MainActivityTV.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.main_FL)
    private fun MainActivityTV.menu() = supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavigationMenu
    private fun MainActivityTV.focus(): View? = window.decorView.findFocus()

    /**
     * Only laid-out children are read, so cities scrolled out of view are missing.
     */
    private fun RecyclerView.cities() = (0 until childCount).map {
        getChildAt(it).requireViewById<TextView>(R.id.tvCityName).text.toString()
    }

    private fun RecyclerView.pick(city: String) {
        // first throws if the city is not among the laid-out rows, failing the test at this point.
        val item = (0 until childCount).map { getChildAt(it) }
            .first { it.requireViewById<TextView>(R.id.tvCityName).text.toString() == city }
        // The click goes to view3 inside the row, not to the row itself.
        item.requireViewById<View>(R.id.view3).performClick()
        idle()
    }

    private fun selected() = Realm.getDefaultInstance().where(ServerPro::class.java)
        .equalTo("IsSelected", true).findAll().map { it.getCFID() }

    /** The one tunnel's name and peer endpoint. */
    private fun tunnel(): Pair<String, String> {
        val tunnels = Application.getTunnelManager().getTunnels()
        // Callers expect exactly one tunnel, however many picks came before.
        assertEquals(1, tunnels.size)
        val config = runBlocking { tunnels[0].getConfigAsync() }
        return tunnels[0].name to config.peers[0].endpoint.get().toString()
    }

    @Test
    fun splashSyncsThenOpensTheTvMainScreenWithItsMenu() {
        val splash = Robolectric.buildActivity(TvSplashActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, splash.tvSplashBinding.llMainSplash.visibility)
        var started: Intent? = null
        // started keeps the intent because nextStarted consumes it; a later call would return
        // null.
        waitFor { nextStarted().also { started = it } != null }
        assertEquals(MainActivityTV::class.java.name, started!!.component!!.className)
        assertTrue(prefs.isLogin)
        assertEquals(7, Realm.getDefaultInstance().where(ServerPro::class.java).findAll().size)

        // The main screen is started with the very intent the splash sent.
        val main = Robolectric.buildActivity(MainActivityTV::class.java, started).setup().get()
        idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.nav_fragment) is NavigationMenu)
        assertTrue(main.screen() is ConnectFragment)
    }

    @Test
    fun aStoredLoginSkipsTheSyncAndAFailedSyncKeepsTheSplash() {
        prefs.putIsLogin(true)
        val requests = server.requests().size
        val splash = Robolectric.buildActivity(TvSplashActivity::class.java).setup().get()
        assertEquals(MainActivityTV::class.java.name, nextStarted()!!.component!!.className)
        // With a stored login the splash hands off at once, and the unchanged count below shows no
        // sync was requested.
        assertTrue(splash.isFinishing)
        assertEquals(requests, server.requests().size)

        prefs.putIsLogin(false)
        server.failAll(true)
        val failed = Robolectric.buildActivity(TvSplashActivity::class.java).setup().get()
        // dataLoading turning false marks the end of the failed sync. Only then is it meaningful
        // that nothing was started and login stays false.
        waitFor { !failed.syncServersViewModel.dataLoading.get() }
        assertNull(nextStarted())
        assertFalse(prefs.isLogin)
        assertFalse(failed.isFinishing)
    }

    @Test
    fun theSplashProgressStopsOnceTheSplashIsDestroyed() {
        val splash = Robolectric.buildActivity(TvSplashActivity::class.java).setup()
        val bar = splash.get().tvSplashBinding.progressBar
        splash.destroy()
        // The step already waiting ends within its one second.
        Thread.sleep(1500)
        val stopped = bar.progress
        // A progress value that is unchanged over two more seconds shows no step ran after
        // destroy.
        Thread.sleep(2000)
        assertEquals(stopped, bar.progress)
    }

    @Test
    fun dpadKeysMoveThroughTheMenuAndOpenItsScreens() {
        val main = mainTv()
        val menu = main.menu()
        // The menu counts as open while its search label is visible.
        val open = { menu.binding.searchTV.visibility == View.VISIBLE }
        // Right leaves the closed menu for the Connect screen; left twice comes back and opens it.
        main.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertFalse(open())
        assertTrue(main.screen() is ConnectFragment)
        main.press(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT)
        assertTrue(open())
        assertEquals(menu.binding.homeIB, main.focus())

        // Moving focus down the menu switches the screen with no centre press: from Home down to
        // Locations, then down to the terms page.
        main.press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(main.screen() is TvServerFragment)
        main.press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(main.screen() is TosFragment)
        assertTrue(main.screen()!!.requireView().requireViewById<View>(R.id.webView) is WebView)
        // Three ups from the terms page pass Locations and Home to Search, the item above Home.
        main.press(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP)
        assertTrue(main.screen() is TvSearchServerFragment)

        // Right closes the menu onto the search box; left there opens it again on Search Location.
        main.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertFalse(open())
        assertTrue(main.focus() is EditText)
        main.press(KeyEvent.KEYCODE_DPAD_LEFT)
        assertTrue(open())
        assertEquals(menu.binding.searchIB, main.focus())

        // From Search, four downs pass Home, Locations and the terms page to Exit; centre there
        // finishes the activity.
        main.press(*IntArray(4) { KeyEvent.KEYCODE_DPAD_DOWN })
        assertEquals(menu.binding.exitIB, main.focus())
        main.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(main.isFinishing)
    }

    @Test
    fun pickingAServerInTheGridSelectsItAndConfiguresTheTunnel() {
        val main = mainTv()
        // Screens are chosen by their menu label.
        main.switchFragment("Locations")
        later()
        val screen = main.screen()!!.requireView()
        val fastest = screen.requireViewById<RecyclerView>(R.id.rvFastServers)
        val all = screen.requireViewById<RecyclerView>(R.id.rvTvServers)
        // The loader is hidden once the delayed load has filled both grids.
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.tvServerLoader).visibility)
        // Only Frankfurt (45 ms) is under 100 ms.
        assertEquals(listOf("Frankfurt"), fastest.cities())
        // All seven stored servers appear in the full grid.
        assertEquals(7, all.cities().size)

        all.pick("Amsterdam")
        assertEquals(listOf("nl-ams-01"), selected())
        assertEquals("VeltaRaVPN" to "203.0.113.21:51820", tunnel())
        // A pick also starts MainActivityTV again.
        assertEquals(MainActivityTV::class.java.name, nextStarted()!!.component!!.className)

        // A second pick replaces the selection, leaving one selected server and one tunnel with
        // the new endpoint.
        fastest.pick("Frankfurt")
        assertEquals(listOf("de-fra-01"), selected())
        assertEquals("VeltaRaVPN" to "203.0.113.11:51820", tunnel())
    }

    @Test
    fun theLocationsGridListsEachServerOnceWhenItsViewIsMadeAgain() {
        val main = mainTv()
        main.switchFragment("Locations")
        later()
        val locations = main.screen()!!
        // Detach then attach destroys and rebuilds the fragment's view while the fragment instance
        // stays; commitNow applies each change at once.
        main.supportFragmentManager.beginTransaction().detach(locations).commitNow()
        main.supportFragmentManager.beginTransaction().attach(locations).commitNow()
        later()
        val screen = locations.requireView()
        // Adapter counts include off-screen items, so a doubled list would show here as 2 and 14.
        assertEquals(1, screen.requireViewById<RecyclerView>(R.id.rvFastServers).adapter!!.itemCount)
        assertEquals(7, screen.requireViewById<RecyclerView>(R.id.rvTvServers).adapter!!.itemCount)
    }

    @Test
    fun searchNarrowsTheGridAndPickingAResultSelectsIt() {
        val main = mainTv()
        main.switchFragment("Search Location")
        later()
        val screen = main.screen()!!.requireView()
        val box = screen.requireViewById<EditText>(R.id.tvSearch)
        val grid = screen.requireViewById<RecyclerView>(R.id.rvSearchServer)
        val noFound = screen.requireViewById<View>(R.id.tvNoFound)
        assertEquals(7, grid.adapter!!.itemCount)

        box.setText("ge")
        idle()
        // None of the three city names contains "ge", so the search also matches some other field
        // of the server. A set is used because the grid's order is not asserted.
        assertEquals(setOf("Frankfurt", "Berlin", "Munich"), grid.cities().toSet())
        box.setText("zz")
        idle()
        assertEquals(0, grid.adapter!!.itemCount)
        // An empty result shows the no-results text.
        assertEquals(View.VISIBLE, noFound.visibility)
        // Upper-case "TOK" finds Tokyo, so the search ignores case, and the no-results text hides
        // again.
        box.setText("TOK")
        idle()
        assertEquals(listOf("Tokyo"), grid.cities())
        assertEquals(View.GONE, noFound.visibility)

        grid.pick("Tokyo")
        // A search result is picked the same way as a grid row: one server selected and the tunnel
        // pointed at its endpoint.
        assertEquals(listOf("jp-tyo-01"), selected())
        assertEquals("VeltaRaVPN" to "198.51.100.51:51820", tunnel())
    }
}
