/*
 * Holds the nine views of the fragment_split_tunneling layout, among them a list, a search field,
 * a progress bar and several texts. It also holds two bindable variables: an AppListDialogFragment
 * and a String-keyed list of ApplicationData. The concrete subclass implements both setters and
 * decides how each variable reaches the views. Every static factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and supplies
 * DataBindingUtil's default component when the caller gives none.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;
import com.veltara.android.fragment.AppListDialogFragment;
import com.veltara.android.model.ApplicationData;

public abstract class FragmentSplitTunnelingBinding extends ViewDataBinding {
  /**
   * RecyclerView that the subclass fills from mAppData.
   */
  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final EditText edtSearchServers;

  @NonNull
  public final LinearLayout framelayout;

  @NonNull
  public final ImageView imageView11;

  /**
   * Progress bar whose visibility the subclass derives from whether mAppData is empty.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView tvTurn;

  @NonNull
  public final View view27;

  /**
   * Fragment reference; the getter returns exactly what was last set, possibly null.
   */
  @Bindable
  protected AppListDialogFragment mFragment;

  /**
   * List of application entries keyed by String; the subclass observes it so that changes to the
   * list lead to a rebind.
   */
  @Bindable
  protected ObservableKeyedArrayList<String, ApplicationData> mAppData;

  /**
   * Called only by a subclass with views it has already located; _localFieldCount sizes the base
   * class's table of observed objects.
   */
  protected FragmentSplitTunnelingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appList, EditText edtSearchServers, LinearLayout framelayout,
      ImageView imageView11, ProgressBar progressBar, TextView textView12, TextView textView49,
      TextView tvTurn, View view27) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appList = appList;
    this.edtSearchServers = edtSearchServers;
    this.framelayout = framelayout;
    this.imageView11 = imageView11;
    this.progressBar = progressBar;
    this.textView12 = textView12;
    this.textView49 = textView49;
    this.tvTurn = tvTurn;
    this.view27 = view27;
  }

  public abstract void setFragment(@Nullable AppListDialogFragment fragment);

  @Nullable
  public AppListDialogFragment getFragment() {
    return mFragment;
  }

  /**
   * Implemented by the subclass, which registers the list for change notifications before storing
   * it.
   */
  public abstract void setAppData(
      @Nullable ObservableKeyedArrayList<String, ApplicationData> appData);

  @Nullable
  public ObservableKeyedArrayList<String, ApplicationData> getAppData() {
    return mAppData;
  }

  @NonNull
  public static FragmentSplitTunnelingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplitTunnelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitTunnelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the fixed layout id; root and attachToRoot keep their
    // LayoutInflater meaning.
    return ViewDataBinding.<FragmentSplitTunnelingBinding>inflateInternal(inflater, R.layout.fragment_split_tunneling, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSplitTunnelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitTunnelingBinding>inflateInternal(inflater, R.layout.fragment_split_tunneling, null, false, component);
  }

  @NonNull
  public static FragmentSplitTunnelingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplitTunnelingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_split_tunneling, the layout this bind
    // call asks for.
    return (FragmentSplitTunnelingBinding)bind(component, view, R.layout.fragment_split_tunneling);
  }
}
