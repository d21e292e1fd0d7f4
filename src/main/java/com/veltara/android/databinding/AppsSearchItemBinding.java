package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

/**
 * Binding for apps_search_item. It has no variables, so it only holds references to the search
 * view, its layout and view7.
 */
public abstract class AppsSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final SearchView search;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final View view7;

  protected AppsSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView search, ConstraintLayout searchLayout, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
    this.searchLayout = searchLayout;
    this.view7 = view7;
  }

  @NonNull
  public static AppsSearchItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static AppsSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal throws if bindingComponent is not a DataBindingComponent.
    return (AppsSearchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.apps_search_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AppsSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static AppsSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Never attaches and has no parent, so the root gets no parent layout params.
    return (AppsSearchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.apps_search_item, null, false, bindingComponent);
  }

  @NonNull
  public static AppsSearchItemBinding bind(@NonNull View view) {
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
  public static AppsSearchItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Fails if the view is not the root of apps_search_item.
    return (AppsSearchItemBinding)bind(bindingComponent, view, R.layout.apps_search_item);
  }
}
