/*
 * Exercises the Settings screen and what it opens: each row's screen and the way back, outside
 * links, the kill-switch steps, refusals while a tunnel is up, WireGuard key regeneration and the
 * port sheet. mainScreen() logs in, builds MainActivity and waits until the connect screen shows
 * and Realm holds the de-fra-01 server. It then stores this test's key pair and address, so later
 * checks can tell whether that key was kept or replaced. The helpers click a view and call idle(),
 * read the container's fragment or a sheet by its tag, and read tunnel 0's config. hasTunnel()
 * reads a private field by reflection, so a test can wait for a screen's background tunnel
 * look-up.
 */
package com.veltara.android

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.veltara.android.activity.MainActivity
import com.veltara.android.fragment.ConnectFragment
import com.veltara.android.fragment.KillSwitchFragment
import com.veltara.android.fragment.PortsSheetFragment
import com.veltara.android.fragment.ProtocolFragment
import com.veltara.android.fragment.SettingFragment
import com.veltara.android.fragment.SuggestLocFragment
import com.veltara.android.fragment.WgDetailsFragment
import com.veltara.android.server.model.ServerPro
import com.veltara.android.splittunneling.SplitTunnelingFragmentNew
import com.wireguard.android.backend.Tunnel
import com.wireguard.crypto.Key
import com.wireguard.crypto.KeyPair
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SettingsTest : AppTest() {
    /**
     * Created once per test instance; its public key is the key the tests treat as the old one.
     */
    private val keys = KeyPair()
    private val prefs get() = GWVPNApplication.appComponent.provideEncryptedUserPreference()
    /**
     * Set by mainScreen(), which every test calls first.
     */
    private lateinit var main: MainActivity

    /** The main screen after its server sync, with a key pair and address of the device stored. */
    private fun mainScreen() {
        prefs.putIsLogin(true)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for both the connect screen and the synced Frankfurt row, because later steps read
        // the server from Realm.
        waitFor { screen() is ConnectFragment && frankfurt() != null }
        main.settings.wireGuardPrivateKey = keys.privateKey.toBase64()
        main.settings.wireGuardPublicKey = keys.publicKey.toBase64()
        main.settings.wireGuardIpAddress = "10.66.0.2/32"
    }

    private fun frankfurt() = Realm.getDefaultInstance().where(ServerPro::class.java).equalTo("CFID", "de-fra-01").findFirst()
    private fun screen() = main.supportFragmentManager.findFragmentById(R.id.detail_container)
    private fun sheet(tag: String) = main.supportFragmentManager.findFragmentByTag(tag)
    private fun tunnels() = Application.getTunnelManager().getTunnels()
    /**
     * Indexing with [0] throws while no tunnel exists.
     */
    private fun config() = runBlocking { tunnels()[0].getConfigAsync() }
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Each call pops one recorded intent, so every link tap is checked against its own intent.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    private fun tap(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        idle()
    }

    private fun tap(fragment: Fragment?, id: Int) = tap(fragment!!.requireView(), id)

    private fun back() {
        main.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    private fun openSettings() = tap(main.binding.navView, R.id.tvSetting)

    /** Whether a screen's background look-up of tunnel 0 has finished. */
    private fun Fragment.hasTunnel() = javaClass.getDeclaredField("tunnel").let {
        it.isAccessible = true
        it.get(this) != null
    }

    @Test
    fun settingsRowsOpenTheirScreensAndLinks() {
        mainScreen()
        openSettings()
        // Each row must open its fragment, and back must return to SettingFragment before the next
        // row is tried.
        for ((row, kind) in listOf(
            R.id.viewProtocol to ProtocolFragment::class.java,
            R.id.viewSplitTunneling to SplitTunnelingFragmentNew::class.java,
            R.id.viewSuggestLocation to SuggestLocFragment::class.java,
            R.id.viewKillSwitch to KillSwitchFragment::class.java,
        )) {
            tap(screen(), row)
            assertTrue(kind.isInstance(screen()))
            back()
            assertTrue(screen() is SettingFragment)
        }
        tap(screen(), R.id.viewPrivacyPolicy)
        // Outside links are checked by the data string of the view intent that was started.
        assertEquals("https://vpn-vendor.example/privacy-policy", nextStarted()!!.dataString)
        tap(screen(), R.id.viewTos)
        assertEquals("https://vpn-vendor.example/terms-of-service", nextStarted()!!.dataString)
        tap(screen(), R.id.viewFeedBack)
        assertEquals("market://details?id=com.veltara.android", nextStarted()!!.dataString)
        // The screen's own back arrow returns to the connect screen.
        tap(screen(), R.id.ivBackSetting)
        assertTrue(screen() is ConnectFragment)
    }

    @Test
    fun killSwitchScreenShowsTheStepsAndOpensVpnSettings() {
        mainScreen()
        openSettings()
        tap(screen(), R.id.viewKillSwitch)
        val steps = listOf(R.id.txtDescription1, R.id.txtDescription2, R.id.txtDescription3, R.id.txtDescription4)
            .map { screen()!!.requireView().findViewById<TextView>(it).text.toString() }
        // Each step string is passed through Html.fromHtml, so the screen must show the rendered
        // text; the next check confirms no raw <b> tag is left.
        val expected = listOf(
            R.string.settingsAlwaysOnWindowStep1, R.string.settingsAlwaysOnWindowStep2,
            R.string.settingsAlwaysOnWindowStep3, R.string.settingsAlwaysOnWindowStep4,
        ).map { Html.fromHtml(main.getString(it)).toString() }
        assertEquals(expected, steps)
        assertTrue(steps.none { it.contains("<b>") })
        tap(screen(), R.id.buttonOpenVpnSettings)
        // The button opens the system VPN settings through ACTION_VPN_SETTINGS.
        assertEquals(Settings.ACTION_VPN_SETTINGS, nextStarted()!!.action)
        tap(screen(), R.id.ivBackKillSwitch)
        assertTrue(screen() is SettingFragment)
    }

    @Test
    fun whileTheTunnelIsUpKillSwitchSplitTunnellingAndNewKeysAreRefused() {
        mainScreen()
        // Stores a session password and a timestamp one hour ahead, in seconds: currentTimeMillis
        // / 1000 + 3600.
        prefs.putSessionPassword("session-of-this-test")
        prefs.putPinTimeStamp(System.currentTimeMillis() / 1000 + 3600)
        // Builds the tunnel for Frankfurt and then brings it up, so Settings sees tunnel 0 in
        // state UP.
        main.setConfigProxy(frankfurt()!!)
        idle()
        runBlocking { tunnels()[0].setStateAsync(Tunnel.State.UP) }
        assertEquals(Tunnel.State.UP, tunnels()[0].state)

        openSettings()
        val settings = screen()!!
        // The refusals depend on the screen holding the tunnel, so the taps wait until its look-up
        // has finished.
        waitFor { settings.hasTunnel() }
        tap(settings, R.id.viewKillSwitch)
        assertEquals(main.getString(R.string.snackbar_to_use_kill_switch_disconnect), toast())
        tap(settings, R.id.viewSplitTunneling)
        assertEquals(main.getString(R.string.snackbar_to_use_split_tunneling_disconnect), toast())
        // Neither refused tap left the Settings screen.
        assertTrue(screen() is SettingFragment)

        tap(settings, R.id.viewProtocol)
        tap(screen(), R.id.viewWGDetails)
        // The server's key count is taken before the tap; a refused regeneration must register
        // nothing and leave the stored public key as it was.
        val registered = server.registeredKeys().size
        // The WireGuard details sheet is found under this literal tag.
        val details = sheet("ProtocolsSheetFragment.TAG")!!
        waitFor { details.hasTunnel() }
        tap(details, R.id.btnRegenerate)
        assertEquals(main.getString(R.string.snackbar_to_regenerate_key), toast())
        assertEquals(keys.publicKey.toBase64(), main.settings.wireGuardPublicKey)
        assertEquals(registered, server.registeredKeys().size)
    }

    @Test
    fun regeneratingTheKeyRegistersItShowsItAndRebuildsTheConfig() {
        mainScreen()
        // Frankfurt is marked selected, so the config built after regeneration can be checked
        // against its peer key.
        Realm.getDefaultInstance().executeTransaction { frankfurt()!!.setSelected(true) }
        openSettings()
        tap(screen(), R.id.viewProtocol)
        tap(screen(), R.id.viewWGDetails)
        val details = sheet("ProtocolsSheetFragment.TAG") as WgDetailsFragment
        val view = details.requireView()
        fun shown(id: Int) = view.findViewById<TextView>(id).text.toString()
        assertEquals(keys.publicKey.toBase64(), shown(R.id.tvPublicKey))

        // Offline: a message, and the old key stays.
        val manager = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network is kept, so the test can go back online after the offline step.
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // A null active network makes the device look offline.
        connectivity.setActiveNetworkInfo(null)
        val before = server.registeredKeys().size
        tap(view, R.id.btnRegenerate)
        assertEquals(main.getString(R.string.dialogs_no_internet), toast())
        assertEquals(keys.publicKey.toBase64(), main.settings.wireGuardPublicKey)
        assertEquals(before, server.registeredKeys().size)

        connectivity.setActiveNetworkInfo(network)
        tap(view, R.id.btnRegenerate)
        // The rebuilt tunnel appears only after the new key is registered, so the test waits for
        // it.
        waitFor { tunnels().isNotEmpty() }
        val publicKey = main.settings.wireGuardPublicKey
        val address = main.settings.wireGuardIpAddress
        // The test server maps each registered public key to its address, and the stored address
        // must equal the one registered.
        assertEquals(address, server.registeredKeys()[publicKey])
        // The stored private key must derive the stored public key.
        assertEquals(publicKey, KeyPair(Key.fromBase64(main.settings.wireGuardPrivateKey)).publicKey.toBase64())
        assertEquals(publicKey, shown(R.id.tvPublicKey))
        assertEquals(address, shown(R.id.tvLocalIp))
        val config = config()
        assertEquals(publicKey, config.`interface`.keyPair.publicKey.toBase64())
        assertEquals(listOf(address), config.`interface`.addresses.map { it.toString() })
        // The peer is still Frankfurt, with the same key that Realm holds.
        assertEquals(frankfurt()!!.publicKey, config.peers[0].publicKey.toBase64())

        // The copy button puts the shown public key on the clipboard.
        tap(view, R.id.ivCopyKey)
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(publicKey, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aNewKeyWithNoServerChosenIsShown() {
        mainScreen()
        openSettings()
        tap(screen(), R.id.viewProtocol)
        tap(screen(), R.id.viewWGDetails)
        val view = sheet("ProtocolsSheetFragment.TAG")!!.requireView()
        tap(view, R.id.btnRegenerate)
        // With no server selected, no tunnel is built, so the test waits on the stored key
        // changing.
        waitFor { main.settings.wireGuardPublicKey != keys.publicKey.toBase64() }
        assertEquals(main.settings.wireGuardPublicKey, view.findViewById<TextView>(R.id.tvPublicKey).text.toString())
    }

    @Test
    fun thePortPickedInThePortsSheetIsTheNextEndpoint() {
        mainScreen()
        openSettings()
        tap(screen(), R.id.viewProtocol)
        tap(screen(), R.id.viewProtocolPort)
        // The port sheet is found by its literal tag.
        val list = sheet("PortsSheetFragment.TAG")!!.requireView().findViewById<RecyclerView>(R.id.llView)
        // Only the list's laid-out children are read; the assertion below needs every port to have
        // a row.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        fun port(row: View) = row.findViewById<TextView>(R.id.item_text).text.toString()
        // Rows show the ports from getWireGuardPortsNew, in the same order.
        assertEquals(main.settings.getWireGuardPortsNew().map { it.toString() }, rows.map(::port))
        // Takes the first port that differs from Frankfurt's own port, so the endpoint check can
        // tell the picked port from the server's default.
        rows.first { port(it) != frankfurt()!!.port }.let { row ->
            val picked = port(row)
            row.performClick()
            idle()
            // Picking a port closes the sheet and stores the port.
            assertNull(sheet("PortsSheetFragment.TAG"))
            assertEquals(picked, prefs.selectedPort)
            fun label() = screen()!!.requireView().findViewById<TextView>(R.id.tvProtocol).text.toString()
            assertEquals("WireGuard, $picked", label())
            back()
            // The label keeps the picked port after leaving the protocol screen.
            assertEquals("WireGuard, $picked", label())
            main.setConfigProxy(frankfurt()!!)
            idle()
            // The next config uses the server's host with the picked port.
            assertEquals("203.0.113.11:$picked", config().peers[0].endpoint.get().toString())
        }
    }
}
