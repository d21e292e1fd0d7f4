/*
 * Bottom sheet that binds WireGuard details from ProtocolViewModel into its layout and lets the
 * user copy the public key and local IP or regenerate keys. Injection and opening Realm happen in
 * onCreate, and Realm is closed in onDestroy. When the view model reports that loading has
 * finished, the Realm server marked as selected is passed to MainActivity.setConfigProxy.
 * Regenerating is refused while offline or while the first known tunnel is up. That tunnel is
 * looked up on a background thread when the view is built.
 */
package com.veltara.android.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.veltara.android.Application
import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.activity.MainActivity
import com.veltara.android.databinding.FragmentWgDetailsBinding
import com.veltara.android.model.ObservableTunnel
import com.veltara.android.model.ProtocolViewModel
import com.veltara.android.prefs.EncryptedSettingsPreference
import com.veltara.android.prefs.Settings
import com.veltara.android.server.model.ServerPro
import com.veltara.android.util.ConnectivityUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wireguard.android.backend.Tunnel
import io.realm.Realm
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WgDetailsFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var encryptedSettingsPreference: EncryptedSettingsPreference


    lateinit var wgDetailsBinding: FragmentWgDetailsBinding
    lateinit var veltaRaDB: Realm
    @Inject
    lateinit var viewModel : ProtocolViewModel
    /**
     * First tunnel from the tunnel manager, filled in asynchronously. It stays null when there are
     * no tunnels or before the lookup finishes, and then the UP check in the regenerate handler
     * does not block.
     */
    private var tunnel: ObservableTunnel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which reads the injected viewModel.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this)
        veltaRaDB = Realm.getDefaultInstance()
    }

    override fun onDestroy() {
        // The observer below queries Realm only while the view lifecycle is active, which ends
        // before onDestroy, so Realm is still open for every query.
        veltaRaDB.close()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        wgDetailsBinding = FragmentWgDetailsBinding.inflate(inflater,container,false)
        onClickEvent()
        // Listeners are attached after the binding is inflated, since both methods read from
        // wgDetailsBinding.
        initView()
        // After loading finishes, the selected server is sent to the activity; this assumes one
        // Realm row has IsSelected set; with none, nothing is sent.
        viewModel.getDataLoadingLiveData().observe(viewLifecycleOwner) { dataLoaded: Boolean? ->
            if (dataLoaded == true) {
                val configSelect: ServerPro = veltaRaDB.where(
                    ServerPro::class.java
                ).equalTo("IsSelected", true).findFirst() ?: return@observe
                (context as MainActivity?)!!.setConfigProxy(
                    configSelect
                )
            }
        }
        return wgDetailsBinding.root
    }

    private fun onClickEvent(){
        wgDetailsBinding.ivCopyKey.setOnClickListener {
            copyPublicKeyToClipboard()
        }

        wgDetailsBinding.ivCopyIP.setOnClickListener {
            copyIpAddressToClipboard()
        }

        wgDetailsBinding.btnRegenerate.setOnClickListener {
            // The connectivity check comes first, so when offline with the tunnel up only the
            // no-internet message is shown.
            if (!ConnectivityUtil.isOnline(context)) {
                Toast.makeText(context, R.string.dialogs_no_internet, Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            if (tunnel != null && tunnel!!.state == Tunnel.State.UP) {
                Toast.makeText(
                    context,
                    R.string.snackbar_to_regenerate_key,
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            // Runs only when online and no known tunnel is up; the sheet shows the new keys
            // through the bound viewmodel.
            viewModel.GenerateKeys()
        }
    }

    private fun initView(){
        // Gives the layout's data-binding variable the view model, which is where the key and IP
        // text come from.
        wgDetailsBinding.viewmodel = viewModel
        // Dispatchers.Default keeps the getTunnels calls off the main thread; the list is read
        // twice, once for the size check and once for the element.
        lifecycleScope.launch(Dispatchers.Default) {
            if (Application.tunnelManager.getTunnels().size > 0)
                tunnel = Application.tunnelManager.getTunnels()[0]
        }
    }

    private fun copyPublicKeyToClipboard() {
        // Copies whatever text the view currently shows, which is empty if no key has been bound
        // yet.
        val text = wgDetailsBinding.tvPublicKey.text

        // Get a reference to the clipboard service
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Create a new clip with the text and set it to the clipboard
        val clip: ClipData = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)

        // Show a toast message to indicate that the text has been copied
        Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_LONG).show()
    }
    private fun copyIpAddressToClipboard() {
        // Works like the key copy, but reads the local IP view.
        val text = wgDetailsBinding.tvLocalIp.text

        // Get a reference to the clipboard service
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Create a new clip with the text and set it to the clipboard
        val clip: ClipData = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)

        // Show a toast message to indicate that the text has been copied
        Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_LONG).show()
    }
}
