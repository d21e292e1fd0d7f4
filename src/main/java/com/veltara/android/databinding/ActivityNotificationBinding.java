/*
 * Offers the ways to get a binding for the notification layout, which has no views with ids and no
 * variables. Every overload uses DataBindingUtil's default component and hands
 * R.layout.activity_notification to ViewDataBinding.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

/**
 * Binding for R.layout.activity_notification: no views with ids and no variables.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout rather than inflating one.
    return (ActivityNotificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notification);
  }
}
