/*
 * Holds typed handles to the eight id'd views of the parent_server_layout row and offers static
 * ways to get a binding for it. The inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take one. Every inflate
 * therefore ends in ViewDataBinding.inflateInternal with R.layout.parent_server_layout, and bind
 * does the same for a view that is already inflated. The constructor only stores the views it is
 * handed; ParentServerLayoutBindingImpl finds them in the tree and passes them in.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;

/**
 * Binding for the parent_server_layout row: one country, its header (Main) and the nested list
 * of its servers.
 */
public abstract class ParentServerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout Main;

  @NonNull
  public final ImageView imgDropIc;

  @NonNull
  public final ImageView imgparentsrv;

  @NonNull
  public final ImageView ivLetancy;

  @NonNull
  public final RecyclerView recyclerParent;

  @NonNull
  public final TextView tvLatency;

  @NonNull
  public final TextView tvTotalServer;

  @NonNull
  public final TextView txtsrvnameparent;

  /**
   * _localFieldCount is how many observable fields the binding tracks;
   * ParentServerLayoutBindingImpl passes 0.
   */
  protected ParentServerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout Main, ImageView imgDropIc, ImageView imgparentsrv, ImageView ivLetancy,
      RecyclerView recyclerParent, TextView tvLatency, TextView tvTotalServer,
      TextView txtsrvnameparent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Main = Main;
    this.imgDropIc = imgDropIc;
    this.imgparentsrv = imgparentsrv;
    this.ivLetancy = ivLetancy;
    this.recyclerParent = recyclerParent;
    this.tvLatency = tvLatency;
    this.tvTotalServer = tvTotalServer;
    this.txtsrvnameparent = txtsrvnameparent;
  }

  /**
   * A given root supplies layout params even when attachToRoot is false; the view is added to root
   * only when it is true.
   */
  @NonNull
  public static ParentServerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentServerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParentServerLayoutBinding>inflateInternal(inflater, R.layout.parent_server_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ParentServerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentServerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ParentServerLayoutBinding>inflateInternal(inflater, R.layout.parent_server_layout, null, false, component);
  }

  /**
   * The view should be the root of a parent_server_layout inflation, since the layout id decides
   * which binding type is cast here.
   */
  public static ParentServerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParentServerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParentServerLayoutBinding)bind(component, view, R.layout.parent_server_layout);
  }
}
