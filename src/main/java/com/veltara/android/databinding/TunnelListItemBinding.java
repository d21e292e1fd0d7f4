/*
 * Holds typed references to the views of one tunnel_list_item row and the four bindable variables
 * the row's expressions read: the keyed tunnel collection, this row's key, the tunnel item and the
 * owning fragment. Instances come from inflate or bind, and data arrives through the abstract
 * setters that a subclass implements. The getters return the stored fields unchanged. The six view
 * fields are final and fixed at construction.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;
import com.veltara.android.fragment.TunnelListFragment;
import com.veltara.android.model.ObservableTunnel;
import com.veltara.android.widget.MultiselectableRelativeLayout;
import com.veltara.android.widget.ToggleSwitch;

public abstract class TunnelListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final MultiselectableRelativeLayout tunnelListItem;

  @NonNull
  public final TextView tunnelName;

  @NonNull
  public final ToggleSwitch tunnelSwitch;

  /**
   * Collection and key locate the row within the keyed list, while mItem holds the tunnel itself;
   * nothing in this class checks that mItem is the entry stored under mKey in mCollection.
   */
  @Bindable
  protected ObservableKeyedArrayList<String, ObservableTunnel> mCollection;

  @Bindable
  protected String mKey;

  @Bindable
  protected ObservableTunnel mItem;

  /**
   * Like the other bindable fields, this is never assigned in this class, so getFragment returns
   * null until setFragment has run in a subclass.
   */
  @Bindable
  protected TunnelListFragment mFragment;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then keeps each of the
   * six row views, which the annotations promise are non-null.
   */
  protected TunnelListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView4, TextView textView7, TextView textView8,
      MultiselectableRelativeLayout tunnelListItem, TextView tunnelName, ToggleSwitch tunnelSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tunnelListItem = tunnelListItem;
    this.tunnelName = tunnelName;
    this.tunnelSwitch = tunnelSwitch;
  }

  public abstract void setCollection(
      @Nullable ObservableKeyedArrayList<String, ObservableTunnel> collection);

  @Nullable
  public ObservableKeyedArrayList<String, ObservableTunnel> getCollection() {
    return mCollection;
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

  public abstract void setFragment(@Nullable TunnelListFragment fragment);

  @Nullable
  public TunnelListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static TunnelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TunnelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.tunnel_list_item; with attachToRoot false, root only shapes the row's
    // layout parameters, which suits handing the row view to a RecyclerView that attaches it
    // itself.
    return ViewDataBinding.<TunnelListItemBinding>inflateInternal(inflater, R.layout.tunnel_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TunnelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TunnelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the row unattached and without a container's
    // layout parameters.
    return ViewDataBinding.<TunnelListItemBinding>inflateInternal(inflater, R.layout.tunnel_list_item, null, false, component);
  }

  @NonNull
  public static TunnelListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TunnelListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from tunnel_list_item; binding any other layout's views is
    // not matched here.
    return (TunnelListItemBinding)bind(component, view, R.layout.tunnel_list_item);
  }
}
