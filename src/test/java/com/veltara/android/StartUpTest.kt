/*
 * Follows the first-run path and the drawer: splash onboarding, notification consent, the VPN
 * permission screen, a stored login that skips straight to MainActivity, and the drawer's screens
 * and links. Each step is judged by the next intent Robolectric recorded as started, which
 * nextStarted() pops. A test that expects nothing to start asserts null.
 */
package com.veltara.android

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.veltara.android.activity.MainActivity
import com.veltara.android.activity.NotificationAlertActivity
import com.veltara.android.activity.SplashActivity
import com.veltara.android.activity.VPNConfigActivity
import com.veltara.android.fragment.ConnectFragment
import com.veltara.android.fragment.SettingFragment
import com.veltara.android.server.fragment.LocationFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

class StartUpTest : AppTest() {
    private val prefs get() = GWVPNApplication.appComponent.provideEncryptedUserPreference()

    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun firstStartShowsOnboardingAndGetStartedAsksForNotifications() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // On a first start, with no login stored, the splash shows its onboarding layout.
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.llMainConstrain).visibility)
        click(splash, R.id.button)
        assertEquals(NotificationAlertActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun notificationConsentIsStoredOnlyWhenAllowed() {
        val refuse = Robolectric.buildActivity(NotificationAlertActivity::class.java).setup().get()
        click(refuse, R.id.btnNotificationNoAllow)
        // Refusing stores false, and allowing stores true; both paths go on to VPNConfigActivity.
        assertFalse(prefs.isNotification)
        assertEquals(VPNConfigActivity::class.java.name, nextStarted()!!.component!!.className)

        val allow = Robolectric.buildActivity(NotificationAlertActivity::class.java).setup().get()
        click(allow, R.id.btnNotificationAllow)
        assertTrue(prefs.isNotification)
        assertEquals(VPNConfigActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun offlineTheVpnScreenStays() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val vpn = Robolectric.buildActivity(VPNConfigActivity::class.java).setup().get()
        click(vpn, R.id.btnConfigNoAllow)
        assertEquals("Please check your internet connection.", ShadowToast.getTextOfLatestToast())
        // Offline, the screen only shows a toast and starts nothing.
        assertNull(nextStarted())
    }

    @Test
    fun storedLoginOpensTheMainScreenAtOnce() {
        prefs.putIsLogin(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // With a stored login, the splash starts MainActivity at once.
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        // Back from the main screen leaves the app instead of showing an empty splash.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theVpnScreenMovesOnOnceAfterThePermissionScreenAndStaysWhenComingBack() {
        // A non-null prepare result means the VPN permission is still needed, so the screen must
        // start that intent first.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.SETUP_VPN"))
        val controller = Robolectric.buildActivity(VPNConfigActivity::class.java).setup()
        click(controller.get(), R.id.btnConfigAllow)
        assertEquals("android.net.vpn.SETUP_VPN", nextStarted()!!.action)
        // Pausing and resuming stands in for the return from the permission screen, and only then
        // is MainActivity started.
        controller.pause().resume()
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        // Back from the main screen resumes this screen again: it stays.
        controller.pause().stop().restart().start().resume()
        // A second resume starts nothing, so the screen moves on only once.
        assertNull(nextStarted())
    }

    @Test
    fun drawerOpensScreensAndLinks() {
        // No login is stored here; MainActivity is built directly.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.supportFragmentManager.findFragmentById(R.id.detail_container) is ConnectFragment }
        // Clicks a drawer item and calls idle(), so the fragment change has run before the check.
        fun item(id: Int) = main.binding.navView.findViewById<TextView>(id).performClick().also { idle() }
        fun screen() = main.supportFragmentManager.findFragmentById(R.id.detail_container)

        item(R.id.tvLocation)
        assertTrue(screen() is LocationFrag)
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(screen() is ConnectFragment)
        item(R.id.tvSetting)
        assertTrue(screen() is SettingFragment)
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(screen() is ConnectFragment)

        item(R.id.tvFacebook)
        // Each link is checked by the data string of the view intent it started.
        assertEquals("https://vpn.example/facebook", nextStarted()!!.dataString)
        item(R.id.tvTwitter)
        assertEquals("https://vpn.example/twitter", nextStarted()!!.dataString)
        item(R.id.tvYoutube)
        assertEquals("https://vpn.example/youtube", nextStarted()!!.dataString)
        item(R.id.tvUpdates)
        assertEquals("market://details?id=com.veltara.android", nextStarted()!!.dataString)
        item(R.id.tvShare)
        val share = nextStarted()!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share intent's text must begin with the app's store page address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://play.google.com/store/apps/details"))
    }
}
