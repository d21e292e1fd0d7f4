/*
 * Turns the chosen server, plus the stored key, address, port and excluded apps, into a tunnel
 * Config and has the tunnel manager create it. setConfigProxy calls configFor. configFor writes
 * every value into the host's configProxy and peerProxy, objects reused by each call, and then
 * resolves them into the Config.
 */
package com.veltara.android.activity

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.veltara.android.Application
import com.veltara.android.prefs.EncryptedUserPreference
import com.veltara.android.prefs.PackagesPreference
import com.veltara.android.prefs.Settings
import com.veltara.android.server.model.ServerPro
import com.veltara.android.viewmodel.ConfigProxy
import com.veltara.android.viewmodel.PeerProxy
import com.wireguard.config.Config
import kotlinx.coroutines.launch

/** A screen that turns the chosen server into the tunnel's config: MainActivity and MainActivityTV. */
interface ConfigProxyHost : LifecycleOwner {
    val configProxy: ConfigProxy
    val peerProxy: PeerProxy
    val settings: Settings
    val packagesPreference: PackagesPreference
    val encryptedUserPreference: EncryptedUserPreference

    fun setConfigProxy(serverPro: ServerPro) {
        // Any Throwable while building the config is only logged, and no tunnel is created. That
        // includes the !! on a null package list.
        val config = try {
            configFor(serverPro)
        } catch (e: Throwable) {
            Log.d("BadConfig",e.toString())
            return
        }

        lifecycleScope.launch {
            Application.getTunnelManager().create("VeltaRaVPN", config)
        }

    }

    /** The tunnel config for this server, from the stored key and address; throws on bad input. */
    fun configFor(serverPro: ServerPro): Config {
        configProxy.`interface`.addresses = settings.wireGuardIpAddress.toString();
        configProxy.`interface`.privateKey =settings.wireGuardPrivateKey.toString()

        configProxy.`interface`.dnsServers=serverPro.dns1+","+ serverPro.dns2

        val disallowedPkg = configProxy.`interface`.excludedApplications
         // Cleared first so that only the currently excluded packages remain, not those left by an
         // earlier call.
         disallowedPkg.clear();

        disallowedPkg.addAll(packagesPreference.disallowedPackages!!)
        Log.d("disAllowApps",configProxy.`interface`.excludedApplications.toString())

        peerProxy.setAllowedIps(serverPro.allowedIPs)
        peerProxy.setPublicKey(serverPro.publicKey)

        Log.d("checkPeer"," IP "+settings.wireGuardIpAddress.toString()+" PublicKey "+serverPro.publicKey)

        if(encryptedUserPreference.selectedPort.isNullOrEmpty()){
            Log.d("selectedPort","null")

            peerProxy.setEndpoint(serverPro.ip + ":" + serverPro.port)

        }
        else{
            peerProxy.setEndpoint(serverPro.ip + ":" + encryptedUserPreference.selectedPort)
            Log.d("selectedPort","not null")

        }
        return configProxy.resolveNew(peerProxy)
    }
}
