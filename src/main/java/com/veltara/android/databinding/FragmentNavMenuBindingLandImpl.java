/*
 * Fills FragmentNavMenuBinding with the same id-to-slot table and the same casts as
 * FragmentNavMenuBindingImpl. Both classes therefore require the layouts they bind to give each id
 * the same view type, or a cast fails at construction. mapBindings builds the 21-slot array from
 * the root. The private constructor hands the slots to the superclass, tags the root and
 * invalidates. Rebinding only resets a dirty flag, because nothing is bound from variables.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

public class FragmentNavMenuBindingLandImpl extends FragmentNavMenuBinding {

    /**
     * The null include table means mapBindings looks for no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its array slot; R.id.exit_IB maps to 16, which the
        // constructor below casts to AppCompatImageButton for exitIB.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.ivMainLogo, 2);
        sViewsWithIds.put(R.id.llsearch_IB, 3);
        sViewsWithIds.put(R.id.search_IB, 4);
        sViewsWithIds.put(R.id.search_TV, 5);
        sViewsWithIds.put(R.id.llhome_IB, 6);
        sViewsWithIds.put(R.id.home_IB, 7);
        sViewsWithIds.put(R.id.home_TV, 8);
        sViewsWithIds.put(R.id.lllocation_IB, 9);
        sViewsWithIds.put(R.id.location_IB, 10);
        sViewsWithIds.put(R.id.location_TV, 11);
        sViewsWithIds.put(R.id.llTos_IB, 12);
        sViewsWithIds.put(R.id.tos_IB, 13);
        sViewsWithIds.put(R.id.tos_TV, 14);
        sViewsWithIds.put(R.id.llexit_IB, 15);
        sViewsWithIds.put(R.id.exit_IB, 16);
        sViewsWithIds.put(R.id.exit_TV, 17);
        sViewsWithIds.put(R.id.llsettings_IB, 18);
        sViewsWithIds.put(R.id.settings_IB, 19);
        sViewsWithIds.put(R.id.settings_TV, 20);
    }

    public FragmentNavMenuBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root takes slot 0 and the 20 mapped ids take slots 1 to 20, which gives 21 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are cast in the superclass constructor's order; for example bindings[3], the
     * search row, goes to llsearchIB.
     */
    private FragmentNavMenuBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Removes the layout's tag from the root so that setRootTag can associate this binding
        // with root.
        this.openNavCL.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The start value of all ones is narrowed to one bit for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested and has not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id without storing a value, because there are no variables to hold.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The superclass receives 0 local fields, so this is never asked to react to a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to apply to views; clearing the flags is the whole rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
