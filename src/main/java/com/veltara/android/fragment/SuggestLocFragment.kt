/*
 * Lets the user pick a location and submit it to the server as a vote. The picked text comes in
 * through the activity-scoped SharedViewModel and is shown in tvLocation when the fragment
 * resumes; the location list it opens belongs to the same activity. The vote button checks that a
 * location is set and that the network is available, then submitLocation sends one request tagged
 * with the device's ANDROID_ID and shows the result in a toast. A Realm instance is opened in
 * onCreate and closed in onDestroy.
 */
package com.veltara.android.fragment

import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.veltara.android.activity.MainActivity
import com.veltara.android.databinding.FragmentSuggestLocBinding
import com.veltara.android.rest.HttpClientFactory
import com.veltara.android.rest.RequestListener
import com.veltara.android.rest.common.Request
import com.veltara.android.server.SharedViewModel
import com.veltara.android.util.CommonUtlites
import com.veltara.android.util.ConnectivityUtil
import com.google.gson.JsonObject

import io.realm.Realm

import okhttp3.Credentials

import org.json.JSONException
import org.json.JSONObject

class SuggestLocFragment : Fragment() {

    /**
     * Obtained from the activity's ViewModelProvider in onCreate, so other fragments of the same
     * activity share it; it is non-null from then on.
     */
    var sharedViewModel: SharedViewModel? = null
    lateinit var suggestLocBinding: FragmentSuggestLocBinding
    lateinit var veltaRaDB: Realm
    lateinit var httpClientFactory: HttpClientFactory
    private var voteRequest: Request<JsonObject>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Each getDefaultInstance call must be matched by a close, which onDestroy does.
        veltaRaDB = Realm.getDefaultInstance()
        httpClientFactory = HttpClientFactory()
    }

    override fun onDestroy() {
        veltaRaDB.close()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding has to be assigned before initView, which attaches listeners to its views.
        suggestLocBinding = FragmentSuggestLocBinding.inflate(inflater, container, false)
        initView()
        return suggestLocBinding.root
    }

    private fun initView() {
        suggestLocBinding.ivBackSuggestLoc.setOnClickListener {
            (requireActivity() as MainActivity).backStack()
        }

        suggestLocBinding.llSelectLoc.setOnClickListener {
            (requireActivity() as MainActivity).openFragment(VoteLocationList())
        }

        suggestLocBinding.btnVoteLoc.setOnClickListener {
            // An empty tvLocation means nothing has been picked yet, so no request is sent.
            if (suggestLocBinding.tvLocation.text.isNullOrEmpty()) {
                Toast.makeText(context, "Please select a location", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            if (ConnectivityUtil.isNetworkAvailableWithMessageNew(context)) {
                submitLocation()
            } else {
                Toast.makeText(context, "Please check your internet connection.", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tied to the view lifecycle owner, so the observer is removed when the view is destroyed.
        // An empty or null value keeps the text already shown.
        sharedViewModel!!.suggestLoc.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                suggestLocBinding.tvLocation.text = it
            }
        }
    }

    fun submitLocation() {
        CommonUtlites.showProgressDialog(context, "Submitting...")
        // The text is split on commas and only the second element is sent, trimmed. For example,
        // "A, B, C" gives "B", and text with no comma gives an empty string.
        val location = suggestLocBinding.tvLocation.text.toString().split(",")

        val cityName: String = if (location.size > 1) location[1].trim() else ""
        val androidId = Settings.Secure.getString(
            requireContext().contentResolver, Settings.Secure.ANDROID_ID
        )
        // Builds the HTTP Basic Authorization header value that the Request sends.
        val encoded = Credentials.basic(
            "api-user@vpn.example",
            "YOUR_API_PASSWORD"
        )

        // Kept in a field so the request object stays referenced while the call is running.
        voteRequest = com.veltara.android.rest.common.Request(
            httpClientFactory, com.veltara.android.rest.common.Request.Duration.LONG, encoded
        )
        voteRequest!!.start(
            { apiServices -> apiServices.voteForLoc(androidId, cityName) },
            object : RequestListener<JsonObject> {
                override fun onSuccess(response: JsonObject) {
                    CommonUtlites.cancelProgressDialog()
                    // The dialog is dismissed before this check, so it closes even when the
                    // fragment is no longer attached and no toast can be shown.
                    val context = context ?: return
                    // Expects the success body to hold a string "message" field.
                    val message = response.get("message").asString
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }

                override fun onError(throwable: Throwable) {
                    CommonUtlites.cancelProgressDialog()
                    Log.d("ErrorAPI", throwable.toString())
                    val context = context ?: return
                    Toast.makeText(context, "Please try again", Toast.LENGTH_LONG).show()
                }

                // Receives the raw error body. A JSON object with a "message" key has that message
                // shown, a JSON object without one gets a fixed toast, and text that is not a JSON
                // object gets the parse-error toast.
                override fun onError(body: String) {
                    Log.d("ErrorAPI", "onerror$body")
                    CommonUtlites.cancelProgressDialog()
                    val context = context ?: return
                    try {
                        val json = JSONObject(body)
                        if (json.has("message")) {
                            val message = json.getString("message")
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(context, "Error: Message not found", Toast.LENGTH_LONG)
                                .show()
                        }
                    } catch (e: JSONException) {
                        Log.e("ErrorAPI", "JSON parsing error: " + e.message)
                        Toast.makeText(context, "Error: Unable to parse JSON", Toast.LENGTH_LONG)
                            .show()
                    }
                }
            })
    }
}
