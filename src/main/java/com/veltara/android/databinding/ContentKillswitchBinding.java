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
 * Binding for content_killswitch. It exposes the settings button, an icon, and four numbered text
 * and description rows.
 */
public abstract class ContentKillswitchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonOpenVpnSettings;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number2;

  @NonNull
  public final TextView number3;

  @NonNull
  public final TextView number4;

  @NonNull
  public final TextView txtDescription1;

  @NonNull
  public final TextView txtDescription2;

  @NonNull
  public final TextView txtDescription3;

  @NonNull
  public final TextView txtDescription4;

  protected ContentKillswitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonOpenVpnSettings, ImageView ivSettings, TextView number1, TextView number2,
      TextView number3, TextView number4, TextView txtDescription1, TextView txtDescription2,
      TextView txtDescription3, TextView txtDescription4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOpenVpnSettings = buttonOpenVpnSettings;
    this.ivSettings = ivSettings;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.txtDescription1 = txtDescription1;
    this.txtDescription2 = txtDescription2;
    this.txtDescription3 = txtDescription3;
    this.txtDescription4 = txtDescription4;
  }

  @NonNull
  public static ContentKillswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If the provided bindingComponent
   * is not of type DataBindingComponent, then a RuntimeException is thrown.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
  */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ContentKillswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal casts bindingComponent, so an object of any other type causes a
    // RuntimeException.
    return (ContentKillswitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_killswitch, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContentKillswitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If the provided bindingComponent
   * is not of type DataBindingComponent, then a RuntimeException is thrown.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
  */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ContentKillswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Parent is null and attachment is off, so the caller must add the root itself.
    return (ContentKillswitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_killswitch, null, false, bindingComponent);
  }

  @NonNull
  public static ContentKillswitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If the provided bindingComponent
   * is not of type DataBindingComponent, then a RuntimeException is thrown.
   *
   * @deprecated use {@link #bind(View)}
  */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ContentKillswitchBinding bind(@NonNull View view, @Nullable Object bindingComponent)
  {
    // The view must be the root of content_killswitch or binding fails.
    return (ContentKillswitchBinding)bind(bindingComponent, view, R.layout.content_killswitch);
  }
}
