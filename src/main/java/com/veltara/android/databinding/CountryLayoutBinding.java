/*
 * Gives typed access to a country row's flag image and name text, plus the static entry points to
 * build or attach country_layout. Overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated ones. Those hand R.layout.country_layout to
 * ViewDataBinding. CountryLayoutBindingImpl fills the two fields from the mapped views.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

/**
 * Binding for the country_layout row: a flag (tvCountryCode is an ImageView) and the country name.
 */
public abstract class CountryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tvCountryCode;

  @NonNull
  public final TextView tvCountryName;

  /**
   * Both views arrive already resolved from the layout. The fields are final, so they never change
   * for this binding.
   */
  protected CountryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvCountryCode, TextView tvCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
  }

  /**
   * With a parent and attachToRoot false, the row gets the parent's layout params but is not added
   * to it, which leaves the adding to the caller.
   */
  @NonNull
  public static CountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountryLayoutBinding>inflateInternal(inflater, R.layout.country_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CountryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root keeps whatever layout params the layout itself
    // declares.
    return ViewDataBinding.<CountryLayoutBinding>inflateInternal(inflater, R.layout.country_layout, null, false, component);
  }

  /**
   * Wraps a row view that is already inflated, without inflating it again.
   */
  public static CountryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CountryLayoutBinding)bind(component, view, R.layout.country_layout);
  }
}
