/*
 * Declares an abstract data-binding holder for the tunnel_detail_peer layout. It exposes fifteen
 * text views, a title plus label and value pairs, along with a bindable Peer item. A concrete
 * subclass supplies setItem, while this class keeps mItem and the factory methods. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or its static bind with the
 * tunnel_detail_peer layout ID. DataBindingUtil's default component is used unless a component is
 * passed in explicitly.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;
import com.google.android.material.textview.MaterialTextView;
import com.wireguard.config.Peer;

public abstract class TunnelDetailPeerBinding extends ViewDataBinding {
  @NonNull
  public final TextView allowedIpsLabel;

  @NonNull
  public final TextView allowedIpsText;

  @NonNull
  public final TextView endpointLabel;

  @NonNull
  public final TextView endpointText;

  @NonNull
  public final TextView latestHandshakeLabel;

  @NonNull
  public final TextView latestHandshakeText;

  @NonNull
  public final MaterialTextView peerTitle;

  @NonNull
  public final TextView persistentKeepaliveLabel;

  @NonNull
  public final TextView persistentKeepaliveText;

  @NonNull
  public final TextView preSharedKeyLabel;

  @NonNull
  public final TextView preSharedKeyText;

  @NonNull
  public final TextView publicKeyLabel;

  @NonNull
  public final TextView publicKeyText;

  @NonNull
  public final TextView transferLabel;

  @NonNull
  public final TextView transferText;

  @Bindable
  protected Peer mItem;

  protected TunnelDetailPeerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allowedIpsLabel, TextView allowedIpsText, TextView endpointLabel,
      TextView endpointText, TextView latestHandshakeLabel, TextView latestHandshakeText,
      MaterialTextView peerTitle, TextView persistentKeepaliveLabel,
      TextView persistentKeepaliveText, TextView preSharedKeyLabel, TextView preSharedKeyText,
      TextView publicKeyLabel, TextView publicKeyText, TextView transferLabel,
      TextView transferText) {
    // _localFieldCount tells ViewDataBinding how many observable local fields it must track for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.allowedIpsLabel = allowedIpsLabel;
    this.allowedIpsText = allowedIpsText;
    this.endpointLabel = endpointLabel;
    this.endpointText = endpointText;
    this.latestHandshakeLabel = latestHandshakeLabel;
    this.latestHandshakeText = latestHandshakeText;
    this.peerTitle = peerTitle;
    this.persistentKeepaliveLabel = persistentKeepaliveLabel;
    this.persistentKeepaliveText = persistentKeepaliveText;
    this.preSharedKeyLabel = preSharedKeyLabel;
    this.preSharedKeyText = preSharedKeyText;
    this.publicKeyLabel = publicKeyLabel;
    this.publicKeyText = publicKeyText;
    this.transferLabel = transferLabel;
    this.transferText = transferText;
  }

  /**
   * Implemented by the concrete binding class; a null Peer is allowed by the annotation.
   */
  public abstract void setItem(@Nullable Peer item);

  @Nullable
  public Peer getItem() {
    return mItem;
  }

  @NonNull
  public static TunnelDetailPeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), so they behave like
    // the deprecated ones called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TunnelDetailPeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
  ) {
    // inflateInternal inflates tunnel_detail_peer into root, attaches it when attachToRoot is
    // true, and returns the binding created for the new tree.
    return ViewDataBinding.<TunnelDetailPeerBinding>inflateInternal(inflater, R.layout.tunnel_detail_peer, root, attachToRoot, component);
  }

  @NonNull
  public static TunnelDetailPeerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TunnelDetailPeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated tree is detached and gets no layout params from a container.
    return ViewDataBinding.<TunnelDetailPeerBinding>inflateInternal(inflater, R.layout.tunnel_detail_peer, null, false, component);
  }

  @NonNull
  public static TunnelDetailPeerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TunnelDetailPeerBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind maps view to a binding for the tunnel_detail_peer layout.
    // The cast to this type relies on view having come from that layout.
    return (TunnelDetailPeerBinding)bind(component, view, R.layout.tunnel_detail_peer);
  }
}
