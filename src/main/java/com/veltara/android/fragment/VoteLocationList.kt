/*
 * Shows a searchable list of countries and hands the one the user taps to the activity-scoped
 * SharedViewModel, then navigates back. When the view is built, the country list comes from the
 * server if a network is available and no VPN is connected; otherwise it is read straight from
 * Realm. After a download, each country is saved to Realm and the list is rebuilt from Realm.
 * Every rebuild clears the shared `list`, refills it and installs a new CountryAdapter over it.
 * The search field filters through whichever adapter was installed last.
 */
package com.veltara.android.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.veltara.android.activity.MainActivity
import com.veltara.android.databinding.FragmentVoteLocationListBinding
import com.veltara.android.model.CountryList
import com.veltara.android.rest.HttpClientFactory
import com.veltara.android.rest.RequestListener
import com.veltara.android.rest.common.Request
import com.veltara.android.server.SharedViewModel
import com.veltara.android.suggestLocation.CountryAdapter
import com.veltara.android.util.ConnectivityUtil
import com.google.gson.JsonObject
import io.realm.Realm
import io.realm.Sort
import okhttp3.Credentials

class VoteLocationList : Fragment(), CountryAdapter.CountryClickListenerChild {

    lateinit var locationListBinding: FragmentVoteLocationListBinding
    lateinit var veltaRaDB: Realm
    private lateinit var countriesRequest: Request<JsonObject>
    var countryAdapter: CountryAdapter? = null
    var sharedViewModel: SharedViewModel? = null
    /**
     * Set true on the first edit of a search and reset when the field becomes empty, so the full
     * reload in beforeTextChanged runs once per search rather than on every keystroke.
     */
    var isSearch = false
    /**
     * Backing list handed to each new adapter; loadAllServer and getSuggestLoc both clear it
     * before refilling.
     */
    val list = arrayListOf<CountryList>()
    lateinit var httpClientFactory: HttpClientFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so a location set here can be read by other fragments of the
        // same activity.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        veltaRaDB = Realm.getDefaultInstance()
        httpClientFactory = HttpClientFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        locationListBinding = FragmentVoteLocationListBinding.inflate(inflater, container, false)
        initView()
        searchLoc()
        return locationListBinding.root
    }

    private fun searchLoc() {
        locationListBinding.edtSearchServers.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Reloading on the first edit also creates an adapter if the network request is
                // still pending, so filter() below has one to act on.
                if (!isSearch) {
                    isSearch = true
                    loadAllServer()
                    Log.d("OnTextChange", "beforeTextChanged 01")
                }
                Log.d("OnTextChange", "beforeTextChanged")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Clearing the field restores the full list and ends the search; filter("") then
                // runs on that fresh adapter.
                if (s.toString().isEmpty()) {
                    loadAllServer()
                    isSearch = false
                    Log.d("OnTextChange", "loadData")
                }
                Log.d("OnTextChange", "onTextChanged")
                filter(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
                Log.d("OnTextChange", "afterTextChanged")
            }
        })
    }

    private fun initView() {
        // A fetch happens only when both checks pass, for example online with no VPN; with a VPN
        // up or no network, stored countries are shown.
        if (!ConnectivityUtil.isVpnConnected(context) && ConnectivityUtil.isNetworkAvailableWithMessageNew(
                context
            )
        ) {
            getSuggestLoc()
        } else {
            loadAllServer()
        }

        locationListBinding.ivBackKillSwitch.setOnClickListener { (requireActivity() as MainActivity).backStack() }
    }

    /**
     * Reads every stored CountryList sorted by name ascending, so rows "Spain" and "France" show
     * as France, Spain. It then installs a new adapter and hides the progress view.
     */
    fun loadAllServer() {
        list.clear()
        val storedCountries = veltaRaDB.where(CountryList::class.java).sort("name", Sort.ASCENDING)
            .findAll()
        for (country in storedCountries) {
            list.add(country)
        }
        countryAdapter = CountryAdapter(list, context, this)
        locationListBinding.rvCountryList.layoutManager = LinearLayoutManager(context)
        locationListBinding.rvCountryList.isNestedScrollingEnabled = false
        locationListBinding.rvCountryList.adapter = countryAdapter

        locationListBinding.llProgress.visibility = View.GONE
    }

    private fun getSuggestLoc() {
        // Entries added to the list in onSuccess are replaced when loadAllServer clears it again,
        // so the screen always reflects Realm.
        list.clear()
        val authToken = Credentials.basic(
            "YOUR_API_USER", "YOUR_API_PASSWORD"
        )

        countriesRequest = Request<JsonObject>(
            httpClientFactory,
            Request.Duration.LONG,
            authToken
        )


        countriesRequest.start(
            { obj -> obj.getSuggestLoc() },
            object : RequestListener<JsonObject> {
                override fun onSuccess(response: JsonObject) {
                    val countryArray = response.getAsJsonArray("countryList")

                    // Each entry is saved in its own transaction with insertOrUpdate. An entry
                    // that lacks "code" or "name" throws, is logged and skipped, and the loop goes
                    // on with the next.
                    for (i in 0 until countryArray.size()) {
                        try {
                            val jsonObj = countryArray[i].asJsonObject
                            val code: String = jsonObj.get("code").asString
                            val name: String = jsonObj.get("name").asString
                            val country = CountryList(code, name)
                            list.add(country) // Adding the CountryList to the list

                            veltaRaDB.executeTransaction {
                                veltaRaDB.insertOrUpdate(country)
                            }
                        } catch (e: Exception) {
                            Log.d("getServerLost", e.toString())
                        }
                    }
                    // The shown list includes previously stored countries together with the new
                    // ones, in name order rather than response order.
                    loadAllServer()
                }

                // On either error form the progress view is hidden and the stored countries are
                // shown.
                override fun onError(throwable: Throwable) {
                    locationListBinding.llProgress.visibility = View.GONE
                    loadAllServer()
                }

                override fun onError(string: String) {
                    locationListBinding.llProgress.visibility = View.GONE
                    loadAllServer()
                }
            })
    }

    fun filter(text: String) {
        countryAdapter!!.filterData(text)
    }

    /**
     * Stores the tapped id in the shared view model before leaving, so observers see it once this
     * screen is popped.
     */
    override fun onServerClick(serverId: String?) {
        sharedViewModel!!.setSuggestLoc(serverId)
        (requireActivity() as MainActivity).backStack()
    }
}
