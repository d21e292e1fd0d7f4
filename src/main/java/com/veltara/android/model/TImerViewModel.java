/*
 * AndroidX ViewModel that copies an expiry-timer string into both a data-binding field and
 * LiveData whenever setExpiryTimerData is called.
 */
package com.veltara.android.model;

import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;


public class TImerViewModel extends ViewModel {

    /**
     * Starts as the text "null", not a null reference, until the first value is set.
     */
    public ObservableField<String> timer = new ObservableField<>("null");

    public MutableLiveData<String> expiryTimer = new MutableLiveData<>();


    @Inject
    TImerViewModel() {

   }

  public void setExpiryTimerData(String value) {

        this.timer.set(value);


        Log.d("ExpiryTimeService","observer VM"+value);


        // setValue must run on the main thread.
        expiryTimer.setValue(value);
    }

    public LiveData<String> getExpiryTimerData(){


        return expiryTimer;
    }

}
