/*
 * Ties the tv_file_list_item layout to a MainActivityTV.KeyedFile item and a String key for data
 * binding. The setters are abstract, so a concrete subclass stores values into the protected
 * fields that the getters read back. Each inflate or bind overload without a component argument
 * supplies DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload reaches ViewDataBinding with this layout's resource ID.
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

import com.veltara.android.R;
import com.veltara.android.activity.MainActivityTV;

public abstract class TvFileListItemBinding extends ViewDataBinding {
  /**
   * This class never assigns mItem itself; getItem returns whatever the subclass's setItem stored,
   * or null before any call.
   */
  @Bindable
  protected MainActivityTV.KeyedFile mItem;

  @Bindable
  protected String mKey;

  protected TvFileListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MainActivityTV.KeyedFile item);

  @Nullable
  public MainActivityTV.KeyedFile getItem() {
    return mItem;
  }

  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  @NonNull
  public static TvFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component keeps this overload equivalent to the four-argument form.
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tv_file_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TvFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID and returns its binding. The explicit
    // type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<TvFileListItemBinding>inflateInternal(inflater, R.layout.tv_file_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TvFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tv_file_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TvFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view comes back detached and the caller
    // must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<TvFileListItemBinding>inflateInternal(inflater, R.layout.tv_file_list_item, null, false, component);
  }

  public static TvFileListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TvFileListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding. The layout ID
    // ties the lookup to tv_file_list_item.
    return (TvFileListItemBinding)bind(component, view, R.layout.tv_file_list_item);
  }
}
