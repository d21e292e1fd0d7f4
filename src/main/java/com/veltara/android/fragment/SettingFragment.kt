/*
 * Shows the settings screen: it fills the protocol label from the stored port and wires each row
 * to open another fragment through MainActivity, go back, or launch an external view intent. The
 * kill switch and split tunneling rows are blocked with a toast while the first tunnel from the
 * tunnel manager is up. That tunnel is loaded on a background coroutine during view creation, so a
 * click before it finishes sees null and opens the screen anyway.
 */
package com.veltara.android.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.veltara.android.Application
import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.activity.MainActivity
import com.veltara.android.databinding.FragmentSettingBinding
import com.veltara.android.model.ObservableTunnel
import com.veltara.android.prefs.EncryptedUserPreference
import com.veltara.android.splittunneling.SplitTunnelingFragmentNew
import com.wireguard.android.backend.Tunnel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingFragment : Fragment() {

    /**
     * Set by the injection in onCreate, and being lateinit it throws if read before then.
     */
    @Inject
    lateinit var encryptedUserPreference: EncryptedUserPreference
     lateinit var settingBinding: FragmentSettingBinding
    /**
     * Stays null when the tunnel manager has no tunnels; it is written on the Default dispatcher
     * and read by click handlers on the main thread.
     */
    private var tunnel: ObservableTunnel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which reads encryptedUserPreference.
        GWVPNApplication.getAppComponent().provideActivityComponent().create().inject(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        settingBinding= FragmentSettingBinding.inflate(inflater, container, false)
        // For a stored port of 51820 the label reads "WireGuard, 51820".
        settingBinding.tvProtocol.text = "WireGuard, " + encryptedUserPreference.selectedPort
        onClickEvent()
        // Runs in the activity's scope rather than the view's, so it keeps running after this view
        // is gone.
        requireActivity().lifecycleScope.launch(Dispatchers.Default) {
            if (Application.getTunnelManager().getTunnels().size > 0) {
                tunnel = Application.getTunnelManager().getTunnels()[0]
            }
        }
        return settingBinding.root
    }

    private fun onClickEvent() {
        settingBinding.viewKillSwitch.setOnClickListener {
            // Only the UP state blocks, and it is read at click time; any other state or a null
            // tunnel opens the kill switch screen.
            if (tunnel != null && tunnel!!.state == Tunnel.State.UP) {
                Toast.makeText(
                    context,
                    R.string.snackbar_to_use_kill_switch_disconnect,
                    Toast.LENGTH_LONG
                )
                    .show()
                return@setOnClickListener
            }
            (requireActivity() as MainActivity).openFragment(KillSwitchFragment())
        }
        // The cast assumes the host is MainActivity and throws ClassCastException otherwise.
        settingBinding.ivBackSetting.setOnClickListener { (requireActivity() as MainActivity).backStack() }
        settingBinding.viewSuggestLocation.setOnClickListener { (requireActivity() as MainActivity).openFragment(SuggestLocFragment()) }
        settingBinding.viewPrivacyPolicy.setOnClickListener {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://vpn-vendor.example/privacy-policy")
            )
            // Throws ActivityNotFoundException if no installed app can view the address.
            startActivity(browserIntent)
        }
        settingBinding.viewTos.setOnClickListener {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://vpn-vendor.example/terms-of-service")
            )
            startActivity(browserIntent)
        }
        settingBinding.viewFeedBack.setOnClickListener {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.veltara.android")
            )
            startActivity(browserIntent)
        }
        settingBinding.viewProtocol.setOnClickListener { (requireActivity() as MainActivity).openFragment(ProtocolFragment()) }
        settingBinding.viewSplitTunneling.setOnClickListener {
            // The same guard as the kill switch row, with its own message.
            if (tunnel != null && tunnel!!.state == Tunnel.State.UP) {
                Toast.makeText(
                    context,
                    R.string.snackbar_to_use_split_tunneling_disconnect,
                    Toast.LENGTH_LONG
                )
                    .show()
                return@setOnClickListener
            }
            (requireActivity() as MainActivity).openFragment(SplitTunnelingFragmentNew())
        }
    }

}
