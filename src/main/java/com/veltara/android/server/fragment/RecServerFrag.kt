/*
 * Lists servers from the local Realm database in a RecyclerView and handles the user's choice of
 * one. The fragment opens its own Realm instance in onCreate and closes it in onDestroy, and every
 * list it builds holds objects read from that instance. onCreateView fills the list with servers
 * whose Letancy lies strictly between 0 and 300. setRecommendedServer and sortAllServerByLatency
 * rebuild the same list with other queries and a new adapter. A click moves the IsSelected flag to
 * the clicked server and passes that server to MainActivity.
 */
package com.veltara.android.server.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.veltara.android.Application
import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.activity.MainActivity
import com.veltara.android.databinding.FragmentRecommendedSrvBinding
import com.veltara.android.prefs.Settings
import com.veltara.android.server.SharedViewModel
import com.veltara.android.server.adapter.AdapterLocations
import com.veltara.android.server.model.ServerPro
import com.veltara.android.util.ErrorMessages
import com.veltara.android.viewmodel.ConfigProxy
import com.veltara.android.viewmodel.PeerProxy
import com.wireguard.config.Config

import io.realm.Realm
import io.realm.Sort

import javax.inject.Inject

import kotlinx.coroutines.launch

class RecServerFrag : Fragment(), AdapterLocations.ServerClickListener {

    val TAG = "RecommendedSrvFragment"
    lateinit var config: Config
    lateinit var sharedViewModel: SharedViewModel
    lateinit var veltaRaDB: Realm
    lateinit var recommendedSrvBinding: FragmentRecommendedSrvBinding
    /**
     * Shared by all three list builders; each one clears it before refilling, and the adapter is
     * given this same list object.
     */
    var lstRecommendedSrv: ArrayList<ServerPro> = ArrayList()
    var recomendedAdapter: AdapterLocations? = null
    var configProxy: ConfigProxy = ConfigProxy()
    var peerProxy: PeerProxy = PeerProxy()

    @Inject
    lateinit var settings: Settings
    /**
     * The Realm instance must exist before onCreateView, because setRecommendedServerNew queries
     * it there; the inject call fills settings, which setConfigProxy reads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        veltaRaDB = Realm.getDefaultInstance()
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this)
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }
    override fun onDestroy() {
        super.onDestroy()
        veltaRaDB.close()
    }

    /**
     * Builds a WireGuard config from the stored interface address and private key plus the chosen
     * server's peer fields, creates a tunnel named VeltaRaVPN from it, then opens MainActivity.
     */
    private fun setConfigProxy(selectedServerPro: ServerPro) {
        Log.d("checkPeer", "IP " + settings.wireGuardIpAddress.toString())
        configProxy.`interface`.setAddresses(settings.wireGuardIpAddress.toString())
        configProxy.`interface`.setPrivateKey(settings.wireGuardPrivateKey.toString())
        configProxy.`interface`.setDnsServers(selectedServerPro.dns1+","+selectedServerPro.dns2)
        peerProxy.allowedIps=selectedServerPro.allowedIPs
        peerProxy.publicKey=selectedServerPro.publicKey
        peerProxy.endpoint=selectedServerPro.ip+":"+selectedServerPro.port

        // If resolveNew throws, a toast shows the error and the method returns before any tunnel
        // is created or activity started.
        val config = try {
            configProxy.resolveNew(peerProxy)
        } catch (e: Throwable) {
            ErrorMessages[e]
            val toast = Toast.makeText(context, e.toString(), Toast.LENGTH_LONG)
            toast.show()
            return
        }
        val tunnelName = "VeltaRaVPN"
        // Tunnel creation runs in the activity's lifecycle scope, so startActivity below does not
        // wait for it to finish.
        requireActivity().lifecycleScope.launch {
            Application.getTunnelManager().create(tunnelName, config)
        }
        startActivity(Intent(context, MainActivity::class.java))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        recommendedSrvBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_recommended_srv, container, false)
        initView()
        return recommendedSrvBinding.root
    }

    private fun initView() {
        setRecommendedServerNew()
    }

    private fun setRecommendedServerNew() {
        lstRecommendedSrv.clear()
        // Both bounds are exclusive: a server with Letancy 0 or 300 is left out, while one with
        // 299 is kept.
        val filtered = veltaRaDB.where(ServerPro::class.java)
            .lessThan("Letancy", 300).greaterThan("Letancy", 0).findAll()
        filtered.forEach {
            // The list holds live Realm objects, which stay readable only while veltaRaDB is
            // open.
            lstRecommendedSrv.add(it)
        }
        // Fall back to the lowest-latency server when none is in range
        if (lstRecommendedSrv.size == 0) {
            // Takes the single lowest-latency server, whatever its value; if the table is empty
            // the list stays empty and the adapter gets no rows.
            val serverPro = veltaRaDB.where(ServerPro::class.java)
                .sort("Letancy", Sort.ASCENDING).findFirst()
            if (serverPro != null) lstRecommendedSrv.add(serverPro)
        }
        recomendedAdapter = AdapterLocations(lstRecommendedSrv, context, this)
        recommendedSrvBinding.rvRecommendedServer.layoutManager = LinearLayoutManager(context)
        recommendedSrvBinding.rvRecommendedServer.adapter = recomendedAdapter
    }

    fun setRecommendedServer() {
        lstRecommendedSrv.clear()
        // Uses a narrower window, strictly between 0 and 190, and orders results by countryName
        // rather than by latency.
        val filtered = veltaRaDB.where(ServerPro::class.java)
            .sort("countryName",Sort.ASCENDING)
            .lessThan("Letancy", 190).greaterThan("Letancy", 0).findAll()
        filtered.forEach {
            lstRecommendedSrv.add(it)
        }
        recomendedAdapter = AdapterLocations(lstRecommendedSrv, context, this)
        recommendedSrvBinding.rvRecommendedServer.layoutManager = LinearLayoutManager(context)
        recommendedSrvBinding.rvRecommendedServer.adapter = recomendedAdapter
    }

    fun sortAllServerByLatency() {
        lstRecommendedSrv.clear()
        // No range filter here: every server is listed, in ascending Letancy order.
        val filtered = veltaRaDB.where(ServerPro::class.java)
            .sort("Letancy", Sort.ASCENDING).findAll()
        filtered.forEach {
            lstRecommendedSrv.add(it)
        }
        recomendedAdapter = AdapterLocations(lstRecommendedSrv, context, this)
        recommendedSrvBinding.rvRecommendedServer.layoutManager = LinearLayoutManager(context)
        recommendedSrvBinding.rvRecommendedServer.adapter = recomendedAdapter
    }

    override fun onServerClick(CFID: String) {
        // Both lookups run before the transaction, so the server selected earlier is found while
        // its flag is still true.
        val selectedServer =
            veltaRaDB.where(ServerPro::class.java).equalTo("IsSelected", true).findFirst()
        val clickServer = veltaRaDB.where(ServerPro::class.java)
            .equalTo("CFID", CFID)
            .findFirst()
        // The unselect and select are written in one transaction, so they are committed together.
        veltaRaDB.executeTransaction {
            if (selectedServer != null) {
                selectedServer.isSelected = false // set false to existing server
                veltaRaDB.insertOrUpdate(selectedServer) // unselect
            }
            clickServer!!.isSelected = true // set selected to new server

            // UPDATE selected server
            veltaRaDB.insertOrUpdate(clickServer)
        }

        if (clickServer != null) {
            try {
                (context as MainActivity?)!!.setConfigProxy(clickServer)
                startActivity(Intent(context, MainActivity::class.java))
            } catch (exception: Exception) {
                exception.toString()
            }
        }
    }
}
