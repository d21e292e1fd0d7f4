/*
 * Shows a searchable grid of servers stored in Realm on a TV screen and lets the user pick one.
 * onCreate opens a Realm instance and injects settings, and onCreateView inflates the binding and
 * attaches the key and text listeners. Each onResume loads every server into a three-column grid
 * after a one-second delay. Typing narrows the list to a four-column grid by name prefix. A click
 * moves the selection flag in a transaction and hands the server to the hosting MainActivityTV.
 * setNavigationMenuCallback must run before any load, filter or left key press, because each of
 * them reads that callback.
 */
package com.veltara.android.server.tv

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.activity.MainActivityTV
import com.veltara.android.databinding.FragmentTvSearchServerBinding
import com.veltara.android.prefs.Settings
import com.veltara.android.server.SharedViewModel
import com.veltara.android.server.adapter.AdapterLocations
import com.veltara.android.server.model.ServerPro
import com.veltara.android.tvnavigation.interfaces.NavigationMenuCallback

import io.realm.Case
import io.realm.Realm
import io.realm.Sort

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the adapter's click listener, so a click on a grid cell arrives in onServerClick.
 */
class TvSearchServerFragment : Fragment(), AdapterLocations.ServerClickListener {

    lateinit var tvSearchBinding: FragmentTvSearchServerBinding
    var recomendedAdapter: AdapterLocations? = null
    /**
     * Opened in onCreate and closed in onDestroy; every query in this fragment runs through it on
     * the main thread.
     */
    lateinit var veltaRaDB: Realm
    /**
     * Backing list reused by both loadAllServer and filter, which clear it, refill it and then
     * wrap it in a new adapter.
     */
    var lstRecommendedSrv = ArrayList<ServerPro>()
    /**
     * Read by both adapters and by the left key handler, so it must be set through
     * setNavigationMenuCallback first, or lateinit access throws.
     */
    private lateinit var navigationMenuCallback: NavigationMenuCallback
    val serverlist: List<ServerPro?> = ArrayList<ServerPro?>()
    /**
     * Main-dispatcher scope whose child jobs are cancelled in onDestroyView.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main.immediate)
    lateinit var sharedViewModel: SharedViewModel

    @Inject
    lateinit var settings: Settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        veltaRaDB = Realm.getDefaultInstance()
        // Fills the @Inject settings field.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        tvSearchBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_tv_search_server,
                container,
                false
            )
        onKeyListener()

        searchData()

        return tvSearchBinding.root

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

    override fun onResume() {
        super.onResume()
        selectFirstItem()
        // Runs on every resume, so returning to the screen re-reads all servers and replaces any
        // filtered result.
        loadAllServer()
    }

    private fun loadAllServer() {
        coroutineScope.launch(Dispatchers.Main) {
            // The one-second wait runs before the query and can be cancelled by onDestroyView.
            delay(1000)
            val result = veltaRaDB.where(ServerPro::class.java)
                .sort("countryName", Sort.ASCENDING)
                .findAll()
            // The Realm results are managed objects tied to veltaRaDB, so they stay usable only
            // while that instance is open.
            lstRecommendedSrv.clear()
            for (server in result) {
                lstRecommendedSrv.add(server)
            }

            recomendedAdapter = AdapterLocations(
                lstRecommendedSrv, context, this@TvSearchServerFragment,
                navigationMenuCallback
            )

            tvSearchBinding.rvSearchServer.layoutManager = GridLayoutManager(context, 3)
            tvSearchBinding.rvSearchServer.adapter = recomendedAdapter
            // Hides the waiting label only after the first full list is shown.
            tvSearchBinding.tvWait.visibility = View.GONE

        }
    }

    private fun searchData() {
        tvSearchBinding.tvSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                Log.d("OnTextChange", "beforeTextChanged")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clearing the text hides the not-found label but leaves the last filtered grid in
                // place.
                if (s.toString().isEmpty()) {
                    tvSearchBinding.tvNoFound.visibility = View.GONE
                    Log.d("OnTextChange", "loadData")

                } else {
                    Log.d("OnTextChange", "onTextChanged")
                    // Each non-empty change runs a new query. For example, "ge" matches a
                    // countryName of "Germany" or a name of "Geneva", ignoring case.
                    filter(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable) {
                Log.d("OnTextChange", "afterTextChanged")
            }
        })
    }


    override fun onServerClick(serverId: String) {
        // The previously selected server is found before the transaction, so the old flag can be
        // cleared and only one row stays flagged IsSelected.
        val previousSelection: ServerPro? = veltaRaDB.where(ServerPro::class.java)
            .equalTo("IsSelected", true)
            .findFirst()
        val serverPro: ServerPro? =
            veltaRaDB.where(ServerPro::class.java).equalTo("CFID", serverId).findFirst()
        // Clears the old flag and sets the new one in one write, so the two changes are saved
        // together.
        veltaRaDB.executeTransaction { realm ->
            if (previousSelection != null) {
                previousSelection.setSelected(false)
                veltaRaDB.insertOrUpdate(previousSelection)
            }
            serverPro!!.setSelected(true)
            veltaRaDB.insertOrUpdate(serverPro)
        }
        // Passes the server to the host's setConfigProxy and then starts MainActivityTV; an
        // exception from the cast or either call is caught and dropped.
        if (serverPro != null) {
            try {
                (context as MainActivityTV).setConfigProxy(serverPro)

                startActivity(Intent(context, MainActivityTV::class.java))

            } catch (e: Exception) {
                e.toString()

            }
        }
    }

    fun setNavigationMenuCallback(navigationMenuCallback: NavigationMenuCallback) {
        this.navigationMenuCallback = navigationMenuCallback
    }



 fun selectFirstItem() {
    }

    /**
     * The group joins the two beginsWith tests with OR, so a server matches if either its
     * countryName or its name starts with the text.
     */
    fun filter(text: String) {

        lstRecommendedSrv.clear()
        val result = veltaRaDB.where(ServerPro::class.java)
            .beginGroup().beginsWith("countryName", text, Case.INSENSITIVE)
            .or()
            .beginsWith("name", text, Case.INSENSITIVE)
            .endGroup().findAll()
        Log.d("OnTextChange", "filter$text")
        if (result != null) {
            Log.d("OnTextChange", "if $text")
            lstRecommendedSrv.addAll(result)

        }
        // An empty result shows tvNoFound over the now-empty grid.
        if (lstRecommendedSrv.size == 0) {
            Log.d("OnTextChange", "else $text")
            tvSearchBinding.tvNoFound.visibility = View.VISIBLE
        } else {
            tvSearchBinding.tvNoFound.visibility = View.GONE

        }
        Log.d("OnTextChange", "filter" + lstRecommendedSrv.size)
        recomendedAdapter =
            AdapterLocations(lstRecommendedSrv, context, this, navigationMenuCallback)
        tvSearchBinding.rvSearchServer.layoutManager = GridLayoutManager(context, 4)
        tvSearchBinding.rvSearchServer.adapter = recomendedAdapter

    }



    private fun onKeyListener() {
        // Only an ACTION_DOWN of D-pad left acts. The lambda's value is the final false, so the
        // key is never consumed and normal focus handling still runs.
        tvSearchBinding.tvSearch.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> { // D-pad left opens the navigation menu.
                        navigationMenuCallback.navMenuToggle(true)
                        false
                    }

                }
            }
            false

        }
    }

}
