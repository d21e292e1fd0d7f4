/*
 * Drives a single VPN tunnel from one screen. A tap goes to onConnectClicked, which disconnects an
 * UP tunnel, opens the PIN dialog when hasValidSession fails, or calls connect. connect may first
 * request a WireGuard key and resume through keyGenerationCallback and onKeyGenerationEnded; it
 * then builds the tunnel with makeTunnel and switches it with setTunnelStat. The tunnel, the open
 * PIN dialog and the key wait are fields shared by these callbacks, which run on the main thread
 * or are posted to it. onResume and loadTunnel call enforceSession, which brings an UP tunnel down
 * when no session is valid; the expiry broadcast brings it down directly.
 */
package com.veltara.android.fragment

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.veltara.android.Application
import com.veltara.android.BR
import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.TimeExpiryService
import com.veltara.android.activity.MainActivity
import com.veltara.android.activity.MainActivityTV
import com.veltara.android.databinding.FragmentConnectBinding
import com.veltara.android.databinding.PinDialogueBinding
import com.veltara.android.model.ObservableTunnel
import com.veltara.android.model.ProtocolViewModel
import com.veltara.android.model.TImerViewModel
import com.veltara.android.prefs.EncryptedUserPreference
import com.veltara.android.prefs.PackagesPreference
import com.veltara.android.prefs.Settings
import com.veltara.android.server.fragment.LocationFrag
import com.veltara.android.server.model.ServerPro
import com.veltara.android.util.ErrorMessages
import com.veltara.android.activity.ConfigProxyHost
import com.veltara.android.viewmodel.ExpiryTimerVM
import com.veltara.android.widget.ToggleSwitch
import com.wireguard.android.backend.Tunnel
import io.realm.Realm
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The connect screen: shows the selected server and the state of the tunnel "VeltaRaVPN", and
 * connects or disconnects it. Connecting needs a PIN session (session password and a pin
 * timestamp in the future); without one the PIN dialog asks for a PIN first. While a session
 * exists, TimeExpiryService counts it down; its broadcasts show the time left and take the tunnel
 * down when the session expires.
 */
class ConnectFragment : Fragment() {

    /**
     * Filled by the inject(this) call in onCreate. As with the other lateinit fields, reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var encryptedUserPreference: EncryptedUserPreference

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var viewModelProtocol: ProtocolViewModel

    @Inject
    lateinit var tImerViewModel: TImerViewModel

    @Inject
    lateinit var packagesPreference: PackagesPreference

    /**
     * Set in onCreateView. Methods that can run after the view is gone check view == null before
     * touching it.
     */
    lateinit var binding: FragmentConnectBinding

    val TAG = "ConnectFragment"

    /**
     * The tunnel named TUNNEL_NAME, or null until findTunnel finds it. Only showTunnel changes it,
     * and it moves tunnelStateCallback along with it.
     */
    var tunnel: ObservableTunnel? = null

    /**
     * Bound as the layout's item variable. expiryReceiver writes the formatted time left into it,
     * and onResume clears it when there is no session.
     */
    private val expiryTimer = ExpiryTimerVM()

    /**
     * Non-null while a PIN dialog is open. It blocks a second dialog and gates sessionListener,
     * and pinDialogBinding is set and cleared together with it.
     */
    private var pinDialog: Dialog? = null
    private var pinDialogBinding: PinDialogueBinding? = null

    // Set while a connection waits for the WireGuard key being generated.
    private var waitingForKey = false

    /**
     * The system VPN consent screen launched by setTunnelStat; when it comes back OK the start is
     * tried again.
     */
    val permissionActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A refused or cancelled consent returns another result code, and nothing happens.
                lifecycleScope.launch { setTunnelStat(requireActivity()) }
            }
        }

    // TimeExpiryService broadcasts: the time left, and the end of the session.
    private val expiryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            intent.getStringExtra("timeLeftFormatted")?.let {
                expiryTimer.expiryTime = it
                tImerViewModel.setExpiryTimerData(it)
            }
            // takeTunnelDown runs here without checking the tunnel's state or the session.
            if (intent.getBooleanExtra("DisconnectedService", false)) {
                lifecycleScope.launch { takeTunnelDown() }
            }
        }
    }

    // Tunnel state changes come from the backend's thread.
    private val tunnelStateCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // BR._all covers notifyChange on the whole object, and view?.post drops the update
            // once the view is gone.
            if (propertyId == BR.state || propertyId == BR._all) {
                view?.post { updateConnectLabel() }
            }
        }
    }

    // A verified PIN is stored by the key controller; once the stored session is valid the
    // connection goes on.
    private val sessionListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        if (pinDialog != null && hasValidSession()) {
            // Reached on any change to the account preferences while the dialog is open. It only
            // proceeds once the stored password and a future timestamp are both present.
            onPinVerified()
        }
    }

    // Key generation started for a connection: dataLoading goes back to false when it ends.
    private val keyGenerationCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // dataLoading changes both when loading starts and when it ends. Only the false value
            // is passed on, and onKeyGenerationEnded ignores it unless connect started the
            // generation.
            if (!viewModelProtocol.dataLoading.get()) {
                view?.post { onKeyGenerationEnded() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before onCreateView, which reads the injected fields.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConnectBinding.inflate(inflater, container, false)
        binding.item = expiryTimer
        binding.viewmodelProtocol = viewModelProtocol
        binding.viewmodelTim = tImerViewModel

        binding.ivConnectDesConnect.setOnClickListener { onConnectClicked() }
        binding.ivConnectDesConnectNew.setOnClickListener { onConnectClicked() }
        // The switch is only in the portrait layout.
        binding.root.findViewById<ToggleSwitch>(R.id.tunnel_switch)?.setOnClickListener {
            onConnectClicked()
            // The switch shows the tunnel state, not the tap: the binding sets it back.
            binding.invalidateAll()
        }
        binding.btnChangeServer.setOnClickListener { openLocations() }
        binding.llServerSelection.setOnClickListener { openLocations() }

        // Only an explicit true counts; null or false leave the dialog as it is. Observing with
        // viewLifecycleOwner ends the observation together with the view.
        viewModelProtocol.getPinRefusedLiveData().observe(viewLifecycleOwner) { refused ->
            if (refused == true) {
                onPinRefused()
            }
        }
        // Added once per view and removed in onDestroyView, so recreated views do not stack
        // callbacks on the shared view model.
        viewModelProtocol.dataLoading.addOnPropertyChangedCallback(keyGenerationCallback)

        showSelectedServer()
        // The server is shown at once, while the tunnel is looked up in the background and shown
        // when found.
        loadTunnel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Registered only between onResume and onPause. A session that ends while paused is caught
        // by enforceSession on the next resume.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(expiryReceiver, IntentFilter(TimeExpiryService.STOPWATCH_BR))
        // The countdown service runs only with a valid session; otherwise the time shown is
        // cleared.
        if (hasValidSession()) {
            requireContext().startService(Intent(requireContext(), TimeExpiryService::class.java))
        } else {
            expiryTimer.expiryTime = ""
        }
        enforceSession()
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(expiryReceiver)
        super.onPause()
    }

    override fun onDestroyView() {
        // Detaches from objects that outlive the view, namely the tunnel and the view model. The
        // dismiss also unregisters sessionListener through the dialog's dismiss listener.
        tunnel?.removeOnPropertyChangedCallback(tunnelStateCallback)
        viewModelProtocol.dataLoading.removeOnPropertyChangedCallback(keyGenerationCallback)
        pinDialog?.dismiss()
        super.onDestroyView()
    }

    suspend fun startTunnel(t: ObservableTunnel) {
        showConnecting(true)
        // The finally hides the progress even when the call throws or the coroutine is cancelled.
        try {
            setTunnelStateWithPermissionsResult(t, true, requireActivity())
        } finally {
            showConnecting(false)
        }
    }

    suspend fun stopTunnel(t: ObservableTunnel) {
        setTunnelStateWithPermissionsResult(t, false, requireActivity())
    }

    /**
     * There are three outcomes: an UP tunnel is switched off, the PIN dialog opens when no session
     * is valid, and otherwise connect(false) runs. For example, a DOWN tunnel with a pin timestamp
     * in the past opens the dialog.
     */
    private fun onConnectClicked() {
        lifecycleScope.launch {
            val t = tunnel
            if (t != null && t.state == Tunnel.State.UP) {
                // Disconnecting needs no session.
                setTunnelStat(requireActivity())
                return@launch
            }
            if (!hasValidSession()) {
                showPinDialog()
                return@launch
            }
            connect(false)
        }
    }

    /**
     * Brings the tunnel up for the selected server. The config needs the WireGuard key: without
     * one it is generated first, and the tunnel is then made again with it.
     */
    private suspend fun connect(keyGenerated: Boolean) {
        // With no public key nothing is built: waitingForKey is set, generation starts and this
        // call returns. keyGenerationCallback later leads to connect(true).
        if (settings.wireGuardPublicKey.isEmpty()) {
            waitingForKey = true
            binding.tvStatusConnecting.text = getString(R.string.connect_generating_key)
            binding.tvStatusConnecting.visibility = View.VISIBLE
            viewModelProtocol.GenerateKeys()
            return
        }
        // A fresh key forces a rebuild so the config carries it. With keyGenerated false, an
        // existing tunnel keeps its config and is only switched.
        if (tunnel == null || keyGenerated) {
            val server = selectedServer()
            if (server == null) {
                // With no selected server the user is sent to pick one, and nothing connects.
                openLocations()
                return
            }
            if (!makeTunnel(server)) return
        }
        setTunnelStat(requireActivity())
    }

    private fun onKeyGenerationEnded() {
        // A generation this fragment did not start, or one that ends after the view is gone, is
        // ignored.
        if (!waitingForKey || view == null) return
        waitingForKey = false
        binding.tvStatusConnecting.visibility = View.INVISIBLE
        // If there is still no key after generation, the error is shown once and no retry follows.
        if (settings.wireGuardPublicKey.isEmpty()) {
            Toast.makeText(context, R.string.connect_key_error, Toast.LENGTH_LONG).show()
            return
        }
        lifecycleScope.launch { connect(true) }
    }

    /** Makes (or updates) the tunnel "VeltaRaVPN" with a config for this server. */
    private suspend fun makeTunnel(server: ServerPro): Boolean {
        // Any Throwable counts, including a ClassCastException when the host is not a
        // ConfigProxyHost. The user sees the message, and connect stops on false.
        try {
            // Both hosts (MainActivity, MainActivityTV) build the config for a server.
            setConfigProxyConnect((requireActivity() as ConfigProxyHost).configFor(server))
        } catch (e: Throwable) {
            val error = getString(R.string.error_up, ErrorMessages[e])
            Toast.makeText(context, error, Toast.LENGTH_LONG).show()
            Log.e(TAG, error, e)
            return false
        }
        // The tunnel is looked up again so that a newly created one gets its callback. The result
        // is false when no tunnel carries TUNNEL_NAME.
        showTunnel(findTunnel())
        return tunnel != null
    }

    private fun loadTunnel() {
        // Uses the view's scope, so the lookup is cancelled with the view; the click paths use the
        // fragment's scope instead.
        viewLifecycleOwner.lifecycleScope.launch {
            showTunnel(findTunnel())
            enforceSession()
        }
    }

    private suspend fun findTunnel(): ObservableTunnel? = withContext(Dispatchers.Default) {
        Application.getTunnelManager().getTunnels().firstOrNull { it.name == TUNNEL_NAME }
    }

    private fun showTunnel(t: ObservableTunnel?) {
        if (view == null) return
        // This is an identity check: showing the same tunnel again only refreshes the binding and
        // does not add the callback twice.
        if (t !== tunnel) {
            tunnel?.removeOnPropertyChangedCallback(tunnelStateCallback)
            t?.addOnPropertyChangedCallback(tunnelStateCallback)
            tunnel = t
        }
        binding.tunnelConn = t
        updateConnectLabel()
    }

    private fun hasValidSession(): Boolean {
        val password = encryptedUserPreference.getSessionPassword()
        val expiry = encryptedUserPreference.getPinTimeStamp() ?: 0L
        // The pin timestamp is in seconds, so milliseconds are divided by 1000. For example, a
        // timestamp of 1000 at 999500 ms gives 999, which is below 1000, so the session is valid;
        // at 1000000 ms the values are equal and the check fails. A null timestamp becomes 0 and
        // fails.
        return !password.isNullOrEmpty() && expiry > System.currentTimeMillis() / 1000L
    }

    /** A tunnel may not stay up without a session, e.g. one that expired while this screen was away. */
    private fun enforceSession() {
        if (tunnel?.state == Tunnel.State.UP && !hasValidSession()) {
            lifecycleScope.launch { takeTunnelDown() }
        }
    }

    private suspend fun takeTunnelDown() {
        try {
            // Failures are only logged, and the screen keeps whatever state the tunnel reports.
            disconnectedByService()
        } catch (e: Throwable) {
            Log.e(TAG, getString(R.string.error_down, ErrorMessages[e]), e)
        }
    }

    private fun showPinDialog() {
        // A second tap while the dialog is open does nothing.
        if (pinDialog != null) return
        val pinBinding = PinDialogueBinding.inflate(layoutInflater)
        if (activity is MainActivityTV) {
            pinBinding.textView27.setText(R.string.please_enter_pin_code_tv)
        }
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(pinBinding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        pinBinding.ivClose.setOnClickListener { dialog.dismiss() }
        pinBinding.btnConnect.setOnClickListener {
            // The PIN is trimmed first; an empty PIN shows an error and sends no request.
            val pin = pinBinding.edtPin.text.toString().trim()
            if (pin.isEmpty()) {
                pinBinding.edtPin.error = getString(R.string.pin_empty)
                return@setOnClickListener
            }
            pinBinding.edtPin.error = null
            // The progress stays visible and the button stays disabled until onPinRefused
            // re-enables them or sessionListener closes the dialog.
            pinBinding.pinExpiryProgress.visibility = View.VISIBLE
            pinBinding.btnConnect.isEnabled = false
            viewModelProtocol.checkPin(pin)
        }
        dialog.setOnDismissListener {
            // onPinVerified clears pinDialog before dismissing, so the null case is needed for the
            // listener to be unregistered on that path too.
            if (pinDialog === dialog || pinDialog == null) {
                encryptedUserPreference.preference.accountPreference.unregisterOnSharedPreferenceChangeListener(sessionListener)
                pinDialog = null
                pinDialogBinding = null
            }
        }
        // Registered only for the dialog's lifetime; the dismiss listener removes it.
        encryptedUserPreference.preference.accountPreference.registerOnSharedPreferenceChangeListener(sessionListener)
        pinDialog = dialog
        pinDialogBinding = pinBinding
        dialog.show()
    }

    private fun onPinRefused() {
        val pinBinding = pinDialogBinding ?: return
        pinBinding.pinExpiryProgress.visibility = View.GONE
        pinBinding.btnConnect.isEnabled = true
        pinBinding.edtPin.error = getString(R.string.pin_refused)
    }

    private fun onPinVerified() {
        val dialog = pinDialog ?: return
        // Cleared before the dismiss, so a further preference change cannot call this again while
        // the dialog closes.
        pinDialog = null
        pinDialogBinding = null
        dialog.dismiss()
        // A new session: the service starts its countdown again from the new timestamp.
        val service = Intent(requireContext(), TimeExpiryService::class.java)
        requireContext().stopService(service)
        requireContext().startService(service)
        lifecycleScope.launch { connect(false) }
    }

    private fun showConnecting(connecting: Boolean) {
        if (view == null) return
        val visibility = if (connecting) View.VISIBLE else View.INVISIBLE
        binding.ivConnecting.visibility = visibility
        // The text is reset because connect may have left the key-generation message there.
        binding.tvStatusConnecting.text = getString(R.string.connect_connecting)
        binding.tvStatusConnecting.visibility = visibility
        binding.root.findViewById<View>(R.id.llConnecting)?.visibility = visibility
    }

    // The word on the connect control: textView5 in portrait, tvConnect in landscape.
    private fun updateConnectLabel() {
        if (view == null) return
        // Uses whichever of the two ids exists in the current layout. If neither exists, only the
        // content description changes.
        val label = binding.root.findViewById<TextView>(R.id.tvConnect)
            ?: binding.root.findViewById<TextView>(R.id.textView5)
        val text = getString(
            if (tunnel?.state == Tunnel.State.UP) R.string.connect_tap_to_disconnect
            else R.string.connect_tap_to_connect
        )
        label?.text = text
        binding.ivConnectDesConnect.contentDescription = text
    }

    /**
     * Returns the first server flagged IsSelected, or null when none is.
     */
    private fun selectedServer(): ServerPro? =
        Realm.getDefaultInstance().where(ServerPro::class.java).equalTo("IsSelected", true).findFirst()

    private fun showSelectedServer() {
        val server = selectedServer() ?: return
        val flag = flagOf(server)
        // Adds the unit to the latency; for example, 42 becomes "42 ms".
        val ping = server.letancy.toString() + " ms"
        // serverName and serverImage are only in the portrait layout.
        binding.root.findViewById<TextView>(R.id.serverName)?.text = server.name
        binding.root.findViewById<ImageView>(R.id.serverImage)?.setImageDrawable(flag)
        binding.serverNameTimer.text = server.name
        binding.serverNameTimerNew.text = server.name
        binding.serverImageTimer.setImageDrawable(flag)
        binding.serverImageTimerNew.setImageDrawable(flag)
        binding.tvIpAddress.text = server.ip
        binding.tvLocation.text = server.countryName
        binding.tvPing.text = ping
        binding.tvPingNew.text = ping
    }

    // Flags are assets "flag/<code>.png" with a lower-case country code ("uk" is "gb").
    private fun flagOf(server: ServerPro): Drawable? {
        var code = server.flag ?: return null
        // For example, "UK" opens flag/gb.png and "DE" opens flag/de.png. A missing asset gives a
        // null drawable, so the image is cleared.
        if (code.equals("uk", ignoreCase = true)) {
            code = "gb"
        }
        return try {
            requireContext().assets.open("flag/" + code.lowercase() + ".png").use {
                Drawable.createFromStream(it, null)
            }
        } catch (e: IOException) {
            null
        }
    }

    // The locations screen, as the drawer (phone) or the side menu (TV) opens it.
    private fun openLocations() {
        when (val host = activity) {
            is MainActivity -> {
                host.binding.ivMenu.visibility = View.GONE
                host.openFragment(LocationFrag())
            }
            is MainActivityTV -> host.switchFragment("Locations")
        }
    }

    companion object {
        /**
         * The one tunnel name this screen builds and looks up.
         */
        private const val TUNNEL_NAME = "VeltaRaVPN"
    }
}
