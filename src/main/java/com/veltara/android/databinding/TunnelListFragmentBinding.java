/*
 * Holds typed references to the views of the tunnel_list_fragment layout and the three bindable
 * variables (fragment, row configuration handler, tunnel list) that the layout's expressions read.
 * Callers get an instance through inflate or bind, which pick the layout resource and a binding
 * component, then push data in through the abstract setters. A concrete subclass implements those
 * setters, while the getters here only return the stored field. The view fields are final and set
 * once in the constructor, so they stay fixed for the binding's lifetime.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;
import com.veltara.android.fragment.TunnelListFragment;
import com.veltara.android.model.ObservableTunnel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class TunnelListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton createFab;

  @NonNull
  public final ImageView ivConnectVPN;

  @NonNull
  public final AppCompatImageView logoPlaceholder;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final RecyclerView tunnelList;

  /**
   * The bindable backing fields are never assigned in this class, so each getter returns null
   * until the matching setter in a subclass has stored a value.
   */
  @Bindable
  protected TunnelListFragment mFragment;

  @Bindable
  protected ObservableKeyedRecyclerViewAdapter.RowConfigurationHandler mRowConfigurationHandler;

  @Bindable
  protected ObservableKeyedArrayList<String, ObservableTunnel> mTunnels;

  /**
   * Passes the component, root view and local field count to ViewDataBinding, then keeps each
   * child view; the annotations promise that all five view arguments are non-null.
   */
  protected TunnelListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton createFab, ImageView ivConnectVPN, AppCompatImageView logoPlaceholder,
      CoordinatorLayout mainContainer, RecyclerView tunnelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createFab = createFab;
    this.ivConnectVPN = ivConnectVPN;
    this.logoPlaceholder = logoPlaceholder;
    this.mainContainer = mainContainer;
    this.tunnelList = tunnelList;
  }

  public abstract void setFragment(@Nullable TunnelListFragment fragment);

  @Nullable
  public TunnelListFragment getFragment() {
    return mFragment;
  }

  public abstract void setRowConfigurationHandler(
      @Nullable ObservableKeyedRecyclerViewAdapter.RowConfigurationHandler rowConfigurationHandler);

  @Nullable
  public ObservableKeyedRecyclerViewAdapter.RowConfigurationHandler getRowConfigurationHandler() {
    return mRowConfigurationHandler;
  }

  public abstract void setTunnels(
      @Nullable ObservableKeyedArrayList<String, ObservableTunnel> tunnels);

  @Nullable
  public ObservableKeyedArrayList<String, ObservableTunnel> getTunnels() {
    return mTunnels;
  }

  @NonNull
  public static TunnelListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TunnelListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.tunnel_list_fragment; when attachToRoot is false, root only supplies
    // layout parameters and the new hierarchy is returned unattached.
    return ViewDataBinding.<TunnelListFragmentBinding>inflateInternal(inflater, R.layout.tunnel_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TunnelListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TunnelListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root has no container to take
    // layout parameters from.
    return ViewDataBinding.<TunnelListFragmentBinding>inflateInternal(inflater, R.layout.tunnel_list_fragment, null, false, component);
  }

  @NonNull
  public static TunnelListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TunnelListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree against the tunnel_list_fragment layout id; the cast expects a
    // view that was inflated from that layout.
    return (TunnelListFragmentBinding)bind(component, view, R.layout.tunnel_list_fragment);
  }
}
