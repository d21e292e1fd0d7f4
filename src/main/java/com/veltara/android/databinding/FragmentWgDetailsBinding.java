/*
 * Exposes the WireGuard details views as typed final fields and the static inflate and bind entry
 * points for R.layout.fragment_wg_details. The one variable, a ProtocolViewModel, is stored in
 * mViewmodel by the subclass's setViewmodel. That call also marks the binding dirty, so the key,
 * address and time views are refreshed on the next pass. Overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated overloads, which inflate or bind
 * through ViewDataBinding.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;
import com.veltara.android.model.ProtocolViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for the fragment_wg_details layout. Variable viewmodel (ProtocolViewModel): its
 * wgInfo fills the key, IP and generation time views.
 */
public abstract class FragmentWgDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRegenerate;

  @NonNull
  public final TextView ivCopyIP;

  @NonNull
  public final TextView ivCopyKey;

  @NonNull
  public final TextView tvGeneratedTime;

  @NonNull
  public final TextView tvLocalIp;

  @NonNull
  public final TextView tvPublicKey;

  /**
   * Written only by the subclass's setViewmodel; may be null, in which case the key and IP texts
   * are set to null and the generation time text to an empty string.
   */
  @Bindable
  protected ProtocolViewModel mViewmodel;

  protected FragmentWgDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRegenerate, TextView ivCopyIP, TextView ivCopyKey, TextView tvGeneratedTime,
      TextView tvLocalIp, TextView tvPublicKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegenerate = btnRegenerate;
    this.ivCopyIP = ivCopyIP;
    this.ivCopyKey = ivCopyKey;
    this.tvGeneratedTime = tvGeneratedTime;
    this.tvLocalIp = tvLocalIp;
    this.tvPublicKey = tvPublicKey;
  }

  /**
   * Implemented by the subclass to store the model, set its dirty bit and schedule a rebind; the
   * view texts change only after that rebind runs.
   */
  public abstract void setViewmodel(@Nullable ProtocolViewModel viewmodel);

  @Nullable
  public ProtocolViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentWgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWgDetailsBinding>inflateInternal(inflater, R.layout.fragment_wg_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the returned root is not in any view hierarchy
    // yet.
    return ViewDataBinding.<FragmentWgDetailsBinding>inflateInternal(inflater, R.layout.fragment_wg_details, null, false, component);
  }

  public static FragmentWgDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWgDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWgDetailsBinding)bind(component, view, R.layout.fragment_wg_details);
  }
}
