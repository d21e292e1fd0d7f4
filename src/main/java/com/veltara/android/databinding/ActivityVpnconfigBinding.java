/*
 * Holds typed references to the five id-bearing views of the VPN configuration screen: two
 * MaterialButtons, an image and two texts. It supplies the inflate and bind methods for
 * R.layout.activity_vpnconfig. Each path returns the concrete subclass, whose constructor fills
 * these final fields once. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for activity_vpnconfig: the consent text and its two buttons. No variables.
 */
public abstract class ActivityVpnconfigBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfigAllow;

  @NonNull
  public final MaterialButton btnConfigNoAllow;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Called only from the subclass after mapping. The parameter order here, not the slot order,
   * decides which view lands in which field.
   */
  protected ActivityVpnconfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfigAllow, MaterialButton btnConfigNoAllow, ImageView imageView,
      TextView textView, TextView textView2) {
    // _localFieldCount is the number of observable local fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfigAllow = btnConfigAllow;
    this.btnConfigNoAllow = btnConfigNoAllow;
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @NonNull
  public static ActivityVpnconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVpnconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added under root.
    return ViewDataBinding.<ActivityVpnconfigBinding>inflateInternal(inflater, R.layout.activity_vpnconfig, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVpnconfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVpnconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVpnconfigBinding>inflateInternal(inflater, R.layout.activity_vpnconfig, null, false, component);
  }

  public static ActivityVpnconfigBinding bind(@NonNull View view) {
    // The view must be the root of an activity_vpnconfig tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVpnconfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the helper's general binding result.
    return (ActivityVpnconfigBinding)bind(component, view, R.layout.activity_vpnconfig);
  }
}
