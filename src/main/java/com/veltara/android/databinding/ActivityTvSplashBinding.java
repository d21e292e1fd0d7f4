/*
 * Exposes the two id-bearing views of the TV splash layout, holds a SyncServerViewModel variable,
 * and supplies the inflate and bind methods for R.layout.activity_tv_splash. Subclasses fill the
 * views through the protected constructor and implement setViewmodel. getViewmodel returns
 * whatever the last setViewmodel stored, or null before any call.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;
import com.veltara.android.viewmodel.SyncServerViewModel;

/**
 * Base binding for the TV splash (activity_tv_splash). The viewmodel variable is only held:
 * no view reads it.
 */
public abstract class ActivityTvSplashBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMainSplash;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written only by the subclasses' setViewmodel. BR.viewmodel, the id that setVariable matches,
   * names this variable.
   */
  @Bindable
  protected SyncServerViewModel mViewmodel;

  /**
   * _localFieldCount counts observable local fields; both TV subclasses pass 0.
   */
  protected ActivityTvSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMainSplash, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMainSplash = llMainSplash;
    this.progressBar = progressBar;
  }

  /**
   * Both subclasses implement this by storing the reference without requesting a rebind.
   */
  public abstract void setViewmodel(@Nullable SyncServerViewModel viewmodel);

  @Nullable
  public SyncServerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityTvSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTvSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree becomes a child of root.
    return ViewDataBinding.<ActivityTvSplashBinding>inflateInternal(inflater, R.layout.activity_tv_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTvSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTvSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTvSplashBinding>inflateInternal(inflater, R.layout.activity_tv_splash, null, false, component);
  }

  public static ActivityTvSplashBinding bind(@NonNull View view) {
    // The view must be the root of an activity_tv_splash tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTvSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the helper's general binding result.
    return (ActivityTvSplashBinding)bind(component, view, R.layout.activity_tv_splash);
  }
}
