/*
 * Binds a tunnel row made of a root LinearLayout and three MaterialTextViews found by id, with the
 * variables isDeleting, isFocused, key and item. The constructor fills a four-slot array through
 * mapBindings, hands the three text views to the superclass and calls invalidateAll. Each setter
 * stores its value, sets its bit (0x1, 0x2, 0x4 or 0x8) under the lock, announces the property and
 * requests a rebind. executeBindings clears every bit.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.BR;
import com.veltara.android.R;

public class TvTunnelListItemBindingImpl extends TvTunnelListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so tunnel_name
        // lands in bindings[1], tunnel_transfer in bindings[2] and tunnel_delete in bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tunnel_name, 1);
        sViewsWithIds.put(R.id.tunnel_transfer, 2);
        sViewsWithIds.put(R.id.tunnel_delete, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TvTunnelListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TvTunnelListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order delete, name, transfer, hence the indexes 3,
        // 1, 2. The 0 means no observable fields are registered, so a change inside an
        // ObservableBoolean never reaches onFieldChange; only calling a setter marks the row
        // dirty.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10 alone. The initial all-ones value only lasts until
                // this call at the end of the constructor.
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
        // Ids are tested in this order. An unknown id returns false, and a value of the wrong type
        // throws ClassCastException at its cast.
        if (BR.isDeleting == variableId) {
            setIsDeleting((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.isFocused == variableId) {
            setIsFocused((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.key == variableId) {
            setKey((java.lang.String) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.veltara.android.model.ObservableTunnel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsDeleting(@Nullable androidx.databinding.ObservableBoolean IsDeleting) {
        this.mIsDeleting = IsDeleting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDeleting);
        super.requestRebind();
    }
    public void setIsFocused(@Nullable androidx.databinding.ObservableBoolean IsFocused) {
        this.mIsFocused = IsFocused;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFocused);
        super.requestRebind();
    }
    public void setKey(@Nullable java.lang.String Key) {
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }
    public void setItem(@Nullable com.veltara.android.model.ObservableTunnel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDeleting
        flag 1 (0x2L): isFocused
        flag 2 (0x4L): key
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
