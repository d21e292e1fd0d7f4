/*
 * Binds the kill-switch content layout, a scroll view root with ten views found by id, to the
 * fields of its base binding. The constructor maps the inflated tree into an 11-slot array, hands
 * slots 1 to 10 to the superclass, then marks everything dirty and asks for a rebind. The layout
 * has no variables or expressions, so the dirty flag is the only state. invalidateAll raises it,
 * hasPendingBindings reads it, and executeBindings just clears it.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

/**
 * Concrete binding for content_killswitch; every view field is final and set once in the
 * constructor.
 */
public class ContentKillswitchBindingImpl extends ContentKillswitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views are resolved by id here, since none carry binding tags; each number is an index
        // into the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 are the views with ids, in layout order; slot 0 is the root.
        sViewsWithIds.put(R.id.ivSettings, 1);
        sViewsWithIds.put(R.id.number1, 2);
        sViewsWithIds.put(R.id.txtDescription1, 3);
        sViewsWithIds.put(R.id.number2, 4);
        sViewsWithIds.put(R.id.txtDescription2, 5);
        sViewsWithIds.put(R.id.number3, 6);
        sViewsWithIds.put(R.id.txtDescription3, 7);
        sViewsWithIds.put(R.id.number4, 8);
        sViewsWithIds.put(R.id.txtDescription4, 9);
        sViewsWithIds.put(R.id.buttonOpenVpnSettings, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ContentKillswitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten ids mapped above. An id given a slot of 11
        // or more would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentKillswitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The casts reorder slots into the
        // superclass's parameter order, so bindings[10], the last id, becomes the first argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears any tag the layout put on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending bind, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Assigning rather than OR-ing replaces the all-ones
                // starting value during construction.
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

    /**
     * Returns true for any id without storing the value, since this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to push to views, so a bind only clears the flags; hasPendingBindings is
     * false afterwards.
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
