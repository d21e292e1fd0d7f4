/*
 * Gives a typed binding for the tv_activity layout that exposes no view fields. The three-argument
 * inflate builds the layout through ViewDataBinding.inflateInternal with the default binding
 * component, and the one-argument inflate calls it with no parent and no attachment. bind wraps a
 * root that is already inflated.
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
 * Binding for R.layout.tv_activity: no views with ids and no variables.
 */
public abstract class TvActivityBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the concrete binding tracks.
   */
  protected TvActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TvActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TvActivityBinding>inflateInternal(inflater, R.layout.tv_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the returned root is not attached, so the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvActivityBinding bind(@NonNull View view) {
    return (TvActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tv_activity);
  }
}
