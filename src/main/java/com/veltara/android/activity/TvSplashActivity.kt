/*
 * Shows a TV splash screen that sends a logged-in user straight to MainActivityTV. Otherwise it
 * binds SyncServerViewModel, registers itself as the model's navigator, starts a background device
 * update and runs a ticking progress bar. When the view model reports devices through
 * onGetDevices, the login flag is saved and MainActivityTV opens.
 */
package com.veltara.android.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.databinding.ActivityTvSplashBinding
import com.veltara.android.prefs.EncryptedUserPreference
import com.veltara.android.server.SyncServerNavigator
import com.veltara.android.viewmodel.SyncServerViewModel
import javax.inject.Inject

class TvSplashActivity : AppCompatActivity(), SyncServerNavigator {
    lateinit var tvSplashBinding: ActivityTvSplashBinding

    @Inject
    lateinit var encryptedUserPreference: EncryptedUserPreference

    @Inject
    lateinit var syncServersViewModel: SyncServerViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tvSplashBinding = DataBindingUtil.setContentView(this, R.layout.activity_tv_splash)
        // Injection must come before the isLogin check below, because both lateinit fields are
        // unset until then.
        GWVPNApplication.getAppComponent().provideActivityComponent().create().inject(this)
        if (encryptedUserPreference.isLogin) {
            startActivity(Intent(this@TvSplashActivity, MainActivityTV::class.java))
            // Finishing takes the splash off the back stack, so pressing back in MainActivityTV
            // does not return here.
            finish()
        } else {
            tvSplashBinding.llMainSplash.visibility = View.VISIBLE
            tvSplashBinding.viewmodel = syncServersViewModel
            // The navigator is assigned before the background update starts, so this activity is
            // already in place to receive the view model's callbacks.
            syncServersViewModel.navigator = this
            syncServersViewModel.updateDeviceInBackground()
            setProgressValue(0)
        }
    }

    /**
     * Each call shows the value and then, one second later on a new thread, calls itself with the
     * value raised by 10: 0, 10, 20 and so on.
     * The chain ends once the activity is destroyed.
     */
    private fun setProgressValue(progress: Int) {
        // set the progress
        tvSplashBinding.progressBar.progress = progress
        // thread is used to change the progress value
        val thread: Thread = object : Thread() {
            override fun run() {
                try {
                    // An interrupted sleep is only logged, and the chain then goes on at once
                    // without the full one-second wait.
                    sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                if (isDestroyed) return
                setProgressValue(progress + 10)
            }
        }
        thread.start()
    }


    override fun onGetDevices() {
        Log.d("setSelectedServerSPlash", "getdevice")
        try {
            if (!encryptedUserPreference.isLogin) {
                // The flag is stored before navigating, and the isLogin guard makes any later
                // onGetDevices call do nothing. Unlike the logged-in path in onCreate, the splash
                // is not finished here.
                encryptedUserPreference.putIsLogin(true)
                startActivity(Intent(this@TvSplashActivity, MainActivityTV::class.java))
            }
        } catch (e: Exception) {
            Log.d("setSelectedServerSPlash", e.toString())
        }
    }

    /**
     * The remaining navigator callbacks have no effect on this screen.
     */
    override fun onMethodGetCurrentDevice(tokenID: Int, position: Int) {

    }

    override fun onMethodRemoveDevice(position: Int) {

    }

    override fun openErrorDialogue() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
