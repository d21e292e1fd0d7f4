/*
 * Checks the split-tunnelling screen against a set of installed test apps: the listing, unticking
 * one app, select all and deselect all, search, and that unticked apps become the tunnel config's
 * excluded applications. splitTunnelling() installs three packages with launcher activities
 * through Robolectric's package manager shadow before building MainActivity, then opens Settings
 * and its split-tunnelling row and returns the screen's root view. Rows are the list's laid-out
 * children that hold a checkbox, each paired as name text and switch. The stored choice is read
 * from packagesPreference.disallowedPackages.
 */
package com.veltara.android

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.veltara.android.activity.MainActivity
import com.veltara.android.fragment.ConnectFragment
import com.veltara.android.server.model.ServerPro
import com.veltara.android.splittunneling.SplitTunnelingFragmentNew
import com.wireguard.crypto.KeyPair
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SplitTunnelingTest : AppTest() {
    private lateinit var main: MainActivity

    /**
     * Package name to label; the labels are the row names the tests look for.
     */
    private val apps = mapOf("com.example.mail" to "Mail", "com.example.maps" to "Maps", "com.example.bank" to "Bank")

    /** Installs [apps], each with a launcher activity (Mail with two), then opens split tunnelling from Settings. */
    private fun splitTunnelling(): View {
        val packages = shadowOf(app.packageManager)
        for ((name, label) in apps) {
            // nonLocalizedLabel gives each package its label with no resources needed.
            packages.installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply {
                    packageName = name
                    nonLocalizedLabel = label
                }
            })
            // Mail gets two launcher activities, so the list must show one row per package, not
            // one per activity.
            for (activity in if (label == "Mail") listOf("Main", "Compose") else listOf("Main")) {
                val launcher = ComponentName(name, "$name.$activity")
                packages.addActivityIfNotPresent(launcher)
                // The MAIN and LAUNCHER filter matches the query used to build the expected set in
                // the second test.
                packages.addIntentFilterForActivity(launcher,
                    IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            }
        }
        GWVPNApplication.appComponent.provideEncryptedUserPreference().putIsLogin(true)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { screen() is ConnectFragment }
        main.binding.navView.findViewById<View>(R.id.tvSetting).performClick()
        idle()
        screen()!!.requireView().findViewById<View>(R.id.viewSplitTunneling).performClick()
        idle()
        assertTrue(screen() is SplitTunnelingFragmentNew)
        return screen()!!.requireView()
    }

    private fun screen() = main.supportFragmentManager.findFragmentById(R.id.detail_container)

    /** The rows under the search box, in order: app name and its switch. */
    private fun rowList(view: View): List<Pair<String, CompoundButton>> {
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        // Only laid-out children are read; the checkbox filter drops rows without a switch, such
        // as the header.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.checkbox) != null }
            .map {
                it.findViewById<TextView>(R.id.enter_server_description).text.toString() to
                    it.findViewById<CompoundButton>(R.id.checkbox)
            }
    }

    /**
     * toMap keeps one entry per name, so names() is used where duplicates must be counted.
     */
    private fun rows(view: View) = rowList(view).toMap()
    private fun names(view: View) = rowList(view).map { it.first }

    private fun excluded() = main.packagesPreference.disallowedPackages

    private val selectAll get() = main.getString(R.string.split_tunneling_select_all)
    private val deselectAll get() = main.getString(R.string.split_tunneling_deselect_all)

    /** The shown one of the header's "Select all" and "Deselect all". */
    private fun headers(view: View) = (0 until (view as ViewGroup).childCount).map { view.getChildAt(it) }
        .filter { it is TextView && it.visibility == View.VISIBLE && it.text.toString() in setOf(selectAll, deselectAll) }

    private fun headerTexts(view: View) = headers(view).map { (it as TextView).text.toString() }

    @Test
    fun anUntickedAppIsStoredAndLeftOutOfTheNextConfig() {
        var view = splitTunnelling()
        val names = names(view)
        // containsAll leaves room for other launcher packages that may also be listed.
        assertTrue(names.containsAll(apps.values))
        assertEquals(1, names.count { it == "Mail" })
        // The names are sorted ignoring case.
        assertEquals(names.sortedBy { it.lowercase() }, names)
        // Every app starts ticked, and the header offers Deselect all.
        assertTrue(rows(view).values.all { it.isChecked })
        assertEquals(listOf(deselectAll), headerTexts(view))

        (rows(view).getValue("Mail").parent as View).performClick()
        // A click on Mail's row, the switch's parent, unticks it; its package becomes the only one
        // excluded, and the header flips to Select all.
        idle()
        assertEquals(setOf("com.example.mail"), excluded())
        assertEquals(listOf(selectAll), headerTexts(view))

        // The screen opened again shows the stored choice.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        screen()!!.requireView().findViewById<View>(R.id.viewSplitTunneling).performClick()
        idle()
        view = screen()!!.requireView()
        // After reopening, every test app except Mail shows ticked.
        assertEquals(apps.values.associateWith { it != "Mail" }, rows(view).filterKeys { it in apps.values }.mapValues { it.value.isChecked })

        val keys = KeyPair()
        main.settings.wireGuardPrivateKey = keys.privateKey.toBase64()
        main.settings.wireGuardIpAddress = "10.66.0.2/32"
        // setConfigProxy is given a ServerPro built in memory, not one read from Realm.
        main.setConfigProxy(ServerPro().apply {
            setCFID("de-fra-01")
            setIp("203.0.113.11")
            port = "51820"
            setPublicKey(KeyPair().publicKey.toBase64())
            allowedIPs = "0.0.0.0/0"
            dns1 = "10.64.0.1"
            dns2 = "10.64.0.2"
        })
        idle()
        val config = runBlocking { Application.getTunnelManager().getTunnels()[0].getConfigAsync() }
        // The stored set of excluded packages reaches the config unchanged.
        assertEquals(setOf("com.example.mail"), config.`interface`.excludedApplications)
    }

    @Test
    fun deselectAllAndSelectAllChangeEveryRowAndTheStoredSet() {
        val view = splitTunnelling()
        // Every package with a launcher activity; Deselect all must exclude exactly this set.
        val listed = main.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
            .map { it.activityInfo.packageName }.toSet()
        assertTrue(listed.containsAll(apps.keys))

        assertEquals(listOf(deselectAll), headerTexts(view))
        headers(view).single().performClick()
        idle()
        assertTrue(rows(view).values.none { it.isChecked })
        // Deselect all stores every listed package; Select all then empties the set.
        assertEquals(listed, excluded())
        assertEquals(listOf(selectAll), headerTexts(view))

        headers(view).single().performClick()
        idle()
        assertTrue(rows(view).values.all { it.isChecked })
        assertEquals(emptySet<String>(), excluded())
        assertEquals(listOf(deselectAll), headerTexts(view))
    }

    @Test
    fun theSearchBoxNarrowsTheList() {
        val view = splitTunnelling()
        val search = view.findViewById<SearchView>(R.id.search)
        // "MA" matches Mail and Maps but not Bank, ignoring case, and the results keep name order.
        search.setQuery("MA", false)
        idle()
        assertEquals(listOf("Mail", "Maps"), names(view))
        search.setQuery("", false)
        idle()
        assertTrue(names(view).containsAll(apps.values))
    }
}
