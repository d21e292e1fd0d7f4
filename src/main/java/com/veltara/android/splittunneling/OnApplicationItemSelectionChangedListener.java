/*
 * Callback for one application's selection change and for whether every item is now selected.
 */
package com.veltara.android.splittunneling;

import com.veltara.android.splittunneling.items.ApplicationItem;

public interface OnApplicationItemSelectionChangedListener {
    void onApplicationItemSelectionChanged(ApplicationItem applicationItem, boolean isSelected);
    void onItemsSelectionStateChanged(boolean areAllSelected);
}
