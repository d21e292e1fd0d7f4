/*
 * Gives typed access to the views of the fragment_ports_sheet layout through five final fields
 * that a subclass constructor fills. Static inflate and bind factories route through
 * ViewDataBinding with either a component the caller supplies or the default one. The overloads
 * that are not deprecated only add the default component.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentPortsSheetBinding extends ViewDataBinding {
  /**
   * This is the root of the layout; the subclass fills it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * This is a RecyclerView, and this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView llView;

  @NonNull
  public final TextView textView43;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view21;

  /**
   * Called once by the subclass, which passes 0 for _localFieldCount because no observable fields
   * are tracked.
   */
  protected FragmentPortsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, MaterialButton btnCancel, RecyclerView llView,
      TextView textView43, View view21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnCancel = btnCancel;
    this.llView = llView;
    this.textView43 = textView43;
    this.view21 = view21;
  }

  /**
   * When attachToRoot is true the inflated sheet is added to root; when it is false root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentPortsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPortsSheetBinding>inflateInternal(inflater, R.layout.fragment_ports_sheet, root, attachToRoot, component);
  }

  /**
   * Has no parent, so nothing is attached and no layout parameters from a container apply.
   */
  @NonNull
  public static FragmentPortsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPortsSheetBinding>inflateInternal(inflater, R.layout.fragment_ports_sheet, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_ports_sheet view; the cast in the component overload
   * assumes the lookup yields this type.
   */
  public static FragmentPortsSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPortsSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPortsSheetBinding)bind(component, view, R.layout.fragment_ports_sheet);
  }
}
