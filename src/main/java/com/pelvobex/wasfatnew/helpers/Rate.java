/*
 * Shows a rating dialog with no title on a transparent background and three choices. Rate opens
 * the store page, saves rate_done through SharedPref and closes the dialog. No and later both
 * close it and end the process.
 */
package com.pelvobex.wasfatnew.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.pelvobex.wasfatnew.R;

public class Rate {

    /**
     * Static, and replaced with a new SharedPref each time the dialog is shown.
     */
    public static SharedPref prefs;

    public static void showRateDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        // A window feature must be requested before setContentView, which is why this call comes
        // first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.dialog_rate);
        dialog.setCancelable(true);
        dialog.show();

        TextView rateTxv = dialog.findViewById(R.id.rate_txv);
        TextView noTxv = dialog.findViewById(R.id.no_txv);
        TextView laterTxv = dialog.findViewById(R.id.later_txv);
        prefs = new SharedPref(activity);

        rateTxv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store page through the market scheme for this package. With no app
                // that handles that scheme, nothing opens, and "rate_done" is still saved.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // No store app on this device.
                }
                if (prefs != null) {
                    prefs.putBoolean("rate_done", true);
                }
                dialog.dismiss();
            }
        });

        noTxv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Exits the whole process with status 0 straight after dismissing, so nothing more
                // in the activity runs.
                System.exit(0);
            }
        });


        laterTxv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does the same as the no choice: nothing is saved, and the process is ended.
                dialog.dismiss();
                System.exit(0);
            }
        });


    }

}
