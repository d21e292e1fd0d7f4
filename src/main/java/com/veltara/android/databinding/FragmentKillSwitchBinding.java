/*
 * Declares the typed view references for the kill switch fragment layout, plus static factories
 * that inflate fragment_kill_switch or bind an existing view tree to it. Each factory passes the
 * layout id to ViewDataBinding, which constructs the concrete binding class. The overloads without
 * a component use DataBindingUtil's default one.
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

import com.veltara.android.R;

@SuppressWarnings("unused")
public abstract class FragmentKillSwitchBinding extends ViewDataBinding {
  /**
   * Binding of the included content_killswitch layout, not a view; the included views are reached
   * through it.
   */
  @NonNull
  public final ContentKillswitchBinding contentLayout;

  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final ImageView ivBackKillSwitch;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final View view27;

  /**
   * _localFieldCount is the number of observable fields the subclass registers. The view arguments
   * come from the subclass's mapped bindings array.
   */
  protected FragmentKillSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentKillswitchBinding contentLayout, ConstraintLayout coordinator,
      ImageView ivBackKillSwitch, TextView textView27, View view27) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.ivBackKillSwitch = ivBackKillSwitch;
    this.textView27 = textView27;
    this.view27 = view27;
  }

  @NonNull
  public static FragmentKillSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKillSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<FragmentKillSwitchBinding>inflateInternal(inflater, R.layout.fragment_kill_switch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKillSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKillSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the new view is not attached and gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentKillSwitchBinding>inflateInternal(inflater, R.layout.fragment_kill_switch, null, false, component);
  }

  /**
   * view should be the root of a fragment_kill_switch layout; the result is cast to this type.
   */
  public static FragmentKillSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKillSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKillSwitchBinding)bind(component, view, R.layout.fragment_kill_switch);
  }
}
