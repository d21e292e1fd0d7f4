/*
 * Shows server locations as a two-tab pager ("All Locations" and "Recommended"), offers a dialog
 * for choosing a sort order, and turns a ServerPro into a WireGuard tunnel. onCreate fetches the
 * activity-scoped SharedViewModel and injects settings. That injection must happen before onResume
 * or the sorting dialog, because both read settings.sortBy. A chosen or stored sort key is saved
 * to settings and published through the shared view model. setConfigProxy fills the shared
 * configProxy and peerProxy fields, resolves a Config, starts tunnel creation and then opens
 * MainActivity.
 */
package com.veltara.android.server.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.veltara.android.Application
import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.activity.MainActivity
import com.veltara.android.databinding.FragmentLocationsBinding
import com.veltara.android.prefs.Settings
import com.veltara.android.server.SharedViewModel
import com.veltara.android.server.adapter.PageAdapter
import com.veltara.android.server.model.ServerPro
import com.veltara.android.util.CommonUtlites
import com.veltara.android.util.ErrorMessages
import com.veltara.android.viewmodel.ConfigProxy
import com.veltara.android.viewmodel.PeerProxy
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.wireguard.config.Config

import javax.inject.Inject

import kotlinx.coroutines.launch

class LocationFrag : Fragment() {
    var pageAdapter: PageAdapter? = null
    var sharedViewModel: SharedViewModel? = null
    /**
     * Choice made in the sorting dialog; it stays empty until a switch is turned on, and the field
     * is not reset when the dialog is opened again.
     */
    var sortBy = ""
    lateinit var dialog: Dialog
    lateinit var serverListEZBinding: FragmentLocationsBinding
    lateinit var config: Config

    var peerProxy: PeerProxy = PeerProxy()
    var configProxy: ConfigProxy = ConfigProxy()

    /**
     * Last value read from settings.sortBy, refreshed in onResume and on every opening of the
     * dialog.
     */
    var sortByServer: String? = ""
    @Inject
    lateinit var settings: Settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity() means every fragment of the same activity gets this same
        // SharedViewModel instance.
        sharedViewModel = ViewModelProvider(
            requireActivity()
        ).get(SharedViewModel::class.java)
        GWVPNApplication.getAppComponent().provideActivityComponent().create().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        serverListEZBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_locations, container, false)
        onClickEvent()
        serverListEZBinding.tabLayout.addTab(serverListEZBinding.tabLayout.newTab().setText("All Locations"))
        serverListEZBinding.tabLayout.addTab(serverListEZBinding.tabLayout.newTab().setText("Recommended"))
        serverListEZBinding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // tabCount is 2 here because exactly two tabs were added above, so the adapter is sized to
        // match them.
        pageAdapter = PageAdapter(childFragmentManager, serverListEZBinding.tabLayout.tabCount)
        serverListEZBinding.viewPager.adapter = pageAdapter
        // Syncs pager to tabs so swiping moves the tab indicator; the tab listener below handles
        // the reverse direction.
        serverListEZBinding.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                serverListEZBinding.tabLayout
            )
        )
        //Here I am attching the viewpager with the tablayout
        serverListEZBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                serverListEZBinding.viewPager.currentItem = tab!!.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        serverListEZBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            // The sort icon is shown only on page 0; INVISIBLE on page 1 hides it but keeps its
            // layout space.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        serverListEZBinding.viewPager.currentItem = position
                        serverListEZBinding.ivSorting.visibility = View.VISIBLE
                        val allLocationPage: AllLocationFrag =
                            serverListEZBinding.viewPager.adapter?.instantiateItem(serverListEZBinding.viewPager, serverListEZBinding.viewPager.currentItem) as AllLocationFrag
                    }
                    1 -> {
                        serverListEZBinding.ivSorting.visibility = View.INVISIBLE
                        serverListEZBinding.viewPager.currentItem = position
                    }
                }
            }
        })
        return serverListEZBinding.root
    }

    override fun onResume() {
        super.onResume()
        Log.d("CheckSortServer", "onResume")
        // A non-empty stored key is published again on every resume, so view-model observers
        // receive the saved order each time this fragment returns to the foreground.
        sortByServer = settings!!.sortBy
        if (sortByServer!!.isNotEmpty()) {
            sharedViewModel!!.setSharedData(sortByServer)
        }
    }

    private fun onClickEvent() {
        serverListEZBinding.ivSorting.setOnClickListener { v: View? -> showSortingDialogue() }
        serverListEZBinding.ivBackSetting.setOnClickListener { v: View? -> (requireActivity() as MainActivity).backStack() }
    }

    private fun showSortingDialogue() {
        sortByServer = settings!!.sortBy
        Log.d("CheckSortServer", sortByServer!!)
        dialog = CommonUtlites.getDialog(context, R.layout.dialogue_sorting_option)
        val rdSortByName: SwitchCompat = dialog.findViewById(R.id.rdSortByName)
        val rdSortByLatency: SwitchCompat = dialog.findViewById(R.id.rdSortByLatency)
        val btnSort: MaterialButton = dialog.findViewById(R.id.btnSort)
        val linearLayout: ConstraintLayout = dialog.findViewById(R.id.llOutside)
        val llTop: LinearLayout = dialog.findViewById(R.id.llTop)
        val llBottom: LinearLayout = dialog.findViewById(R.id.llBottom)
        // Pre-checks the switch matching the stored key; any other value leaves both off. The
        // listeners are attached only afterwards, so this does not set sortBy.
        if (sortByServer == "SortByName") {
            rdSortByName.isChecked = true
        } else if (sortByServer == "SortByLatency") {
            rdSortByLatency.isChecked = true
        }
        // The two switches act as an exclusive pair. Turning one on turns the other off, which
        // fires that listener with false, and the if (b) check ignores it.
        rdSortByName.setOnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean ->
            if (b) {
                sortBy = "SortByName"
                rdSortByLatency.isChecked = false
            }
        }
        rdSortByLatency.setOnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean ->
            if (b) {
                sortBy = "SortByLatency"
                rdSortByName.isChecked = false
            }
        }
        btnSort.setOnClickListener { v: View? ->
            Log.d("CheckSortServer", "$sortBy sortBy")
            // Empty means no switch has been turned on since the fragment was created, so the
            // dialog closes without saving or publishing.
            if (sortBy.equals("")) {
                dialog.dismiss()
                return@setOnClickListener
            } else {
                // Saved first, then published, so a later onResume republishes the same key.
                settings!!.sortBy = sortBy
                sharedViewModel!!.setSharedData(sortBy)
                dialog.dismiss()
            }
        }

        // llTop and llBottom close the dialog without saving, as does any path that skips btnSort.
        llTop.setOnClickListener {
            dialog.dismiss()
        }

        llBottom.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Builds the interface from stored settings and the peer from the server, then creates the
     * tunnel "VeltaRaVPN".
     */
    fun setConfigProxy(serverPro: ServerPro) {
        Log.d("checkPeer", "IP ${settings!!.wireGuardIpAddress}")

        configProxy.getInterface().setAddresses(settings!!.wireGuardIpAddress.toString())
        configProxy.getInterface().setPrivateKey(settings!!.wireGuardPrivateKey.toString())
        configProxy.getInterface().setDnsServers(serverPro.dns1 + "," + serverPro.dns2)
        peerProxy.allowedIps = serverPro.allowedIPs
        peerProxy.publicKey = serverPro.publicKey
        peerProxy.endpoint = serverPro.ip + ":" + serverPro.port
        val newConfig: Config
        try {
            // If resolveNew throws, a toast shows the exception text and the method returns before
            // any tunnel is created or activity started.
            newConfig = configProxy.resolveNew(peerProxy)
        } catch (t: Throwable) {
            ErrorMessages[t]
            Toast.makeText(context, t.toString(), Toast.LENGTH_LONG).show()
            return
        }
        // Runs in the activity's lifecycle scope, not this fragment's. launch returns at once, so
        // MainActivity is started while create may still be running.
        requireActivity().lifecycleScope.launch {
            Application.getTunnelManager().create(
                "VeltaRaVPN",
                newConfig
            )
        }
        startActivity(Intent(context, MainActivity::class.java))
    }
}
