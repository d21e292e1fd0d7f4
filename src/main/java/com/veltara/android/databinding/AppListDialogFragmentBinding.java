/*
 * Wraps R.layout.app_list_dialog_fragment, which exposes no views and no variables, behind static
 * inflate and bind methods. Each method uses DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.app_list_dialog_fragment: no views with ids and no variables.
 */
public abstract class AppListDialogFragmentBinding extends ViewDataBinding {
  /**
   * Passes the observable local field count through; the subclass passes 0.
   */
  protected AppListDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added under root.
    return ViewDataBinding.<AppListDialogFragmentBinding>inflateInternal(inflater, R.layout.app_list_dialog_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppListDialogFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an app_list_dialog_fragment tree; the cast narrows the helper's
    // result.
    return (AppListDialogFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_list_dialog_fragment);
  }
}
