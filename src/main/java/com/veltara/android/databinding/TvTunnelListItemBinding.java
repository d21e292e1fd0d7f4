/*
 * Binds the tv_tunnel_list_item layout to an ObservableTunnel, a String key, and two
 * ObservableBoolean flags for deleting and focus state. It also exposes three MaterialTextView
 * children as final fields. A concrete subclass implements the four abstract setters, storing
 * values in protected fields that the getters return. Inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and forward to the overloads that reach
 * ViewDataBinding with this layout's resource ID.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;
import com.veltara.android.model.ObservableTunnel;
import com.google.android.material.textview.MaterialTextView;

public abstract class TvTunnelListItemBinding extends ViewDataBinding {
  /**
   * All three view fields are set once in the constructor and never reassigned, so callers can
   * hold them for the binding's lifetime.
   */
  @NonNull
  public final MaterialTextView tunnelDelete;

  @NonNull
  public final MaterialTextView tunnelName;

  @NonNull
  public final MaterialTextView tunnelTransfer;

  /**
   * An ObservableBoolean is a mutable flag object, so one instance can be shared and changed in
   * place. getIsDeleting returns whatever reference the subclass stored, or null until set;
   * mIsFocused works the same way.
   */
  @Bindable
  protected ObservableBoolean mIsDeleting;

  @Bindable
  protected ObservableBoolean mIsFocused;

  @Bindable
  protected String mKey;

  @Bindable
  protected ObservableTunnel mItem;

  /**
   * The three views are positional and each is stored in the field of the same name. Passing them
   * in a different order would bind the wrong text views.
   */
  protected TvTunnelListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tunnelDelete, MaterialTextView tunnelName, MaterialTextView tunnelTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tunnelDelete = tunnelDelete;
    this.tunnelName = tunnelName;
    this.tunnelTransfer = tunnelTransfer;
  }

  /**
   * Abstract, so the subclass decides how a new flag is stored and pushed to the layout; the other
   * three setters follow the same pattern.
   */
  public abstract void setIsDeleting(@Nullable ObservableBoolean isDeleting);

  @Nullable
  public ObservableBoolean getIsDeleting() {
    return mIsDeleting;
  }

  public abstract void setIsFocused(@Nullable ObservableBoolean isFocused);

  @Nullable
  public ObservableBoolean getIsFocused() {
    return mIsFocused;
  }

  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  public abstract void setItem(@Nullable ObservableTunnel item);

  @Nullable
  public ObservableTunnel getItem() {
    return mItem;
  }

  @NonNull
  public static TvTunnelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tv_tunnel_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TvTunnelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal gives the result its concrete binding type without a
    // cast.
    return ViewDataBinding.<TvTunnelListItemBinding>inflateInternal(inflater, R.layout.tv_tunnel_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TvTunnelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tv_tunnel_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TvTunnelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is unattached until
    // the caller adds it.
    return ViewDataBinding.<TvTunnelListItemBinding>inflateInternal(inflater, R.layout.tv_tunnel_list_item, null, false, component);
  }

  public static TvTunnelListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TvTunnelListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, hence the cast. The layout ID names
    // tv_tunnel_list_item as the expected layout.
    return (TvTunnelListItemBinding)bind(component, view, R.layout.tv_tunnel_list_item);
  }
}
