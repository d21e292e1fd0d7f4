/*
 * Binds a ProtocolViewModel's WireGuard info to three text views: public key, local IP address and
 * formatted generation time. Changes arrive on two paths that meet in mDirtyFlags: setViewmodel
 * sets 0x2 when the model is replaced, and onChangeViewmodelWgInfo sets 0x1 when the observed
 * wgInfo field notifies. executeBindings then swaps the flags out under the lock and reads
 * viewmodel.wgInfo.get() with a null check at each step. It moves the listener to the current
 * wgInfo and writes all three texts whenever any of the three bits is set.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.BR;
import com.veltara.android.R;

public class FragmentWgDetailsBindingImpl extends FragmentWgDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the tagged views (binding_1..3); 4 to 6 the views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCopyKey, 4);
        sViewsWithIds.put(R.id.ivCopyIP, 5);
        sViewsWithIds.put(R.id.btnRegenerate, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWgDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all; e.g. tvPublicKey is cast from bindings[1] and btnRegenerate from
        // bindings[6], so the order of super's arguments differs from slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWgDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: viewmodel.wgInfo.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGeneratedTime.setTag(null);
        this.tvLocalIp.setTag(null);
        this.tvPublicKey.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for everything; with it set, the 0x7 mask in executeBindings
                // recomputes all three texts.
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
            setViewmodel((com.veltara.android.model.ProtocolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.veltara.android.model.ProtocolViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks the model as replaced; the new model's wgInfo is registered only in the next
            // executeBindings, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelWgInfo((androidx.databinding.ObservableField<com.veltara.android.model.WireGuardInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelWgInfo(androidx.databinding.ObservableField<com.veltara.android.model.WireGuardInfo> ViewmodelWgInfo, int fieldId) {
        // ObservableField.set notifies with field id 0, which is BR._all, so each value change
        // lands here and returns true to request a rebind.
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
            // Copies and resets the flags under the lock, so a change that arrives during the pass
            // sets new bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltara.android.model.ProtocolViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<com.veltara.android.model.WireGuardInfo> viewmodelWgInfo = null;
        com.veltara.android.model.WireGuardInfo viewmodelWgInfoGet = null;
        java.lang.String viewmodelWgInfoPublicKey = null;
        java.lang.String viewmodelWgInfoIpAddress = null;
        long viewmodelWgInfoGenerationTime = 0;
        java.lang.String viewmodelWgInfoGenerationTimeText = null;

        // Any of the three bits recomputes everything; with a null viewmodel or a null wgInfo
        // value, the key and IP become null and the time text empty.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.wgInfo
                    viewmodelWgInfo = viewmodel.wgInfo;
                }
                // Observes the current wgInfo, so a new key shows without a rebind call.
                updateRegistration(0, viewmodelWgInfo);

                if (viewmodelWgInfo != null) {
                    // read viewmodel.wgInfo.get()
                    viewmodelWgInfoGet = viewmodelWgInfo.get();
                }

                if (viewmodelWgInfoGet != null) {
                    viewmodelWgInfoPublicKey = viewmodelWgInfoGet.getPublicKey();
                    viewmodelWgInfoIpAddress = viewmodelWgInfoGet.getIpAddress();
                    // Example: a generation time of 0 leaves tvGeneratedTime empty, while any
                    // positive value is shown in the default locale's date and time style.
                    viewmodelWgInfoGenerationTime = viewmodelWgInfoGet.getGenerationTime();
                }
                // The generation time is in epoch milliseconds; 0 means no key was generated yet.
                viewmodelWgInfoGenerationTimeText = ((viewmodelWgInfoGenerationTime > 0) ? (java.text.DateFormat.getDateTimeInstance().format(new java.util.Date(viewmodelWgInfoGenerationTime))) : (""));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All three texts come from the same wgInfo value read above, so key, IP and time stay
            // consistent with each other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGeneratedTime, viewmodelWgInfoGenerationTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocalIp, viewmodelWgInfoIpAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublicKey, viewmodelWgInfoPublicKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.wgInfo
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
