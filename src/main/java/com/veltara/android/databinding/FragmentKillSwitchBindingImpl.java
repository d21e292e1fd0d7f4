/*
 * Concrete binding for fragment_kill_switch. It maps the root, three id-only views and the
 * included content_killswitch layout into a five-slot array and hands them to the superclass. It
 * has no variables or expressions of its own. Its only work is keeping the included binding in
 * step: it forwards invalidation, the lifecycle owner and pending-binding checks to contentLayout,
 * and runs that child's bindings during its own pass.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.BR;
import com.veltara.android.R;

public class FragmentKillSwitchBindingImpl extends FragmentKillSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under the view in slot 0 (the root), and its binding takes slot 1; the
        // array size 5 matches the slot count used in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"content_killswitch"},
            new int[] {1},
            new int[] {R.layout.content_killswitch});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view27, 2);
        sViewsWithIds.put(R.id.ivBackKillSwitch, 3);
        sViewsWithIds.put(R.id.textView27, 4);
    }

    public FragmentKillSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root, 1 the included binding, and 2 to 4 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentKillSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.veltara.android.databinding.ContentKillswitchBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Registers contentLayout as local field 0, so a change in the child arrives at
        // onFieldChange with localFieldId 0 and marks this binding dirty.
        setContainedBinding(this.contentLayout);
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the child is invalidated too, so both bindings
                // rebind.
                mDirtyFlags = 0x2L;
        }
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts, so this returns true even when this binding's own flags
        // are clear.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle.
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentLayout((com.veltara.android.databinding.ContentKillswitchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLayout(com.veltara.android.databinding.ContentKillswitchBinding ContentLayout, int fieldId) {
        // Only a whole-child change sets bit 0x1; other field ids are ignored.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, so its views are current when this pass ends.
        executeBindingsOn(contentLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
