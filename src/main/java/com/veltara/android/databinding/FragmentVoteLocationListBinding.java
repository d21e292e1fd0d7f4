/*
 * Declares the typed view fields of the country list layout and the static entry points that build
 * them. A binding is made either by inflating R.layout.fragment_vote_location_list or by attaching
 * to a view already inflated from it. The inflate and bind overloads without a component argument
 * pass DataBindingUtil's default component on to the deprecated overloads, which do the work
 * through ViewDataBinding. The subclass that is created passes the five mapped views to the
 * protected constructor, and since the fields are final they stay fixed for the binding's life.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;

/**
 * Binding for the fragment_vote_location_list layout: the country list of the suggest-a-
 * location screen.
 */
public abstract class FragmentVoteLocationListBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearchServers;

  @NonNull
  public final ImageView ivBackKillSwitch;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final RecyclerView rvCountryList;

  @NonNull
  public final TextView tvVoteTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the layout subclass
   * passes 0 because nothing is observed.
   */
  protected FragmentVoteLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearchServers, ImageView ivBackKillSwitch, LinearLayout llProgress,
      RecyclerView rvCountryList, TextView tvVoteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchServers = edtSearchServers;
    this.ivBackKillSwitch = ivBackKillSwitch;
    this.llProgress = llProgress;
    this.rvCountryList = rvCountryList;
    this.tvVoteTitle = tvVoteTitle;
  }

  @NonNull
  public static FragmentVoteLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoteLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoteLocationListBinding>inflateInternal(inflater, R.layout.fragment_vote_location_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoteLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoteLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentVoteLocationListBinding>inflateInternal(inflater, R.layout.fragment_vote_location_list, null, false, component);
  }

  public static FragmentVoteLocationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoteLocationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVoteLocationListBinding)bind(component, view, R.layout.fragment_vote_location_list);
  }
}
