/*
 * Provides the entry points for the filter dialog layout, which has no views with ids and no
 * variables. Unlike the other bindings here, these overloads take no component and always use
 * DataBindingUtil's default one.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

/**
 * Binding for R.layout.dialogue_filter: no views with ids and no variables.
 */
public abstract class DialogueFilterBinding extends ViewDataBinding {
  /**
   * Only the common binding state is set up, with the field count passed in by the caller.
   */
  protected DialogueFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogueFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogueFilterBinding>inflateInternal(inflater, R.layout.dialogue_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogueFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the dialog's root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueFilterBinding bind(@NonNull View view) {
    return (DialogueFilterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialogue_filter);
  }
}
