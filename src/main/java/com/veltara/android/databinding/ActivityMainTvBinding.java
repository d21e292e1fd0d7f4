/*
 * Exposes the two FrameLayouts of the TV main layout: the content container mainFL and the menu
 * container navFragment. It also offers the static ways to get a binding for that layout. Each
 * inflate or bind overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil's default component. That twin hands the layout id to ViewDataBinding, which
 * builds the concrete binding.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

/**
 * Base binding for the TV main screen (activity_main_tv): the menu container and the content container.
 */
public abstract class ActivityMainTvBinding extends ViewDataBinding {
  /**
   * MainActivityTV puts each screen's fragment here and gives it focus when the menu closes.
   */
  @NonNull
  public final FrameLayout mainFL;

  @NonNull
  public final FrameLayout navFragment;

  /**
   * Subclasses pass the views in this order: the content container first, then the menu container.
   */
  protected ActivityMainTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainFL, FrameLayout navFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFL = mainFL;
    this.navFragment = navFragment;
  }

  @NonNull
  public static ActivityMainTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainTvBinding>inflateInternal(inflater, R.layout.activity_main_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainTvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and layout params meant for a
    // parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainTvBinding>inflateInternal(inflater, R.layout.activity_main_tv, null, false, component);
  }

  public static ActivityMainTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainTvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainTvBinding)bind(component, view, R.layout.activity_main_tv);
  }
}
