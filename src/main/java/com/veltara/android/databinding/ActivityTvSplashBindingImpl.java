/*
 * Binds the portrait activity_tv_splash layout. mapBindings collects the root FrameLayout and two
 * id-bearing views into three slots, and the constructor hands slots 1 and 2 to the base class. A
 * dirty-flag word under the instance lock tracks whether a rebind is pending. setVariable routes
 * the viewmodel id to setViewmodel, which only stores the reference.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.BR;
import com.veltara.android.R;
import com.veltara.android.viewmodel.SyncServerViewModel;

/**
 * Binding for layout/activity_tv_splash.xml: the root carries the tag "layout/activity_tv_splash_0",
 * the other views are found by id.
 */
public class ActivityTvSplashBindingImpl extends ActivityTvSplashBinding {

    /**
     * No include tags exist in this layout, hence null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMainSplash, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityTvSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, llMainSplash and progressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTvSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag used for mapping; setRootTag then stores this binding on the root view
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one flag bit under the lock, then asks the library to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has cleared the flags.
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
     * Example: setVariable(BR.viewmodel, vm) stores vm and returns true, while any other id
     * returns false and stores nothing. A value of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.veltara.android.viewmodel.SyncServerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the field changes: the flags are left as they are and no rebind is requested.
     */
    @Override
    public void setViewmodel(@Nullable SyncServerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * No observable is registered, so this reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the library executes a requested rebind, under the same lock that invalidateAll
     * uses.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads a variable: executing only clears the dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
