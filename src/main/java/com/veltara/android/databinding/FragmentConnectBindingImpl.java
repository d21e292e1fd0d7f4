/*
 * Concrete binding for fragment_connect that keeps the connect screen's views in step with two
 * observed variables: an expiry timer item and a tunnel. Setting either variable, or a change
 * event from either one, sets bits in the mDirtyFlags mask and requests a rebind. executeBindings
 * later takes and clears that mask and redraws only the groups of views whose bits are set. The
 * tunnel's state, compared with Tunnel.State.UP, selects colors, drawables, visibility, the status
 * text and the switch position, while the item's expiry time fills the remaining-time text. The
 * protocol and timer view models are only stored: their setters neither register an observer nor
 * request a rebind.
 */
package com.veltara.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.veltara.android.R;
import com.wireguard.android.backend.Tunnel;

/**
 * Adds the variable setters, change tracking and the rebinding routine to the abstract binding.
 */
public class FragmentConnectBindingImpl extends FragmentConnectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view resource id to its slot in the array that mapBindings fills. Slots 15 to 45 are
   * found by id here, while slots 0 to 14 hold the root and the fourteen views that
   * executeBindings writes to.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null, so mapBindings has no included layouts to bind.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView14, 15);
    sViewsWithIds.put(R.id.imageView13, 16);
    sViewsWithIds.put(R.id.imgmenu, 17);
    sViewsWithIds.put(R.id.imageView6, 18);
    sViewsWithIds.put(R.id.imageView5, 19);
    sViewsWithIds.put(R.id.textView5, 20);
    sViewsWithIds.put(R.id.ConatinerIcon, 21);
    sViewsWithIds.put(R.id.ivConnecting, 22);
    sViewsWithIds.put(R.id.llServerSelection, 23);
    sViewsWithIds.put(R.id.serverImage, 24);
    sViewsWithIds.put(R.id.serverName, 25);
    sViewsWithIds.put(R.id.textView70, 26);
    sViewsWithIds.put(R.id.imageView30, 27);
    sViewsWithIds.put(R.id.tvStatusConnecting, 28);
    sViewsWithIds.put(R.id.llServerSelectionTimer, 29);
    sViewsWithIds.put(R.id.serverImageTimer, 30);
    sViewsWithIds.put(R.id.serverImageTimerNew, 31);
    sViewsWithIds.put(R.id.tvSrvTimer, 32);
    sViewsWithIds.put(R.id.ivPing, 33);
    sViewsWithIds.put(R.id.ivPingNew, 34);
    sViewsWithIds.put(R.id.tvPing, 35);
    sViewsWithIds.put(R.id.tvPingNew, 36);
    sViewsWithIds.put(R.id.btnChangeServer, 37);
    sViewsWithIds.put(R.id.view17, 38);
    sViewsWithIds.put(R.id.ivConnectDesConnectNew, 39);
    sViewsWithIds.put(R.id.ivConnectDesConnectNewFocus, 40);
    sViewsWithIds.put(R.id.ivConnectDesConnectFocus, 41);
    sViewsWithIds.put(R.id.linearLayout7, 42);
    sViewsWithIds.put(R.id.llgpDisConnect, 43);
    sViewsWithIds.put(R.id.llgpConnect, 44);
    sViewsWithIds.put(R.id.view20, 45);
  }

  /**
   * Collects the views into a 46-slot array, one slot for each index from 0 to 45, then hands it
   * to the private constructor.
   */
  public FragmentConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
  }
  private FragmentConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 2 as the local field count because two variables are observed, in registration slots
    // 0 (item) and 1 (tunnel), which updateRegistration uses. Each argument casts the view at its
    // slot, and the parameters given null receive no view from this array.
    super(bindingComponent, root, 2
      , (android.widget.FrameLayout) bindings[21]
      , (com.google.android.material.button.MaterialButton) bindings[37]
      , (androidx.constraintlayout.widget.Guideline) null
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.ImageView) bindings[27]
      , (android.widget.ImageView) null
      , (android.widget.ImageView) bindings[19]
      , (android.widget.ImageView) bindings[18]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.ImageView) null
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[41]
      , (android.widget.ImageView) bindings[39]
      , (android.widget.ImageView) bindings[40]
      , (android.widget.ImageView) bindings[22]
      , (android.widget.ImageView) null
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[33]
      , (android.widget.ImageView) bindings[34]
      , (android.widget.LinearLayout) bindings[42]
      , (android.widget.LinearLayout) null
      , (android.widget.LinearLayout) null
      , (android.widget.LinearLayout) null
      , (android.widget.LinearLayout) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.view.View) bindings[23]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
      , (android.widget.LinearLayout) bindings[1]
      , (androidx.constraintlayout.widget.Group) bindings[44]
      , (androidx.constraintlayout.widget.Group) bindings[43]
      , (android.widget.ImageView) bindings[24]
      , (android.widget.ImageView) bindings[30]
      , (android.widget.ImageView) bindings[31]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) null
      , (android.widget.TextView) null
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) null
      , (android.widget.TextView) null
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) null
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[26]
      , (com.veltara.android.widget.ToggleSwitch) bindings[14]
      , (android.widget.TextView) null
      , (android.widget.TextView) null
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[35]
      , (android.widget.TextView) bindings[36]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[32]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[28]
      , (android.view.View) bindings[38]
      , (android.view.View) bindings[45]
      , (android.view.View) null
      , (android.view.View) null
      );
    // Clears the tags on the slot 0 to 14 views after they have been located. setRootTag then
    // records this binding on the root view.
    this.ivConnectDesConnect.setTag(null);
    this.ivConnectionStatus.setTag(null);
    this.llConnectionTime.setTag(null);
    this.llMainConnect.setTag(null);
    this.llTimer.setTag(null);
    this.serverNameTimer.setTag(null);
    this.serverNameTimerNew.setTag(null);
    this.textView30.setTag(null);
    this.textView6.setTag(null);
    this.tunnelSwitch.setTag(null);
    this.tvDescription.setTag(null);
    this.tvIpAddress.setTag(null);
    this.tvLocation.setTag(null);
    this.tvRemainingTime.setTag(null);
    this.tvStatus.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings pass fills every bound view even if no
    // variable is ever set.
    invalidateAll();
  }

  /**
   * Replaces the mask with the single bit 0x40. Both masks tested in executeBindings include that
   * bit (0x51 and 0x62), so this one bit forces both the tunnel-driven views and the expiry-time
   * view to redraw.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  /**
   * Reports pending work whenever any dirty bit is set. The read happens under the same lock that
   * the setters and executeBindings use.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Routes a variable by its numeric id: 21 goes to setItem, 40 to setViewmodelProtocol, 42 to
   * setViewmodelTim and 36 to setTunnelConn. Any other id returns false and leaves the binding
   * unchanged, and a value of the wrong type fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (21 == variableId) {
        setItem((com.veltara.android.viewmodel.ExpiryTimerVM) variable);
    }
    else if (40 == variableId) {
        setViewmodelProtocol((com.veltara.android.model.ProtocolViewModel) variable);
    }
    else if (42 == variableId) {
        setViewmodelTim((com.veltara.android.model.TImerViewModel) variable);
    }
    else if (36 == variableId) {
        setTunnelConn((com.veltara.android.model.ObservableTunnel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * Order matters here. updateRegistration first moves the slot 0 observer from the old item to
   * the new one; then the field is stored, bit 0x1 is set under the lock, listeners on id 21 are
   * notified and a rebind is requested. A null item leads the next pass to write a null expiry
   * time.
   */
  @Override
  public void setItem(@Nullable com.veltara.android.viewmodel.ExpiryTimerVM Item) {
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  /**
   * Only stores the value. No observer is registered and no rebind is requested, and
   * executeBindings never reads this field.
   */
  @Override
  public void setViewmodelProtocol(@Nullable com.veltara.android.model.ProtocolViewModel Viewmodel_protocol) {
    this.mViewmodelProtocol = Viewmodel_protocol;
  }
  @Override
  public void setViewmodelTim(@Nullable com.veltara.android.model.TImerViewModel Viewmodel_tim) {
    this.mViewmodelTim = Viewmodel_tim;
  }
  /**
   * Follows the same sequence as setItem, but for the tunnel: observer slot 1, dirty bit 0x2 and
   * property id 36.
   */
  @Override
  public void setTunnelConn(@Nullable com.veltara.android.model.ObservableTunnel tunnelConn) {
    updateRegistration(1, tunnelConn);
    this.mTunnelConn = tunnelConn;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  /**
   * Runs when an observed variable reports a change. localFieldId is the registration slot, so 0
   * means the item and 1 means the tunnel; returning true tells the superclass a rebind is needed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.veltara.android.viewmodel.ExpiryTimerVM) object, fieldId);
      case 1 :
        return onChangeTunnelConn((com.veltara.android.model.ObservableTunnel) object, fieldId);
    }
    return false;
  }
  /**
   * A change to all properties (BR._all) marks the item itself through bit 0x1, and a change to
   * property 13 sets bit 0x10. Both bits fall inside 0x51, so either one refreshes
   * tvRemainingTime; any other property id returns false and causes no rebind.
   */
  private boolean onChangeItem(com.veltara.android.viewmodel.ExpiryTimerVM Item, int fieldId) {
    if (fieldId == com.veltara.android.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 13) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Mirrors onChangeItem for the tunnel: BR._all sets 0x2 and property 33 sets 0x20. Both fall
   * inside 0x62, the mask that redraws the state-driven views.
   */
  private boolean onChangeTunnelConn(com.veltara.android.model.ObservableTunnel TunnelConn, int fieldId) {
    if (fieldId == com.veltara.android.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 33) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the mask and clears it under the lock. A change that arrives during the
    // redraw then sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copies the fields to locals, so the whole pass works on one item and one tunnel.
    com.veltara.android.viewmodel.ExpiryTimerVM Item = mItem;
    com.veltara.android.model.ObservableTunnel TunnelConn = mTunnelConn;
    java.lang.String itemExpiryTime = null;
    java.lang.Object tunnelConnState = null;
    boolean tunnelConnStateUp = false;
    Drawable connectButtonBackground = null;
    Drawable connectionStatusBackground = null;
    Drawable connectionTimeBackground = null;
    java.lang.String statusText = null;
    int statusTextColor = 0;
    int timerVisibility = 0;
    int descriptionVisibility = 0;
    int serverNameTimerColor = 0;
    int serverNameTimerNewColor = 0;
    int textView30Color = 0;
    int textView6Color = 0;
    int ipAddressColor = 0;
    int locationColor = 0;

    // 0x51 covers the item bit 0x1, its property bit 0x10 and the full-invalidate bit 0x40. A null
    // item leaves itemExpiryTime null, and that null is what gets written to tvRemainingTime.
    if ((dirtyFlags & 0x51L) != 0) {
        if (Item != null) {
          // read Item.expiryTime
          itemExpiryTime = Item.getExpiryTime();
        }
    }
    // A null tunnel leaves the state null, so the comparison is false and the views take their
    // disconnected look. For example, a fresh binding with no tunnel shows the disconnected status
    // text and drawables, an unchecked switch, a visible tvDescription and a gone llTimer.
    if ((dirtyFlags & 0x62L) != 0) {
        if (TunnelConn != null) {
            tunnelConnState = TunnelConn.getState();
        }
        // read tunnelConn.state == Tunnel.State.UP
        tunnelConnStateUp = tunnelConnState == Tunnel.State.UP;
        if((dirtyFlags & 0x62L) != 0) {
            if(tunnelConnStateUp) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x200000000L;
            }
        }

        // Every value below is chosen by tunnelConnStateUp alone. Colors are resolved against each
        // target view's own context, and drawables are loaded through AppCompatResources.
        serverNameTimerColor = getColorFromResource(serverNameTimer, tunnelConnStateUp ? R.color.textBlackColor : R.color.white);
        connectButtonBackground = AppCompatResources.getDrawable(ivConnectDesConnect.getContext(), tunnelConnStateUp ? R.drawable.btn_connected_focus : R.drawable.btn_disconnected_focus);
        statusTextColor = getColorFromResource(tvStatus, tunnelConnStateUp ? R.color.connectedColor : R.color.disconnectedColor);
        statusText = tunnelConnStateUp ? tvStatus.getResources().getString(R.string.connectedText) : tvStatus.getResources().getString(R.string.disconnectedText);
        // When connected, the description becomes INVISIBLE and keeps its space in the layout. The
        // timer row instead becomes GONE when disconnected and gives its space up.
        descriptionVisibility = tunnelConnStateUp ? View.INVISIBLE : View.VISIBLE;
        textView6Color = tunnelConnStateUp ? getColorFromResource(textView6, R.color.serverBoxColor) : getColorFromResource(textView6, R.color.greyTxtColor);
        timerVisibility = tunnelConnStateUp ? View.VISIBLE : View.GONE;
        ipAddressColor = getColorFromResource(tvIpAddress, tunnelConnStateUp ? R.color.textBlackColor : R.color.white);
        connectionStatusBackground = AppCompatResources.getDrawable(ivConnectionStatus.getContext(), tunnelConnStateUp ? R.drawable.ico_shield_done : R.drawable.ico_shield_cross);
        connectionTimeBackground = AppCompatResources.getDrawable(llConnectionTime.getContext(), tunnelConnStateUp ? R.drawable.bg_yellow : R.drawable.bg_disconnected_box);
        serverNameTimerNewColor = tunnelConnStateUp ? getColorFromResource(serverNameTimerNew, R.color.textBlackColor) : getColorFromResource(serverNameTimerNew, R.color.white);
        textView30Color = getColorFromResource(textView30, tunnelConnStateUp ? R.color.serverBoxColor : R.color.greyTxtColor);
        locationColor = tunnelConnStateUp ? getColorFromResource(tvLocation, R.color.textBlackColor) : getColorFromResource(tvLocation, R.color.white);
    }
    // Writes every tunnel-driven view in one block under the same 0x62 test, so these views always
    // change together within a single pass.
    if ((dirtyFlags & 0x62L) != 0) {
        ViewBindingAdapter.setBackground(this.ivConnectDesConnect, connectButtonBackground);
        ViewBindingAdapter.setBackground(this.ivConnectionStatus, connectionStatusBackground);
        ViewBindingAdapter.setBackground(this.llConnectionTime, connectionTimeBackground);
        // llConnectionTime is made visible on every such pass regardless of state; only its
        // background follows the tunnel.
        this.llConnectionTime.setVisibility(View.VISIBLE);
        this.llTimer.setVisibility(timerVisibility);
        this.serverNameTimer.setTextColor(serverNameTimerColor);
        this.serverNameTimerNew.setTextColor(serverNameTimerNewColor);
        this.textView30.setTextColor(textView30Color);
        this.textView6.setTextColor(textView6Color);
        // The switch position comes from the same flag as the status text, passed through
        // BindingAdapters.setChecked.
        BindingAdapters.setChecked(this.tunnelSwitch, tunnelConnStateUp);
        this.tvDescription.setVisibility(descriptionVisibility);
        this.tvIpAddress.setTextColor(ipAddressColor);
        this.tvLocation.setTextColor(locationColor);
        TextViewBindingAdapter.setText(this.tvStatus, statusText);
        this.tvStatus.setTextColor(statusTextColor);
    }
    // Runs independently of the tunnel block, so a change to property 13 alone (bit 0x10) updates
    // only tvRemainingTime.
    if ((dirtyFlags & 0x51L) != 0) {
        TextViewBindingAdapter.setText(this.tvRemainingTime, itemExpiryTime);
    }
  }
  /**
   * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x40
   * before any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
