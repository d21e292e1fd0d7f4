/*
 * Holds typed references to the seven id-bearing views of the splash layout and supplies the
 * static methods that inflate that layout or wrap a view already inflated from it. Every inflate
 * and bind path ends in a ViewDataBinding helper given R.layout.activity_splash. The concrete
 * subclass returned by that helper fills the final fields once, through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

/**
 * Base binding for activity_splash (layout/ and layout-land/): the loading panel llMainSplash with its
 * progress bar, and the onboarding panel llMainConstrain with the "Get started" button. No variables.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView ivGroundSplash;

  @NonNull
  public final ConstraintLayout llMainConstrain;

  @NonNull
  public final LinearLayout llMainSplash;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Called only from subclasses once they have located each view. Views arrive in this parameter
   * order, not in their slot order, and the fields are never reassigned.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView ivGroundSplash, ConstraintLayout llMainConstrain,
      LinearLayout llMainSplash, ProgressBar progressBar, TextView textView, TextView textView2) {
    // _localFieldCount is the number of observable local fields the base class tracks; both splash
    // subclasses pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.ivGroundSplash = ivGroundSplash;
    this.llMainConstrain = llMainConstrain;
    this.llMainSplash = llMainSplash;
    this.progressBar = progressBar;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so both overloads
    // share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added as a child of root.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // The view must be the root of an activity_splash tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the helper's general ViewDataBinding result to this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
