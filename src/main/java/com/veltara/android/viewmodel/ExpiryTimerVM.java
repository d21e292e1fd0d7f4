package com.veltara.android.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.veltara.android.BR;

/**
 * The session's remaining time as shown on the connect screen.
 */
public class ExpiryTimerVM extends BaseObservable {

    private String expiryTime = "";

    @Bindable
    public String getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
        // Without this notification a bound view keeps the old text. BR.expiryTime exists because
        // the getter is @Bindable.
        notifyPropertyChanged(BR.expiryTime);
    }
}
