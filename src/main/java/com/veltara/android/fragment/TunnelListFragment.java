package com.veltara.android.fragment;

import androidx.fragment.app.Fragment;

/**
 * The "fragment" variable of the tunnel_list_fragment and tunnel_list_item bindings.
 */
public class TunnelListFragment extends Fragment {
}
