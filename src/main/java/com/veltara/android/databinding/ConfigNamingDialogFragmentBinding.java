package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for config_naming_dialog_fragment. It has no variables, but the edit text gets a name
 * filter applied when it is bound.
 */
public abstract class ConfigNamingDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText tunnelNameText;

  @NonNull
  public final TextInputLayout tunnelNameTextLayout;

  protected ConfigNamingDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText tunnelNameText, TextInputLayout tunnelNameTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tunnelNameText = tunnelNameText;
    this.tunnelNameTextLayout = tunnelNameTextLayout;
  }

  @NonNull
  public static ConfigNamingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default DataBindingComponent for adapter lookup.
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
  public static ConfigNamingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Throws at runtime if bindingComponent is not a DataBindingComponent.
    return (ConfigNamingDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.config_naming_dialog_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ConfigNamingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ConfigNamingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent and left unattached.
    return (ConfigNamingDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.config_naming_dialog_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigNamingDialogFragmentBinding bind(@NonNull View view) {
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
  public static ConfigNamingDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Fails unless the view is the root of config_naming_dialog_fragment.
    return (ConfigNamingDialogFragmentBinding)bind(bindingComponent, view, R.layout.config_naming_dialog_fragment);
  }
}
