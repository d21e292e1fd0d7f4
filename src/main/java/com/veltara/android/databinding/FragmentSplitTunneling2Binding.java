/*
 * Holds the views and two bindable variables for the fragment_split_tunneling2 layout, and leaves
 * to a concrete subclass how those variables reach the views. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * When the caller gives no component, DataBindingUtil's default component is filled in. Callers
 * keep the returned object, set the view models through the abstract setters, and read the view
 * fields directly.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;
import com.veltara.android.viewmodel.ConfigProxy;
import com.veltara.android.viewmodel.SplitTunnelingViewModel;

public abstract class FragmentSplitTunneling2Binding extends ViewDataBinding {
  /**
   * Binding of the included content layout, exposed so its own views can be reached through this
   * object.
   */
  @NonNull
  public final ContentSplitTunnelingBinding contentLayout;

  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final ImageView ivBackSplit;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView tvTurn;

  @NonNull
  public final View view27;

  /**
   * Current split-tunnelling view model; the getter returns exactly what the last setter call
   * stored, possibly null.
   */
  @Bindable
  protected SplitTunnelingViewModel mViewmodelSplit;

  @Bindable
  protected ConfigProxy mViewmodell;

  /**
   * Only a subclass calls this, passing views it has already located in the inflated tree;
   * _localFieldCount sizes the base class's table of observed objects.
   */
  protected FragmentSplitTunneling2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentSplitTunnelingBinding contentLayout, ConstraintLayout coordinator, ImageView ivBackSplit,
      TextView textView49, TextView tvTurn, View view27) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.ivBackSplit = ivBackSplit;
    this.textView49 = textView49;
    this.tvTurn = tvTurn;
    this.view27 = view27;
  }

  /**
   * Implemented by the subclass, which decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewmodelSplit(@Nullable SplitTunnelingViewModel viewmodelSplit);

  @Nullable
  public SplitTunnelingViewModel getViewmodelSplit() {
    return mViewmodelSplit;
  }

  public abstract void setViewmodell(@Nullable ConfigProxy viewmodell);

  @Nullable
  public ConfigProxy getViewmodell() {
    return mViewmodell;
  }

  @NonNull
  public static FragmentSplitTunneling2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplitTunneling2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitTunneling2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id selects which XML is inflated; root and attachToRoot keep their
    // LayoutInflater meaning, and the result is the binding rather than the root view.
    return ViewDataBinding.<FragmentSplitTunneling2Binding>inflateInternal(inflater, R.layout.fragment_split_tunneling2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSplitTunneling2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitTunneling2Binding>inflateInternal(inflater, R.layout.fragment_split_tunneling2, null, false, component);
  }

  @NonNull
  public static FragmentSplitTunneling2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplitTunneling2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding is built for the view, so the cast only
    // holds for a view inflated from fragment_split_tunneling2.
    return (FragmentSplitTunneling2Binding)bind(component, view, R.layout.fragment_split_tunneling2);
  }
}
