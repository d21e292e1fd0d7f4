/*
 * Static dialog helpers: getDialog builds and shows a full-screen translucent dialog from a
 * layout, while the progress helpers keep at most one non-cancelable progress dialog in a static
 * field, dismissing the old one before a new one appears.
 */
package com.veltara.android.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

public class CommonUtlites {

    // The progress dialog on screen, if any.
    private static ProgressDialog progressDialog;

    public static Dialog getDialog(Context mContext, int layout) {
        Dialog dialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // The 0.5 dim only takes effect because FLAG_DIM_BEHIND is added below before the
        // attributes are applied.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.5f;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
        return dialog;
    }

    /**
     * Shows a progress dialog with the given message, replacing one still shown.
     */
    public static void showProgressDialog(Context context, String message) {
        cancelProgressDialog();
        // With a null context the old dialog is already gone and nothing new is shown.
        if (context == null) {
            return;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void cancelProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Cleared even when the dialog was no longer showing, so a stale reference is never
            // dismissed twice.
            progressDialog = null;
        }
    }
}
