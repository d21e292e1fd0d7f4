/*
 * Binds the views of the recentloclayout layout into fields and splits them into two groups.
 * Required views make bind throw when absent, while three optional ones (guideline2, imageView12,
 * ivCountryFulll) may be null afterwards. Both inflate overloads inflate the layout and hand it to
 * bind, which walks the required IDs in a fixed order and reports the first missing one by
 * resource name. The root is kept as a plain View, with no cast, and is also published as
 * tableLayout, so both references point to the same object.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltara.android.R;

public final class RecentloclayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object is stored in tableLayout.
   */
  @NonNull
  private final View rootView;

  /**
   * Nullable fields are filled in bind without any check, so callers must test them for null
   * before use.
   */
  @Nullable
  public final Guideline guideline2;

  @Nullable
  public final ImageView imageView12;

  @NonNull
  public final ImageView ivCountryFull;

  @Nullable
  public final CardView ivCountryFulll;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivLetancy;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final ImageView rcountryimg;

  @NonNull
  public final TextView rcountrynamebox;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this is never a separate
   * descendant.
   */
  @NonNull
  public final View tableLayout;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvLetancy;

  @NonNull
  public final View view3;

  private RecentloclayoutBinding(@NonNull View rootView, @Nullable Guideline guideline2,
      @Nullable ImageView imageView12, @NonNull ImageView ivCountryFull,
      @Nullable CardView ivCountryFulll, @NonNull ImageView ivFav, @NonNull ImageView ivLetancy,
      @NonNull ConstraintLayout llMain, @NonNull ImageView rcountryimg,
      @NonNull TextView rcountrynamebox, @NonNull View tableLayout, @NonNull TextView tvCityName,
      @NonNull TextView tvLetancy, @NonNull View view3) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.imageView12 = imageView12;
    this.ivCountryFull = ivCountryFull;
    this.ivCountryFulll = ivCountryFulll;
    this.ivFav = ivFav;
    this.ivLetancy = ivLetancy;
    this.llMain = llMain;
    this.rcountryimg = rcountryimg;
    this.rcountrynamebox = rcountrynamebox;
    this.tableLayout = tableLayout;
    this.tvCityName = tvCityName;
    this.tvLetancy = tvLetancy;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentloclayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentloclayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The root is added by hand so the
    // method still returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.recentloclayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentloclayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Optional views are fetched with their IDs inline and never assigned to id. A missing
      // optional view neither breaks out nor changes the ID later reported for a required one.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);

      ImageView imageView12 = ViewBindings.findChildViewById(rootView, R.id.imageView12);

      // Required lookups set id before searching, and a null result breaks out with id naming that
      // view. For example, a missing ivFav exits with id equal to R.id.ivFav, even if
      // ivCountryFulll, looked up just before, was also null.
      id = R.id.ivCountryFull;
      ImageView ivCountryFull = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFull == null) {
        break missingId;
      }

      CardView ivCountryFulll = ViewBindings.findChildViewById(rootView, R.id.ivCountryFulll);

      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivLetancy;
      ImageView ivLetancy = ViewBindings.findChildViewById(rootView, id);
      if (ivLetancy == null) {
        break missingId;
      }

      id = R.id.llMain;
      ConstraintLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rcountryimg;
      ImageView rcountryimg = ViewBindings.findChildViewById(rootView, id);
      if (rcountryimg == null) {
        break missingId;
      }

      id = R.id.rcountrynamebox;
      TextView rcountrynamebox = ViewBindings.findChildViewById(rootView, id);
      if (rcountrynamebox == null) {
        break missingId;
      }

      // The root view itself is the table layout
      View tableLayout = rootView;

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvLetancy;
      TextView tvLetancy = ViewBindings.findChildViewById(rootView, id);
      if (tvLetancy == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any view type is accepted as the root.
      return new RecentloclayoutBinding(rootView, guideline2, imageView12, ivCountryFull,
          ivCountryFulll, ivFav, ivLetancy, llMain, rcountryimg, rcountrynamebox, tableLayout,
          tvCityName, tvLetancy, view3);
    }
    // Only reached via break: the resource name of the failed required ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
