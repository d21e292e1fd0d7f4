/*
 * Gives a typed binding for tunnel_editor_fragment that exposes no view fields. The three-argument
 * inflate builds the layout through ViewDataBinding.inflateInternal with the default binding
 * component, and the one-argument inflate calls it with no parent and no attachment. bind wraps a
 * root that was inflated elsewhere.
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
 * Binding for R.layout.tunnel_editor_fragment: no views with ids and no variables.
 */
public abstract class TunnelEditorFragmentBinding extends ViewDataBinding {
  /**
   * TunnelEditorFragmentBindingImpl passes 0 for _localFieldCount because it observes no fields.
   */
  protected TunnelEditorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TunnelEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TunnelEditorFragmentBinding>inflateInternal(inflater, R.layout.tunnel_editor_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TunnelEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the returned root is not attached anywhere yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TunnelEditorFragmentBinding bind(@NonNull View view) {
    return (TunnelEditorFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tunnel_editor_fragment);
  }
}
