package com.veltara.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.veltara.android.activity.SplashActivity
import com.veltara.android.activity.TvSplashActivity
import com.veltara.android.stubs.ApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowVpnService
import java.io.File

/**
 * Starts the app in its host here, Robolectric; not a test (the default test run leaves it out):
 *   mvn test -Dtest=Launcher [-Dlauncher.taps=button,btnNotificationAllow,...] [-Dlauncher.qualifiers=land]
 * It starts the stand-in API server, lets Robolectric create the manifest's application, launches the
 * launcher activity (TvSplashActivity with "land"), taps the given views as a user would, starts every
 * activity the app starts, and for each screen prints its texts and writes a PNG under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    private var shots = 0
    private var shown: Activity? = null

    @Test
    fun start() {
        // As in AppTest, Retrofit answers are delivered on the main thread.
        System.setProperty("java.vm.name", "Dalvik")
        // An API server given with -Dveltara.api.url is used; otherwise the stand-in starts here.
        val server = if (System.getProperty("veltara.api.url") == null) ApiServer().start(0) else null
        server?.let { System.setProperty("veltara.api.url", it.url()) }
        val tv = System.getProperty("launcher.qualifiers", "").contains("land")
        if (tv) RuntimeEnvironment.setQualifiers("+land")
        // The user accepts Android's VPN consent dialog.
        ShadowVpnService.setPrepareResult(null)
        // These are the default taps for the phone splash flow. The TV flow taps nothing unless
        // taps are given.
        val taps = System.getProperty("launcher.taps", if (tv) "" else "button,btnNotificationAllow,btnConfigAllow")
            .split(",").filter { it.isNotBlank() }
        var activity: Activity = Robolectric.buildActivity(
            if (tv) TvSplashActivity::class.java else SplashActivity::class.java).setup().get()
        activity = settle(activity)
        for (tap in taps) {
            // Tap names are view id names in the app's own package, such as btnConfigAllow.
            val id = activity.resources.getIdentifier(tap, "id", activity.packageName)
            println("tap: $tap")
            activity.findViewById<View>(id).performClick()
            activity = settle(activity)
        }
        server?.stop()
    }

    /** Lets the app run for a while, starts the activities it starts, and shows the screen. */
    private fun settle(current: Activity): Activity {
        var activity = current
        // At most 40 rounds. A round that starts nothing sleeps 50 ms, so a quiet screen settles
        // after about 2 s plus idling.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (intent == null) {
                Thread.sleep(50)
            } else if (intent.component?.packageName == activity.packageName) {
                if (activity !== shown) show(activity)
                activity = Robolectric.buildActivity(
                    Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
                    .setup().get()
            } else {
                // Intents for other packages are only printed.
                println("host: ${intent.action} ${intent.data ?: ""} (outside the app)")
            }
        }
        if (activity !== shown) show(activity)
        return activity
    }

    private fun show(activity: Activity) {
        shown = activity
        val root = activity.window.decorView
        // Files are numbered in the order shown, for example 03-MainActivity.png.
        val name = "%02d-%s".format(++shots, activity.javaClass.simpleName)
        println("== screen $name")
        texts(root).forEach { println("   $it") }
        // coerceAtLeast(1) is needed because createBitmap rejects a zero width or height, as
        // happens with a window not yet laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views and their children are left out of the printed texts.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
