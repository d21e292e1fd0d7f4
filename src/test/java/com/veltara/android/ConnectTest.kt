/*
 * Drives the main screen under Robolectric through the connect flow: the PIN dialog when no
 * session is stored, key registration and bringing the tunnel up and down with a session, and
 * TimeExpiryService's expiry handling, countdown and notification. The helpers write a session
 * straight into the encrypted preferences, select a server row as the locations screen does, and
 * tap the connect button. They then run the main looper until the tunnel state changes. Session
 * expiries are epoch seconds based on now().
 */
package com.veltara.android

import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.veltara.android.activity.MainActivity
import com.veltara.android.server.model.ServerPro
import com.wireguard.android.backend.Tunnel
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

class ConnectTest : AppTest() {
    /**
     * A getter, so it reads the component's preference each time it is used instead of holding one
     * instance.
     */
    private val prefs get() = GWVPNApplication.appComponent.provideEncryptedUserPreference()

    /** The main screen once its start-up sync has stored the servers and opened the connect screen. */
    private fun connectScreen(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The start-up sync must finish and the connect fragment must resume before its binding
        // can be used.
        waitFor { main.fragment.isResumed }
        return main
    }

    /** Selects a server as the locations screen does: the row's IsSelected, then setConfigProxy. */
    private fun select(main: MainActivity, cfid: String) {
        val realm = Realm.getDefaultInstance()
        // The !! fails the test at once if the synced servers have no row with that CFID.
        val row = realm.where(ServerPro::class.java).equalTo("CFID", cfid).findFirst()!!
        // Realm objects can only be changed inside a transaction.
        realm.executeTransaction { row.setSelected(true) }
        main.setConfigProxy(row)
        idle()
    }

    private fun storeSession(expiresAt: Long) {
        prefs.putSessionPassword("session-password")
        prefs.putPinTimeStamp(expiresAt)
    }

    /**
     * Epoch seconds, the unit these tests store the session expiry in.
     */
    private fun now() = System.currentTimeMillis() / 1000

    /**
     * single throws unless exactly one tunnel has this name.
     */
    private fun tunnel() = Application.getTunnelManager().getTunnels().single { it.name == "VeltaRaVPN" }

    private fun tapConnect(main: MainActivity) {
        main.fragment.binding.ivConnectDesConnect.performClick()
        idle()
    }

    private fun connected(main: MainActivity): MainActivity {
        select(main, "de-fra-01")
        tapConnect(main)
        // Any tunnel reaching UP ends the wait.
        waitFor { Application.getTunnelManager().getTunnels().any { it.state == Tunnel.State.UP } }
        return main
    }

    @Test
    fun withoutSessionThePinDialogStoresNothingForAnEmptyOrRefusedPin() {
        val main = connectScreen()
        select(main, "de-fra-01")
        tapConnect(main)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val pin = dialog.findViewById<EditText>(R.id.edtPin)

        // An empty PIN is rejected by the dialog itself, and no verify-code request is sent.
        dialog.findViewById<View>(R.id.btnConnect).performClick()
        idle()
        assertEquals(main.getString(R.string.pin_empty), pin.error)
        assertFalse(server.requests().any { it.startsWith("POST /v2/verify-code") })

        pin.setText("123456")
        dialog.findViewById<View>(R.id.btnConnect).performClick()
        // The server refuses 123456. Afterwards nothing has been stored: the password is still
        // empty, the timestamp is 0, the dialog is still open and no tunnel is up.
        waitFor { pin.error == main.getString(R.string.pin_refused) }
        assertTrue(server.requests().contains("POST /v2/verify-code/123456"))
        assertEquals("", prefs.getSessionPassword())
        assertEquals(0L, prefs.getPinTimeStamp())
        assertTrue(dialog.isShowing)
        assertTrue(Application.getTunnelManager().getTunnels().none { it.state == Tunnel.State.UP })
    }

    @Test
    fun withSessionConnectRegistersAKeyBringsTheTunnelUpAndTakesItDown() {
        // A session valid for another hour lets the connect tap skip the PIN dialog.
        storeSession(now() + 3600)
        val main = connectScreen()
        // No key exists yet, so connecting has to register one first.
        assertEquals("", main.settings.wireGuardPublicKey)
        connected(main)
        assertNull(ShadowDialog.getLatestDialog())
        val key = main.settings.wireGuardPublicKey
        // The stored address must be the one the server recorded for this same key.
        assertEquals(server.registeredKeys()[key], main.settings.wireGuardIpAddress)
        assertEquals(Tunnel.State.UP, tunnel().state)
        // The peer endpoint comes from the selected server, de-fra-01.
        assertEquals("203.0.113.11:51820", runBlocking { tunnel().getConfigAsync() }.peers[0].endpoint.get().toString())
        val status = main.fragment.binding.tvStatus
        assertEquals(main.getString(R.string.connectedText), status.text.toString())

        tapConnect(main)
        waitFor { tunnel().state == Tunnel.State.DOWN }
        assertEquals(main.getString(R.string.disconnectedText), status.text.toString())
        // Disconnecting does not register a second key; the one from connecting is the only one.
        assertEquals(1, server.registeredKeys().size)
    }

    @Test
    fun anExpiredSessionTakesTheTunnelDownThroughTheExpiryService() {
        storeSession(now() + 3600)
        val main = connected(connectScreen())
        // The connect screen starts the service while a session is valid.
        assertEquals(TimeExpiryService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // now() - 1 puts the session one second past expiry. Starting the service then takes the
        // tunnel down and clears both stored values.
        prefs.putPinTimeStamp(now() - 1)
        Robolectric.buildService(TimeExpiryService::class.java).create().startCommand(0, 1)
        waitFor { tunnel().state == Tunnel.State.DOWN }
        assertEquals("", prefs.getSessionPassword())
        assertEquals(0L, prefs.getPinTimeStamp())
        assertEquals(main.getString(R.string.disconnectedText), main.fragment.binding.tvStatus.text.toString())
    }

    @Test
    fun theExpiryServiceCountsWholeDaysIntoTheTimeLeft() {
        // The expiry is set 26 × 3600 + 30 = 93630 s ahead. About a second later roughly 93629 s
        // remain, and the hours are not wrapped at 24, so the text starts "26:00:".
        storeSession(now() + 26 * 3600 + 30)
        var timeLeft: String? = null
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                timeLeft = intent?.getStringExtra("timeLeftFormatted")
            }
        }, IntentFilter(TimeExpiryService.STOPWATCH_BR))
        Robolectric.buildService(TimeExpiryService::class.java).create().startCommand(0, 1)
        // Advances the main looper's clock by a second so the service can broadcast the time left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(timeLeft!!, timeLeft!!.startsWith("26:00:"))
    }

    @Test
    fun anExpiredSessionIsNotifiedBeforeAndroid13WithoutAskingForTheNotificationPermission() {
        storeSession(now() - 1)
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is forced to 32, below Android 13. The finally block restores it so later tests
        // see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        try {
            Robolectric.buildService(TimeExpiryService::class.java).create().startCommand(0, 1)
            idle()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // single() also checks that exactly one notification was posted.
        assertEquals("Your pin has been expired", notifications.single().extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    @Config(qualifiers = "land")
    fun inLandscapeTheStatusAndTheSecondButtonFollowTheTunnelState() {
        storeSession(now() + 3600)
        val main = connected(connectScreen())
        val binding = main.fragment.binding
        // createdFromResId tells which drawable resource a view's background was inflated from.
        fun drawable(view: View) = shadowOf(view.background).createdFromResId
        assertEquals(main.getString(R.string.connectedText), binding.tvStatus.text.toString())
        // While connected, the first button shows disconnnected_btn_tv and the second shows
        // connected_btn_tv. After disconnecting, the two swap.
        assertEquals(R.drawable.disconnnected_btn_tv, drawable(binding.ivConnectDesConnect))
        assertEquals(R.drawable.connected_btn_tv, drawable(binding.ivConnectDesConnectNew))

        tapConnect(main)
        waitFor { tunnel().state == Tunnel.State.DOWN }
        assertEquals(main.getString(R.string.disconnectedText), binding.tvStatus.text.toString())
        assertEquals(R.drawable.connected_btn_tv, drawable(binding.ivConnectDesConnect))
        assertEquals(R.drawable.disconnnected_btn_tv, drawable(binding.ivConnectDesConnectNew))
    }
}
