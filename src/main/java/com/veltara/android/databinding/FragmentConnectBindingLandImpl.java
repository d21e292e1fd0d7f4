/*
 * Binds the landscape connect screen's views to two observed objects. An ExpiryTimerVM's expiry
 * time fills tvRemainingTime. An ObservableTunnel's state drives tvStatus, the backgrounds of
 * ivConnectDesConnect and ivConnectDesConnectNew, and the visibility of llgpConnect and
 * llgpDisConnect. Setters and observable callbacks only set bits in mDirtyFlags and ask for a
 * rebind; executeBindings later takes and clears those bits under the object's lock and updates
 * only the views whose bits are set. The constructor maps the views and clears their tags before
 * invalidateAll schedules the first full pass.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

public class FragmentConnectBindingLandImpl extends FragmentConnectBinding  {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its fixed slot in the bindings array. Slots 0 to 6 are absent
        // because mapBindings finds those views by their layout tags, and the seven setTag(null)
        // calls in the constructor clear those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgmenu, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.view20, 9);
        sViewsWithIds.put(R.id.linearLayout7, 10);
        sViewsWithIds.put(R.id.ivConnectionStatus, 11);
        sViewsWithIds.put(R.id.llConnecting, 12);
        sViewsWithIds.put(R.id.ivConnectingStatus, 13);
        sViewsWithIds.put(R.id.tvConnecting, 14);
        sViewsWithIds.put(R.id.tvStatusConnecting, 15);
        sViewsWithIds.put(R.id.imageView35, 16);
        sViewsWithIds.put(R.id.ivConnectDesConnectFocus, 17);
        sViewsWithIds.put(R.id.ivConnectDesConnectNewFocus, 18);
        sViewsWithIds.put(R.id.ivConnecting, 19);
        sViewsWithIds.put(R.id.llServerSelection, 20);
        sViewsWithIds.put(R.id.serverImageTimerNew, 21);
        sViewsWithIds.put(R.id.serverNameTimerNew, 22);
        sViewsWithIds.put(R.id.textView15, 23);
        sViewsWithIds.put(R.id.ivPingNew, 24);
        sViewsWithIds.put(R.id.tvPingNew, 25);
        sViewsWithIds.put(R.id.llTimer, 26);
        sViewsWithIds.put(R.id.textView50, 27);
        sViewsWithIds.put(R.id.llConnectionTime, 28);
        sViewsWithIds.put(R.id.linearLayout99, 29);
        sViewsWithIds.put(R.id.serverImageTimer, 30);
        sViewsWithIds.put(R.id.serverNameTimer, 31);
        sViewsWithIds.put(R.id.textView16, 32);
        sViewsWithIds.put(R.id.ivPing, 33);
        sViewsWithIds.put(R.id.tvPing, 34);
        sViewsWithIds.put(R.id.btnChangeServer, 35);
        sViewsWithIds.put(R.id.view35, 36);
        sViewsWithIds.put(R.id.textView43, 37);
        sViewsWithIds.put(R.id.tvIpAddress, 38);
        sViewsWithIds.put(R.id.view36, 39);
        sViewsWithIds.put(R.id.textView47, 40);
        sViewsWithIds.put(R.id.tvLocation, 41);
        sViewsWithIds.put(R.id.llConnect, 42);
        sViewsWithIds.put(R.id.ivConnect, 43);
        sViewsWithIds.put(R.id.tvConnect, 44);
    }

    /**
     * 45 is the slot count, one more than the highest slot used (44), so every mapped view has a
     * place.
     */
    public FragmentConnectBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentConnectBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the ExpiryTimerVM and slot 1 for
        // the ObservableTunnel, matching the ids used by updateRegistration and onFieldChange.
        // Each null argument leaves that superclass view field null when this landscape variant is
        // inflated.
        super(bindingComponent, root, 2
            , null
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[16]
            , null
            , null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[20]
            , null
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , null
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[21]
            , null
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , null
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , null
            , (android.widget.TextView) bindings[27]
            , null
            , null
            , null
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[14]
            , null
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , null
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[39]);
        this.ivConnectDesConnect.setTag(null);
        this.ivConnectDesConnectNew.setTag(null);
        this.llMainConnect.setTag(null);
        this.llgpConnect.setTag(null);
        this.llgpDisConnect.setTag(null);
        this.tvRemainingTime.setTag(null);
        this.tvStatus.setTag(null);
        // Ties the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // Runs last, after every view reference is in place, so the first scheduled pass can write
        // all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit shared by both masks in executeBindings (0x51 and 0x62), so this
                // one bit forces the expiry text and every tunnel-driven view to be rebound. It
                // replaces the flags rather than ORing, dropping finer bits that it already
                // covers.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits raised by onFieldChange before the
            // scheduled pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 21, 40, 42 and 36 select the four variables. A known id with an object of the wrong
        // type fails with ClassCastException at the cast, while an unknown id returns false and
        // changes nothing.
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

    @Override
    public void setItem(@Nullable com.veltara.android.viewmodel.ExpiryTimerVM Item) {
        // Moves the listener in local field 0 onto the new item, so later change events from it
        // arrive at onFieldChange with localFieldId 0; passing null only removes the old listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in the 0x51 mask, so the next pass re-reads the expiry time from the new
            // item; with a null item, tvRemainingTime is set to null text.
            mDirtyFlags |= 0x1L;
        }
        // 21 is the same id setVariable uses for item, so listeners on this binding learn that the
        // variable changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewmodelProtocol(@Nullable com.veltara.android.model.ProtocolViewModel Viewmodel_protocol) {
        // Only stores the reference: no registration, no dirty bit and no rebind. executeBindings
        // reads neither this field nor mViewmodelTim, so neither setter changes any view here.
        this.mViewmodelProtocol = Viewmodel_protocol;
    }
    @Override
    public void setViewmodelTim(@Nullable com.veltara.android.model.TImerViewModel Viewmodel_tim) {
        this.mViewmodelTim = Viewmodel_tim;
    }
    @Override
    public void setTunnelConn(@Nullable com.veltara.android.model.ObservableTunnel TunnelConn) {
        // Registers the tunnel in local field 1, so its change events route to onChangeTunnelConn.
        updateRegistration(1, TunnelConn);
        this.mTunnelConn = TunnelConn;
        synchronized(this) {
            // Bit 0x2 is in the 0x62 mask, so the next pass recomputes every tunnel-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other id falls through to
        // false. Returning true is what lets the change schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.veltara.android.viewmodel.ExpiryTimerVM) object, fieldId);
            case 1 :
                return onChangeTunnelConn((com.veltara.android.model.ObservableTunnel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.veltara.android.viewmodel.ExpiryTimerVM Item, int fieldId) {
        // fieldId 0 marks the whole item changed and reuses bit 0x1, while fieldId 13 sets 0x10;
        // the 0x51 mask includes both bits, so either one re-reads the expiry time. Other field
        // ids return false and leave the views alone.
        if (fieldId == 0) {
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
    private boolean onChangeTunnelConn(com.veltara.android.model.ObservableTunnel TunnelConn, int fieldId) {
        // Same pattern for the tunnel: fieldId 0 reuses 0x2 and fieldId 33 sets 0x20, both inside
        // the 0x62 mask, so either recomputes the state-driven views; other ids are ignored.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that lands while the views are being
            // written sets fresh bits and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemExpiryTime = null;
        com.veltara.android.viewmodel.ExpiryTimerVM Item = mItem;
        com.veltara.android.model.ObservableTunnel tunnelConn = mTunnelConn;
        java.lang.Object tunnelConnStateUI = null;
        boolean tunnelStateDOWNTunnellSt = false;
        android.graphics.drawable.Drawable ivConnectDesConnectAndroidDrawableConnnectedBtnTvIvConnectDesConnectNewAndroidDrawableDisconnnectedBtnTv = null;
        android.graphics.drawable.Drawable ivConnectDesConnectNewAndroidDrawableDisconnnectedBtnTvIvConnectDesConnectAndroidDrawableConnnectedBtnTv = null;
        boolean tunnelStateUPTunnelConnState = false;
        boolean tunnelStateUPTunnelConnState1 = false;
        int llgpConnectAndroidxDatabindingViewDataBindingSafeUnboxTunnelStateUPTunnelConnStateUIViewVISIBLEViewGONE = 0;
        int llgpDisConnectAndroidxDatabindingViewDataBindingSafeUnboxTunnelStateDOWNTunnellStVISIBLEViewGONE = 0;
        java.lang.String tunnelStateUPTunnelConnStateUITvStatusAndroidStringDisconnectedText = null;

        // 0x51 = 0x40 | 0x10 | 0x1: a full invalidation, an expiry-time change or a new item. With
        // a null item, itemExpiryTime stays null.
        if ((dirtyFlags & 0x51L) != 0) {

                if (Item != null) {
                    // read item.expiryTime
                    itemExpiryTime = Item.getExpiryTime();
                }
        }
        // 0x62 = 0x40 | 0x20 | 0x2. When tunnelConn is null the state stays null, so both the UP
        // and DOWN comparisons come out false.
        if ((dirtyFlags & 0x62L) != 0) {



                if (tunnelConn != null) {
                    // read tunnelConn.state
                    tunnelConnStateUI = tunnelConn.getState();
                }

                    // read tunnelConn.state == DOWN
                    tunnelStateDOWNTunnellSt = (tunnelConnStateUI) == (com.wireguard.android.backend.Tunnel.State.DOWN);
                if((dirtyFlags & 0x62L) != 0) {
                    if(tunnelStateDOWNTunnellSt) {
                            // Bits 0x80 to 0x10000 are set only in the local copy, recording which
                            // branch each comparison took; mDirtyFlags itself is not changed here.
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read tunnelConn.state == UP
                    tunnelStateUPTunnelConnState1 = (tunnelConnStateUI) == (com.wireguard.android.backend.Tunnel.State.UP);
                if((dirtyFlags & 0x62L) != 0) {
                    if(tunnelStateUPTunnelConnState1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read tunnelConn.state == UP ? View.VISIBLE : View.GONE
                llgpConnectAndroidxDatabindingViewDataBindingSafeUnboxTunnelStateUPTunnelConnStateUIViewVISIBLEViewGONE = ((tunnelStateUPTunnelConnState1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read tunnelConn.state == UP ? @string/connectedText : @string/disconnectedText
                tunnelStateUPTunnelConnStateUITvStatusAndroidStringDisconnectedText = ((tunnelStateUPTunnelConnState1) ? (tvStatus.getResources().getString(R.string.connectedText)) : (tvStatus.getResources().getString(R.string.disconnectedText)));
                // read tunnelConn.state == UP
                tunnelStateUPTunnelConnState = (tunnelConnStateUI) == (com.wireguard.android.backend.Tunnel.State.UP);
                // read tunnelConn.state == UP ? @drawable/connected_btn_tv : @drawable/disconnnected_btn_tv
                ivConnectDesConnectAndroidDrawableConnnectedBtnTvIvConnectDesConnectNewAndroidDrawableDisconnnectedBtnTv = ((tunnelStateUPTunnelConnState) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivConnectDesConnectNew.getContext(), R.drawable.connected_btn_tv)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivConnectDesConnectNew.getContext(), R.drawable.disconnnected_btn_tv)));
                // read tunnelConn.state == DOWN ? View.VISIBLE : View.GONE
                llgpDisConnectAndroidxDatabindingViewDataBindingSafeUnboxTunnelStateDOWNTunnellStVISIBLEViewGONE = ((tunnelStateDOWNTunnellSt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read tunnelConn.state == UP ? @drawable/disconnnected_btn_tv : @drawable/connected_btn_tv
                ivConnectDesConnectNewAndroidDrawableDisconnnectedBtnTvIvConnectDesConnectAndroidDrawableConnnectedBtnTv = ((tunnelStateUPTunnelConnState) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivConnectDesConnect.getContext(), R.drawable.disconnnected_btn_tv)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivConnectDesConnect.getContext(), R.drawable.connected_btn_tv)));
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // A new item sets 0x1, and 0x1 & 0x51 is nonzero, so tvRemainingTime is rewritten even
            // if the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainingTime, itemExpiryTime);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // ivConnectDesConnect gets disconnnected_btn_tv only when the state is UP. Any other state,
            // including a null tunnel, gives connected_btn_tv.
            // ivConnectDesConnectNew gets the opposite drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivConnectDesConnect, ivConnectDesConnectNewAndroidDrawableDisconnnectedBtnTvIvConnectDesConnectAndroidDrawableConnnectedBtnTv);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivConnectDesConnectNew, ivConnectDesConnectAndroidDrawableConnnectedBtnTvIvConnectDesConnectNewAndroidDrawableDisconnnectedBtnTv);
            // Worked cases: state UP gives llgpConnect VISIBLE and llgpDisConnect GONE, and DOWN
            // gives the reverse. A null tunnel, or any state that is neither UP nor DOWN, makes
            // both comparisons false and hides both groups.
            this.llgpConnect.setVisibility(llgpConnectAndroidxDatabindingViewDataBindingSafeUnboxTunnelStateUPTunnelConnStateUIViewVISIBLEViewGONE);
            this.llgpDisConnect.setVisibility(llgpDisConnectAndroidxDatabindingViewDataBindingSafeUnboxTunnelStateDOWNTunnellStVISIBLEViewGONE);
            // tvStatus gets connectedText when the state is UP, else disconnectedText; it is refreshed
            // whenever the tunnel flags are dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tunnelStateUPTunnelConnStateUITvStatusAndroidStringDisconnectedText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
