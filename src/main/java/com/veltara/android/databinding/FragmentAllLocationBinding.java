/*
 * Holds typed references to the location list screen's views and a view-model slot, plus the
 * static inflate and bind entry points for fragment_all_location. Overloads without a component
 * pass DataBindingUtil's default one to the deprecated variants, which hand the layout id to
 * ViewDataBinding. FragmentAllLocationBindingImpl resolves the eight views from the inflated tree.
 * It passes them to the constructor in the alphabetical order of the field names.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltara.android.R;
import com.veltara.android.viewmodel.SyncServerViewModel;

/**
 * Binding for the fragment_all_location layout: the search box, the fastest/random server
 * buttons, the pull-to-refresh country list and the empty-list group. Its one variable, viewmodel,
 * is only stored.
 */
public abstract class FragmentAllLocationBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearchServers;

  /**
   * A ConstraintLayout Group, so one visibility change shows or hides all of its referenced views
   * together.
   */
  @NonNull
  public final Group llEmptyRecord;

  @NonNull
  public final LinearLayout llFastServer;

  @NonNull
  public final LinearLayout llRandomServer;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recommendedloclist;

  /**
   * No expression here sets its refreshing state; callers drive it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvNoLocation;

  /**
   * Read back through getViewmodel. The Impl setter neither schedules a rebind nor notifies
   * observers.
   */
  @Bindable
  protected SyncServerViewModel mViewmodel;

  /**
   * Arguments follow the field names, not layout order; the Impl maps slot numbers onto them.
   */
  protected FragmentAllLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearchServers, Group llEmptyRecord, LinearLayout llFastServer,
      LinearLayout llRandomServer, LinearLayout llTop, RecyclerView recommendedloclist,
      SwipeRefreshLayout swipeLayout, TextView tvNoLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchServers = edtSearchServers;
    this.llEmptyRecord = llEmptyRecord;
    this.llFastServer = llFastServer;
    this.llRandomServer = llRandomServer;
    this.llTop = llTop;
    this.recommendedloclist = recommendedloclist;
    this.swipeLayout = swipeLayout;
    this.tvNoLocation = tvNoLocation;
  }

  /**
   * The Impl only stores the model, so setting it changes no view.
   */
  public abstract void setViewmodel(@Nullable SyncServerViewModel viewmodel);

  @Nullable
  public SyncServerViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot true adds the inflated screen to root; false only uses root for layout params.
   */
  @NonNull
  public static FragmentAllLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllLocationBinding>inflateInternal(inflater, R.layout.fragment_all_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the screen without a parent, so nothing is attached.
    return ViewDataBinding.<FragmentAllLocationBinding>inflateInternal(inflater, R.layout.fragment_all_location, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_all_location without inflating it again.
   */
  public static FragmentAllLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllLocationBinding)bind(component, view, R.layout.fragment_all_location);
  }
}
