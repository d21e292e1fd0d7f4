/*
 * Declares the six typed view references of the locations fragment layout, including a TabLayout
 * and a ViewPager, plus static factories that inflate fragment_locations or bind an existing view
 * tree to it. The overloads without a component delegate to the deprecated ones with
 * DataBindingUtil's default component. Both inflate paths end in ViewDataBinding.inflateInternal
 * with the same layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.veltara.android.R;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unused")
public abstract class FragmentLocationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackSetting;

  @NonNull
  public final ImageView ivSorting;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Plain field assignment; the subclass passes views already cast from its mapped array.
   */
  protected FragmentLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackSetting, ImageView ivSorting, LinearLayout linearLayout5, TabLayout tabLayout,
      TextView textView42, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackSetting = ivBackSetting;
    this.ivSorting = ivSorting;
    this.linearLayout5 = linearLayout5;
    this.tabLayout = tabLayout;
    this.textView42 = textView42;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent for layout parameters, and also the attach target when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentLocationsBinding>inflateInternal(inflater, R.layout.fragment_locations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentLocationsBinding>inflateInternal(inflater, R.layout.fragment_locations, null, false, component);
  }

  public static FragmentLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_locations layout; the result is cast to this type.
    return (FragmentLocationsBinding)bind(component, view, R.layout.fragment_locations);
  }
}
