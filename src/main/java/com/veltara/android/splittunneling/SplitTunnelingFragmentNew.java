/*
 * Shows the split-tunneling screen. It binds an injected SplitTunnelingViewModel to both the root
 * layout and its included content layout, and asks that view model to load the installed
 * applications through the host's PackageManager. Injection runs in onCreate, so both injected
 * fields are set before onCreateView uses them.
 */
package com.veltara.android.splittunneling;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltara.android.GWVPNApplication;
import com.veltara.android.activity.MainActivity;
import com.veltara.android.databinding.FragmentSplitTunneling2Binding;
import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.viewmodel.SplitTunnelingViewModel;

import javax.inject.Inject;

public class SplitTunnelingFragmentNew extends Fragment {
    @Inject
    SplitTunnelingViewModel viewModel;
    @Inject
    EncryptedUserPreference encryptedUserPreference;
    private FragmentSplitTunneling2Binding binding;
    private String TAG = "SplitTunnelingFragmentNewLogs";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens before super.onCreate so viewModel and encryptedUserPreference are
        // non-null by the time any later lifecycle callback reads them.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSplitTunneling2Binding.inflate(inflater, container, false);
        binding.setViewmodelSplit(viewModel);
        // The included content layout has its own binding variable, so the same view model must be
        // set on it separately or its bindings stay empty.
        binding.contentLayout.setViewmodel(viewModel);
        init();
        Log.d(TAG,viewModel.disallowedApps.toString());
        // Runs on every view creation, including returns from the back stack, so the reset-config
        // flag is set to true each time the screen is shown.
        encryptedUserPreference.putIsResetConfig(true);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void init() {
        Log.d("CheckViewModel", binding.getViewmodelSplit().toString());
        // The layout manager is attached before the list is requested so the RecyclerView can lay
        // out rows as soon as data arrives.
        binding.contentLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.ivBackSplit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getContext()).backStack();
            }
        });
        getAllApplications();
    }

    private void getAllApplications() {
        // requireContext throws if the fragment is detached; init is only reached from
        // onCreateView, where a context is present.
        viewModel.getApplicationsList(requireContext().getPackageManager());
    }
}
