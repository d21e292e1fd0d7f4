/*
 * Keeps the split-tunneling list's adapter in step with the view model. setViewmodel stores the
 * model, raises dirty bit 0x1 and schedules a rebind; invalidateAll raises bit 0x2 instead.
 * executeBindings snapshots and clears the bits under the lock. If either bit is set, it reads the
 * model's adapter and hands it to recyclerView, passing null when the model is null.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.BR;

public class ContentSplitTunnelingBindingImpl extends ContentSplitTunnelingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed, because both views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentSplitTunnelingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the list (tag binding_1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentSplitTunnelingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the list's binding tag once mapBindings has picked it up.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit (flag 1) by assignment, discarding the all-ones
                // starting value.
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
        // BR.viewmodel is the only accepted id. Any other id returns false and the value is
        // ignored, and a value of another type fails the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.veltara.android.viewmodel.SplitTunnelingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.veltara.android.viewmodel.SplitTunnelingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps any pending invalidate-all bit, so a model set right after construction
            // binds once with both bits, 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewmodel changed, before the rebind is queued.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setViewmodel call during this pass
            // leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the check and the adapter lookup both use the same model even
        // if setViewmodel runs meanwhile.
        com.veltara.android.viewmodel.SplitTunnelingViewModel viewmodel = mViewmodel;
        com.veltara.android.splittunneling.SplitTunnelingRecyclerViewAdapter viewmodelAdapter = null;

        // 0x3 covers both bits, so either a new model or a full invalidate rereads the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.adapter
                    viewmodelAdapter = viewmodel.getAdapter();
                }
        }
        // app:adapter="@{viewmodel.adapter}"
        if ((dirtyFlags & 0x3L) != 0) {
            // This also runs with null, so clearing the model detaches the previous adapter from
            // the list.
            this.recyclerView.setAdapter(viewmodelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
