package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;
import com.veltara.android.splittunneling.items.ApplicationItem;

/**
 * Binding for the application_item layout. The four view fields are fixed at construction and the
 * bound ApplicationItem is held in mApplication.
 */
public abstract class ApplicationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView applicationIcon;

  @NonNull
  public final SwitchCompat checkbox;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView enterServerDescription;

  /**
   * Only the setApplication override in the implementation writes this field, so getApplication
   * returns whatever was last set there, including null.
   */
  @Bindable
  protected ApplicationItem mApplication;

  protected ApplicationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView applicationIcon, SwitchCompat checkbox, LinearLayout contentLayout,
      TextView enterServerDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationIcon = applicationIcon;
    this.checkbox = checkbox;
    this.contentLayout = contentLayout;
    this.enterServerDescription = enterServerDescription;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind, or the icon and name will
   * not refresh.
   */
  public abstract void setApplication(@Nullable ApplicationItem application);

  @Nullable
  public ApplicationItem getApplication() {
    return mApplication;
  }

  @NonNull
  public static ApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, so any custom BindingAdapters must come from
    // DataBindingUtil's global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If the provided bindingComponent
   * is not of type DataBindingComponent, then a RuntimeException is thrown.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
  */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal casts the component to DataBindingComponent, so passing any other type
    // throws at runtime.
    return (ApplicationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.application_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ApplicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If the provided bindingComponent
   * is not of type DataBindingComponent, then a RuntimeException is thrown.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
  */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so layout params from a parent are not applied.
    return (ApplicationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.application_item, null, false, bindingComponent);
  }

  @NonNull
  public static ApplicationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If the provided bindingComponent
   * is not of type DataBindingComponent, then a RuntimeException is thrown.
   *
   * @deprecated use {@link #bind(View)}
  */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ApplicationItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an application_item layout, or binding will fail.
    return (ApplicationItemBinding)bind(bindingComponent, view, R.layout.application_item);
  }
}
