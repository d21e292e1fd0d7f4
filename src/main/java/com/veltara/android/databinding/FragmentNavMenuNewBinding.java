/*
 * Binds the fragment_nav_menu_new layout without the data binding runtime. inflate creates the
 * view tree and bind looks up each required child by id, then passes them all to the private
 * constructor. The lookups run in a fixed order inside a labeled block. The first lookup that
 * returns null breaks out with its id still held in id, and the method throws a
 * NullPointerException that names that resource. The root doubles as openNavCL, so it must be a
 * ConstraintLayout. Instances hold only final view references, which never change after
 * construction.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltara.android.R;

public final class FragmentNavMenuNewBinding implements ViewBinding {
  /**
   * This is the same object as openNavCL; getRoot returns it to callers that use the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton exitIB;

  @NonNull
  public final TextView exitTV;

  @NonNull
  public final AppCompatImageButton homeIB;

  @NonNull
  public final TextView homeTV;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMainLogo;

  @NonNull
  public final AppCompatImageButton locationIB;

  @NonNull
  public final TextView locationTV;

  @NonNull
  public final ConstraintLayout openNavCL;

  @NonNull
  public final AppCompatImageButton searchIB;

  @NonNull
  public final TextView searchTV;

  @NonNull
  public final AppCompatImageButton settingsIB;

  @NonNull
  public final TextView settingsTV;

  @NonNull
  public final AppCompatImageButton tosIB;

  @NonNull
  public final TextView tosTV;

  /**
   * The constructor is private, so every instance comes through bind, which has already checked
   * that each argument is non-null.
   */
  private FragmentNavMenuNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton exitIB, @NonNull TextView exitTV,
      @NonNull AppCompatImageButton homeIB, @NonNull TextView homeTV, @NonNull ImageView ivLogo,
      @NonNull ImageView ivMainLogo, @NonNull AppCompatImageButton locationIB,
      @NonNull TextView locationTV, @NonNull ConstraintLayout openNavCL,
      @NonNull AppCompatImageButton searchIB, @NonNull TextView searchTV,
      @NonNull AppCompatImageButton settingsIB, @NonNull TextView settingsTV,
      @NonNull AppCompatImageButton tosIB, @NonNull TextView tosTV) {
    this.rootView = rootView;
    this.exitIB = exitIB;
    this.exitTV = exitTV;
    this.homeIB = homeIB;
    this.homeTV = homeTV;
    this.ivLogo = ivLogo;
    this.ivMainLogo = ivMainLogo;
    this.locationIB = locationIB;
    this.locationTV = locationTV;
    this.openNavCL = openNavCL;
    this.searchIB = searchIB;
    this.searchTV = searchTV;
    this.settingsIB = settingsIB;
    this.settingsTV = settingsTV;
    this.tosIB = tosIB;
    this.tosTV = tosTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentNavMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the new root rather than
    // parent, and attaching is done by hand below. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_nav_menu_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required child, so a layout that lacks one throws here rather than
    // returning a partial binding.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView, and its generic return type
   * lets each result be assigned to its field type without an explicit cast.
   */
  @NonNull
  public static FragmentNavMenuNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // break missingId skips the return and falls through to the throw, with id holding the lookup
    // that failed. For example, if exit_IB is found but exit_TV is not, id equals R.id.exit_TV
    // when the block exits.
    missingId: {
      id = R.id.exit_IB;
      AppCompatImageButton exitIB = ViewBindings.findChildViewById(rootView, id);
      if (exitIB == null) {
        break missingId;
      }

      id = R.id.exit_TV;
      TextView exitTV = ViewBindings.findChildViewById(rootView, id);
      if (exitTV == null) {
        break missingId;
      }

      id = R.id.home_IB;
      AppCompatImageButton homeIB = ViewBindings.findChildViewById(rootView, id);
      if (homeIB == null) {
        break missingId;
      }

      id = R.id.home_TV;
      TextView homeTV = ViewBindings.findChildViewById(rootView, id);
      if (homeTV == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMainLogo;
      ImageView ivMainLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMainLogo == null) {
        break missingId;
      }

      id = R.id.location_IB;
      AppCompatImageButton locationIB = ViewBindings.findChildViewById(rootView, id);
      if (locationIB == null) {
        break missingId;
      }

      id = R.id.location_TV;
      TextView locationTV = ViewBindings.findChildViewById(rootView, id);
      if (locationTV == null) {
        break missingId;
      }

      // There is no lookup here because the root view itself is this field; a root of another type
      // fails this cast with a ClassCastException instead of producing the missing-view error.
      ConstraintLayout openNavCL = (ConstraintLayout) rootView;

      id = R.id.search_IB;
      AppCompatImageButton searchIB = ViewBindings.findChildViewById(rootView, id);
      if (searchIB == null) {
        break missingId;
      }

      id = R.id.search_TV;
      TextView searchTV = ViewBindings.findChildViewById(rootView, id);
      if (searchTV == null) {
        break missingId;
      }

      id = R.id.settings_IB;
      AppCompatImageButton settingsIB = ViewBindings.findChildViewById(rootView, id);
      if (settingsIB == null) {
        break missingId;
      }

      id = R.id.settings_TV;
      TextView settingsTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsTV == null) {
        break missingId;
      }

      id = R.id.tos_IB;
      AppCompatImageButton tosIB = ViewBindings.findChildViewById(rootView, id);
      if (tosIB == null) {
        break missingId;
      }

      id = R.id.tos_TV;
      TextView tosTV = ViewBindings.findChildViewById(rootView, id);
      if (tosTV == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups found their view.
      return new FragmentNavMenuNewBinding((ConstraintLayout) rootView, exitIB, exitTV, homeIB,
          homeTV, ivLogo, ivMainLogo, locationIB, locationTV, openNavCL, searchIB, searchTV,
          settingsIB, settingsTV, tosIB, tosTV);
    }
    // getResourceName returns the full package:type/entry name, so for a missing tos_TV the
    // message ends in id/tos_TV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
