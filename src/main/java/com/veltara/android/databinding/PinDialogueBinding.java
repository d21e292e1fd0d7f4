/*
 * Holds typed references to the views of the pin_dialogue layout, so callers can reach them
 * without repeated ID lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds every child by ID and throws a NullPointerException naming the first one that is
 * absent. An instance is built only when all eight views are found, and the root must be a
 * ConstraintLayout because bind casts it to one.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltara.android.R;
import com.google.android.material.button.MaterialButton;

public final class PinDialogueBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final MaterialButton btnGetPin;

  @NonNull
  public final EditText edtPin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar pinExpiryProgress;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView33;

  private PinDialogueBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnConnect,
      @NonNull MaterialButton btnGetPin, @NonNull EditText edtPin, @NonNull ImageView ivClose,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar pinExpiryProgress,
      @NonNull TextView textView27, @NonNull TextView textView33) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnGetPin = btnGetPin;
    this.edtPin = edtPin;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.pinExpiryProgress = pinExpiryProgress;
    this.textView27 = textView27;
    this.textView33 = textView33;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater derive the root's layout params from parent
    // while still returning the inflated root, not the parent. The view is then attached by hand.
    // When attachToParent is true, parent must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.pin_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinDialogueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup stores its ID in id first, so when a lookup returns null the break leaves id
      // naming exactly the view that failed. For example, a layout without edtPin exits after the
      // third lookup with id equal to R.id.edtPin.
      id = R.id.btnConnect;
      MaterialButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnGetPin;
      MaterialButton btnGetPin = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPin == null) {
        break missingId;
      }

      id = R.id.edtPin;
      EditText edtPin = ViewBindings.findChildViewById(rootView, id);
      if (edtPin == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pinExpiryProgress;
      ProgressBar pinExpiryProgress = ViewBindings.findChildViewById(rootView, id);
      if (pinExpiryProgress == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // every child was found.
      return new PinDialogueBinding((ConstraintLayout) rootView, btnConnect, btnGetPin, edtPin,
          ivClose, linearLayout, pinExpiryProgress, textView27, textView33);
    }
    // Reached only through a break. getResourceName turns the numeric ID held in id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
