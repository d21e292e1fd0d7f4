/*
 * Wires a split-tunnelling view model to two toggle texts in fragment_split_tunneling2 and
 * forwards their clicks back to that model. The constructor maps the inflated tree into a
 * seven-slot array, hands the views to the parent, creates two click callbacks and marks
 * everything dirty. Setters and observable-change hooks set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings later snapshots and clears those bits, reads
 * isAllItemsAllowed, shows exactly one of the two texts, and then runs the included content
 * binding.
 */
package com.veltara.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.BR;
import com.veltara.android.R;

/**
 * Implements the callback listener so both click callbacks route into _internalCallbackOnClick
 * with their own id.
 */
public class FragmentSplitTunneling2BindingImpl extends FragmentSplitTunneling2Binding implements com.veltara.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in total; slot 0, the root, includes content_split_tunneling, whose
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"content_split_tunneling"},
            new int[] {3},
            new int[] {R.layout.content_split_tunneling});
        // Views with these ids get the fixed slots 4 to 6; slots 1 and 2 (tvTurn and the unnamed
        // text) are located through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view27, 4);
        sViewsWithIds.put(R.id.ivBackSplit, 5);
        sViewsWithIds.put(R.id.textView49, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Callback with id 2, attached to mboundView2, which ends in deselectAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Callback with id 1, attached to tvTurn, which ends in selectAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSplitTunneling2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the seven-entry array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSplitTunneling2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 watches the included binding, 1 watches the view model's
        // isAllItemsAllowed.
        super(bindingComponent, root, 2
            , (com.veltara.android.databinding.ContentSplitTunnelingBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.contentLayout);
        // Clears the binding tags that mapBindings used to find these views.
        this.coordinator.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTurn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.veltara.android.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.veltara.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets both listeners and both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone stands for a full refresh, because it is
                // part of the 0x16 mask and is also the only bit that gates listener setup.
                mDirtyFlags = 0x10L;
        }
        // The included binding is refreshed too, so a full invalidate covers both layouts.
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
        // Pending work in the included layout counts as pending here as well.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so callers can tell an
        // unknown variable apart from one set to null.
        boolean variableSet = true;
        if (BR.viewmodelSplit == variableId) {
            setViewmodelSplit((com.veltara.android.viewmodel.SplitTunnelingViewModel) variable);
        }
        else if (BR.viewmodell == variableId) {
            setViewmodell((com.veltara.android.viewmodel.ConfigProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodelSplit(@Nullable com.veltara.android.viewmodel.SplitTunnelingViewModel Viewmodel) {
        this.mViewmodelSplit = Viewmodel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread isAllItemsAllowed from the new model, which also
            // moves the observer in slot 1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodelSplit);
        super.requestRebind();
    }
    public void setViewmodell(@Nullable com.veltara.android.viewmodel.ConfigProxy Viewmodell) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so setting
        // this changes no view.
        this.mViewmodell = Viewmodell;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes with the same lifecycle.
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot numbers given to updateRegistration; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentLayout((com.veltara.android.databinding.ContentSplitTunnelingBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelSplitIsAllItemsAllowed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLayout(com.veltara.android.databinding.ContentSplitTunnelingBinding ContentLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; that bit is outside every mask
        // executeBindings tests, and the included layout is refreshed by executeBindingsOn on each
        // pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSplitIsAllItemsAllowed(androidx.databinding.ObservableBoolean ViewmodelSplitIsAllItemsAllowed, int fieldId) {
        // An ObservableBoolean reports a new value as BR._all, which sets 0x2 so the next pass
        // recomputes both visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewmodelSplitIsAllItemsAllowed = null;
        com.veltara.android.viewmodel.SplitTunnelingViewModel viewmodelSplit = mViewmodelSplit;
        int viewmodelSplitIsAllItemsAllowedViewVISIBLEViewGONE = 0;
        int viewmodelSplitIsAllItemsAllowedViewGONEViewVISIBLE = 0;
        boolean viewmodelSplitIsAllItemsAllowed1 = false;

        // The 0x16 mask matches any of 0x10 (full refresh), 0x4 (new view model) or 0x2 (flag
        // changed).
        if ((dirtyFlags & 0x16L) != 0) {



                if (viewmodelSplit != null) {
                    // read viewmodelSplit.isAllItemsAllowed
                    viewmodelSplitIsAllItemsAllowed = viewmodelSplit.isAllItemsAllowed;
                }
                // Moves the observer to the current ObservableBoolean, or drops it when the model
                // or its field is null.
                updateRegistration(1, viewmodelSplitIsAllItemsAllowed);


                // A null model or null field leaves the flag false, so tvTurn shows and
                // mboundView2 hides.
                if (viewmodelSplitIsAllItemsAllowed != null) {
                    // read viewmodelSplit.isAllItemsAllowed.get()
                    viewmodelSplitIsAllItemsAllowed1 = viewmodelSplitIsAllItemsAllowed.get();
                }
            if((dirtyFlags & 0x16L) != 0) {
                // Example: a flag of true gives mboundView2 VISIBLE and tvTurn GONE, and false
                // gives the reverse, so exactly one of the two texts is shown.
                if(viewmodelSplitIsAllItemsAllowed1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewmodelSplit.isAllItemsAllowed.get() ? View.VISIBLE : View.GONE
                viewmodelSplitIsAllItemsAllowedViewVISIBLEViewGONE = ((viewmodelSplitIsAllItemsAllowed1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewmodelSplit.isAllItemsAllowed.get() ? View.GONE : View.VISIBLE
                viewmodelSplitIsAllItemsAllowedViewGONEViewVISIBLE = ((viewmodelSplitIsAllItemsAllowed1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are set only on a full refresh, because both callback objects are created once
        // and never replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback3);
            this.tvTurn.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView2.setVisibility(viewmodelSplitIsAllItemsAllowedViewVISIBLEViewGONE);
            this.tvTurn.setVisibility(viewmodelSplitIsAllItemsAllowedViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work in the same pass, after this layout's own
        // views.
        executeBindingsOn(contentLayout);
    }
    /**
     * Reads mViewmodelSplit once into a local so a concurrent setter cannot null it between the
     * check and the call. With no model the click does nothing. Source id 1 (tvTurn) calls
     * selectAll and id 2 (mboundView2) calls deselectAll.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.veltara.android.viewmodel.SplitTunnelingViewModel viewmodelSplit = mViewmodelSplit;
        // viewmodelSplit != null
        boolean viewmodelSplitJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                viewmodelSplitJavaLangObjectNull = viewmodelSplit != null;
                if (viewmodelSplitJavaLangObjectNull) {



                    viewmodelSplit.selectAll();
                }
                break;
            }
            case 2: {
                viewmodelSplitJavaLangObjectNull = viewmodelSplit != null;
                if (viewmodelSplitJavaLangObjectNull) {



                    viewmodelSplit.deselectAll();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
