package com.veltara.android.fragment;

import androidx.fragment.app.DialogFragment;

/**
 * The "fragment" variable of the fragment_split_tunneling binding.
 */
public class AppListDialogFragment extends DialogFragment {
}
