/*
 * Declares the two id views of fragment_tos as public final fields and offers static factories
 * that either inflate that layout or bind an already inflated root. Each inflate overload ends in
 * inflateInternal with R.layout.fragment_tos, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The default and landscape Impl classes both extend this
 * one, and the layout variant that was inflated decides which of them is built.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

/**
 * Base binding for the TV terms of service screen (fragment_tos).
 */
public abstract class FragmentTosBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLoader;

  @NonNull
  public final WebView webView;

  /**
   * tvLoader precedes webView here, in alphabetical order, while the layout maps webView to the
   * lower slot.
   */
  protected FragmentTosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLoader, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoader = tvLoader;
    this.webView = webView;
  }

  @NonNull
  public static FragmentTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTosBinding>inflateInternal(inflater, R.layout.fragment_tos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<FragmentTosBinding>inflateInternal(inflater, R.layout.fragment_tos, null, false, component);
  }

  public static FragmentTosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTosBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_tos, from either variant.
    return (FragmentTosBinding)bind(component, view, R.layout.fragment_tos);
  }
}
