/*
 * Creates the concrete binding for parent_server_layout. The public constructor asks mapBindings
 * to walk the inflated tree into a nine-slot array, placing each id'd view at the slot
 * sViewsWithIds gives it. The private constructor then casts those slots into the parent's fields.
 * The layout binds no variables or expressions, so setVariable returns true for any id,
 * onFieldChange reports no change, and executeBindings only clears the flag that invalidateAll
 * sets at the end of construction.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

public class ParentServerLayoutBindingImpl extends ParentServerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; slots 1 to 8 are the views with ids, in layout order.
        sViewsWithIds.put(R.id.Main, 1);
        sViewsWithIds.put(R.id.imgparentsrv, 2);
        sViewsWithIds.put(R.id.txtsrvnameparent, 3);
        sViewsWithIds.put(R.id.tvTotalServer, 4);
        sViewsWithIds.put(R.id.ivLetancy, 5);
        sViewsWithIds.put(R.id.tvLatency, 6);
        sViewsWithIds.put(R.id.img_drop_ic, 7);
        sViewsWithIds.put(R.id.recycler_parent, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ParentServerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ParentServerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields take slots by number, not by position: imgDropIc, the second argument, gets slot
        // 7 (img_drop_ic).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root at inflation, then setRootTag stores this binding on the
        // root view so later lookups find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
}
