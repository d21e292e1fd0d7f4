/*
 * Shows two grids of servers read from a Realm instance that is opened in onCreate and closed in
 * onDestroy. The recommended grid is filled as soon as the view is created. The full list is
 * filled after a one-second delay in a main-thread coroutine, which then hides the loader and
 * reveals the lists. Tapping a server moves the IsSelected flag to it in a transaction, passes it
 * to the host MainActivityTV and starts that activity. setNavigationMenuCallback must run before
 * the view is created, because both adapters are built with that callback.
 */
package com.veltara.android.server.tv

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.activity.MainActivityTV
import com.veltara.android.databinding.FragmentTvServerBinding
import com.veltara.android.prefs.Settings
import com.veltara.android.server.SharedViewModel
import com.veltara.android.server.adapter.AdapterLocations
import com.veltara.android.server.model.ServerPro
import com.veltara.android.tvnavigation.interfaces.NavigationMenuCallback
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TvServerFragment : Fragment(), AdapterLocations.ServerClickListener {

    @Inject
    lateinit var settings: Settings
    private lateinit var navigationMenuCallback: NavigationMenuCallback
    /**
     * Has its own Job so that onDestroyView can cancel pending loads with cancelChildren while the
     * scope stays usable for a recreated view.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main.immediate)
    private lateinit var tvServerBinding: FragmentTvServerBinding
    /**
     * Both lists are reused across view recreations and are cleared before each refill, so their
     * entries do not pile up.
     */
    private val lstRecommendedSrv : ArrayList<ServerPro> = ArrayList()
    private val lstAllSrv : ArrayList<ServerPro> = ArrayList()
    private lateinit var recommendedAdapter : AdapterLocations
    private var sharedViewModel : SharedViewModel? = null
    private lateinit var serverAdapter: AdapterLocations
    /**
     * All queries and the selection transaction run on this instance from the main thread, which
     * is also the thread that opened it in onCreate.
     */
    private lateinit var veltaRaDB : Realm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        veltaRaDB = Realm.getDefaultInstance()
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        tvServerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tv_server, container, false)
        initView()
        return tvServerBinding.root
    }

    override fun onDestroyView() {
        // A load still waiting for its delay would fill a view that is gone.
        coroutineScope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    override fun onDestroy() {
        veltaRaDB.close()
        super.onDestroy()
    }


    private fun initView() {
        loadRecommendedServer()
        loadAllServer()
    }

    /**
     * Called only at the end of the delayed full load, so the loader stays on screen until the
     * full grid has its adapter.
     */
    private fun showView() {
        tvServerBinding.tvServerLoader.visibility = View.GONE
        tvServerBinding.textView17.visibility = View.VISIBLE
        tvServerBinding.rvFastServers.visibility = View.VISIBLE
        tvServerBinding.nestedScrollView.visibility = View.VISIBLE
    }

    private fun loadAllServer(){
        coroutineScope.launch(Dispatchers.Main) {
            delay(1000)
            // Every ServerPro row, sorted by countryName ascending, is copied into lstAllSrv.
            val allservers : RealmResults<ServerPro> = veltaRaDB.where(ServerPro::class.java).sort("countryName", Sort.ASCENDING).findAll()
            lstAllSrv.clear()
            for (item in allservers)
                lstAllSrv.add(item)
            serverAdapter = AdapterLocations(lstAllSrv, context, this@TvServerFragment, navigationMenuCallback, false)
            // Both grids use three columns.
            tvServerBinding.rvTvServers.layoutManager = GridLayoutManager(context, 3)
            tvServerBinding.rvTvServers.adapter = serverAdapter

            showView()
        }


    }

    private fun loadRecommendedServer() {

        // Takes up to three servers whose Letancy is strictly between 0 and 100, ordered by
        // country. For example, latencies 0, 40 and 120 leave only the server at 40.
        var recomendSrvs : RealmResults<ServerPro> = veltaRaDB.where(ServerPro::class.java).sort("countryName", Sort.ASCENDING).lessThan("Letancy", 100).greaterThan("Letancy", 0).limit(3).findAll()
        // No server with a latency in range: fall back to the single lowest-latency one
        if (recomendSrvs.size == 0){
            // If the table is empty, this also returns nothing and the recommended grid stays
            // empty.
            recomendSrvs = veltaRaDB.where(ServerPro::class.java).sort("Letancy", Sort.ASCENDING).limit(1).findAll()
        }
        lstRecommendedSrv.clear()
        for (server in recomendSrvs){
            lstRecommendedSrv.add(server)
        }
        recommendedAdapter = AdapterLocations(lstRecommendedSrv, context, this@TvServerFragment, navigationMenuCallback, true)
        tvServerBinding.rvFastServers.layoutManager = GridLayoutManager(context, 3)
        tvServerBinding.rvFastServers.adapter = recommendedAdapter


    }

    override fun onServerClick(serverId: String) {
        // Both rows are looked up before the transaction, so the single commit clears the old flag
        // and sets the new one.
        val selectedServer : ServerPro? = veltaRaDB.where(ServerPro::class.java).equalTo("IsSelected", true).findFirst()
        val currentSelectedServer : ServerPro? = veltaRaDB.where(ServerPro::class.java).equalTo("CFID", serverId).findFirst()

        veltaRaDB.executeTransaction { realm ->
            if (selectedServer != null) {
                selectedServer.setSelected(false)
                veltaRaDB.insertOrUpdate(selectedServer)
            }
            currentSelectedServer!!.setSelected(true)
            veltaRaDB.insertOrUpdate(currentSelectedServer)
        }
        if (currentSelectedServer != null){
            try{
                (context as MainActivityTV).setConfigProxy(currentSelectedServer)
                val intent =  Intent(context,MainActivityTV::class.java)
                startActivity(intent)
            }catch (err: Exception){
                err.toString()
            }


        }
    }

    /**
     * The callback is lateinit and both adapters read it, so it has to be set before onCreateView.
     */
    fun setNavigationMenuCallback(callback: NavigationMenuCallback) {
        navigationMenuCallback = callback
    }

    /**
     * Uses the binding, so it can run only after onCreateView.
     */
    public fun selectFirstItem(){
        tvServerBinding.rvTvServers.requestFocus()
    }

}
