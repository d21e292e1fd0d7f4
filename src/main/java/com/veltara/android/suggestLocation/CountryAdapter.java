/*
 * Shows a list of countries, each row with a flag image loaded from assets and the country name.
 * With the three-argument constructor, a row click reports "name,code" to a listener held weakly
 * by each view holder, and filterData narrows the shown rows. It does this by rebuilding the
 * displayed list from a copy of the full list taken at construction.
 */
package com.veltara.android.suggestLocation;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;
import com.veltara.android.databinding.CountryLayoutBinding;
import com.veltara.android.model.CountryList;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.MyChildview> {
    private LayoutInflater layoutInflater;
    /**
     * The caller's list object itself, not a copy; filterData clears and refills it, so the caller
     * sees the same changes.
     */
    public List<CountryList> srvlistchild;
    public Context context;
    /**
     * Holds every country passed to the three-argument constructor and is the source filterData
     * rebuilds from, so filtering never loses entries.
     */
    private ArrayList<CountryList> searchList;
    private CountryClickListenerChild listener;
    Dialog dialog;
    public Realm veltaRa;
    /**
     * This constructor leaves searchList, listener and veltaRa unset. filterData and row
     * clicks depend on the three-argument form.
     */
    public CountryAdapter(List<CountryList> srvlist, Context mContext) {
        this.srvlistchild = srvlist;
        this.context = mContext;

    }
    public CountryAdapter(List<CountryList> srvlist, Context mContext,CountryClickListenerChild clickListener){
        this.srvlistchild = srvlist;
        this.searchList = new ArrayList<CountryList>();
        this.context = mContext;
        this.listener=clickListener;
        this.searchList.addAll(srvlist);
        veltaRa = Realm.getDefaultInstance();

    }

    @NonNull
    @Override
    public MyChildview onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for all later rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        CountryLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.country_layout, parent, false);
        // The listener may be null with the two-argument constructor; onClick then returns without
        // doing anything.
        return new MyChildview(binding,listener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyChildview holder, int position) {
        CountryList countryItem = srvlistchild.get(position);

        String flagCode = countryItem.getCode();
        // The flag asset for the United Kingdom is stored under "gb"
        if(flagCode.equalsIgnoreCase("uk")){
            flagCode = "gb";
        }
        // For example, code "UK" becomes "gb" and the path "flag/gb.png"; code "DE" gives
        // "flag/de.png".
        String flagPath = "flag"+ File.separator+flagCode.toLowerCase()+".png";
        try {
            InputStream ims = context.getAssets().open(flagPath);
            Drawable d = Drawable.createFromStream(ims, null);
            holder.binding.tvCountryCode.setImageDrawable(d);
            ims.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            // Clearing the image keeps a recycled row from showing the previous country's flag
            // when an asset is missing.
            holder.binding.tvCountryCode.setImageDrawable(null);
        }
        holder.binding.tvCountryName.setText(countryItem.getName());
    }

    @Override
    public int getItemCount() {
        return srvlistchild.size();
    }
    class MyChildview extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        CountryLayoutBinding binding;
        /**
         * A weak reference keeps a holder from holding the listener alive; once the listener is
         * collected, clicks are ignored.
         */
        public WeakReference<CountryClickListenerChild> listenerRef;

        public MyChildview(CountryLayoutBinding binding,CountryClickListenerChild listener) {
            super(binding.getRoot());
            this.binding = binding;
            listenerRef = new WeakReference<>(listener);
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view){
            // NO_POSITION occurs while the adapter's data is changing, when the clicked row has no
            // valid index.
            if (getAdapterPosition() == RecyclerView.NO_POSITION || listenerRef.get() == null) {
                return;
            }
            // For a row with name "Germany" and code "DE", the listener receives "Germany,DE".
            listenerRef.get().onServerClick(srvlistchild.get(getAdapterPosition()).getName()+","+srvlistchild.get(getAdapterPosition()).getCode());
        }
    }
    public interface CountryClickListenerChild {
        void onServerClick(String serverFileInfo);
    }
    public interface ServerClickListenerChild {
        void onServerClick(String serverFileInfo);
    }

    /**
     * Lowercases the query and refills the displayed list from searchList. An empty query restores
     * every country; otherwise a country stays if its lowercased name contains the query, so "ger"
     * keeps "Germany". The comparison is on the name only.
     */
    public void filterData(String query) {
        query = query.toLowerCase();
        srvlistchild.clear();
           if (query.isEmpty() || query.equals("")){
               srvlistchild.addAll(searchList);
           } else {
               for (CountryList listQuery : searchList) {
                   if (listQuery.getName().toLowerCase().contains(query) || listQuery.getName().toLowerCase().contains(query)) {
                       srvlistchild.add(listQuery);
                   }
               }
           }
           // The list is rebuilt whole, so the adapter signals a full change instead of per-item
           // updates.
           notifyDataSetChanged();
    }
}
