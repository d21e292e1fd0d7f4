/*
 * Holds the WireGuard key details shown by the protocol screen and turns key-controller events
 * into data-binding fields and LiveData. The constructor registers a listener on the controller,
 * then caches the stored public key and publishes it as wgInfo along with the address and
 * generation time. GenerateKeys and checkPin hand off to the controller. Its callbacks drive the
 * loading flag and message, refresh wgInfo on success and report a refused PIN.
 */
package com.veltara.android.model;

import android.content.Context;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.veltara.android.R;
import com.veltara.android.prefs.Settings;
import com.veltara.android.wgKey.WireGuardKeyController;

import javax.inject.Inject;

public class ProtocolViewModel {

    public ObservableField<WireGuardInfo> wgInfo = new ObservableField<>();

    public ObservableBoolean dataLoading = new ObservableBoolean();
    /**
     * Changed only through setDataLoading, which the key-success callback also calls.
     */
    private MutableLiveData<Boolean> dataLoadingLiveData = new MutableLiveData<>();
    // Posted when the server refuses a PIN sent with checkPin; the PIN dialog shows the refusal.
    private MutableLiveData<Boolean> pinRefusedLiveData = new MutableLiveData<>();

    public ObservableField<String> loadingMessage = new ObservableField<>();

    private Context context;
    private Settings settings;
    public WireGuardKeyController keyController;

    /**
     * Cached copy of the stored public key; only init and the success callback refresh it.
     */
    private String wireGuardPublicKey;

    @Inject
    ProtocolViewModel(Context context, Settings settings, WireGuardKeyController keyController) {
        this.context = context;
        this.settings = settings;
        this.keyController = keyController;

        this.keyController.setKeysEventsListener(getWireGuardKeysEventsListener());
        init();
    }

    private void init() {
        wireGuardPublicKey = settings.getWireGuardPublicKey();
        wgInfo.set(getWireGuardInfo());
    }

    public void GenerateKeys() {
        keyController.generateKeys();
    }

    public void checkPin(String pin) {
        keyController.verifyPin(pin);
    }

    /**
     * Combines the cached key with the address and time read afresh from settings, so a key saved
     * elsewhere appears only after the cache is refreshed.
     */
    public WireGuardInfo getWireGuardInfo() {
        String strIp = settings.getWireGuardIpAddress();
        long time= settings.getGenerationTime();

        return new WireGuardInfo(wireGuardPublicKey, strIp, time);
    }

    private WireGuardKeyController.WireGuardKeysEventsListener getWireGuardKeysEventsListener() {

        return new WireGuardKeyController.WireGuardKeysEventsListener() {
            @Override
            public void onKeyGenerating() {
                Log.d("KeyGenerate","onKeyGenerating Model");
                dataLoading.set(true);
                loadingMessage.set(context.getString(R.string.protocol_generating_and_uploading_key));
            }

            @Override
            public void onKeyGeneratedSuccess() {
                Log.d("KeyGenerate","onKeyGeneratedSuccess Model");
                dataLoading.set(false);
                setDataLoading(true);

                // The cache must be refreshed before getWireGuardInfo, which reads this field
                // rather than settings.
                wireGuardPublicKey = settings.getWireGuardPublicKey();
                wgInfo.set(getWireGuardInfo());
            }

            @Override
            public void onKeyGeneratedError(String error, Throwable t) {
                dataLoading.set(false);
            }

            @Override
            public void onPinCheckError() {
                pinRefusedLiveData.postValue(true);
            }
        };
    }

    public LiveData<Boolean> getDataLoadingLiveData() {
        return dataLoadingLiveData;
    }

    public LiveData<Boolean> getPinRefusedLiveData() {
        return pinRefusedLiveData;
    }

    /**
     * postValue may be called from any thread, and observers see the value later on the main
     * thread. If several values are posted before delivery, only the last one arrives.
     */
    public void setDataLoading(boolean isLoading) {
        dataLoadingLiveData.postValue(isLoading);
    }
}
