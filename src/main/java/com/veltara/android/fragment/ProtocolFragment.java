/*
 * Shows the protocol screen with a "WireGuard, <port>" label and three buttons: one opens the
 * WireGuard details sheet, one opens the port picker sheet, and one goes back. The label is
 * refreshed in two ways: in onResume, and through a fragment result listener that fires when the
 * port sheet reports a pick. While resumed, the screen listens for local broadcasts from
 * TimeExpiryService and shows the remaining time before disconnect. The receiver is registered in
 * onResume and removed in onPause, so those two calls must stay paired.
 */
package com.veltara.android.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.veltara.android.GWVPNApplication;
import com.veltara.android.R;
import com.veltara.android.TimeExpiryService;
import com.veltara.android.activity.MainActivity;
import com.veltara.android.databinding.FragmentProtocolBinding;
import com.veltara.android.prefs.EncryptedUserPreference;

import javax.inject.Inject;

public class ProtocolFragment extends Fragment  {
    FragmentProtocolBinding protocolBinding;
    PortsSheetFragment portsSheetFragment;
    @Inject
    EncryptedUserPreference encryptedUserPreference;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before onCreateView, which reads encryptedUserPreference for the
        // label.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment framework adds the returned root to the
        // container.
        protocolBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_protocol, container, false);
        portsSheetFragment=new PortsSheetFragment();
        // Click handlers are set up here and the result listener after them; both need
        // protocolBinding to be assigned already.
        onClickEvent();
        // The port sheet is a dialog, so this screen is not resumed again when it closes.
        getParentFragmentManager().setFragmentResultListener(PortsSheetFragment.PORT_PICKED, this, (key, result) ->
                protocolBinding.tvProtocol.setText("WireGuard, " + encryptedUserPreference.getSelectedPort()));
        return protocolBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed in onResume so the label shows the stored port when the screen returns.
        protocolBinding.tvProtocol.setText( "WireGuard, " + encryptedUserPreference.getSelectedPort());
        // Only intents sent through LocalBroadcastManager with the STOPWATCH_BR action reach br.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(br, new IntentFilter(TimeExpiryService.STOPWATCH_BR));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the receiver here stops br from touching views while the screen is not in the
        // foreground.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(br);
    }

    public void onClickEvent(){
        protocolBinding.viewWGDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click creates a new sheet instance, so a quick double tap can stack two
                // sheets.
                WgDetailsFragment wgDetailsSheet = new WgDetailsFragment();
                wgDetailsSheet.show(getActivity().getSupportFragmentManager(), "ProtocolsSheetFragment.TAG");
            }
        });
        protocolBinding.viewProtocolPort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is shown on the activity's fragment manager; its result under
                // PORT_PICKED reaches the listener only if this fragment's parent manager is that
                // same manager.
                PortsSheetFragment portsSheetFragment = new PortsSheetFragment();
                portsSheetFragment.show(getActivity().getSupportFragmentManager(), "PortsSheetFragment.TAG");
            }
        });

        // The cast assumes the host context is MainActivity; any other host throws
        // ClassCastException on click.
        protocolBinding.ivBackProto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity)getContext()).backStack();
            }
        });
    }
    /**
     * br reads the formatted time string from each stopwatch broadcast. If that extra is absent,
     * the concatenation shows the text "null".
     */
    private final BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String timeLeftFormatted = intent.getStringExtra("timeLeftFormatted");
                boolean disconnectedService = intent.getBooleanExtra("DisconnectedService", false);
                // The text view is made visible on the first broadcast; nothing in this class
                // hides it again.
                protocolBinding.textView52.setVisibility(View.VISIBLE);
                protocolBinding.textView52.setText("Disconnecting after " + timeLeftFormatted);
            }
        }
    };
}
