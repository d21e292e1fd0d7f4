/*
 * Gives typed access to the views of the fragment_nav_menu layout through one final field per view
 * that has an id, plus static factories that either inflate the layout or wrap a view that was
 * already inflated. Every factory ends in ViewDataBinding, which supplies the concrete subclass;
 * that subclass resolves and casts the views, then passes them to the protected constructor. The
 * fields are assigned once there and never change afterwards. The overloads without a component
 * argument add DataBindingUtil's default component and defer to the deprecated overloads that take
 * one.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

public abstract class FragmentNavMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton exitIB;

  @NonNull
  public final TextView exitTV;

  @NonNull
  public final AppCompatImageButton homeIB;

  @NonNull
  public final TextView homeTV;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMainLogo;

  /**
   * The six ll-prefixed LinearLayout fields have no counterpart in FragmentNavMenuNewBinding, so
   * code that has to work with both bindings cannot rely on them.
   */
  @NonNull
  public final LinearLayout llTosIB;

  @NonNull
  public final LinearLayout llexitIB;

  @NonNull
  public final LinearLayout llhomeIB;

  @NonNull
  public final LinearLayout lllocationIB;

  @NonNull
  public final LinearLayout llsearchIB;

  @NonNull
  public final LinearLayout llsettingsIB;

  @NonNull
  public final AppCompatImageButton locationIB;

  @NonNull
  public final TextView locationTV;

  /**
   * This is the root of the inflated layout; the subclasses take it from binding slot 0 rather
   * than finding it by id.
   */
  @NonNull
  public final ConstraintLayout openNavCL;

  @NonNull
  public final AppCompatImageButton searchIB;

  @NonNull
  public final TextView searchTV;

  @NonNull
  public final AppCompatImageButton settingsIB;

  @NonNull
  public final TextView settingsTV;

  @NonNull
  public final AppCompatImageButton tosIB;

  @NonNull
  public final TextView tosTV;

  /**
   * Only subclasses call this, passing views that are already resolved and cast; _localFieldCount
   * tells ViewDataBinding how many observable fields to track, and both subclasses in this
   * document pass 0.
   */
  protected FragmentNavMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton exitIB, TextView exitTV, AppCompatImageButton homeIB, TextView homeTV,
      ImageView ivLogo, ImageView ivMainLogo, LinearLayout llTosIB, LinearLayout llexitIB,
      LinearLayout llhomeIB, LinearLayout lllocationIB, LinearLayout llsearchIB,
      LinearLayout llsettingsIB, AppCompatImageButton locationIB, TextView locationTV,
      ConstraintLayout openNavCL, AppCompatImageButton searchIB, TextView searchTV,
      AppCompatImageButton settingsIB, TextView settingsTV, AppCompatImageButton tosIB,
      TextView tosTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitIB = exitIB;
    this.exitTV = exitTV;
    this.homeIB = homeIB;
    this.homeTV = homeTV;
    this.ivLogo = ivLogo;
    this.ivMainLogo = ivMainLogo;
    this.llTosIB = llTosIB;
    this.llexitIB = llexitIB;
    this.llhomeIB = llhomeIB;
    this.lllocationIB = lllocationIB;
    this.llsearchIB = llsearchIB;
    this.llsettingsIB = llsettingsIB;
    this.locationIB = locationIB;
    this.locationTV = locationTV;
    this.openNavCL = openNavCL;
    this.searchIB = searchIB;
    this.searchTV = searchTV;
    this.settingsIB = settingsIB;
    this.settingsTV = settingsTV;
    this.tosIB = tosIB;
    this.tosTV = tosTV;
  }

  /**
   * Inflates a new copy of the layout with the default component; when attachToRoot is true the
   * new hierarchy is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentNavMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNavMenuBinding>inflateInternal(inflater, R.layout.fragment_nav_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no layout parameters from a container
   * apply.
   */
  @NonNull
  public static FragmentNavMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false to inflateInternal, so the returned binding's root stands alone
   * until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static FragmentNavMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNavMenuBinding>inflateInternal(inflater, R.layout.fragment_nav_menu, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_nav_menu instead of inflating a new one.
   */
  public static FragmentNavMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the lookup for this layout id yields a FragmentNavMenuBinding; a view from a
   * different layout does not give one.
   */
  @Deprecated
  public static FragmentNavMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNavMenuBinding)bind(component, view, R.layout.fragment_nav_menu);
  }
}
