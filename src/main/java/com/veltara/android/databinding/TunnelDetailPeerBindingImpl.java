/*
 * Concrete binding for the peer detail layout. mapBindings walks the inflated tree into 16 slots,
 * with the root at 0 and the fifteen id'd label and value views at 1 to 15, and the private
 * constructor hands them to the parent by slot number. One variable, item, holds a
 * com.wireguard.config.Peer: setItem stores it, marks flag 0x1, notifies observers of BR.item and
 * schedules a rebind. executeBindings reads no fields and writes no views; it only clears the
 * flags.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.BR;
import com.veltara.android.R;

public class TunnelDetailPeerBindingImpl extends TunnelDetailPeerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.peer_title, 1);
        sViewsWithIds.put(R.id.public_key_label, 2);
        sViewsWithIds.put(R.id.public_key_text, 3);
        sViewsWithIds.put(R.id.pre_shared_key_label, 4);
        sViewsWithIds.put(R.id.pre_shared_key_text, 5);
        sViewsWithIds.put(R.id.allowed_ips_label, 6);
        sViewsWithIds.put(R.id.allowed_ips_text, 7);
        sViewsWithIds.put(R.id.endpoint_label, 8);
        sViewsWithIds.put(R.id.endpoint_text, 9);
        sViewsWithIds.put(R.id.persistent_keepalive_label, 10);
        sViewsWithIds.put(R.id.persistent_keepalive_text, 11);
        sViewsWithIds.put(R.id.latest_handshake_label, 12);
        sViewsWithIds.put(R.id.latest_handshake_text, 13);
        sViewsWithIds.put(R.id.transfer_label, 14);
        sViewsWithIds.put(R.id.transfer_text, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TunnelDetailPeerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TunnelDetailPeerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 6 is passed first,
        // and slot 1, the only MaterialTextView, seventh.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in, so a pending item bit 0x1 is dropped, e.g.
                // 0x1 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and stores nothing. A non-Peer
        // object under BR.item fails at the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.wireguard.config.Peer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in 0x1, so after invalidateAll the flags go from 0x2 to 0x3; notifyPropertyChanged tells
     * registered callbacks that item changed before the rebind is requested.
     */
    public void setItem(@Nullable com.wireguard.config.Peer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings for a later pass rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit, including the item bit, without updating any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
