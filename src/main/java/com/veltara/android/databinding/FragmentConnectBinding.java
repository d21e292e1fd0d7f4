/*
 * Declares the typed view holder for the connect screen's layout, R.layout.fragment_connect: one
 * final field for each view it exposes, plus four bindable variables that drive what those views
 * show. Callers get an instance either through the static inflate methods, which inflate the
 * layout and wrap it, or through bind, which wraps a view tree already inflated from that layout.
 * Both routes hand the work to ViewDataBinding, which returns the concrete subclass. The view
 * fields are set once in the constructor. The four variables are written only through abstract
 * setters that a subclass implements, and are read back through the plain getters here.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;
import com.veltara.android.model.ObservableTunnel;
import com.veltara.android.model.ProtocolViewModel;
import com.veltara.android.model.TImerViewModel;
import com.veltara.android.viewmodel.ExpiryTimerVM;
import com.veltara.android.widget.ToggleSwitch;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract base that holds the view references and variable fields, while a subclass supplies the
 * setters and the rebinding logic that copies variable values into the views.
 */
public abstract class FragmentConnectBinding extends ViewDataBinding {
  /**
   * The view fields below are final, so the constructor assigns each one exactly once and nothing
   * can reassign it afterwards.
   */
  @NonNull
  public final FrameLayout ConatinerIcon;

  @NonNull
  public final MaterialButton btnChangeServer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgmenu;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivConnectDesConnect;

  @NonNull
  public final ImageView ivConnectDesConnectFocus;

  @NonNull
  public final ImageView ivConnectDesConnectNew;

  @NonNull
  public final ImageView ivConnectDesConnectNewFocus;

  @NonNull
  public final ImageView ivConnecting;

  @NonNull
  public final ImageView ivConnectingStatus;

  @NonNull
  public final ImageView ivConnectionStatus;

  @NonNull
  public final ImageView ivPing;

  @NonNull
  public final ImageView ivPingNew;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout99;

  @NonNull
  public final LinearLayout llConnect;

  @NonNull
  public final LinearLayout llConnecting;

  @NonNull
  public final LinearLayout llConnectionTime;

  @NonNull
  public final ConstraintLayout llMainConnect;

  @NonNull
  public final View llServerSelection;

  @NonNull
  public final ConstraintLayout llServerSelectionTimer;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final Group llgpConnect;

  @NonNull
  public final Group llgpDisConnect;

  @NonNull
  public final ImageView serverImage;

  @NonNull
  public final ImageView serverImageTimer;

  @NonNull
  public final ImageView serverImageTimerNew;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final TextView serverNameTimer;

  @NonNull
  public final TextView serverNameTimerNew;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final ToggleSwitch tunnelSwitch;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvPingNew;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvSrvTimer;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusConnecting;

  @NonNull
  public final View view17;

  @NonNull
  public final View view20;

  @NonNull
  public final View view35;

  @NonNull
  public final View view36;

  /**
   * Backing fields for the four layout variables. They start null and hold whatever the matching
   * setter last stored, so every getter below may return null.
   */
  @Bindable
  protected TImerViewModel mViewmodelTim;

  @Bindable
  protected ExpiryTimerVM mItem;

  @Bindable
  protected ProtocolViewModel mViewmodelProtocol;

  @Bindable
  protected ObservableTunnel mTunnelConn;

  /**
   * Receives the already-located views in a fixed parameter order and stores each one in its
   * field. Many neighbouring parameters share a type, so a caller that swaps two ImageView or
   * TextView arguments would still compile but would point fields at the wrong views.
   */
  protected FragmentConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ConatinerIcon, MaterialButton btnChangeServer, Guideline guideline,
      ImageView imageView13, ImageView imageView14, ImageView imageView30, ImageView imageView35,
      ImageView imageView5, ImageView imageView6, ImageView imgmenu, ImageView ivConnect,
      ImageView ivConnectDesConnect, ImageView ivConnectDesConnectFocus,
      ImageView ivConnectDesConnectNew, ImageView ivConnectDesConnectNewFocus,
      ImageView ivConnecting, ImageView ivConnectingStatus, ImageView ivConnectionStatus,
      ImageView ivPing, ImageView ivPingNew, LinearLayout linearLayout7,
      LinearLayout linearLayout99, LinearLayout llConnect, LinearLayout llConnecting,
      LinearLayout llConnectionTime, ConstraintLayout llMainConnect, View llServerSelection,
      ConstraintLayout llServerSelectionTimer, LinearLayout llTimer, Group llgpConnect,
      Group llgpDisConnect, ImageView serverImage, ImageView serverImageTimer,
      ImageView serverImageTimerNew, TextView serverName, TextView serverNameTimer,
      TextView serverNameTimerNew, TextView textView15, TextView textView16, TextView textView30,
      TextView textView43, TextView textView47, TextView textView5, TextView textView50,
      TextView textView6, TextView textView70, ToggleSwitch tunnelSwitch, TextView tvConnect,
      TextView tvConnecting, TextView tvDescription, TextView tvIpAddress, TextView tvLocation,
      TextView tvPing, TextView tvPingNew, TextView tvRemainingTime, TextView tvSrvTimer,
      TextView tvStatus, TextView tvStatusConnecting, View view17, View view20, View view35,
      View view36) {
    // Passes the binding component, the root view and the count of observed local fields to
    // ViewDataBinding before any field is assigned, because Java requires the superclass
    // constructor to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ConatinerIcon = ConatinerIcon;
    this.btnChangeServer = btnChangeServer;
    this.guideline = guideline;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView30 = imageView30;
    this.imageView35 = imageView35;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imgmenu = imgmenu;
    this.ivConnect = ivConnect;
    this.ivConnectDesConnect = ivConnectDesConnect;
    this.ivConnectDesConnectFocus = ivConnectDesConnectFocus;
    this.ivConnectDesConnectNew = ivConnectDesConnectNew;
    this.ivConnectDesConnectNewFocus = ivConnectDesConnectNewFocus;
    this.ivConnecting = ivConnecting;
    this.ivConnectingStatus = ivConnectingStatus;
    this.ivConnectionStatus = ivConnectionStatus;
    this.ivPing = ivPing;
    this.ivPingNew = ivPingNew;
    this.linearLayout7 = linearLayout7;
    this.linearLayout99 = linearLayout99;
    this.llConnect = llConnect;
    this.llConnecting = llConnecting;
    this.llConnectionTime = llConnectionTime;
    this.llMainConnect = llMainConnect;
    this.llServerSelection = llServerSelection;
    this.llServerSelectionTimer = llServerSelectionTimer;
    this.llTimer = llTimer;
    this.llgpConnect = llgpConnect;
    this.llgpDisConnect = llgpDisConnect;
    this.serverImage = serverImage;
    this.serverImageTimer = serverImageTimer;
    this.serverImageTimerNew = serverImageTimerNew;
    this.serverName = serverName;
    this.serverNameTimer = serverNameTimer;
    this.serverNameTimerNew = serverNameTimerNew;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView30 = textView30;
    this.textView43 = textView43;
    this.textView47 = textView47;
    this.textView5 = textView5;
    this.textView50 = textView50;
    this.textView6 = textView6;
    this.textView70 = textView70;
    this.tunnelSwitch = tunnelSwitch;
    this.tvConnect = tvConnect;
    this.tvConnecting = tvConnecting;
    this.tvDescription = tvDescription;
    this.tvIpAddress = tvIpAddress;
    this.tvLocation = tvLocation;
    this.tvPing = tvPing;
    this.tvPingNew = tvPingNew;
    this.tvRemainingTime = tvRemainingTime;
    this.tvSrvTimer = tvSrvTimer;
    this.tvStatus = tvStatus;
    this.tvStatusConnecting = tvStatusConnecting;
    this.view17 = view17;
    this.view20 = view20;
    this.view35 = view35;
    this.view36 = view36;
  }

  /**
   * Setters for the layout variables. Each implementation decides whether the new value is
   * observed and whether a rebind is scheduled.
   */
  public abstract void setViewmodelTim(@Nullable TImerViewModel viewmodelTim);

  public abstract void setItem(@Nullable ExpiryTimerVM item);

  public abstract void setViewmodelProtocol(@Nullable ProtocolViewModel viewmodelProtocol);

  public abstract void setTunnelConn(@Nullable ObservableTunnel tunnelConn);

  /**
   * Returns whatever setViewmodelTim last stored, or null if it was never called.
   */
  @Nullable
  public TImerViewModel getViewmodelTim() {
    return mViewmodelTim;
  }

  @Nullable
  public ExpiryTimerVM getItem() {
    return mItem;
  }

  @Nullable
  public ProtocolViewModel getViewmodelProtocol() {
    return mViewmodelProtocol;
  }

  /**
   * Returns the tunnel last passed to setTunnelConn, or null if none was set.
   */
  @Nullable
  public ObservableTunnel getTunnelConn() {
    return mTunnelConn;
  }

  /**
   * Inflates fragment_connect under the given parent using the app-wide default binding component.
   * When attachToRoot is false, the parent only supplies layout parameters and the caller must add
   * the root view itself.
   */
  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both three- and four-argument inflate routes end here. The layout id is fixed, so this
    // factory can only produce a binding for fragment_connect, and the explicit type argument lets
    // the result be returned as FragmentConnectBinding.
    return ViewDataBinding.<FragmentConnectBinding>inflateInternal(inflater, R.layout.fragment_connect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container supplies layout parameters for
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentConnectBinding>inflateInternal(inflater, R.layout.fragment_connect, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_connect instead of inflating a new one, again
   * using the default component.
   */
  public static FragmentConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind is given the fragment_connect layout id and returns a
    // ViewDataBinding, so the cast narrows it to this class.
    return (FragmentConnectBinding)bind(component, view, R.layout.fragment_connect);
  }
}
