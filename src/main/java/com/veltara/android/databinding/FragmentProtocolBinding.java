/*
 * Gives typed access to the protocol screen's five views found by id, and the static inflate and
 * bind entry points for fragment_protocol. Overloads without a component fill in DataBindingUtil's
 * default one. They then call the deprecated variants, which pass R.layout.fragment_protocol to
 * ViewDataBinding. FragmentProtocolBindingImpl looks the views up by id and feeds them into the
 * constructor in the order of its parameters.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

/**
 * Base binding for the fragment_protocol layout: back button, protocol label, the key details and
 * port rows and the countdown text. No variables.
 */
public abstract class FragmentProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBackProto;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Only the row containers are exposed; their children have no fields here.
   */
  @NonNull
  public final LinearLayout viewProtocolPort;

  @NonNull
  public final LinearLayout viewWGDetails;

  /**
   * Parameters run alphabetically by field name, and the Impl reorders layout slots to match.
   */
  protected FragmentProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBackProto, TextView textView52, TextView tvProtocol, LinearLayout viewProtocolPort,
      LinearLayout viewWGDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackProto = ivBackProto;
    this.textView52 = textView52;
    this.tvProtocol = tvProtocol;
    this.viewProtocolPort = viewProtocolPort;
    this.viewWGDetails = viewWGDetails;
  }

  /**
   * attachToRoot true adds the screen to root; false only borrows root's layout params.
   */
  @NonNull
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProtocolBinding>inflateInternal(inflater, R.layout.fragment_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<FragmentProtocolBinding>inflateInternal(inflater, R.layout.fragment_protocol, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component for a view already inflated from this layout.
   */
  public static FragmentProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProtocolBinding)bind(component, view, R.layout.fragment_protocol);
  }
}
