/*
 * Data-binding holder for the fragment_suggest_loc layout with ten views, including two
 * MaterialButtons and a location text. It declares no bindable variables, so callers only read its
 * view fields. The static inflate and bind factories resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, using DataBindingUtil's default component when none is
 * given.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSuggestLocBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSuggestServer;

  @NonNull
  public final MaterialButton btnVoteLoc;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView ivBackSuggestLoc;

  /**
   * Typed as a plain View, so callers that need a specific layout class must cast it themselves.
   */
  @NonNull
  public final View llSelectLoc;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final View view27;

  /**
   * Called only by a subclass, which locates each view in the inflated tree before passing it
   * here; _localFieldCount sizes the base class's table of observed objects.
   */
  protected FragmentSuggestLocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSuggestServer, MaterialButton btnVoteLoc, ImageView imageView10,
      ImageView ivBackSuggestLoc, View llSelectLoc, TextView textView14, TextView textView27,
      TextView textView3, TextView tvLocation, View view27) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSuggestServer = btnSuggestServer;
    this.btnVoteLoc = btnVoteLoc;
    this.imageView10 = imageView10;
    this.ivBackSuggestLoc = ivBackSuggestLoc;
    this.llSelectLoc = llSelectLoc;
    this.textView14 = textView14;
    this.textView27 = textView27;
    this.textView3 = textView3;
    this.tvLocation = tvLocation;
    this.view27 = view27;
  }

  @NonNull
  public static FragmentSuggestLocBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSuggestLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning, and the result is the binding
    // rather than the root view.
    return ViewDataBinding.<FragmentSuggestLocBinding>inflateInternal(inflater, R.layout.fragment_suggest_loc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuggestLocBinding>inflateInternal(inflater, R.layout.fragment_suggest_loc, null, false, component);
  }

  @NonNull
  public static FragmentSuggestLocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuggestLocBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_suggest_loc, the layout this bind call
    // asks for.
    return (FragmentSuggestLocBinding)bind(component, view, R.layout.fragment_suggest_loc);
  }
}
