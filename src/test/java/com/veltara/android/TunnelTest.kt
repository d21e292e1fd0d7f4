/*
 * Checks how MainActivity turns a chosen server into the app's single WireGuard tunnel, and how
 * that tunnel's state reaches the connect screen's binding. Each test builds the activity and
 * stores a client private key, an address and excluded packages in its settings. It then passes a
 * ServerPro to setConfigProxy and reads the tunnel manager's tunnels back. The last test checks
 * the naming dialog's tunnel-name field on its own.
 */
package com.veltara.android

import android.view.LayoutInflater
import com.veltara.android.activity.MainActivity
import com.veltara.android.databinding.ConfigNamingDialogFragmentBinding
import com.veltara.android.databinding.FragmentConnectBinding
import com.veltara.android.server.model.ServerPro
import com.veltara.android.util.ErrorMessages
import com.wireguard.android.backend.Tunnel
import com.wireguard.crypto.KeyPair
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class TunnelTest : AppTest() {
    /**
     * One client key pair per test instance; its private key is written to settings and expected
     * back in the tunnel's interface.
     */
    private val keys = KeyPair()

    /**
     * The CFID doubles as the name. Port, allowed IPs and DNS are the same for every server, so
     * only endpoint and key tell two servers apart.
     */
    private fun server(cfid: String, ip: String, publicKey: String) = ServerPro().apply {
        setCFID(cfid)
        name = cfid
        setIp(ip)
        port = "51820"
        setPublicKey(publicKey)
        allowedIPs = "0.0.0.0/0"
        dns1 = "10.64.0.1"
        dns2 = "10.64.0.2"
    }

    private fun mainScreen(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.settings.wireGuardPrivateKey = keys.privateKey.toBase64()
        main.settings.wireGuardIpAddress = "10.66.0.2/32"
        // Expected back as the tunnel's excluded applications.
        main.packagesPreference.disallowedPackages = setOf("com.example.mail")
        return main
    }

    private fun tunnels() = Application.getTunnelManager().getTunnels()

    @Test
    fun eachServerChoiceConfiguresTheOneTunnel() {
        val main = mainScreen()
        val first = KeyPair().publicKey.toBase64()
        main.setConfigProxy(server("de-fra-01", "203.0.113.11", first))
        idle()
        // The tunnel keeps one fixed name whichever server was chosen.
        assertEquals(listOf("VeltaRaVPN"), tunnels().map { it.name })
        var config = runBlocking { tunnels()[0].getConfigAsync() }
        assertEquals("203.0.113.11:51820", config.peers[0].endpoint.get().toString())
        assertEquals(first, config.peers[0].publicKey.toBase64())
        assertEquals(keys.privateKey.toBase64(), config.`interface`.keyPair.privateKey.toBase64())
        assertEquals(listOf("10.64.0.1", "10.64.0.2"), config.`interface`.dnsServers.map { it.hostAddress })
        assertEquals(setOf("com.example.mail"), config.`interface`.excludedApplications)

        val second = KeyPair().publicKey.toBase64()
        main.setConfigProxy(server("nl-ams-01", "203.0.113.21", second))
        idle()
        // A second choice rewrites the one tunnel's config instead of adding a tunnel.
        assertEquals(1, tunnels().size)
        config = runBlocking { tunnels()[0].getConfigAsync() }
        assertEquals("203.0.113.21:51820", config.peers[0].endpoint.get().toString())
        assertEquals(second, config.peers[0].publicKey.toBase64())
    }

    @Test
    fun theConnectScreenBindingSeesTheTunnelState() {
        val main = mainScreen()
        main.setConfigProxy(server("de-fra-01", "203.0.113.11", KeyPair().publicKey.toBase64()))
        idle()
        val tunnel = tunnels()[0]
        val binding = FragmentConnectBinding.inflate(LayoutInflater.from(main))
        binding.tunnelConn = tunnel
        runBlocking { tunnel.setStateAsync(Tunnel.State.UP) }
        // Binding updates are deferred, so they are applied before tvStatus is read after each
        // state change.
        binding.executePendingBindings()
        assertEquals(main.getString(R.string.connectedText), binding.tvStatus.text.toString())
        runBlocking { tunnel.setStateAsync(Tunnel.State.DOWN) }
        binding.executePendingBindings()
        assertEquals(main.getString(R.string.disconnectedText), binding.tvStatus.text.toString())
    }

    @Test
    fun aMalformedServerKeyGivesAnErrorTextAndNoTunnel() {
        val main = mainScreen()
        main.setConfigProxy(server("de-fra-01", "203.0.113.11", "not-a-key"))
        idle()
        // A key that does not parse leaves the tunnel list empty instead of creating a tunnel.
        assertTrue(tunnels().isEmpty())
        // Resolving the config again yields the exception, and ErrorMessages turns it into text
        // that mentions the key.
        val error = runCatching { main.configProxy.resolveNew(main.peerProxy) }.exceptionOrNull()
        assertTrue(ErrorMessages[error].contains("key", ignoreCase = true))
    }

    @Test
    fun theTunnelNameFieldTakesAReplacedOrRewrittenNameWhole() {
        val name = ConfigNamingDialogFragmentBinding.inflate(LayoutInflater.from(mainScreen()))
            .also { it.executePendingBindings() }.tunnelNameText
        // Each edit replaces the whole text in one call, first 15 characters with a shorter name,
        // then 14 characters with a 15-character one. In both cases the field must hold exactly
        // the replacement.
        name.setText("abcdefghijklmno")
        name.text!!.replace(0, 15, "home")
        assertEquals("home", name.text.toString())
        name.setText("abcdefghijklmn")
        name.text!!.replace(0, 14, "abcdefghijklmno")
        assertEquals("abcdefghijklmno", name.text.toString())
    }
}
