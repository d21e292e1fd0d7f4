/*
 * Concrete binding for one tunnel row. mapBindings gathers the root MultiselectableRelativeLayout
 * and five id'd views into six slots, and the private constructor passes them to the parent. Four
 * variables, collection, key, item and fragment, are set through setVariable or their own setters.
 * Each setter stores the value, ORs in its bit from 0x1 to 0x8, notifies observers and schedules a
 * rebind. executeBindings then clears all bits without touching any view.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.BR;
import com.veltara.android.R;

public class TunnelListItemBindingImpl extends TunnelListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tunnel_name, 1);
        sViewsWithIds.put(R.id.textView4, 2);
        sViewsWithIds.put(R.id.textView7, 3);
        sViewsWithIds.put(R.id.textView8, 4);
        sViewsWithIds.put(R.id.tunnel_switch, 5);
    }

    public TunnelListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus tunnel_name, textView4, textView7, textView8 and tunnel_switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TunnelListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go by number in the parent's order: the text views in slots 2 to 4 first, then the
        // root (0), tunnel_name (1) and the ToggleSwitch (5).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.veltara.android.widget.MultiselectableRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.veltara.android.widget.ToggleSwitch) bindings[5]
            );
        // Clears tunnelListItem's tag before setRootTag stores this binding on root.
        this.tunnelListItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, above the four variable bits; plain assignment discards earlier
                // variable bits.
                mDirtyFlags = 0x10L;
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
        // Ids are checked in the order collection, key, item, fragment, and unknown ids return
        // false. A wrong type under a known id fails at the cast with ClassCastException, except
        // for collection, whose type arguments are erased and not checked.
        if (BR.collection == variableId) {
            setCollection((ObservableKeyedArrayList<java.lang.String,com.veltara.android.model.ObservableTunnel>) variable);
        }
        else if (BR.key == variableId) {
            setKey((java.lang.String) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.veltara.android.model.ObservableTunnel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.veltara.android.fragment.TunnelListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Uses bit 0x1; e.g. setCollection then setKey after invalidateAll leave 0x10 | 0x1 | 0x2 =
     * 0x13.
     */
    public void setCollection(@Nullable ObservableKeyedArrayList<java.lang.String,com.veltara.android.model.ObservableTunnel> Collection) {
        this.mCollection = Collection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collection);
        super.requestRebind();
    }
    /**
     * Uses bit 0x2; a null key is stored as given.
     */
    public void setKey(@Nullable java.lang.String Key) {
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }
    /**
     * Uses bit 0x4; this is the BR.item id that ObservableKeyedRecyclerViewAdapter sets for each
     * row.
     */
    public void setItem(@Nullable com.veltara.android.model.ObservableTunnel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Uses bit 0x8, the highest of the four variable bits.
     */
    public void setFragment(@Nullable com.veltara.android.fragment.TunnelListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all five bits; mCollection, mKey, mItem and mFragment are left unread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collection
        flag 1 (0x2L): key
        flag 2 (0x4L): item
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
