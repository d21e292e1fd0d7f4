/*
 * Connects the location screen's views to the base binding's fields, and accepts its view model
 * without using it. The constructor maps a 9-slot array, with the constraint layout root in slot 0
 * and eight views found by id. It reorders the slots into the base's parameter order and queues a
 * first bind. No layout expression reads any value, so executeBindings only clears the dirty flag
 * that invalidateAll sets.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.BR;
import com.veltara.android.R;

public class FragmentAllLocationBindingImpl extends FragmentAllLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; slots 1 to 8 are the views with ids, in layout order.
        sViewsWithIds.put(R.id.edtSearchServers, 1);
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.llFastServer, 3);
        sViewsWithIds.put(R.id.llRandomServer, 4);
        // The resource id is swipe_layout while the field is swipeLayout; slot 5 links the two.
        sViewsWithIds.put(R.id.swipe_layout, 5);
        sViewsWithIds.put(R.id.recommendedloclist, 6);
        sViewsWithIds.put(R.id.tvNoLocation, 7);
        sViewsWithIds.put(R.id.llEmptyRecord, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAllLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAllLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An example of slot-to-parameter mapping: bindings[8], the last id, goes second, to
        // llEmptyRecord, and bindings[2] goes fifth, to llTop.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit, so hasPendingBindings is true until the first executeBindings.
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
        // BR.viewmodel is the only accepted id; other ids return false and their value is ignored.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.veltara.android.viewmodel.SyncServerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.veltara.android.viewmodel.SyncServerViewModel Viewmodel) {
        // Only stores the value: no expression in this layout reads it.
        this.mViewmodel = Viewmodel;
    }

    /**
     * No observable fields are watched, so every change report is declined.
     */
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
