/*
 * Declares the five id views of fragment_tv_server as public final fields, filled once by the
 * subclass through the protected constructor, and offers static inflate and bind factories. Each
 * inflate overload ends in inflateInternal with R.layout.fragment_tv_server, and the ones without
 * a component use DataBindingUtil.getDefaultComponent(). bind wraps a view that was already
 * inflated from that layout rather than inflating a new one.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;

/**
 * Base binding for the TV locations screen (fragment_tv_server).
 */
public abstract class FragmentTvServerBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvFastServers;

  @NonNull
  public final RecyclerView rvTvServers;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvServerLoader;

  /**
   * The view arguments follow alphabetical field order, and the Impl maps each one from its slot,
   * such as nestedScrollView from slot 4.
   */
  protected FragmentTvServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, RecyclerView rvFastServers, RecyclerView rvTvServers, TextView textView17, TextView tvServerLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.rvFastServers = rvFastServers;
    this.rvTvServers = rvTvServers;
    this.textView17 = textView17;
    this.tvServerLoader = tvServerLoader;
  }

  @NonNull
  public static FragmentTvServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTvServerBinding>inflateInternal(inflater, R.layout.fragment_tv_server, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTvServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<FragmentTvServerBinding>inflateInternal(inflater, R.layout.fragment_tv_server, null, false, component);
  }

  public static FragmentTvServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTvServerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_tv_server inflation.
    return (FragmentTvServerBinding)bind(component, view, R.layout.fragment_tv_server);
  }
}
