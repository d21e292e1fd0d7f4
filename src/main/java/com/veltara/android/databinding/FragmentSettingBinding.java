/*
 * Declares the id views of the fragment_setting layout as public final fields, which the subclass
 * fills through the protected constructor, and offers static factories. Each inflate overload ends
 * in inflateInternal with R.layout.fragment_setting, and the overloads without a component take
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view already inflated from that
 * layout instead of inflating a new one. The class holds no state beyond the view references.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

/**
 * Base binding for the fragment_setting layout: the back button, the protocol label and the
 * clickable setting rows. No variables.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBackSetting;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final LinearLayout viewFeedBack;

  @NonNull
  public final LinearLayout viewKillSwitch;

  @NonNull
  public final LinearLayout viewPrivacyPolicy;

  @NonNull
  public final LinearLayout viewProtocol;

  @NonNull
  public final LinearLayout viewSplitTunneling;

  @NonNull
  public final LinearLayout viewSuggestLocation;

  @NonNull
  public final LinearLayout viewTos;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0, so
   * nothing is observed. The views arrive in alphabetical field order, not layout order, so
   * callers must keep that order.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBackSetting, TextView tvProtocol, LinearLayout viewFeedBack,
      LinearLayout viewKillSwitch, LinearLayout viewPrivacyPolicy, LinearLayout viewProtocol,
      LinearLayout viewSplitTunneling, LinearLayout viewSuggestLocation, LinearLayout viewTos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackSetting = ivBackSetting;
    this.tvProtocol = tvProtocol;
    this.viewFeedBack = viewFeedBack;
    this.viewKillSwitch = viewKillSwitch;
    this.viewPrivacyPolicy = viewPrivacyPolicy;
    this.viewProtocol = viewProtocol;
    this.viewSplitTunneling = viewSplitTunneling;
    this.viewSuggestLocation = viewSuggestLocation;
    this.viewTos = viewTos;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new view is added to it,
    // as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_setting inflation; the library picks the Impl from
    // the layout id and the root's tag.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
