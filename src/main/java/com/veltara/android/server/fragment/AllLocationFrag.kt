/*
 * Shows the servers stored in the default Realm as a list grouped by country, and lets the user
 * pick one. The list is rebuilt from Realm either in alphabetical country order or in latency
 * order, depending on the string last posted to the activity-scoped SharedViewModel. The search
 * box filters the adapter that was last built. Pull-to-refresh asks SyncServerViewModel to sync,
 * which reports back through onGetDevices or openErrorDialogue. The fastest and random shortcuts
 * move the IsSelected flag in one transaction and hand the server to MainActivity, while a tap on
 * a list row hands the server to the parent LocationFrag.
 */
package com.veltara.android.server.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.activity.MainActivity
import com.veltara.android.databinding.FragmentAllLocationBinding
import com.veltara.android.server.SharedViewModel
import com.veltara.android.server.SyncServerNavigator
import com.veltara.android.server.adapter.Child_Adapter
import com.veltara.android.server.adapter.Parent_Adapter
import com.veltara.android.server.model.Parent_Server_Model
import com.veltara.android.server.model.ServerPro
import com.veltara.android.viewmodel.SyncServerViewModel

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import java.util.Random

import javax.inject.Inject

class AllLocationFrag : Fragment(), SyncServerNavigator,
    Child_Adapter.ServerClickListenerChild, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView; almost every method reads it, so none of them may run before the view
     * is created.
     */
    lateinit var allLocationBinding: FragmentAllLocationBinding
    val TAG = "AllLocationFrag"
    var adapter_parent: Parent_Adapter? = null
    var lstAllServers: ArrayList<ServerPro>? = null
    val lstAllServersPro: ArrayList<ServerPro>? = null
    var llEmptyRecord: Group? = null
    /**
     * True while the search box holds text, so the hide-and-reload step in beforeTextChanged runs
     * once per search instead of on every keystroke.
     */
    var isSearch: Boolean = false
    var mContext: Context? = null
    /**
     * Holds the server picked by the last fastest or random tap; only its CFID is used, to fetch
     * the row again.
     */
    var serverPro: ServerPro = ServerPro()
    /**
     * Opened in onCreateView; all queries and selection transactions go through this handle.
     */
    lateinit var veltaRaDB: Realm

    /**
     * Filled by activityComponent.inject(this) in onCreateView, which onRefresh relies on.
     */
    @Inject
    lateinit var syncServersViewModel: SyncServerViewModel


    lateinit var sharedViewModel: SharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment of that activity shares one instance; its
        // value is the ordering string.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        mContext = context
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        allLocationBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_all_location, container, false
        )
        lstAllServers = arrayListOf()

        Log.d(TAG, "All Fragment on create")
        var activityComponentFactory = GWVPNApplication.appComponent.provideActivityComponent()
        var activityComponent = activityComponentFactory.create()
        // Must run before onRefresh touches syncServersViewModel.
        activityComponent.inject(this)

        veltaRaDB = Realm.getDefaultInstance()
        allLocationBinding.swipeLayout.setOnRefreshListener(this)

        // Bound to the view lifecycle, so the observer stops with the view; "SortByLatency" picks
        // latency order and any other posted value falls back to country order.
        sharedViewModel.getSharedData().observe(viewLifecycleOwner) {
            Log.d("ObserveChangesFormHost", it.toString())
            when (it) {
                "SortByLatency" -> {
                    sortAllServerByLatency()
                }
                else -> {
                    loadAllServer()
                }
            }

        }
        // On the first keystroke this hides llTop and rebuilds the list, every change then filters
        // it, and clearing the text rebuilds the full list and shows llTop again.
        allLocationBinding.edtSearchServers.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // called before text is changed
                if (!isSearch) {
                    allLocationBinding.llTop.visibility = View.GONE
                    isSearch = true
                    // Rebuilding here gives the onTextChanged call that follows a fresh,
                    // unfiltered adapter to filter.
                    loadInChosenOrder()
                    Log.d("OnTextChange", "beforeTextChanged 01")
                }
                Log.d("OnTextChange", "beforeTextChanged")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // called when text is changed
                if (s.toString().isEmpty()) {
                    // When the text is cleared the list is rebuilt, and filter("") below still
                    // runs on the new adapter.
                    loadInChosenOrder()
                    allLocationBinding.llTop.visibility = View.VISIBLE
                    isSearch = false
                    Log.d("OnTextChange", "loadData")
                }
                Log.d("OnTextChange", "onTextChanged")
                // Depends on adapter_parent having been built by one of the load methods.
                filter(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
                // called after text is changed
                Log.d("OnTextChange", "afterTextChanged")
            }
        })
        OnClick()
        return allLocationBinding.root
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "All Fragment on Resume");
        // Rebuilds the list on every return to the fragment, so servers changed elsewhere show up.
        loadInChosenOrder()
        initViews()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    public fun initViews() {
        // Only caches the empty-record group from the binding.
        llEmptyRecord = allLocationBinding.llEmptyRecord

    }

    public fun OnClick() {
        allLocationBinding.llFastServer.setOnClickListener {

            // Sorting by "Letancy" ascending puts the lowest-latency server first; on an empty
            // table the tap does nothing.
            serverPro = veltaRaDB.where(ServerPro::class.java).sort("Letancy", Sort.ASCENDING)
                .findAll().firstOrNull() ?: return@setOnClickListener
            // The previously selected row is read before the transaction, and the chosen row is
            // fetched again by CFID.
            var serverProSelected: ServerPro? =
                veltaRaDB.where(ServerPro::class.java).equalTo("IsSelected", true).findFirst()
            var serverProSearched: ServerPro? = veltaRaDB.where(ServerPro::class.java)
                .equalTo("CFID", serverPro.getCFID()).findFirst()
            // Clearing the old flag and setting the new one in one transaction moves the selection
            // in a single step; if the fastest server was already selected, it is cleared and then
            // set back to true.
            veltaRaDB.executeTransaction {


                if (serverProSelected != null) {
                    serverProSelected!!.setSelected(false)
                    veltaRaDB.insertOrUpdate(serverProSelected)
                }
                serverProSearched!!.setSelected(true)
                veltaRaDB.insertOrUpdate(serverProSearched)

            }
            (context as MainActivity).setConfigProxy(serverProSearched!!)
            startActivity(Intent(context, MainActivity::class.java))
        }

        allLocationBinding.llRandomServer.setOnClickListener {
            // Picks a uniformly random stored server and selects it the same way as the fastest
            // shortcut.
            val results = veltaRaDB.where(ServerPro::class.java).sort("Letancy", Sort.ASCENDING)
                .findAll()
            // With N results, max is N-1 and nextInt(max + 1) picks an index from 0 to N-1, e.g. 5
            // rows give 0..4. With no server stored yet the tap does nothing.
            if (results.isEmpty()) return@setOnClickListener
            val max = results.size - 1
            serverPro = results[if (max >= 0) Random().nextInt(max + 1) else 0]!!

            var serverProSelected: ServerPro? =
                veltaRaDB.where(ServerPro::class.java).equalTo("IsSelected", true).findFirst()
            var serverProSearched: ServerPro? = veltaRaDB.where(ServerPro::class.java)
                .equalTo("CFID", serverPro.getCFID()).findFirst()
            veltaRaDB.executeTransaction {


                if (serverProSelected != null) {
                    serverProSelected!!.setSelected(false)
                    veltaRaDB.insertOrUpdate(serverProSelected)
                }
                serverProSearched!!.setSelected(true)
                veltaRaDB.insertOrUpdate(serverProSearched)

            }
            (context as MainActivity).setConfigProxy(serverProSearched!!)
            startActivity(Intent(context, MainActivity::class.java))
        }
    }


    /**
     * Builds one parent row per distinct countryName, in ascending name order, each holding all
     * servers of that country, their count and the flag of the distinct row. For example, servers
     * in two countries, two in one and one in the other, give 2 parents with counts 2 and 1.
     * Countries whose child query is empty are skipped. Each call builds a new adapter, so any
     * search filter is reset.
     */
    fun loadAllServer() {


        Log.d(TAG, "All Fragment loadserver");

        var parentDistinct: RealmResults<ServerPro> =
            veltaRaDB.where(ServerPro::class.java).distinct("countryName")
                .sort("countryName", Sort.ASCENDING).findAll()
        var lstAllParentServer: MutableList<Parent_Server_Model> = mutableListOf()

        Log.d(TAG, parentDistinct.asJSON())

        parentDistinct.forEachIndexed { _, serverPro ->
            var lstChildServer: RealmResults<ServerPro> =
                veltaRaDB.where(ServerPro::class.java)
                    .equalTo("countryName", serverPro.getCountryName())
                    .findAll()
            if (lstChildServer != null && lstChildServer.isNotEmpty()) {
                lstAllParentServer.add(
                    Parent_Server_Model(
                        serverPro.getCountryName(),
                        lstChildServer.size,
                        serverPro.getFlag(),
                        lstChildServer
                    )
                )
            }
        }
        adapter_parent = Parent_Adapter(lstAllParentServer, context, this)
        allLocationBinding.recommendedloclist.layoutManager = LinearLayoutManager(context)
        allLocationBinding.recommendedloclist.isNestedScrollingEnabled = false
        allLocationBinding.recommendedloclist.adapter = adapter_parent


    }

    // Reloads the list in the order last chosen on the locations screen.
    fun loadInChosenOrder() {
        if (sharedViewModel.getSharedData().value == "SortByLatency") sortAllServerByLatency() else loadAllServer()
    }

    /**
     * Same grouping as loadAllServer, but countries are ordered by the Letancy of the row Realm
     * keeps for each distinct country; the child lists are not sorted.
     */
    fun sortAllServerByLatency() {


        Log.d(TAG, "All Fragment loadserver");

        var parentDistinct: RealmResults<ServerPro> =
            veltaRaDB.where(ServerPro::class.java).distinct("countryName")
                .sort("Letancy", Sort.ASCENDING).findAll()
        var lstAllParentServer: MutableList<Parent_Server_Model> = mutableListOf()

        Log.d(TAG, parentDistinct.asJSON())

        parentDistinct.forEachIndexed { _, serverPro ->
            var lstChildServer: RealmResults<ServerPro> =
                veltaRaDB.where(ServerPro::class.java)
                    .equalTo("countryName", serverPro.getCountryName())
                    .findAll()
            if (lstChildServer != null) {
                if (lstChildServer.size > 0)
                    lstAllParentServer.add(
                        Parent_Server_Model(
                            serverPro.getCountryName(),
                            lstChildServer.size,
                            serverPro.getFlag(),
                            lstChildServer
                        )
                    )
            }
        }
        adapter_parent = Parent_Adapter(lstAllParentServer, context, this)
        allLocationBinding.recommendedloclist.layoutManager = LinearLayoutManager(context)
        allLocationBinding.recommendedloclist.isNestedScrollingEnabled = false
        allLocationBinding.recommendedloclist.adapter = adapter_parent

    }

    override fun onDetach() {
        super.onDetach()
        // Clears the context cached in onCreate.
        mContext = null
    }

    /**
     * Precondition: a load method has run, or the non-null assertion throws.
     */
    fun filter(text: String) {
        adapter_parent!!.filterData(text)
    }

    /**
     * Sync finished: stop the refresh spinner and rebuild the list in the current order.
     */
    override fun onGetDevices() {
        allLocationBinding.swipeLayout.isRefreshing = false

        loadInChosenOrder()
        initViews()
    }

    override fun onMethodGetCurrentDevice(tokenID: Int, position: Int) {
        TODO("Not yet implemented")
    }


    override fun onMethodRemoveDevice(position: Int) {
        TODO("Not yet implemented")
    }


    /**
     * Sync failed: stop the spinner so the user can pull again, and show a toast.
     */
    override fun openErrorDialogue() {
        allLocationBinding.swipeLayout.isRefreshing = false
        Toast.makeText(context, "Something went wrong please try again", Toast.LENGTH_LONG).show()
    }

    /**
     * Forwards the server only when this fragment is nested inside a LocationFrag; otherwise it
     * does nothing.
     */
    fun setConfig(serverPro: ServerPro) {
        var locationFrag = this.getParentFragment() as? LocationFrag


        if (locationFrag != null) {
            locationFrag.setConfigProxy(serverPro)
        }
    }

    override fun onServerClick(serverId: String?) {

        // Looks the row up by CFID; the assertion on the next line throws if no server has that
        // id.
        var clickedServer = veltaRaDB.where(ServerPro::class.java).equalTo("CFID", serverId).findFirst()
        Toast.makeText(context, clickedServer!!.getIp(), Toast.LENGTH_LONG).show()
        // As in setConfig, the server reaches a parent only if that parent is a LocationFrag; the
        // row's IP is toasted either way.
        var locationFrag: LocationFrag? = parentFragment as? LocationFrag

        if (locationFrag != null) {
            locationFrag.setConfigProxy(clickedServer)
        }
    }

    override fun onRefresh() {
        // Binds the view model into the layout and registers this fragment as its navigator, so
        // onGetDevices or openErrorDialogue is called back here.
        allLocationBinding.viewmodel = syncServersViewModel
        syncServersViewModel.setNavigator(this)
        // Marks loading before the background update starts.
        syncServersViewModel.dataLoading.set(true)
        syncServersViewModel.updateDeviceInBackground()
        allLocationBinding.recommendedloclist.postDelayed({

        }, 2000)

    }
}
