/*
 * Checks the server-list sync of SyncServerViewModel against the test server: what it stores in
 * Realm, what it binds to allDevices, and which navigator callback it reaches on success or
 * failure. viewModel() takes the model from a newly built MainActivity and waits for that
 * activity's own start-up sync to end. Only then does it swap in a counting Navigator, so the
 * counters see just the syncs a test starts. Each test then calls updateDeviceInBackground and
 * waits on a counter.
 */
package com.veltara.android

import com.veltara.android.activity.MainActivity
import com.veltara.android.server.SyncServerNavigator
import com.veltara.android.server.model.ServerPro
import com.veltara.android.viewmodel.SyncServerViewModel
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class ServerSyncTest : AppTest() {
    /**
     * Counts the success callback, onGetDevices, and the failure callback, openErrorDialogue; the
     * other two callbacks are ignored.
     */
    class Navigator : SyncServerNavigator {
        var devices = 0
        var errors = 0
        override fun onGetDevices() { devices++ }
        override fun onMethodGetCurrentDevice(tokenID: Int, position: Int) {}
        override fun openErrorDialogue() { errors++ }
        override fun onMethodRemoveDevice(position: Int) {}
    }

    /**
     * Each access calls Realm.getDefaultInstance() again.
     */
    private val realm get() = Realm.getDefaultInstance()

    /** The component's view model, once the main screen's own start-up sync has ended. */
    private fun viewModel(): Pair<SyncServerViewModel, Navigator> {
        GWVPNApplication.appComponent.provideEncryptedUserPreference().putIsLogin(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = main.syncServersViewModel
        waitFor { !viewModel.dataLoading.get() }
        // The navigator is attached after the wait, so callbacks from the start-up sync are not
        // counted.
        return viewModel to Navigator().also { viewModel.navigator = it }
    }

    @Test
    fun syncStoresTheServersAndKeepsTheSelection() {
        val (viewModel, navigator) = viewModel()
        viewModel.updateDeviceInBackground()
        waitFor { navigator.devices == 1 }
        val servers = realm.where(ServerPro::class.java).findAll()
        // Seven servers in all, three of them in Germany.
        assertEquals(7, servers.size)
        assertEquals(3, realm.where(ServerPro::class.java).equalTo("countryName", "Germany").findAll().size)

        // Marks nl-ams-01 as selected. The second sync must keep that flag, and the counter must
        // reach 2 because it keeps counting across syncs.
        realm.executeTransaction {
            realm.where(ServerPro::class.java).equalTo("CFID", "nl-ams-01").findFirst()!!.setSelected(true)
        }
        viewModel.updateDeviceInBackground()
        waitFor { navigator.devices == 2 }
        val selected = realm.where(ServerPro::class.java).equalTo("IsSelected", true).findAll()
        assertEquals(listOf("nl-ams-01"), selected.map { it.getCFID() })
    }

    @Test
    fun aSyncFillsTheBoundServerList() {
        val (viewModel, navigator) = viewModel()
        viewModel.updateDeviceInBackground()
        waitFor { navigator.devices == 1 }
        // The bound list holds the same seven servers; Netherlands has just one of them.
        assertEquals(7, viewModel.allDevices.size)
        assertEquals("nl-ams-01", viewModel.allDevices.single { it.getCountryName() == "Netherlands" }.getCFID())
    }

    @Test
    fun anErrorAnswerReachesTheErrorDialogue() {
        // Set before the activity is built, so the start-up sync fails too, but no navigator is
        // attached yet to count it.
        server.failAll(true)
        val (viewModel, navigator) = viewModel()
        viewModel.updateDeviceInBackground()
        waitFor { navigator.errors == 1 }
        assertEquals(0, navigator.devices)
    }

    @Test
    fun aServerOutOfReachReachesTheErrorDialogue() {
        val (viewModel, navigator) = viewModel()
        // Points the API base at a loopback port with nothing listening, so the request cannot
        // connect. The finally block restores the test server's URL for the code that runs after
        // this test.
        System.setProperty("veltara.api.url", "http://127.0.0.1:1/")
        try {
            viewModel.updateDeviceInBackground()
            waitFor { navigator.errors == 1 }
        } finally {
            System.setProperty("veltara.api.url", server.url())
        }
        // The failed sync never reports devices.
        assertEquals(0, navigator.devices)
    }
}
