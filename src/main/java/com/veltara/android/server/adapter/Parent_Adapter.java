/*
 * Shows server groups in a RecyclerView, one row per Parent_Server_Model, each holding a list of
 * ServerPro children. onBindViewHolder draws a row in one of two ways. A group with one child
 * shows that server's name, its latency and a latency-level icon from calculateLetancy. A larger
 * group shows a location count and a drop arrow. Each row also gets a country flag read from the
 * app assets. Tapping a group builds a Child_Adapter into the nested list and toggles it, while
 * tapping a single-server row moves the Realm IsSelected flag to that server and hands it to
 * MainActivity. filterData rebuilds the shown list from a copy taken at construction.
 */
package com.veltara.android.server.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;
import com.veltara.android.activity.MainActivity;
import com.veltara.android.databinding.ParentServerLayoutBinding;
import com.veltara.android.server.model.Parent_Server_Model;
import com.veltara.android.server.model.ServerPro;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class Parent_Adapter extends RecyclerView.Adapter<Parent_Adapter.MyParentView> {
    /**
     * Opened only by the three-argument constructor; the single-server tap path uses it for both
     * queries and the transaction.
     */
    public Realm veltaRa;

    public Dialog dialog;
    boolean rvOpened = false;
    Context context;
    /**
     * Displayed list, and the same List object the caller passed in, so the clear and add calls in
     * filterData also change the caller's list.
     */
    List<Parent_Server_Model> Parentsrvlist;
    private LayoutInflater layoutInflater;
    /**
     * Unfiltered copy taken at construction; filterData always starts from this, so an earlier
     * query never narrows a later one.
     */
    private ArrayList<Parent_Server_Model> searchList;
    /**
     * Given to every view holder and to each Child_Adapter built when a group expands.
     */
    private Child_Adapter.ServerClickListenerChild listener;

    public Parent_Adapter() {

    }

    /**
     * veltaRa stays null with this constructor, so tapping a single-server row goes into the
     * catch block in onClick and only logs.
     */
    public Parent_Adapter(List<Parent_Server_Model> parentsrvlist, Context context) {
        this.Parentsrvlist = parentsrvlist;
        this.searchList = new ArrayList<>();
        this.context = context;
        this.searchList.addAll(parentsrvlist);
    }

    /**
     * Also opens the default Realm, which the single-server tap needs for its queries and
     * transaction.
     */
    public Parent_Adapter(List<Parent_Server_Model> parentsrvlist, Context context, Child_Adapter.ServerClickListenerChild listener) {
        this.Parentsrvlist = parentsrvlist;
        this.listener = listener;
        this.searchList = new ArrayList<>();
        this.context = context;
        this.searchList.addAll(parentsrvlist);
        veltaRa = Realm.getDefaultInstance();
    }

    @Override
    public MyParentView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ParentServerLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.parent_server_layout, parent, false);

        return new MyParentView(binding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyParentView holder, int position) {
        Parent_Server_Model model = Parentsrvlist.get(position);
        holder.binding.txtsrvnameparent.setText(model.getServername());

        // A group with exactly one child is drawn as that server: the arrow is hidden and the
        // child's own name and latency fill the row.
        if (Parentsrvlist.get(position).getChildOcto().size() == 1) {
            holder.binding.imgDropIc.setVisibility(View.GONE);
            holder.binding.tvTotalServer.setText(Parentsrvlist.get(position).childOcto.get(0).getName());
            holder.binding.tvLatency.setText(String.valueOf(Parentsrvlist.get(position).childOcto.get(0).getLetancy()) + " " + "ms");

            // Level 1 maps to green, 2 and 3 to yellow, 4 and 5 to red; level 0 (zero or negative
            // latency) also gets red. Example: 500 ms is 25%, so level 2 and a yellow icon.
            int ResultingLetancyLevelicon = calculateLetancy(Parentsrvlist.get(position).childOcto.get(0).getLetancy());
            if (ResultingLetancyLevelicon > 0) {
                switch (ResultingLetancyLevelicon) {
                    case 1: {
                        holder.binding.ivLetancy.setImageResource(R.drawable.green_latency);
                    }
                    break;
                    case 2:
                    case 3: {
                        holder.binding.ivLetancy.setImageResource(R.drawable.yellow_latency);
                    }
                    break;
                    case 4:
                    case 5: {
                        holder.binding.ivLetancy.setImageResource(R.drawable.red_latency);
                    }
                    break;
                }
            } else {
                holder.binding.ivLetancy.setImageResource(R.drawable.red_latency);
            }

        } else {
            holder.binding.imgDropIc.setVisibility(View.VISIBLE);
            // The count comes from getServertotoalchild, not the list size, so a group trimmed by
            // filterData still shows its original total.
            holder.binding.tvTotalServer.setText(String.valueOf(model.getServertotoalchild()) + " " + "Locations");

            holder.binding.Main.setClickable(true);
            holder.binding.Main.setEnabled(true);
        }

        String FlagName = model.getCountryFlag();
        // Makes the lookup use flag/gb.png; any other code is only lowercased, so "DE" becomes
        // flag/de.png.
        if (FlagName.equalsIgnoreCase("uk")) {
            FlagName = "gb";
        }

        String AssetsFlagPath = "flag" + File.separator + FlagName.toLowerCase() + ".png";

        // A missing asset throws IOException, which is only printed, and the image view keeps
        // whatever drawable it held from an earlier bind.
        try {
            // Create a Drawable from the flag asset stream
            InputStream inputStream = context.getAssets().open(AssetsFlagPath);
            Drawable drawable = Drawable.createFromStream(inputStream, null);
            holder.binding.imgparentsrv.setImageDrawable(drawable);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The listener captures the position from bind time and reads Parentsrvlist at that index
        // when tapped.
        holder.binding.Main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle clicked group
                if (Parentsrvlist.get(position).getChildOcto().size() > 1) {
                    if (holder.isGroupOpened) {
                        holder.binding.recyclerParent.setVisibility(View.GONE);
                        holder.binding.imgDropIc.setBackgroundResource(R.drawable.arrow_circle_down);
                        holder.isGroupOpened = false;
                    } else {

                        Child_Adapter childadapter = new Child_Adapter(Parentsrvlist.get(position).childOcto, context, listener);

                        // The layout animation is scheduled before the adapter is set, so it
                        // applies to the children laid out after the list becomes visible.
                        holder.binding.recyclerParent.scheduleLayoutAnimation();
                        holder.binding.recyclerParent.setAdapter(childadapter);
                        holder.binding.recyclerParent.setVisibility(View.VISIBLE);

                        holder.binding.imgDropIc.setBackgroundResource(R.drawable.arrow_circle_up);

                        holder.isGroupOpened = true;
                    }
                } else {
                    try {
                        Intent intent = new Intent(context, MainActivity.class);

                        // findFirst gives null when no server is selected yet, which the
                        // transaction checks; the new selection is matched by the CFID of the
                        // group's only child.
                        ServerPro PreviousSelectedServer = veltaRa.where(ServerPro.class).equalTo("IsSelected", true).findFirst();
                        ServerPro SelectedServer = veltaRa.where(ServerPro.class).equalTo("CFID", model.getChildOcto().get(0).getCFID()).findFirst();
                        // The old flag is cleared before the new one is set inside one
                        // transaction, so both writes commit together.
                        veltaRa.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                if (PreviousSelectedServer != null) {
                                    PreviousSelectedServer.setSelected(false);
                                    veltaRa.insertOrUpdate(PreviousSelectedServer);
                                }
                                SelectedServer.setSelected(true);
                                veltaRa.insertOrUpdate(SelectedServer);
                            }
                        });

                        ((MainActivity) context).setConfigProxy(SelectedServer);
                        // The cast on the line above works only when the adapter's context is a
                        // MainActivity. Any exception on this path, such as that cast or a null
                        // Realm, lands in the catch and is only logged.
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Log.d("ChildAdapter", e.toString());
                        e.toString();
                        e.toString();
                    }
                }
            }
        });


    }

    /**
     * Holds the row binding, a weak reference to the click listener and the open or closed state
     * of the row's nested list.
     */
    public class MyParentView extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ParentServerLayoutBinding binding;
        public WeakReference<Child_Adapter.ServerClickListenerChild> listenerRef;
        boolean isGroupOpened = false;
        private Animation animShow, animHide;

        public MyParentView(ParentServerLayoutBinding binding, Child_Adapter.ServerClickListenerChild listener) {
            super(binding.getRoot());
            this.binding = binding;
            // Held weakly so the holder does not keep the listener reachable; get() returns null
            // once the listener has been collected.
            listenerRef = new WeakReference<>(listener);
            // The nested list gets its vertical layout manager once per holder, before any adapter
            // is attached on expand.
            this.binding.recyclerParent.setLayoutManager(new LinearLayoutManager(context));
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Toast.makeText(context, "click", Toast.LENGTH_SHORT).show();
            // Reports the first child's CFID for the row at the holder's current adapter position.
            listenerRef.get().onServerClick(Parentsrvlist.get(getAdapterPosition()).getChildOcto().get(0).getCFID());

        }
    }

    @Override
    public int getItemCount() {
        return Parentsrvlist.size();
    }

    /**
     * Example: query "ger" keeps each group that has a child whose name or country name contains
     * "ger" in any case. Each kept group holds only its matching children.
     */
    public void filterData(String query) {
        String lowerCaseQuery = query.toLowerCase();

        Log.v("MyListAdapter", String.valueOf(Parentsrvlist.size()));
        Parentsrvlist.clear();

        // An empty query restores every group from searchList.
        if (lowerCaseQuery.isEmpty() || lowerCaseQuery.equals("")) {
            Parentsrvlist.addAll(searchList);
        } else {
            for (Parent_Server_Model parentmodel : searchList) {
                List<ServerPro> childSrvlist = parentmodel.getChildOcto();

                List<ServerPro> matchingServers = new ArrayList<>();
                for (ServerPro pr : childSrvlist) {

                    if (pr.getName().toLowerCase().contains(lowerCaseQuery) ||
                            pr.getCountryName().toLowerCase().contains(lowerCaseQuery)) {

                        matchingServers.add(pr);
                    }
                }


                // Groups with no match are dropped. A kept group is a new model with only its
                // matches, so a group cut down to one match binds as a single-server row.
                if (matchingServers.size() > 0) {
                    Parent_Server_Model pmodel = new Parent_Server_Model(parentmodel.getServername(), parentmodel.getServertotoalchild(), parentmodel.getCountryFlag(), matchingServers);

                    Parentsrvlist.add(pmodel);
                }
            }
        }

        Log.v("MyListAdapter", String.valueOf(Parentsrvlist.size()));
        // The whole list was replaced, so every row is rebound.
        notifyDataSetChanged();
    }

    /**
     * This maps latency to a level from 1 to 5 using a percentage of 2000 ms. For example, 250 ms
     * is 12.5%, which gives level 1, and 1000 ms is 50%, which gives level 3. An exact edge such as
     * 300 ms (15%) starts the next band; zero returns 0.
     */
    private int calculateLetancy(float latencyValue) {
        int resultingLevel = 0;
        float percentage = (latencyValue / 2000) * 100;
        if (percentage > 0 & percentage < 15) {
            resultingLevel = 1;
        } else {
            if (percentage >= 15 & percentage < 40) {
                resultingLevel = 2;
            } else {
                if (percentage >= 40 & percentage < 60) {
                    resultingLevel = 3;
                } else {
                    if (percentage >= 60 & percentage < 80) {
                        resultingLevel = 4;
                    } else {
                        if (percentage >= 80) {
                            resultingLevel = 5;
                        }
                    }
                }
            }
        }
        return resultingLevel;
    }


}
