/*
 * Shows a bottom sheet that lists the WireGuard ports from Settings and lets the user pick one. A
 * pick is saved in EncryptedUserPreference, an empty fragment result is sent under PORT_PICKED,
 * and the sheet closes, so listeners must read the port back from the preference. Injection in
 * onCreate has to finish before onCreateView, which reads both injected objects.
 */
package com.veltara.android.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltara.android.GWVPNApplication;
import com.veltara.android.R;
import com.veltara.android.adapter.WgPortAdapter;
import com.veltara.android.databinding.FragmentPortsSheetBinding;
import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.Settings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class PortsSheetFragment extends BottomSheetDialogFragment implements WgPortAdapter.PortClickListener {
    /**
     * Result key that ProtocolFragment also listens on; changing it here breaks that link.
     */
    static final String PORT_PICKED = "portPicked";
    FragmentPortsSheetBinding portsSheetBinding;
    @Inject
    Settings settings;
    @Inject
    EncryptedUserPreference encryptedUserPreference;
    WgPortAdapter port_list_adapter;
    ArrayAdapter<Integer> adapter = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView because showPort reads settings and
        // encryptedUserPreference.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the dialog attaches the returned root view itself.
        portsSheetBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ports_sheet, container, false);
        onClickEvent();
        showPort();
        return portsSheetBinding.getRoot();
    }

    private void onClickEvent() {
        // Cancel closes the sheet without saving a port or sending a result.
        portsSheetBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PortsSheetFragment.this.dismiss();
            }
        });
    }
private void showPort(){
        List<Integer> wgPortList =settings.getWireGuardPortsNew();
    Log.d("wgports", String.valueOf(wgPortList));
        // The stored selection goes to the adapter with the list. requireNonNull throws if no port
        // was ever saved, so the sheet cannot open until a selected port exists.
        port_list_adapter=new WgPortAdapter(wgPortList,requireContext(),this,Objects.requireNonNull(encryptedUserPreference.getSelectedPort()));
    // A LinearLayoutManager without arguments lays out the port rows in a single vertical list.
    portsSheetBinding.llView.setLayoutManager(new LinearLayoutManager(getContext()));
    portsSheetBinding.llView.setAdapter(port_list_adapter);

    Integer[] arrayOfIntegers = wgPortList.toArray(new Integer[0]);
}

    @Override
    public void onPortClick(@NotNull String port) {
    // The chosen port is saved before dismissing, and the screen underneath is told to show it.
    encryptedUserPreference.putSelectedPort(port);
        // The bundle is empty, so the receiver gets no port with the result and has to read the
        // value stored just above.
        getParentFragmentManager().setFragmentResult(PORT_PICKED, new Bundle());
        dismiss();
    }
}
