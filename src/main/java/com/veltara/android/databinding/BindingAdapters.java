package com.veltara.android.databinding;

import android.text.InputFilter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.widget.ToggleSwitch;

/**
 * Static adapters that the binding classes call from executeBindings.
 */
public final class BindingAdapters {
  private BindingAdapters() {
  }

  public static void setChecked(ToggleSwitch view, boolean checked) {
    // Skips setChecked when the state already matches, so a rebind with the same value makes no
    // call.
    if (view.isChecked() != checked) {
      view.setChecked(checked);
    }
  }

  public static void setFilter(TextView view, InputFilter filter) {
    // Replaces every existing filter on the view, including any set in the layout.
    view.setFilters(new InputFilter[] {filter});
  }

  /**
   * Shows newList in the RecyclerView, one newLayoutId row per element. The same list, layout and
   * handler again (the list's content changed) only refreshes the rows.
   */
  public static <K, E> void setItems(RecyclerView view,
      ObservableKeyedArrayList<K, E> oldList, int oldLayoutId,
      ObservableKeyedRecyclerViewAdapter.RowConfigurationHandler oldHandler,
      ObservableKeyedArrayList<K, E> newList, int newLayoutId,
      ObservableKeyedRecyclerViewAdapter.RowConfigurationHandler newHandler) {
    // A missing list, or layout id 0 (never a valid resource), removes the adapter and shows
    // nothing.
    if (newList == null || newLayoutId == 0) {
      view.setAdapter(null);
      return;
    }
    RecyclerView.Adapter<?> adapter = view.getAdapter();
    // Compares list, layout and handler by identity. An equal but different list still gets a new
    // adapter.
    if (adapter instanceof ObservableKeyedRecyclerViewAdapter && oldList == newList
        && oldLayoutId == newLayoutId && oldHandler == newHandler) {
      // Rebinds every row, with no item animations.
      adapter.notifyDataSetChanged();
      return;
    }
    // Any change of list, layout or handler replaces the adapter.
    view.setAdapter(new ObservableKeyedRecyclerViewAdapter<>(newLayoutId, newList, newHandler));
  }
}
