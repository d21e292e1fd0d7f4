/*
 * Shows four HTML-formatted steps for turning on the device's always-on VPN setting, with a button
 * that opens the system VPN settings and a back arrow that returns through the host activity.
 * onCreateView inflates the layout with data binding, and initViews then sets the text and click
 * handlers on that binding.
 */
package com.veltara.android.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.veltara.android.R
import com.veltara.android.activity.MainActivity
import com.veltara.android.databinding.FragmentKillSwitchBinding

class KillSwitchFragment:Fragment() {

    lateinit var  binding:FragmentKillSwitchBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must be assigned before initViews runs, because every view access there goes
        // through this lateinit field.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_kill_switch,container,false)
        initViews()
        return binding.root
    }

    private fun initViews(){
        // Html.fromHtml turns the markup inside each step string into styled text instead of
        // showing the tags.
        binding.contentLayout.txtDescription1.text = Html.fromHtml(getString(R.string.settingsAlwaysOnWindowStep1))
        binding.contentLayout.txtDescription2.text = Html.fromHtml(getString(R.string.settingsAlwaysOnWindowStep2))
        binding.contentLayout.txtDescription3.text = Html.fromHtml(getString(R.string.settingsAlwaysOnWindowStep3))
        binding.contentLayout.txtDescription4.text = Html.fromHtml(getString(R.string.settingsAlwaysOnWindowStep4))


        binding.contentLayout.buttonOpenVpnSettings.setOnClickListener { openDeviceSettings() }

        binding.ivBackKillSwitch.setOnClickListener {
            // The cast throws if the fragment is hosted by any activity other than MainActivity.
            val act = requireActivity() as MainActivity
            act.backStack()
        }

    }
    private fun openDeviceSettings() {
        // If no app can handle the VPN settings intent, the exception is only logged and the
        // screen stays as it is.
        try {
            startActivity(Intent(Settings.ACTION_VPN_SETTINGS))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
