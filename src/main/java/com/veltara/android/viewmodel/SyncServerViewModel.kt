/*
 * Keeps an observable server list and loading flags for data binding, filled from
 * ServerListRepository. The init block registers a private listener with the repository.
 * loadDevices and updateDeviceInBackground only ask the repository to refresh, and the results
 * come back through that listener rather than as return values. On success, allDevices is replaced
 * and both flags are cleared; on error, the navigator's error dialogue is opened and only
 * dataLoading is cleared. Every navigator call is a safe call, so with no navigator attached the
 * list and flags still update but nothing is shown.
 */
package com.veltara.android.viewmodel

import android.content.Context
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.veltara.android.prefs.EncryptedUserPreference
import com.veltara.android.prefs.Settings
import com.veltara.android.server.OnServerListUpdatedListener
import com.veltara.android.server.ServerListRepository
import com.veltara.android.server.SyncServerNavigator
import com.veltara.android.server.model.ServerPro
import com.veltara.android.test.ApplicationScope
import java.util.ArrayList
import javax.inject.Inject

@ApplicationScope
class SyncServerViewModel @Inject constructor(
        private val context: Context,
        val settings: Settings,
        private val userPreference: EncryptedUserPreference,
        val deviceListRepository: ServerListRepository
) : ViewModel() {

    var navigator: SyncServerNavigator? = null

    // For Kotlin callers of setNavigator(...); from Java, setNavigator is the property setter.
    @JvmName("assignNavigator")
    fun setNavigator(navigator: SyncServerNavigator?) {
        this.navigator = navigator
    }

    val allDevices: ObservableArrayList<ServerPro> = ObservableArrayList()
    val dataRefreshing: ObservableBoolean = ObservableBoolean()
    val dataLoading = ObservableBoolean()
    val loadingText = ObservableField<String>()
    val isShowMaxDevice = ObservableBoolean()
    val TAG = "SyncDeviceViewModel"

    // Listener for device list updated:

    private val listener: OnServerListUpdatedListener = object : OnServerListUpdatedListener {

        override fun onError() {
            navigator?.openErrorDialogue()
            dataLoading.set(false)
        }

        // After the navigator removes the row, a refresh is requested. dataLoading is not set
        // here, so the resulting onSuccess calls onGetDevices only if the user is not logged in or
        // a load was already pending.
        override fun onSuccessRemove(position: Int) {
            Log.d("checkServerList", "onSuccessRemove")
            navigator?.onMethodRemoveDevice(position)
            deviceListRepository.updateServerList(false);
        }

        override fun onRemoveAllDevice() {

        }

        override fun onSuccess(devicesModel: ArrayList<ServerPro>) {
            allDevices.clear()
            allDevices.addAll(devicesModel)
            // dataLoading is read before it is cleared below, so onGetDevices fires for loads
            // started through updateDeviceInBackground.
            if (dataLoading.get()) {
                navigator?.onGetDevices()
            }

            dataRefreshing.set(false)
            dataLoading.set(false)
            if (!userPreference.isLogin)
                navigator?.onGetDevices()
        }

        override fun onError(throwable: Throwable) {
            navigator?.openErrorDialogue()
            dataLoading.set(false)
        }
    }

    init {
        deviceListRepository.addOnDeviceListUpdatedListener(listener)

    }


    fun loadDevices(isRefreshing: Boolean) {
        if (isRefreshing) {
            dataRefreshing.set(true)
        } else {
            dataLoading.set(false)
        }
        updateDeviceInBackground()
    }

    fun updateDeviceInBackground() {
        Log.d(TAG, "updateDeviceInBackground: ")
        Log.d(TAG, "checking")
        loadingText.set("Loading Devices List")
        println("Update servers in background")
        dataLoading.set(true)
        // Clearing first means bound views show an empty list until onSuccess refills it.
        allDevices.clear()
        deviceListRepository.updateServerList(false)
    }
}
