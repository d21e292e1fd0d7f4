/*
 * Turns each element of a keyed observable list into one row. onCreateViewHolder inflates the
 * given layout through DataBindingUtil and wraps the binding in a ViewHolder. onBindViewHolder
 * then looks up the element by position, sets it as the item variable, lets the optional handler
 * adjust the row, and flushes pending bindings. The row count is read from the list's current size
 * each time it is asked for.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.BR;

/**
 * RecyclerView adapter that inflates one data-binding row layout per element of an
 * ObservableKeyedArrayList and binds the element as the row's "item" variable.
 */
public class ObservableKeyedRecyclerViewAdapter<K, E>
    extends RecyclerView.Adapter<ObservableKeyedRecyclerViewAdapter.ViewHolder> {

  private final int layoutId;
  private final ObservableKeyedArrayList<K, E> list;
  @Nullable private final RowConfigurationHandler rowConfigurationHandler;

  /**
   * Package-private, so adapters are built inside this package; a null handler leaves rows with
   * only the item variable set.
   */
  ObservableKeyedRecyclerViewAdapter(int layoutId, ObservableKeyedArrayList<K, E> list,
      @Nullable RowConfigurationHandler rowConfigurationHandler) {
    this.layoutId = layoutId;
    this.list = list;
    this.rowConfigurationHandler = rowConfigurationHandler;
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds row views to itself; parent still supplies
    // layout params.
    return new ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    E item = list.get(position);
    holder.binding.setVariable(BR.item, item);
    // The handler runs after the item is set and before executePendingBindings, so both take
    // effect in one immediate bind rather than on a later frame.
    if (rowConfigurationHandler != null) {
      rowConfigurationHandler.onConfigureRow(holder.binding, item, position);
    }
    holder.binding.executePendingBindings();
  }

  /** Lets the list's owner fill in a row after its item is bound. */
  public interface RowConfigurationHandler {
    void onConfigureRow(ViewDataBinding binding, Object item, int position);
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    final ViewDataBinding binding;

    ViewHolder(ViewDataBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
