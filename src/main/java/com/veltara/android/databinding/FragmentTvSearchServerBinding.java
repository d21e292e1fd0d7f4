/*
 * Declares the four id views of fragment_tv_search_server as public final fields, set once by the
 * subclass through the protected constructor, plus static inflate and bind factories. Each inflate
 * overload ends in inflateInternal with R.layout.fragment_tv_search_server, and those without a
 * component use DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from
 * that layout, in either of its orientation variants, rather than inflating again.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;

/**
 * Base binding for the TV location search (fragment_tv_search_server).
 */
public abstract class FragmentTvSearchServerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSearchServer;

  @NonNull
  public final TextView tvNoFound;

  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final TextView tvWait;

  /**
   * Parameters run in alphabetical field order, and the subclasses pick each one from its own
   * slot, for instance tvSearch from slot 1.
   */
  protected FragmentTvSearchServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSearchServer, TextView tvNoFound, EditText tvSearch, TextView tvWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSearchServer = rvSearchServer;
    this.tvNoFound = tvNoFound;
    this.tvSearch = tvSearch;
    this.tvWait = tvWait;
  }

  @NonNull
  public static FragmentTvSearchServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params, and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvSearchServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTvSearchServerBinding>inflateInternal(inflater, R.layout.fragment_tv_search_server, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTvSearchServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvSearchServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<FragmentTvSearchServerBinding>inflateInternal(inflater, R.layout.fragment_tv_search_server, null, false, component);
  }

  public static FragmentTvSearchServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTvSearchServerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being a root of this layout.
    return (FragmentTvSearchServerBinding)bind(component, view, R.layout.fragment_tv_search_server);
  }
}
