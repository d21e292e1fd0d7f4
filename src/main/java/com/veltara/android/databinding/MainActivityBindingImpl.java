/*
 * Drives the visibility of the main screen's loading bar from the view model's dataLoading flag in
 * portrait. setViewmodel and the dataLoading listener each set a dirty bit and request a rebind.
 * executeBindings takes the bits under the lock, re-reads dataLoading, moves the listener
 * registration to the current ObservableBoolean and sets the bar to VISIBLE or GONE. The other
 * views are only exposed as fields.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.BR;
import com.veltara.android.R;

/**
 * Portrait binding for main_activity. Slot 0 is the drawer (root), slot 1 the loading bar
 * (tag binding_1, visible while viewmodel.dataLoading is true), slots 2 to 5 the views with ids.
 * Observable slot 0 holds viewmodel.dataLoading. Dirty bits: 0x1 dataLoading changed, 0x2 viewmodel
 * replaced, 0x4 everything.
 */
public class MainActivityBindingImpl extends MainActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 2);
        sViewsWithIds.put(R.id.ivMenu, 3);
        sViewsWithIds.put(R.id.detail_container, 4);
        sViewsWithIds.put(R.id.nav_view, 5);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that updateRegistration(0, ...) uses for
        // dataLoading.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The drawer root and the bar carried tags that mapping used to find them; clearing both
        // leaves their tags null once setup is done.
        this.drawer.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the bar's visibility is set even before any view model is
        // given; with none, the bar is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.veltara.android.viewmodel.SyncServerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.veltara.android.viewmodel.SyncServerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        // Requests the rebind even when the same model is set again; the pass then re-reads
        // dataLoading from it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDataLoading(androidx.databinding.ObservableBoolean ViewmodelDataLoading, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, which equals BR._all, so every change of
        // the value reaches this branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags under the lock means a notification during this pass sets fresh
            // bits for the next pass instead of being cleared.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewmodelDataLoading = null;
        boolean viewmodelDataLoadingGet = false;
        int loadingVisibility = 0;
        com.veltara.android.viewmodel.SyncServerViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.dataLoading
                    viewmodelDataLoading = viewmodel.getDataLoading();
                }
                // Passing null here, as when viewmodel is null, drops any earlier listener, so a
                // replaced model's flag no longer affects the bar.
                updateRegistration(0, viewmodelDataLoading);
                if (viewmodelDataLoading != null) {
                    // read viewmodel.dataLoading.get()
                    viewmodelDataLoadingGet = viewmodelDataLoading.get();
                }
                // read viewmodel.dataLoading.get() ? View.VISIBLE : View.GONE
                loadingVisibility = viewmodelDataLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: dataLoading true gives View.VISIBLE, while false, a null flag or a null
            // viewmodel all give View.GONE, so the bar takes no layout space.
            this.mboundView1.setVisibility(loadingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
