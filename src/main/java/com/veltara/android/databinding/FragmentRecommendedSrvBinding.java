/*
 * Exposes the recommended-servers list view and the static entry points to inflate
 * fragment_recommended_srv or to wrap a view built from it. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants. Those hand the layout id to
 * ViewDataBinding and return the typed binding.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;

/**
 * Binding for the fragment_recommended_srv layout: the list of recommended servers.
 */
public abstract class FragmentRecommendedSrvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecommendedServer;

  /**
   * The list arrives already resolved. The field is final, so it stays the same view for this
   * binding's life.
   */
  protected FragmentRecommendedSrvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecommendedServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommendedServer = rvRecommendedServer;
  }

  /**
   * attachToRoot true adds the screen to root; false only uses root for layout params.
   */
  @NonNull
  public static FragmentRecommendedSrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendedSrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendedSrvBinding>inflateInternal(inflater, R.layout.fragment_recommended_srv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendedSrvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendedSrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the view is built without a parent or its layout params.
    return ViewDataBinding.<FragmentRecommendedSrvBinding>inflateInternal(inflater, R.layout.fragment_recommended_srv, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout rather than inflating a new one.
   */
  public static FragmentRecommendedSrvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendedSrvBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecommendedSrvBinding)bind(component, view, R.layout.fragment_recommended_srv);
  }
}
