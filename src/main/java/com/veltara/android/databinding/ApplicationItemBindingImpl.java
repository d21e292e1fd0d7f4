/*
 * Fills a list row from an ApplicationItem: the icon view gets the whole item through
 * setImageResource and the description text gets the item's application name. setApplication and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings later copies and
 * clears those bits under the lock and writes the views only when bit 0x1 or 0x2 was set. The
 * constructor locates the views by slot index in the inflated root and then calls invalidateAll,
 * so a first binding pass runs even before any item is set.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.BR;
import com.veltara.android.R;
import com.veltara.android.splittunneling.items.ApplicationItem;

public class ApplicationItemBindingImpl extends ApplicationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: content_layout goes to slot 3 and checkbox
        // to slot 4. The private constructor reads slots 0 to 2 from the same array without
        // entries here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ApplicationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array, one slot for each index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ApplicationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Slots reach the fields out of order: 1 is the icon,
        // 4 the checkbox, 3 contentLayout and 2 the description.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.applicationIcon.setTag(null);
        this.enterServerDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass binds with a null item if setApplication has not been
        // called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still
                // passes the 0x3 mask in executeBindings.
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
        // Only BR.application is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.application == variableId) {
            setApplication((com.veltara.android.splittunneling.items.ApplicationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplication(@Nullable ApplicationItem Application) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 also reads the
        // new item.
        this.mApplication = Application;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.application);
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
            // Copying and clearing under the lock means a setApplication that arrives during a
            // pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltara.android.splittunneling.items.ApplicationItem application = mApplication;
        java.lang.String applicationApplicationName = null;

        // Example: after setApplication alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // both views are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name stays null, so the text view gets null, while the icon
                // adapter still receives the null item.
                if (application != null) {
                    // read application.applicationName
                    applicationApplicationName = application.getApplicationName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.veltara.android.bindings.ImageViewSrcBindingAdapterKt.setImageResource(this.applicationIcon, application);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterServerDescription, applicationApplicationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): application
        flag 1 (0x2L): null
    flag mapping end*/
}
