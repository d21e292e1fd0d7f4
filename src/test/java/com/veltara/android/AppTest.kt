package com.veltara.android

import android.app.Activity
import android.os.Looper
import android.view.View
import com.veltara.android.stubs.ApiServer
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/**
 * Runs the app under Robolectric against the stand-in API server (stubs/host), which the
 * setting veltara.api.url points the app at.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server = ApiServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // As on a device, Retrofit hands its answers to the main thread.
            System.setProperty("java.vm.name", "Dalvik")
            // Port 0 lets the system choose a free port. The URL is read back after start.
            server.start(0)
            // This is set before any test creates the application, so the app picks up this URL.
            System.setProperty("veltara.api.url", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    val app: GWVPNApplication get() = RuntimeEnvironment.getApplication() as GWVPNApplication

    @Before
    fun resetHost() {
        // Each test starts from an empty Realm, a server that answers normally and granted VPN
        // consent.
        Realm.getDefaultInstance().executeTransaction { it.deleteAll() }
        server.failAll(false)
        ShadowVpnService.setPrepareResult(null)
        // Unconfined starts backend coroutines on the calling thread instead of a thread pool.
        Application.backendDispatcher = Dispatchers.Unconfined
    }

    /** Runs the main looper until [done] holds, while answers arrive from the server. */
    fun waitFor(seconds: Int = 10, done: () -> Boolean) {
        // For example, seconds = 10 sets a deadline 10 000 ms ahead. The final idle() runs
        // whatever the last answer posted.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : View> Activity.view(id: Int): T = findViewById(id)

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }
}
