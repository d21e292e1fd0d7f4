/*
 * Hosts a two-tab pager of location lists and owns the sort choice. onCreate binds the
 * activity-scoped SharedViewModel and injects Settings. onResume republishes the saved sort value
 * so the pages rebuild in that order. The sort dialog saves a new choice to Settings and then
 * publishes it. Each published value is the string "SortByName" or "SortByLatency", which the list
 * pages compare against.
 */
package com.veltara.android.server.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.veltara.android.GWVPNApplication;
import com.veltara.android.R;
import com.veltara.android.databinding.FragmentLocationsBinding;
import com.veltara.android.prefs.Settings;
import com.veltara.android.server.SharedViewModel;
import com.veltara.android.server.ViewPagerInteractionListener;
import com.veltara.android.server.adapter.PageAdapter;
import com.veltara.android.util.CommonUtlites;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

public class LocationsFragment extends Fragment implements ViewPagerInteractionListener {

  private FragmentLocationsBinding serverListEZBinding;
  PageAdapter pageAdapter;
  SharedViewModel sharedViewModel;
  /**
   * The sort value last read from Settings; it is read again on each resume and each time the
   * dialog opens.
   */
  String sortByServer = "";
  private Dialog dialog;
  /**
   * The choice made in the dialog. It is set only when a switch turns on, stays "" until then, and
   * is kept across dialog openings.
   */
  private String sortBy = "";

  @Inject
  Settings settings;

  public LocationsFragment() {
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
    // Injection must happen here, before onResume reads settings.
    GWVPNApplication.appComponent.provideActivityComponent().create().inject(this);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    serverListEZBinding = DataBindingUtil.inflate(inflater,
        R.layout.fragment_locations, container, false);

    onClickEvent();
    // Both tabs are added before the adapter is built, so getTabCount below counts them.
    serverListEZBinding.tabLayout.addTab(serverListEZBinding.tabLayout.newTab().setText("All Location"));
    serverListEZBinding.tabLayout.addTab(serverListEZBinding.tabLayout.newTab().setText(
        "Recommended"));

    serverListEZBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

    // The pager uses this fragment's child manager, so its pages are tied to this fragment and
    // come back with its view.
    pageAdapter = new PageAdapter(getChildFragmentManager(),
        serverListEZBinding.tabLayout.getTabCount());
    pageAdapter.setInteractionListener(this);
    serverListEZBinding.viewPager.setAdapter(pageAdapter);
    // Keeps the selected tab in step with pages reached by swiping.
    serverListEZBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(
        serverListEZBinding.tabLayout));

    serverListEZBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int i, float v, int i1) {

      }

      @Override public void onPageSelected(int i) {
        if (i == 0) {
          serverListEZBinding.viewPager.setCurrentItem(i);
          AllLocationFrag newFragment =
              (AllLocationFrag) serverListEZBinding.viewPager.getAdapter()
                  .instantiateItem(serverListEZBinding.viewPager,
                      serverListEZBinding.viewPager.getCurrentItem());

        } else if (i == 1) {
          serverListEZBinding.viewPager.setCurrentItem(i);
        }
      }

      @Override public void onPageScrollStateChanged(int i) {

      }
    });
    return serverListEZBinding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    Log.d("CheckSortServer", "onResume");
    // An empty saved value publishes nothing, so the pages keep whatever value they already
    // observe. With no value at all, AllLocationFragment falls back to name order.
    sortByServer = settings.getSortBy();
    if (!sortByServer.isEmpty()) {
      sharedViewModel.setSharedData(sortByServer);
    }
  }

  private void onClickEvent() {
    serverListEZBinding.ivSorting.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        showSortingDialogue();
      }
    });
  }

  private void showSortingDialogue() {

    sortByServer = settings.getSortBy();

    Log.d("CheckSortServer", sortByServer);

    // Builds the dialog from this layout; every view below is looked up in it, so the layout must
    // contain each of these ids.
    dialog = CommonUtlites.getDialog(getContext(), R.layout.dialogue_sorting_option);

    SwitchCompat rdSortByName = dialog.findViewById(R.id.rdSortByName);
    SwitchCompat rdSortByLatency = dialog.findViewById(R.id.rdSortByLatency);
    MaterialButton btnSort = dialog.findViewById(R.id.btnSort);
    ConstraintLayout llOutside = dialog.findViewById(R.id.llOutside);
    LinearLayout llTop = dialog.findViewById(R.id.llTop);
    LinearLayout llBottom = dialog.findViewById(R.id.llBottom);

    // The saved choice is pre-checked before the listeners are attached, so this does not set
    // sortBy. On a first opening where the user changes nothing, Sort only closes the dialog.
    if (sortByServer.equals("SortByName")) {
      rdSortByName.setChecked(true);
    } else if (sortByServer.equals("SortByLatency")) {
      rdSortByLatency.setChecked(true);
    }

    // The two switches act as one choice: turning one on turns the other off. Turning a switch off
    // does nothing, so sortBy keeps the last choice made.
    rdSortByName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
          sortBy = "SortByName";
          rdSortByLatency.setChecked(false);
        }
      }
    });

    rdSortByLatency.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
          sortBy = "SortByLatency";
          rdSortByName.setChecked(false);
        }
      }
    });

    btnSort.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Log.d("CheckSortServer", sortBy + " sortBy");
        // With no choice made, the dialog closes without saving. Otherwise the choice is stored
        // first and then published, so a later onResume republishes the same value.
        if (sortBy.equals("")) {
          dialog.dismiss();
        } else {
          settings.setSortBy(sortBy);
          sharedViewModel.setSharedData(sortBy);
          dialog.dismiss();
        }
      }
    });

    // Taps on the top and bottom areas close the dialog without saving anything.
    llTop.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });

    llBottom.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });

    dialog.show();
  }

  @Override
  public void onDataPassed(boolean isDataPassed) {

  }
}
