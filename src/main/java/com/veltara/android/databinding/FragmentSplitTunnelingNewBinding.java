/*
 * Plain view binding for fragment_split_tunneling_new whose only reference is the root
 * FrameLayout; it holds no child views or variables.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltara.android.R;

public final class FragmentSplitTunnelingNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSplitTunnelingNewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitTunnelingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitTunnelingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_split_tunneling_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitTunnelingNewBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException naming rootView even though the parameter
    // is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with a ClassCastException.
    return new FragmentSplitTunnelingNewBinding((FrameLayout) rootView);
  }
}
