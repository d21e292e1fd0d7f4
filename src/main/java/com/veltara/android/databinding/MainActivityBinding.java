/*
 * Declares the main screen's typed view fields, the nullable SyncServerViewModel variable and the
 * static inflate and bind entry points for R.layout.main_activity. Portrait and landscape each
 * have their own subclass. Whichever one is created passes the same five views to the protected
 * constructor, so callers can use the fields without knowing which layout was inflated. Overloads
 * without a component forward DataBindingUtil's default component to the deprecated overloads,
 * which do the work through ViewDataBinding.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.veltara.android.R;
import com.veltara.android.viewmodel.SyncServerViewModel;

/**
 * Base binding for main_activity (layout/ and layout-land/): the drawer, its menu button and
 * navigation panel, and the fragment container detail_container. The variable viewmodel drives the
 * loading bar shown while the first server list loads.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout detailContainer;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout navView;

  /**
   * Read by executeBindings in the subclass; assignment has to go through setViewmodel so the
   * dirty bit is set and a rebind is scheduled.
   */
  @Bindable
  protected SyncServerViewModel mViewmodel;

  /**
   * drawer is also the root view; both subclasses cast it from slot 0 of their view map.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout detailContainer, DrawerLayout drawer, ImageView ivMenu, LinearLayout llMain,
      LinearLayout navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailContainer = detailContainer;
    this.drawer = drawer;
    this.ivMenu = ivMenu;
    this.llMain = llMain;
    this.navView = navView;
  }

  public abstract void setViewmodel(@Nullable SyncServerViewModel viewmodel);

  @Nullable
  public SyncServerViewModel getViewmodel() {
    // Returns the last value passed to setViewmodel, or null before the first call.
    return mViewmodel;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated drawer is added to root, and the binding is still what
    // gets returned, not the parent.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
