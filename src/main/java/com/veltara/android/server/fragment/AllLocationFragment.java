/*
 * Shows every server row from the default Realm, grouped by countryName, and lets the user pick
 * one. onCreateView opens the Realm and observes the activity-scoped SharedViewModel:
 * "SortByLatency" rebuilds the list through sortAllServerByLatency, and any other value rebuilds
 * it through loadAllServer. onResume repeats that choice through loadInChosenOrder. The search box
 * hides the top section on the first keystroke and filters the current adapter. The fastest and
 * random buttons move the IsSelected flag from the first selected row to the chosen one inside a
 * Realm transaction.
 */
package com.veltara.android.server.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltara.android.GWVPNApplication;
import com.veltara.android.R;
import com.veltara.android.databinding.FragmentAllLocationBinding;
import com.veltara.android.server.SharedViewModel;
import com.veltara.android.server.SyncServerNavigator;
import com.veltara.android.server.ViewPagerInteractionListener;
import com.veltara.android.server.adapter.AdapterLocations;
import com.veltara.android.server.adapter.Parent_Adapter;
import com.veltara.android.server.model.Parent_Server_Model;
import com.veltara.android.server.model.ServerPro;
import com.veltara.android.viewmodel.SyncServerViewModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class AllLocationFragment extends Fragment implements SyncServerNavigator {
    /**
     * Opened in onCreateView and closed in onDestroyView; every query and transaction in this
     * class goes through it.
     */
    public Realm veltaRaDB;
    FragmentAllLocationBinding allLocationBinding;
    @Inject
    SyncServerViewModel syncServersViewModel;
    /**
     * Set by initViews to the view of this fragment's current layout; held per fragment, so no
     * dead view outlives it.
     */
    public Group llEmptyRecord;

    private SharedViewModel sharedViewModel;
    private ViewPagerInteractionListener viewPagerCallback;
    Parent_Adapter adapter_parent;
    ArrayList<ServerPro> lstAllServers, lstAllServersPro;
    /**
     * True while a search is active. The first beforeTextChanged sets it and empty text clears it,
     * so the top section is hidden and shown once per search.
     */
    boolean isSearch = false;
    /**
     * Holds the row last picked by either button; it is read only for its CFID and name right
     * after being set.
     */
    ServerPro serverPro = new ServerPro();
    /**
     * Captured in onCreate and cleared in onDetach; the button toasts use it as their context.
     */
    private Context mContext = null;
    public static final String TAG = "AllLocationFragment";

    @Override public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the host activity, so another fragment of that activity that gets
        // SharedViewModel the same way, such as LocationsFragment, shares the sort value observed
        // below.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        mContext = AllLocationFragment.this.getContext();
    }

    /**
     * A linear layout manager whose vertical scrolling stays off until setScrollEnabled(true) is
     * called; even then it scrolls only when the base class allows it.
     */
    public class CustomGridLayoutManager extends LinearLayoutManager {
        private boolean isScrollEnabled = false;

        public CustomGridLayoutManager(Context context) {
            super(context);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            return isScrollEnabled && super.canScrollVertically();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        allLocationBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_all_location, container, false);
        lstAllServers = new ArrayList<>();
        Log.d(TAG, "All Fragment on create");

        // Injection must run here, before onResume, because initViews there calls into
        // syncServersViewModel.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this);
        // Opens a new Realm each time the view is built, matching the close in onDestroyView.
        veltaRaDB = Realm.getDefaultInstance();
        // The observer is tied to the view lifecycle, so it stops when the view and its Realm go
        // away. Any value other than "SortByLatency", "SortByName" included, rebuilds the list in
        // country-name order.
        sharedViewModel.getSharedData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.d("ObserveChangesFormHost", s);
                if (s.equals("SortByLatency")) {
                    sortAllServerByLatency();
                } else {
                    loadAllServer();
                }
            }
        });

        new AdapterLocations.ServerClickListener() {
            @Override
            public void onServerClick(String category) {

            }
        };

        allLocationBinding.edtSearchServers.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                int count, int after) {
                // On the first edit of a search, this hides the top section and reloads the list,
                // which also makes sure adapter_parent exists before filter runs in onTextChanged.
                if (!isSearch) {

                    allLocationBinding.llTop.setVisibility(View.GONE);
                    isSearch = true;
                    loadInChosenOrder();
                    Log.d("OnTextChange", "beforeTextChanged 01");
                }
                Log.d("OnTextChange", "beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                int before, int count) {
                // Clearing the text ends the search: the list is rebuilt in the chosen order and
                // the top section comes back. filter still runs afterwards, with the empty string,
                // on the new adapter.
                if (s.toString().isEmpty()) {
                    loadInChosenOrder();
                    allLocationBinding.llTop.setVisibility(View.VISIBLE);
                    isSearch = false;
                    Log.d("OnTextChange", "loadData");
                }
                Log.d("OnTextChange", "onTextChanged");

                // Runs after any reload above, so the filter applies to the adapter that is
                // current now.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("OnTextChange", "afterTextChanged");
            }
        });

        OnClick();

        return allLocationBinding.getRoot();
    }

    @Override public void onResume() {
        super.onResume();
        Log.d(TAG, "All Fragment on Resume");
        loadInChosenOrder();
        // Runs after the reload on every resume, so the view model and navigator are bound
        // again each time the fragment is shown.
        initViews();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Pairs with getDefaultInstance in onCreateView; RealmResults taken from this instance,
        // including those held by the adapter, stop being valid after the close.
        veltaRaDB.close();
    }

    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Points llEmptyRecord at the current binding, registers this fragment as the view model's
     * navigator, binds the view model to the layout and starts its background device update.
     */
    private void initViews() {
        llEmptyRecord = allLocationBinding.llEmptyRecord;
        syncServersViewModel.setNavigator(this);
        allLocationBinding.setViewmodel(syncServersViewModel);
        syncServersViewModel.updateDeviceInBackground();
    }

    private void OnClick() {
        allLocationBinding.llFastServer.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Sorted by "Letancy" ascending, so index 0 is the row with the lowest value. On an
                // empty table the tap does nothing.
                RealmResults<ServerPro> servers = veltaRaDB.where(ServerPro.class)
                    .sort("Letancy", Sort.ASCENDING)
                    .findAll();
                if (servers.isEmpty()) return;
                serverPro = servers.get(0);
                // Looks up the currently selected row and, by CFID, the row to select; both are
                // read before the transaction that writes them.
                ServerPro existingServer = veltaRaDB.where(ServerPro.class)
                    .equalTo("IsSelected", true)
                    .findFirst();
                ServerPro selServerById = veltaRaDB.where(ServerPro.class)
                    .equalTo("CFID", serverPro.getCFID())
                    .findFirst();

                // Clears the old flag before setting the new one, so a fastest row that is already
                // selected ends up selected, not cleared. With A selected and B chosen, A becomes
                // false and B true. If several rows share B's CFID, only the first match gets the
                // flag.
                veltaRaDB.executeTransaction(new Realm.Transaction() {
                    @Override public void execute(@NonNull Realm realm) {
                        if (existingServer != null) {
                            existingServer.setSelected(false);
                            veltaRaDB.insertOrUpdate(existingServer);
                        }
                        selServerById.setSelected(true);
                        veltaRaDB.insertOrUpdate(selServerById);
                    }
                });
                Toast.makeText(mContext, serverPro.getName(), Toast.LENGTH_SHORT).show();
            }
        });
        allLocationBinding.llRandomServer.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                RealmResults<ServerPro> servers = veltaRaDB.where(ServerPro.class)
                    .sort("Letancy", Sort.ASCENDING)
                    .findAll();
                if (servers.isEmpty()) return;
                // Picks an index in [0, size-1]; for example, with 5 servers nextInt(5) returns 0
                // to 4. With no servers the tap has already returned above.
                int min = 0;
                int max = servers.size() - 1;
                int randomIndex = new Random().nextInt((max - min) + 1) + min;
                serverPro = servers.get(randomIndex);

                // Same selection steps as the fastest-server button, applied to the randomly
                // picked row.
                ServerPro existingServer = veltaRaDB.where(ServerPro.class)
                    .equalTo("IsSelected", true)
                    .findFirst();
                ServerPro selServerById = veltaRaDB.where(ServerPro.class)
                    .equalTo("CFID", serverPro.getCFID())
                    .findFirst();
                veltaRaDB.executeTransaction(new Realm.Transaction() {
                    @Override public void execute(@NonNull Realm realm) {
                        if (existingServer != null) {
                            existingServer.setSelected(false);
                            veltaRaDB.insertOrUpdate(existingServer);
                        }
                        selServerById.setSelected(true);
                        veltaRaDB.insertOrUpdate(selServerById);
                    }
                });

                Toast.makeText(mContext, serverPro.getName(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds one group per country, ordered by country name. The distinct query keeps one row per
     * countryName, and for each country a second query over all rows with that name gives the
     * group's count and contents; the flag comes from the kept row. For example, rows Germany,
     * Germany and France give France (1) then Germany (2).
     */
    private void loadAllServer() {
        Log.d(TAG, "All Fragment loadserver");
        RealmResults<ServerPro> uniqueServers =
            veltaRaDB.where(ServerPro.class).distinct("countryName").sort("countryName", Sort.ASCENDING).findAll();
        List<Parent_Server_Model> parentServerModels = new ArrayList<>();

        Log.d(TAG, uniqueServers.asJSON());
        for (ServerPro server : uniqueServers) {
            RealmResults<ServerPro> serversInCategory =
                veltaRaDB.where(ServerPro.class).equalTo("countryName", server.getCountryName()).findAll();
            // A country whose second query returns no rows is left out of the list.
            if (serversInCategory != null) {
                if (serversInCategory.size() > 0) {
                    parentServerModels.add(new Parent_Server_Model(server.getCountryName(), serversInCategory.size(),
                        server.getFlag(), serversInCategory));
                }
            }
        }

        // The adapter and layout manager are replaced on every load, so a filter applied to the
        // previous adapter is gone until filter runs again.
        adapter_parent = new Parent_Adapter(parentServerModels, getContext());
        allLocationBinding.recommendedloclist.setLayoutManager(new LinearLayoutManager(getContext()));
        allLocationBinding.recommendedloclist.setNestedScrollingEnabled(false);
        allLocationBinding.recommendedloclist.setAdapter(adapter_parent);

    }

    // Reloads the list in the order last chosen on the locations screen.
    private void loadInChosenOrder() {
        // Reads the current shared value without observing it. Comparing the constant first means
        // a null value takes the else branch and loads name order instead of throwing.
        if ("SortByLatency".equals(sharedViewModel.getSharedData().getValue())) {
            sortAllServerByLatency();
        } else {
            loadAllServer();
        }
    }

    /**
     * Same grouping as loadAllServer, but countries are ordered by Letancy ascending of the row
     * kept for each country; this query does not sort the rows inside a group.
     */
    private void sortAllServerByLatency() {
        Log.d(TAG, "All Fragment loadserver");
        RealmResults<ServerPro> uniqueServers =
            veltaRaDB.where(ServerPro.class).distinct("countryName").sort("Letancy", Sort.ASCENDING).findAll();
        List<Parent_Server_Model> parentServerModels = new ArrayList<>();

        Log.d(TAG, uniqueServers.asJSON());
        for (ServerPro server : uniqueServers) {
            RealmResults<ServerPro> serversInCategory =
                veltaRaDB.where(ServerPro.class).equalTo("countryName", server.getCountryName()).findAll();
            if (serversInCategory != null) {
                if (serversInCategory.size() > 0) {
                    parentServerModels.add(new Parent_Server_Model(server.getCountryName(), serversInCategory.size(),
                        server.getFlag(), serversInCategory));
                }
            }
        }

        adapter_parent = new Parent_Adapter(parentServerModels, getContext());
        allLocationBinding.recommendedloclist.setLayoutManager(new LinearLayoutManager(getContext()));
        allLocationBinding.recommendedloclist.setNestedScrollingEnabled(false);
        allLocationBinding.recommendedloclist.setAdapter(adapter_parent);

    }

    /**
     * Delegates to adapter_parent, so a list must be loaded first; onResume and the first
     * beforeTextChanged both load one.
     */
    private void filter(String text) {
        adapter_parent.filterData(text);
    }

    /**
     * The navigator callbacks have empty bodies, so calls from the view model to them change
     * nothing here.
     */
    @Override public void openErrorDialogue() {

    }

    @Override public void onMethodGetCurrentDevice(int position, int childPosition) {

    }

    @Override public void onMethodRemoveDevice(int position) {

    }

    @Override public void onGetDevices() {

    }
}
