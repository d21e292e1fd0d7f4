/*
 * Wraps R.layout.app_list_item, which has no views with ids and no variables. Its static inflate
 * and bind methods always use DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.app_list_item: no views with ids and no variables.
 */
public abstract class AppListItemBinding extends ViewDataBinding {
  /**
   * The observable local field count is passed through; the subclass uses 0.
   */
  protected AppListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row under root.
    return ViewDataBinding.<AppListItemBinding>inflateInternal(inflater, R.layout.app_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add the returned root, e.g. as a list row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppListItemBinding bind(@NonNull View view) {
    // The view must be the root of an app_list_item tree; the cast narrows the helper's result.
    return (AppListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_list_item);
  }
}
