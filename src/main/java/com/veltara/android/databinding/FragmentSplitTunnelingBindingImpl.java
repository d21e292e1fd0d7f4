/*
 * Shows a list of application entries and a progress bar that stays visible while that list is
 * empty, for the fragment_split_tunneling layout. setAppData and list-change notifications set bit
 * 0x1 in mDirtyFlags under the object's lock and request a rebind. executeBindings snapshots the
 * bits, hands the old and new list to BindingAdapters.setItems and sets the progress bar's
 * visibility. It then remembers that list and the item layout for the next pass. The fragment
 * variable is stored but drives no view.
 */
package com.veltara.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.BR;
import com.veltara.android.R;

public class FragmentSplitTunnelingBindingImpl extends FragmentSplitTunnelingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Ten slots: these ids map views to slots 3 to 9, while the root, the progress bar and the
        // list (slots 0 to 2) are located by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view27, 3);
        sViewsWithIds.put(R.id.textView49, 4);
        sViewsWithIds.put(R.id.tvTurn, 5);
        sViewsWithIds.put(R.id.framelayout, 6);
        sViewsWithIds.put(R.id.imageView11, 7);
        sViewsWithIds.put(R.id.edtSearchServers, 8);
        sViewsWithIds.put(R.id.textView12, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * List and item layout from the previous pass, passed to setItems next to the current ones.
     */
    private ObservableKeyedArrayList<java.lang.String,com.veltara.android.model.ApplicationData> mOldAppData;
    private int mOldAndroidLayoutAppListItem;

    public FragmentSplitTunnelingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the ten-entry array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSplitTunnelingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, for the appData list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.appList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass populates the list and sets the progress bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both masks in executeBindings include it.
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
        if (BR.fragment == variableId) {
            setFragment((com.veltara.android.fragment.AppListDialogFragment) variable);
        }
        else if (BR.appData == variableId) {
            setAppData((ObservableKeyedArrayList<java.lang.String,com.veltara.android.model.ApplicationData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.veltara.android.fragment.AppListDialogFragment Fragment) {
        // Only stores the reference; no dirty bit is set and no rebind follows.
        this.mFragment = Fragment;
    }
    public void setAppData(@Nullable ObservableKeyedArrayList<java.lang.String,com.veltara.android.model.ApplicationData> AppData) {
        // Registration comes first, so the observer moves from the old list to the new one, or is
        // removed on null, before the field changes.
        updateRegistration(0, AppData);
        this.mAppData = AppData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppData((ObservableKeyedArrayList<java.lang.String,com.veltara.android.model.ApplicationData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppData(ObservableKeyedArrayList<java.lang.String,com.veltara.android.model.ApplicationData> AppData, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1, so the item list and the progress bar
        // are refreshed on the next pass.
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
            // Snapshot and clear under the lock, so changes that arrive during the pass schedule
            // another one instead of being lost.
            mDirtyFlags = 0;
        }
        ObservableKeyedArrayList<java.lang.String,com.veltara.android.model.ApplicationData> appData = mAppData;
        boolean androidxDatabindingViewDataBindingSafeUnboxAppDataIsEmpty = false;
        int androidxDatabindingViewDataBindingSafeUnboxAppDataIsEmptyViewVISIBLEViewGONE = 0;

        // The 0x5 mask matches a new or changed list (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(appData.isEmpty())
                androidxDatabindingViewDataBindingSafeUnboxAppDataIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(appData != null ? appData.isEmpty() : null);
            if((dirtyFlags & 0x5L) != 0) {
                // Example: an empty list gives true and a VISIBLE progress bar, and a non-empty
                // list gives GONE; a null list yields a null Boolean, which safeUnbox turns into
                // false, so the bar is hidden too.
                if(androidxDatabindingViewDataBindingSafeUnboxAppDataIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(appData.isEmpty()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxAppDataIsEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAppDataIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setItems receives the previous pass's list and item layout beside the current ones.
            com.veltara.android.databinding.BindingAdapters.setItems(this.appList, mOldAppData, mOldAndroidLayoutAppListItem, null, appData, R.layout.app_list_item, null);
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAppDataIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                    // Updated only after setItems, so that call always sees the values from the
                    // previous pass.
                    mOldAppData = appData;
                    mOldAndroidLayoutAppListItem = R.layout.app_list_item;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
