/*
 * Asks the user to let the app run a VPN, then sends them on to MainActivity. The allow button
 * calls GoBackend.VpnService.prepare. A null result means consent is already given and the app
 * moves on at once. Otherwise the system consent screen is launched and permissionScreenLaunched
 * is set, so onResume moves on when the user returns, whatever they chose. The other button moves
 * on without asking. Moving on needs a connection; when offline, a toast is shown and the screen
 * stays.
 */
package com.veltara.android.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.veltara.android.Application
import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.databinding.ActivityVpnconfigBinding
import com.veltara.android.prefs.EncryptedUserPreference
import com.veltara.android.util.ConnectivityUtil
import com.wireguard.android.backend.GoBackend
import javax.inject.Inject
import kotlinx.coroutines.launch

class VPNConfigActivity : AppCompatActivity() {

    lateinit var vpnConfigBinding: ActivityVpnconfigBinding

    @Inject
    lateinit var encryptedUserPreference: EncryptedUserPreference

    // Set once the VPN permission screen was launched, so onResume moves on
    var permissionScreenLaunched = false

    /**
     * AndroidX requires launchers to be registered before the activity starts, which a field
     * initializer guarantees. The result itself is ignored because onResume handles the return.
     */
    private val permissionActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> }

    /** Called when the activity is first created.  */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection precedes any use of encryptedUserPreference, which onBackPressed reads.
        GWVPNApplication.getAppComponent().provideActivityComponent().create().inject(this)
        vpnConfigBinding = DataBindingUtil.setContentView(this, R.layout.activity_vpnconfig)
        vpnConfigBinding.btnConfigAllow.setOnClickListener {
            vpnConfig()
        }
        vpnConfigBinding.btnConfigNoAllow.setOnClickListener {
            moveToRegistrationScreen()
        }


    }

    private fun moveToRegistrationScreen() {
        if (ConnectivityUtil.isOnline(this)) {
            // This screen is not finished, so pressing back in MainActivity returns here.
            startActivity(Intent(this@VPNConfigActivity, MainActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } else {
            Toast.makeText(
                this@VPNConfigActivity,
                "Please check your internet connection.",
                Toast.LENGTH_LONG
            ).show()
        }
    }


    override fun onBackPressed() {
        if (encryptedUserPreference.isNotification) {
            // With isNotification set, back closes this activity and those below it in the task
            // instead of returning to a previous screen.
            finishAffinity()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    override fun onResume() {
        super.onResume()
        // permissionScreenLaunched is only set after the permission screen was launched, so returning from it
        // continues to the next screen.
        if(permissionScreenLaunched) {
            // Reset, so coming back here later by back does not move on again.
            permissionScreenLaunched = false
            moveToRegistrationScreen()
            Log.d("VPNConfigActivityLOG", "onResumse isclick")
        }
        Log.d("VPNConfigActivityLOG", "onResumse")
    }

    private fun vpnConfig() {
        lifecycleScope.launch {
            val backend = Application.getBackend()
            // With any other backend type, the tap does nothing.
            if (backend is GoBackend) {
                // prepare returns null when VPN consent is already granted, and an intent for the
                // system consent screen otherwise.
                val intent = GoBackend.VpnService.prepare(vpnConfigBinding.root.context)
                if (intent != null) {
                    // The flag is set before launching, so that onResume, which runs when the
                    // consent screen closes, sees it.
                    permissionScreenLaunched = true
                    permissionActivityResultLauncher.launch(intent)
                } else {
                    moveToRegistrationScreen()
                }
            }
        }
    }
}
