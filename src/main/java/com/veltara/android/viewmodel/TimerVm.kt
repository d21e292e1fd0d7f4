/*
 * Holds one observable string, initially empty, for data-binding views.
 */
package com.veltara.android.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class TimerVm : ViewModel() {
    var ob : ObservableField<String> = ObservableField("")
}
