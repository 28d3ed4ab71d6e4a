/*
 * Shows one non-cancelable progress dialog with a custom layout and message text, and later
 * dismisses it. The dialog and its text view are kept in static fields, so dismissLatestDialog
 * acts on whichever dialog showLatestDialog created most recently, regardless of which activity is
 * passed to it.
 */
package com.brasalio.callerid.spamcallblocker.commons.dialogs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.TextView;

import com.brasalio.callerid.spamcallblocker.R;

public class LoadingDialog {

    private static ProgressDialog progressDialog;
    private static TextView progressText;

    public static void showLatestDialog(final Activity context, String text) {
        // When the activity is finishing or destroyed, nothing is shown and the static fields keep
        // their previous values.
        if (!context.isFinishing() && !context.isDestroyed()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.show();
            progressDialog.setContentView(R.layout.show_dialog2);
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            progressDialog.setCancelable(false);

            progressText = progressDialog.findViewById(R.id.progress_text);

            progressText.setText(text);
        }
    }

    public static void dismissLatestDialog(Activity context) {
        // Dismissal is skipped once the activity is destroyed.
        if (!context.isDestroyed()) {
            if (progressDialog != null)
                progressDialog.dismiss();
        }
        // The references are cleared even when dismissal was skipped, so a later dismiss call
        // never reaches a dialog tied to a destroyed activity.
        progressDialog = null;
        progressText = null;
    }
}
