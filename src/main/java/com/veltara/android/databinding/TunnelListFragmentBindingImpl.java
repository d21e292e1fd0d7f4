/*
 * Concrete binding for the tunnel list screen. mapBindings collects the root CoordinatorLayout and
 * four id'd views into five slots, and the private constructor passes them all to the parent.
 * Three variables, fragment, rowConfigurationHandler and tunnels, each have a setter that stores
 * the value, ORs in its own dirty bit, notifies observers and schedules a rebind. executeBindings
 * clears the bits and reads none of the three values.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.BR;
import com.veltara.android.R;

public class TunnelListFragmentBindingImpl extends TunnelListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tunnel_list, 1);
        sViewsWithIds.put(R.id.logo_placeholder, 2);
        sViewsWithIds.put(R.id.ivConnectVPN, 3);
        sViewsWithIds.put(R.id.create_fab, 4);
    }

    public TunnelListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus tunnel_list, logo_placeholder, ivConnectVPN and create_fab.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TunnelListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by number in the parent's order: create_fab (slot 4) comes first, and
        // the CoordinatorLayout root in slot 0 goes to the parent instead of a local field.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tag left at inflation, then setRootTag stores this binding on root so later
        // lookups find it.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, above the three variable bits; assignment drops any variable bits
                // set earlier.
                mDirtyFlags = 0x8L;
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
        // Ids are checked in turn against fragment, rowConfigurationHandler and tunnels; any other
        // id returns false and stores nothing.
        if (BR.fragment == variableId) {
            setFragment((com.veltara.android.fragment.TunnelListFragment) variable);
        }
        else if (BR.rowConfigurationHandler == variableId) {
            setRowConfigurationHandler((com.veltara.android.databinding.ObservableKeyedRecyclerViewAdapter.RowConfigurationHandler) variable);
        }
        else if (BR.tunnels == variableId) {
            setTunnels((ObservableKeyedArrayList<java.lang.String,com.veltara.android.model.ObservableTunnel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Uses bit 0x1; e.g. setFragment then setTunnels after invalidateAll leave 0x8 | 0x1 | 0x4 =
     * 0xD.
     */
    public void setFragment(@Nullable com.veltara.android.fragment.TunnelListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Uses bit 0x2; the value is the adapter's RowConfigurationHandler type.
     */
    public void setRowConfigurationHandler(@Nullable com.veltara.android.databinding.ObservableKeyedRecyclerViewAdapter.RowConfigurationHandler RowConfigurationHandler) {
        this.mRowConfigurationHandler = RowConfigurationHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rowConfigurationHandler);
        super.requestRebind();
    }
    /**
     * Uses bit 0x4; the list is keyed by String and holds ObservableTunnel elements.
     */
    public void setTunnels(@Nullable ObservableKeyedArrayList<java.lang.String,com.veltara.android.model.ObservableTunnel> Tunnels) {
        this.mTunnels = Tunnels;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tunnels);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets all four bits at once; mFragment, mRowConfigurationHandler and mTunnels are
            // not read here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): rowConfigurationHandler
        flag 2 (0x4L): tunnels
        flag 3 (0x8L): null
    flag mapping end*/
}
