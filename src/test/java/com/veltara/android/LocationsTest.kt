/*
 * Drives the drawer's locations screen under Robolectric and checks what its pages list and what
 * picking a server does. Each test starts from locations(), which logs in, builds MainActivity,
 * waits for its start-up server sync, stores a WireGuard private key and address, and opens the
 * locations screen. The helpers reach the All and Recommended pages through LocationFrag's child
 * FragmentManager, and they force each RecyclerView to lay out so every row has a view holder. A
 * pick is judged three ways: which ServerPro rows Realm holds as selected, the endpoint of the
 * single tunnel, and the server name the connect screen shows once the started intent is followed
 * back into a new MainActivity.
 */
package com.veltara.android

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.veltara.android.activity.MainActivity
import com.veltara.android.fragment.ConnectFragment
import com.veltara.android.server.fragment.AllLocationFrag
import com.veltara.android.server.fragment.LocationFrag
import com.veltara.android.server.fragment.RecServerFrag
import com.veltara.android.server.model.ServerPro
import com.wireguard.crypto.KeyPair
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class LocationsTest : AppTest() {
    /**
     * Expected All-tab order under the name sort, alphabetical by country.
     */
    private val byName = listOf("Germany", "Japan", "Netherlands", "United Kingdom", "United States")
    /**
     * Expected order under the latency sort: the same five countries, with Japan moved from second
     * place to last.
     */
    private val byLatency = listOf("Germany", "Netherlands", "United Kingdom", "United States", "Japan")

    /** The main screen after its start-up sync, with a WireGuard key, and the drawer's locations screen open. */
    private fun locations(): MainActivity {
        // The login flag is stored before MainActivity is built, so the activity is created for a
        // logged-in user.
        GWVPNApplication.appComponent.provideEncryptedUserPreference().putIsLogin(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Rows are read only after the start-up sync has ended; reading earlier could find Realm
        // still empty.
        waitFor { !main.syncServersViewModel.dataLoading.get() }
        // The tests that read endpoint() need a key and address to be stored by the time a server
        // is picked.
        main.settings.wireGuardPrivateKey = KeyPair().privateKey.toBase64()
        main.settings.wireGuardIpAddress = "10.66.0.2/32"
        openLocations(main)
        return main
    }

    private fun openLocations(main: MainActivity) {
        // idle() lets the fragment transaction from the drawer click run before the container is
        // checked.
        main.binding.navView.findViewById<View>(R.id.tvLocation).performClick()
        idle()
        // check throws IllegalStateException when another screen holds the container, so a broken
        // set-up fails here and not in a later assertion.
        check(main.supportFragmentManager.findFragmentById(R.id.detail_container) is LocationFrag)
    }

    // The tab pages live in the locations screen's own (child) FragmentManager.
    private fun pages(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.detail_container) as LocationFrag).childFragmentManager.fragments

    /**
     * single() fails if the pager holds no AllLocationFrag or more than one.
     */
    private fun allFrag(main: MainActivity) = pages(main).filterIsInstance<AllLocationFrag>().single()

    /**
     * requireView() throws if the page has not created its view yet.
     */
    private fun allTab(main: MainActivity) = allFrag(main).requireView()

    /** The list's rows, laid out. */
    private fun RecyclerView.rows(): List<View> {
        // idle() first, so adapter updates still pending from a click, search or sort are applied
        // before the list is measured.
        idle()
        // A RecyclerView binds only the rows it lays out, so the list is measured 1080 px wide
        // with unbounded height, which gives every adapter position a bound row.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
        // A null view holder means the position was not laid out, and it fails at the !!.
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Country names in display order, read from each parent row of the All tab.
     */
    private fun countries(main: MainActivity) =
        allTab(main).findViewById<RecyclerView>(R.id.recommendedloclist).rows().map { it.text(R.id.txtsrvnameparent) }

    /**
     * Reads the selection straight from Realm; the tests expect exactly one CFID, so a pick must
     * also clear the server picked before it.
     */
    private fun selected() =
        Realm.getDefaultInstance().where(ServerPro::class.java).equalTo("IsSelected", true).findAll().map { it.getCFID() }

    /** The one tunnel's endpoint. */
    private fun endpoint(): String {
        idle()
        // single() fails unless exactly one tunnel exists, and that tunnel must carry the fixed
        // name.
        val tunnel = Application.getTunnelManager().getTunnels().single()
        assertEquals("VeltaRaVPN", tunnel.name)
        // getConfigAsync suspends, so runBlocking waits for it; the first peer's endpoint is an
        // Optional, read with get() and printed as host:port.
        return runBlocking { tunnel.getConfigAsync() }.peers[0].endpoint.get().toString()
    }

    /** Follows the started intent back to the main screen and reads the server its connect screen shows. */
    private fun shownServer(): String {
        // nextStartedActivity pops the oldest intent recorded as started; the !! fails when the
        // pick started nothing.
        val intent = shadowOf(app).nextStartedActivity!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // The intent is replayed into a second MainActivity, as the system would, and the
        // serverName text is read only once that activity's container holds ConnectFragment.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor { main.supportFragmentManager.findFragmentById(R.id.detail_container) is ConnectFragment }
        return main.supportFragmentManager.findFragmentById(R.id.detail_container)!!.requireView().text(R.id.serverName)
    }

    @Test
    fun allTabListsCountriesAndPickingAServerConfiguresItsTunnel() {
        val main = locations()
        assertEquals(byName, countries(main))
        val list = allTab(main).findViewById<RecyclerView>(R.id.recommendedloclist)
        // Intents started during set-up are dropped, so shownServer() pops the one the pick
        // started.
        shadowOf(app).clearNextStartedActivities()

        // A country with one server is picked at once.
        list.rows()[2].findViewById<View>(R.id.Main).performClick()
        idle()
        // Row 2 in name order is Netherlands; it has one server, so the tap selects nl-ams-01
        // directly, with no list opening.
        assertEquals(listOf("nl-ams-01"), selected())
        assertEquals("203.0.113.21:51820", endpoint())
        assertEquals("Amsterdam", shownServer())

        // Germany opens onto its three servers.
        list.rows()[0].findViewById<View>(R.id.Main).performClick()
        // The click expands row 0; the rows are laid out again so that row's nested
        // recycler_parent list exists and holds Germany's servers.
        val children = list.rows()[0].findViewById<RecyclerView>(R.id.recycler_parent).rows()
        assertEquals(listOf("Frankfurt", "Berlin", "Munich"), children.map { it.text(R.id.txtChildSrvName) })
        // children[1] is Berlin in the order just asserted.
        children[1].findViewById<View>(R.id.LayoutChild).performClick()
        idle()
        // Picking Berlin replaces Amsterdam, so only de-ber-01 stays selected.
        assertEquals(listOf("de-ber-01"), selected())
        assertEquals("203.0.113.12:51820", endpoint())
        assertEquals("Berlin", shownServer())
    }

    @Test
    fun fastestPicksTheLowestLatency() {
        val main = locations()
        shadowOf(app).clearNextStartedActivities()
        // The test expects the fast-server control to select de-fra-01, the server it treats as
        // the lowest latency in the synced data.
        allTab(main).findViewById<View>(R.id.llFastServer).performClick()
        idle()
        assertEquals(listOf("de-fra-01"), selected())
        assertEquals("203.0.113.11:51820", endpoint())
        assertEquals("Frankfurt", shownServer())
    }

    @Test
    fun fastestAndRandomDoNothingWhileNoServerIsStored() {
        val main = locations()
        // deleteAll empties every Realm table after the sync, so neither control has a server to
        // choose.
        Realm.getDefaultInstance().executeTransaction { it.deleteAll() }
        shadowOf(app).clearNextStartedActivities()
        allTab(main).findViewById<View>(R.id.llFastServer).performClick()
        allTab(main).findViewById<View>(R.id.llRandomServer).performClick()
        idle()
        assertEquals(emptyList<String>(), selected())
        // Neither tap started an activity, and none selected anything.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun searchNarrowsTheListByServerOrCountry() {
        val main = locations()
        val search = allTab(main).findViewById<EditText>(R.id.edtSearchServers)
        val list = allTab(main).findViewById<RecyclerView>(R.id.recommendedloclist)
        // Matching ignores case: "BERL" finds the Berlin server, whose row shows "Berlin" in
        // tvTotalServer.
        search.setText("BERL")
        assertEquals(listOf("Berlin"), list.rows().map { it.text(R.id.tvTotalServer) })
        search.setText("nether")
        // "nether" matches a country name in lower case; a query that matches nothing leaves the
        // list empty.
        assertEquals(listOf("Netherlands"), countries(main))
        search.setText("Atlantis")
        assertEquals(emptyList<String>(), countries(main))
        // Clearing the query brings back all five countries in name order.
        search.setText("")
        assertEquals(byName, countries(main))
    }

    @Test
    fun theChosenSortIsStoredAndReappliedOnReturn() {
        var main = locations()
        // Opens the sort dialog from the locations screen, ticks the given switch and confirms
        // with btnSort.
        fun sortBy(switch: Int) {
            main.supportFragmentManager.findFragmentById(R.id.detail_container)!!.requireView()
                .findViewById<View>(R.id.ivSorting).performClick()
            // getLatestDialog returns the dialog shown last, which is the sort dialog just opened.
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<SwitchCompat>(switch).isChecked = true
            dialog.findViewById<View>(R.id.btnSort).performClick()
            idle()
        }
        sortBy(R.id.rdSortByLatency)
        // The choice is stored in Settings as a string.
        assertEquals("SortByLatency", main.settings.sortBy)
        assertEquals(byLatency, countries(main))

        // A new main screen (a new activity's shared model) takes the order from Settings.
        main = locations()
        assertEquals(byLatency, countries(main))

        // Switching back stores the name sort and reorders this same screen at once.
        sortBy(R.id.rdSortByName)
        assertEquals("SortByName", main.settings.sortBy)
        assertEquals(byName, countries(main))
    }

    @Test
    fun thePagesComeBackAfterAVisitToSettings() {
        val main = locations()
        // Leaving for Settings and coming back tests that the child pages are rebuilt and filled
        // again after the detail container was replaced.
        main.binding.navView.findViewById<View>(R.id.tvSetting).performClick()
        idle()
        main.backStack()
        idle()
        assertEquals(byName, countries(main))
    }

    @Test
    fun theStoredLatencySortHoldsOnReturnAfterAPullAndASearch() {
        val main = locations()
        // The sort is written straight to Settings, and then the screen is left and reopened, so
        // the order must be read from Settings when the screen opens.
        main.settings.sortBy = "SortByLatency"
        main.backStack()
        idle()
        openLocations(main)
        assertEquals(byLatency, countries(main))

        val swipe = allTab(main).findViewById<SwipeRefreshLayout>(R.id.swipe_layout)
        // Like a pull: the spinner is turned on, then the page's onRefresh runs, and the test
        // waits for the spinner to stop. The reloaded list must keep the latency order.
        swipe.isRefreshing = true
        allFrag(main).onRefresh()
        waitFor { !swipe.isRefreshing }
        assertEquals(byLatency, countries(main))

        val search = allTab(main).findViewById<EditText>(R.id.edtSearchServers)
        // A search and its clearing must not reset the order to the name sort.
        search.setText("nether")
        search.setText("")
        assertEquals(byLatency, countries(main))
    }

    @Test
    fun recommendedTabListsTheServersUnderTheLatencyBound() {
        val main = locations()
        val location = main.supportFragmentManager.findFragmentById(R.id.detail_container)!!.requireView()
        // Page 1 of the pager is expected to hold RecServerFrag; idle() lets the pager create it.
        location.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        idle()
        val list = pages(main).filterIsInstance<RecServerFrag>().single()
            .requireView().findViewById<RecyclerView>(R.id.rvRecommendedServer)
        val rows = list.rows()
        // Five of the seven synced servers are listed; none of them is in the United States or
        // Japan.
        assertEquals(listOf("Frankfurt", "Berlin", "Munich", "Amsterdam", "London"), rows.map { it.text(R.id.tvCityName) })

        shadowOf(app).clearNextStartedActivities()
        // rows[4] is London, so the tap must select uk-lon-01 and build its tunnel.
        rows[4].performClick()
        idle()
        assertEquals(listOf("uk-lon-01"), selected())
        assertEquals("198.51.100.31:51820", endpoint())
        assertEquals("London", shownServer())
    }

    @Test
    fun pullToRefreshReloadsAndAFailedReloadShowsTheError() {
        val main = locations()
        val swipe = allTab(main).findViewById<SwipeRefreshLayout>(R.id.swipe_layout)
        // The same AllLocationFrag receives both pulls below.
        val all = allFrag(main)
        fun pull() {
            // What the layout does for a pull: spinner on, then its listener (the fragment); the
            // listener waits for an animation end that Robolectric does not draw.
            swipe.isRefreshing = true
            all.onRefresh()
            waitFor { !swipe.isRefreshing } // the spinner stops
        }
        // Realm is emptied first, so the rows shown after the pull can only have come from the
        // reload.
        Realm.getDefaultInstance().executeTransaction { it.deleteAll() }
        // Only requests made after this point are checked, through drop(before).
        val before = server.requests().size
        pull()
        assertTrue("GET /v2/servers-list" in server.requests().drop(before))
        assertEquals(byName, countries(main))

        // failAll(true) makes the test server fail every request. ShadowToast.reset() clears
        // earlier toasts, so the latest toast is the one from this pull.
        server.failAll(true)
        ShadowToast.reset()
        pull()
        assertEquals("Something went wrong please try again", ShadowToast.getTextOfLatestToast())
    }
}
