/*
 * Keeps two lists: applications, the caller's full list, and shownApplications, the subset whose
 * names match the current query. Adapter position 0 is the search row and position p ≥ 1 shows
 * shownApplications[p - 1], so the item count is one more than the filtered size. Typing in the
 * search row refilters and swaps the rows below it, and setApplications reapplies the stored
 * query. Toggling a row's switch writes isAllowed on the shared ApplicationItem, then calls the
 * listener twice: once for that item and once with whether every app, shown or not, is allowed.
 */
package com.veltara.android.splittunneling;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.databinding.ApplicationItemBinding;
import com.veltara.android.databinding.AppsSearchItemBinding;
import com.veltara.android.splittunneling.items.ApplicationItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The split tunnelling list: a search box (apps_search_item) as the first row, then one
 * application_item row per app whose switch is on while the app is allowed.
 */
public class SplitTunnelingRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_SEARCH = 0;
    private static final int TYPE_APPLICATION = 1;

    /**
     * Held by reference: getApplications returns this same list, and switch changes alter its
     * items in place.
     */
    private List<ApplicationItem> applications = new ArrayList<>();
    // The rows shown under the search box: the apps whose name contains the query.
    private List<ApplicationItem> shownApplications = new ArrayList<>();
    /**
     * Kept so setApplications can reapply the last typed text; it starts empty, which matches
     * every app.
     */
    private String query = "";
    /**
     * Called without a null check from the switch handler, so it must be set before any row can be
     * toggled.
     */
    private OnApplicationItemSelectionChangedListener listener;

    @Inject
    public SplitTunnelingRecyclerViewAdapter() {
    }

    public void setOnApplicationItemSelectionChangedListener(OnApplicationItemSelectionChangedListener listener) {
        this.listener = listener;
    }

    public void setApplications(List<ApplicationItem> applications) {
        this.applications = applications;
        // Refilters with the stored query, so text typed before the data arrived still narrows the
        // new list.
        shownApplications = filter(query);
        notifyDataSetChanged();
    }

    public List<ApplicationItem> getApplications() {
        return applications;
    }

    /**
     * Checks the full list, hidden rows included; an empty list gives true.
     */
    public boolean areAllAllowed() {
        for (ApplicationItem item : applications) {
            if (!item.isAllowed()) {
                return false;
            }
        }
        return true;
    }

    public void setAllAllowed(boolean allowed) {
        for (ApplicationItem item : applications) {
            item.setAllowed(allowed);
        }
        // Only the visible rows are refreshed, from position 1; e.g. 4 shown apps refresh
        // positions 1 to 4. Hidden apps change too and show the new state once the filter brings
        // them back.
        notifyItemRangeChanged(1, shownApplications.size());
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_SEARCH : TYPE_APPLICATION;
    }

    @Override
    public int getItemCount() {
        // The +1 is the search row, so an empty or fully filtered list still shows the search box.
        return shownApplications.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_SEARCH) {
            AppsSearchItemBinding binding = AppsSearchItemBinding.inflate(inflater, parent, false);
            binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String text) {
                    // Returning false leaves submit handling to the SearchView.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String text) {
                    // Only the rows below the search box change, so it keeps its focus.
                    int oldCount = shownApplications.size();
                    query = text;
                    shownApplications = filter(text);
                    // e.g. 10 shown apps and a query leaving 3: positions 1 to 10 are removed,
                    // then 1 to 3 inserted.
                    notifyItemRangeRemoved(1, oldCount);
                    notifyItemRangeInserted(1, shownApplications.size());
                    return true;
                }
            });
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the search
            // row.
            return new RecyclerView.ViewHolder(binding.getRoot()) { };
        }
        return new ApplicationViewHolder(ApplicationItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The search row has no data to bind; application rows are offset by one for it.
        if (holder instanceof ApplicationViewHolder) {
            ((ApplicationViewHolder) holder).bind(shownApplications.get(position - 1));
        }
    }

    private List<ApplicationItem> filter(String text) {
        String lowerText = text.toLowerCase(Locale.getDefault());
        List<ApplicationItem> result = new ArrayList<>();
        for (ApplicationItem item : applications) {
            // Case-insensitive in the default locale and by substring, e.g. "MA" matches "Google
            // Maps"; an empty query matches every app.
            if (item.getApplicationName().toLowerCase(Locale.getDefault()).contains(lowerText)) {
                result.add(item);
            }
        }
        return result;
    }

    class ApplicationViewHolder extends RecyclerView.ViewHolder {
        private final ApplicationItemBinding binding;

        ApplicationViewHolder(ApplicationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // A tap anywhere on the row toggles the switch, which then runs the checked-change
            // listener set in bind.
            binding.contentLayout.setOnClickListener(v -> binding.checkbox.toggle());
        }

        void bind(ApplicationItem item) {
            binding.setApplication(item);
            // The listener is removed first so that showing a recycled row reports no change.
            binding.checkbox.setOnCheckedChangeListener(null);
            binding.checkbox.setChecked(item.isAllowed());
            binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The item is updated before the listener runs, so areAllAllowed below already
                // counts this change.
                item.setAllowed(isChecked);
                listener.onApplicationItemSelectionChanged(item, isChecked);
                listener.onItemsSelectionStateChanged(areAllAllowed());
            });
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show the previous app.
            binding.executePendingBindings();
        }
    }
}
