/*
 * Fills FragmentNavMenuBinding by mapping view ids to fixed slots in an array, casting each slot
 * to its field type, and keeping a dirty flag for rebinds. The public constructor has mapBindings
 * walk the root and fill a 21-entry array, where slot 0 is the root and slots 1 to 20 come from
 * sViewsWithIds. The private constructor passes those slots to the superclass, tags the root, and
 * then calls invalidateAll, which schedules executeBindings. Because there are no variables and no
 * observable fields, a rebind only clears the flag.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

public class FragmentNavMenuBindingImpl extends FragmentNavMenuBinding {

    /**
     * There are no included layouts, so mapBindings resolves nothing beyond this view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.tos_IB maps to 13,
        // so bindings[13] becomes the tosIB field. Slot numbers must stay unique and below the 21
        // passed to mapBindings.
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

    public FragmentNavMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one slot for the root plus the 20 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows the superclass constructor, not slot order: exitIB comes from
     * slot 16 and openNavCL from slot 0.
     */
    private FragmentNavMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tag the root view carried from the layout before setRootTag links this
        // binding to root.
        this.openNavCL.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled rebind runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit that stands for the
                // whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every id as accepted but stores nothing, because the class keeps no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (the superclass receives 0), so no change notification
     * can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to the views and only clears the flags. For example, after construction the
     * flags are 0x1; once the scheduled rebind runs they are 0 and hasPendingBindings returns
     * false.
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
