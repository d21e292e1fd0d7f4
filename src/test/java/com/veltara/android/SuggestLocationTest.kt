/*
 * Drives the suggest-a-location flow of MainActivity under Robolectric. Each test opens the
 * suggest screen from the navigation drawer and goes into the country list. It then checks which
 * rows the list shows, what a tapped row puts back on the suggest screen, and what a vote sends
 * and toasts. The helpers always read whichever fragment sits in the detail container at that
 * moment, so no view is kept across screen changes. The offline and failing-server cases first
 * store a country in Realm so the list has something to fall back on.
 */
package com.veltara.android

import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.veltara.android.activity.MainActivity
import com.veltara.android.fragment.ConnectFragment
import com.veltara.android.fragment.SuggestLocFragment
import com.veltara.android.fragment.VoteLocationList
import com.veltara.android.model.CountryList
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

class SuggestLocationTest : AppTest() {
    private lateinit var main: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * Null until a fragment is placed in the detail container; the helpers below assert it with
     * !!, so they may only run after suggestScreen has waited for a screen.
     */
    private fun screen(): Fragment? = main.supportFragmentManager.findFragmentById(R.id.detail_container)
    /**
     * Looks the id up in the current fragment's view. The cast to T is unchecked, so a wrong type
     * only fails where the view is used.
     */
    private fun <T : View> on(id: Int): T = screen()!!.requireView().findViewById(id)
    /**
     * Lets the main looper run after the click, so the click's fragment switches and toasts are
     * visible to the next assertion.
     */
    private fun tap(id: Int) = on<View>(id).performClick().also { idle() }
    private fun rows(): List<String> {
        val list = on<RecyclerView>(R.id.rvCountryList)
        // Reads the RecyclerView's laid-out children, not its adapter. The names are therefore
        // what is on screen after the last layout, and a list taller than the view would give
        // fewer names than the adapter holds.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvCountryName).text.toString() }
    }
    /**
     * Counts fetches of the country list, so a test can compare the count before and after opening
     * the list.
     */
    private fun countryGets() = server.requests().count { it == "GET /v3/country-list" }

    /** The suggest screen, opened from the drawer. */
    private fun suggestScreen() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        // The drawer is only clicked once the activity's first screen, ConnectFragment, is in
        // place.
        waitFor { screen() is ConnectFragment }
        main.binding.navView.findViewById<TextView>(R.id.tvSuggestLOc).performClick()
        idle()
        assertTrue(screen() is SuggestLocFragment)
    }

    /** The country list, once the server's countries are shown. */
    private fun countryList() {
        tap(R.id.llSelectLoc)
        assertTrue(screen() is VoteLocationList)
        // Rows arrive after the list's load, so the list is allowed to be empty right after the
        // tap.
        waitFor { rows().isNotEmpty() }
    }

    @Test
    fun theServersCountriesAreListedByNameAndSearchNarrowsThem() {
        suggestScreen()
        countryList()
        assertEquals(listOf("Australia", "Brazil", "Canada", "India", "South Africa", "Sweden"), rows())
        on<EditText>(R.id.edtSearchServers).setText("S")
        idle()
        // "S" keeps Australia but drops Brazil, Canada and India, so the filter matches the letter
        // anywhere in the name, ignoring case.
        assertEquals(listOf("Australia", "South Africa", "Sweden"), rows())
        on<EditText>(R.id.edtSearchServers).setText("")
        idle()
        assertEquals(6, rows().size)
    }

    @Test
    fun thePickedCountryIsVotedForOncePerDevice() {
        // Sets the device id the app sends, so the recorded vote can be checked as
        // "device-t11,IN".
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-t11")
        suggestScreen()
        countryList()
        on<EditText>(R.id.edtSearchServers).setText("india")
        idle()
        on<RecyclerView>(R.id.rvCountryList).getChildAt(0).performClick()
        idle()
        assertTrue(screen() is SuggestLocFragment)
        // The picked row returns to the suggest screen showing name and code joined by a comma.
        assertEquals("India,IN", on<TextView>(R.id.tvLocation).text.toString())

        tap(R.id.btnVoteLoc)
        // The toast follows the network answer, so the test waits for it rather than reading it
        // right after the tap.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Thank you, your vote for this location has been recorded", ShadowToast.getTextOfLatestToast())
        assertEquals(setOf("device-t11,IN"), server.votes())
        // The progress dialog shown while voting is dismissed once the answer arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // Clearing the last toast keeps the next wait from seeing the first vote's message.
        ShadowToast.reset()
        tap(R.id.btnVoteLoc)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // The same device and country a second time is refused with its own message, and the set
        // of votes stays at one.
        assertEquals("Your vote for this location has already been recorded", ShadowToast.getTextOfLatestToast())
        assertEquals(setOf("device-t11,IN"), server.votes())
    }

    @Test
    fun aRowTappedBeforeTheNarrowedListIsLaidOutPicksNothing() {
        suggestScreen()
        countryList()
        on<EditText>(R.id.edtSearchServers).setText("a")
        idle()
        // Set without idling, so the RecyclerView still holds the rows for "a" when child 0 is
        // clicked; that stale row must pick nothing.
        on<EditText>(R.id.edtSearchServers).setText("india")
        on<RecyclerView>(R.id.rvCountryList).getChildAt(0).performClick()
        idle()
        assertTrue(screen() is VoteLocationList)
        // After the idle the list is laid out for "india", so child 0 is now India.
        on<RecyclerView>(R.id.rvCountryList).getChildAt(0).performClick()
        idle()
        assertEquals("India,IN", on<TextView>(R.id.tvLocation).text.toString())
    }

    @Test
    fun aVoteAnsweredAfterTheAppIsClosedIsDropped() {
        suggestScreen()
        countryList()
        on<RecyclerView>(R.id.rvCountryList).getChildAt(0).performClick()
        idle()
        server.failAll(true)
        // Clicked without idling, so the failing request is still pending when the activity is
        // torn down on the next line.
        on<View>(R.id.btnVoteLoc).performClick()
        controller.pause().stop().destroy()
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        // No toast shows that the answer arriving after destroy was not shown.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun votingWithNoCountryPickedAsksForOneAndSendsNothing() {
        suggestScreen()
        // An unchanged request count after the tap shows the app refused the vote without
        // contacting the server.
        val sent = server.requests().size
        tap(R.id.btnVoteLoc)
        assertEquals("Please select a location", ShadowToast.getTextOfLatestToast())
        assertEquals(sent, server.requests().size)
    }

    @Test
    fun offlineTheListShowsTheStoredCountriesWithoutAsking() {
        Realm.getDefaultInstance().executeTransaction { it.insertOrUpdate(CountryList("NO", "Norway")) }
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the app treats itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        suggestScreen()
        val asked = countryGets()
        countryList()
        assertEquals(listOf("Norway"), rows())
        assertEquals("Please check your internet connection.", ShadowToast.getTextOfLatestToast())
        // Equal counts mean opening the list tried no fetch.
        assertEquals(asked, countryGets())
    }

    @Test
    fun whenTheServerFailsTheListShowsTheStoredCountries() {
        Realm.getDefaultInstance().executeTransaction { it.insertOrUpdate(CountryList("NO", "Norway")) }
        suggestScreen()
        // Failures start only after the suggest screen is open, so the country list's own fetch is
        // what fails.
        server.failAll(true)
        countryList()
        assertEquals(listOf("Norway"), rows())
    }
}
