/*
 * Exposes the split-tunneling content's list view and its view-model variable, and offers static
 * ways to inflate or attach that layout. The inflate and bind overloads without a component fill
 * in DataBindingUtil's default component. They then go through the deprecated overloads that take
 * one, which call ViewDataBinding with R.layout.content_split_tunneling.
 * ContentSplitTunnelingBindingImpl supplies setViewmodel, which is where the adapter reaches
 * recyclerView.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;
import com.veltara.android.viewmodel.SplitTunnelingViewModel;

/**
 * Binding for content_split_tunneling, included by fragment_split_tunneling2. Variable viewmodel
 * (SplitTunnelingViewModel) supplies the list's adapter.
 */
public abstract class ContentSplitTunnelingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SplitTunnelingViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
   */
  protected ContentSplitTunnelingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The Impl stores the model and schedules a rebind, so recyclerView picks up the model's adapter
   * on the next bind.
   */
  public abstract void setViewmodel(@Nullable SplitTunnelingViewModel viewmodel);

  @Nullable
  public SplitTunnelingViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot works as in LayoutInflater: when true the new view is added to root, and when
   * false root only supplies layout params.
   */
  @NonNull
  public static ContentSplitTunnelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSplitTunnelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentSplitTunnelingBinding>inflateInternal(inflater, R.layout.content_split_tunneling, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSplitTunnelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSplitTunnelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view gets no layout params from a container.
    return ViewDataBinding.<ContentSplitTunnelingBinding>inflateInternal(inflater, R.layout.content_split_tunneling, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ContentSplitTunnelingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSplitTunnelingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentSplitTunnelingBinding)bind(component, view, R.layout.content_split_tunneling);
  }
}
