/*
 * Holds state that several screens share through one ViewModel: a string passed between them, a
 * suggested location name, and an expiry timer exposed through both LiveData and a data-binding
 * field. setConfigProxy fills the WireGuard interface and peer settings from a chosen server, plus
 * the address and private key kept in Settings.
 */
package com.veltara.android.server;

import android.content.Context;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.veltara.android.GWVPNApplication;
import com.veltara.android.prefs.Settings;
import com.veltara.android.server.model.ServerPro;
import com.veltara.android.viewmodel.ConfigProxy;
import com.veltara.android.viewmodel.PeerProxy;

public class SharedViewModel extends ViewModel {

    private MutableLiveData<String> sharedData = new MutableLiveData<>();

    public MutableLiveData<String> expiryTimer = new MutableLiveData<>();

    ConfigProxy configProxy = new ConfigProxy();
    PeerProxy peerProxy = new PeerProxy();

    public ObservableField<String> timer = new ObservableField<>();

    private Context context;

    private MutableLiveData<String> suggestLocName = new MutableLiveData<>();

    /**
     * Read from the application component when the ViewModel is created, so that component must be
     * set up first.
     */
    private Settings settings = GWVPNApplication.appComponent.provideSettings();

    public void setSuggestLoc(String name) {
        suggestLocName.setValue(name);
    }

    public LiveData<String> getSuggestLoc() {
        return suggestLocName;
    }

    public void setSharedData(String data) {
        sharedData.setValue(data);
    }

    public LiveData<String> getSharedData() {
        return sharedData;
    }

    /**
     * data must not be null: timer is set first, then toString throws before expiryTimer updates.
     * Like every setValue here, this must run on the main thread.
     */
    public void setExpiryTimerData(String data) {
        timer.set(data);
        Log.d("ExpiryTimeService", "observer VM" + data.toString());
        expiryTimer.setValue(data);
    }


    public LiveData<String> getExpiryTimerData() {
        return expiryTimer;
    }

    /**
     * Fills the interface and peer settings for this server from the stored WireGuard address and
     * key.
     */
    public void setConfigProxy(ServerPro server) {

        configProxy.getInterface().setAddresses(settings.getWireGuardIpAddress().toString());
        Log.d("CHeckSharedView", server.getName());
        configProxy.getInterface().setPrivateKey(settings.getWireGuardPrivateKey().toString());
        configProxy.getInterface().setDnsServers(server.getDns1() + "," + server.getDns2());

        peerProxy.setAllowedIps(server.getAllowedIPs());
        peerProxy.setPublicKey(server.getPublicKey());
        peerProxy.setEndpoint(server.getIp() + ":" + server.getPort());
    }
}
