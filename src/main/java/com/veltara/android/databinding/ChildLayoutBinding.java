package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

/**
 * Binding for child_layout. It exposes nine views and has no bound variables. Field names such as
 * ConstarinMain match the layout ids exactly.
 */
public abstract class ChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ConstarinMain;

  @NonNull
  public final ConstraintLayout LayoutChild;

  @NonNull
  public final ImageView ivFavSer;

  @NonNull
  public final ImageView ivLatency;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final AppCompatRadioButton rdSelected;

  @NonNull
  public final TextView tvLatency;

  @NonNull
  public final TextView txtChildSrvName;

  @NonNull
  public final View view;

  protected ChildLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ConstarinMain, ConstraintLayout LayoutChild, ImageView ivFavSer,
      ImageView ivLatency, ImageView ivStatus, AppCompatRadioButton rdSelected, TextView tvLatency,
      TextView txtChildSrvName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstarinMain = ConstarinMain;
    this.LayoutChild = LayoutChild;
    this.ivFavSer = ivFavSer;
    this.ivLatency = ivLatency;
    this.ivStatus = ivStatus;
    this.rdSelected = rdSelected;
    this.tvLatency = tvLatency;
    this.txtChildSrvName = txtChildSrvName;
    this.view = view;
  }

  @NonNull
  public static ChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the global default DataBindingComponent.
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
  public static ChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-DataBindingComponent object in bindingComponent makes inflateInternal throw a
    // RuntimeException.
    return (ChildLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.child_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root has no parent layout params until it is added somewhere.
    return (ChildLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.child_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ChildLayoutBinding bind(@NonNull View view) {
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
  public static ChildLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of child_layout. Other layouts fail to bind.
    return (ChildLayoutBinding)bind(bindingComponent, view, R.layout.child_layout);
  }
}
