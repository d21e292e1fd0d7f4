/*
 * Toggles the fragment's current tunnel, first checking that the VPN permission has been granted
 * when the Go backend is in use. If a permission prompt is needed, it is launched, the status
 * reverts to unprotected, and the toggle stops there. Otherwise an UP tunnel is stopped and a
 * tunnel in any other state is started.
 */
package com.veltara.android.fragment

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.veltara.android.Application
import com.veltara.android.R
import com.veltara.android.util.ErrorMessages
import com.wireguard.android.backend.GoBackend
import com.wireguard.android.backend.Tunnel

suspend fun ConnectFragment.setTunnelStat(activity: FragmentActivity) {
    val backend = Application.getBackend()
    if (backend is GoBackend) {
        try {
            // A non-null intent means the VPN permission still has to be granted
            val intent = GoBackend.VpnService.prepare(activity)
            if (intent != null) {
                permissionActivityResultLauncher.launch(intent)
                binding.ivConnecting.visibility = View.INVISIBLE
                binding.tvStatus.text = "You are not protected!"
                return
            }
        } catch (e: Throwable) {
            val error: String = activity.getString(R.string.error_prepare, ErrorMessages[e])
            val duration = Toast.LENGTH_LONG
            val toast = Toast.makeText(context, error, duration)
            toast.show()
            Log.e(TAG, error, e)
        }
    }
    // The local copy gives a stable non-null value to pass on once the null check succeeds.
    val t = tunnel
    if (t != null) {

        if (tunnel?.state == Tunnel.State.UP) {

            stopTunnel(t)
        } else {
            startTunnel(t)
        }
    }
}
