/*
 * Applies a requested on or off state to a tunnel and reports any failure to the user. After a
 * successful switch off, focus moves to the connect control following a short pause. Errors become
 * a snackbar when the fragment has a view and a toast otherwise, and are logged in both cases.
 */
package com.veltara.android.fragment

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.veltara.android.R
import com.veltara.android.model.ObservableTunnel
import com.veltara.android.util.ErrorMessages
import com.google.android.material.snackbar.Snackbar
import com.wireguard.android.backend.Tunnel
import kotlinx.coroutines.delay

suspend fun ConnectFragment.setTunnelStateWithPermissionsResult(tunnel: ObservableTunnel, checked : Boolean, activity: FragmentActivity) {

    try {
        // Tunnel.State.of maps true to UP and false to DOWN.
        tunnel.setStateAsync(Tunnel.State.of(checked))
        delay(50)
        if (!checked){
            binding.ivConnectDesConnectNew.requestFocus()
        }
    } catch (e: Throwable) {
        val message = ErrorMessages.get(e)
        // The error string resource is chosen by direction, with the resolved error message as its
        // format argument.
        val error = activity.getString(
            if (checked)
                R.string.error_up
            else
                R.string.error_down, message
        )
        // Show a snackbar when possible.
        if (view != null) {
            val snackbar = Snackbar.make(view!!, error, Snackbar.LENGTH_SHORT)
            // The snackbar is anchored to the create_fab view looked up in this fragment's view.
            snackbar.anchorView = view!!.findViewById(R.id.create_fab)
            snackbar.show()
        } else {
            val duration: Int = Toast.LENGTH_LONG
            val toast = Toast.makeText(activity, error, duration)
            toast.show()
        }
        Log.e(TAG, error, e)
    }
}
