/*
 * Binds the fragment_setting view tree to the fields of FragmentSettingBinding. The static map
 * gives each id view a slot in the array that mapBindings fills. The private constructor hands
 * those slots to the base class in its parameter order and keeps slot 0 as the root. It then
 * clears the root's tag, records the binding on the root and calls invalidateAll, so one rebind is
 * pending. executeBindings sets no view values and only resets the dirty flags, which are guarded
 * by this object's lock.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are the views with ids, in layout order; slot 0 is the root.
        sViewsWithIds.put(R.id.ivBackSetting, 1);
        sViewsWithIds.put(R.id.viewKillSwitch, 2);
        sViewsWithIds.put(R.id.viewSplitTunneling, 3);
        sViewsWithIds.put(R.id.viewProtocol, 4);
        sViewsWithIds.put(R.id.tvProtocol, 5);
        sViewsWithIds.put(R.id.viewSuggestLocation, 6);
        sViewsWithIds.put(R.id.viewPrivacyPolicy, 7);
        sViewsWithIds.put(R.id.viewTos, 8);
        sViewsWithIds.put(R.id.viewFeedBack, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: the second argument, tvProtocol, is slot 5, and
        // the third, viewFeedBack, is slot 9. Swapping a TextView index with a LinearLayout one
        // throws ClassCastException, while swapping two LinearLayout indexes silently binds the
        // wrong row.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 0 outright, rather than or-ing it in, is enough because there is
                // only one flag.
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
