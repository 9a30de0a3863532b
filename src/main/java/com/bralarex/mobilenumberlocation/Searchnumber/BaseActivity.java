/*
 * Gives activities one process-wide progress dialog held in a static field. ShowProgressDialog
 * opens it, and hideProgressDialog or the destruction of any subclass closes it.
 */
package com.bralarex.mobilenumberlocation.Searchnumber;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    public static ProgressDialog dialog;

    public static void ShowProgressDialog(Activity activity, String message) {
        if (activity != null && !activity.isFinishing()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }
        // This runs even when the earlier dismiss was skipped for a null or finishing activity; a
        // failure to build or show the dialog is caught and printed.
        try {
            dialog = new ProgressDialog(activity);
            dialog.setMessage(message);
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is static, so destroying any subclass dismisses whatever dialog is showing,
        // including one opened by another activity.
        hideProgressDialog();
    }

    public static void hideProgressDialog() {
        if ((dialog != null) && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

}
