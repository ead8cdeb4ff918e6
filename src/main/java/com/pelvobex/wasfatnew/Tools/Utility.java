package com.pelvobex.wasfatnew.Tools;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvobex.wasfatnew.R;
import com.squareup.picasso.Picasso;

/**
 * Static helpers for dialogs, image loading and toasts; only one progress dialog is tracked at a
 * time.
 */
public abstract class Utility {
    public static Dialog dialog;

    /**
     * Shows informative dialog to the system user
     *
     * @param activity where the dialog gets shown
     * @param title    of the dialog
     * @param body     description of the dialog
     */
    public static void informativeDialog(Activity activity, String title, String body, String dialogBtnTxv) {

        // A null activity does nothing and shows no dialog.
        if (activity != null) {
            Dialog diag = new Dialog(activity);
            diag.requestWindowFeature(Window.FEATURE_NO_TITLE);
            diag.setContentView(R.layout.dialog_informative);

            TextView titleTxv, bodyTxv;
            Button dialogBtn;

            titleTxv = diag.findViewById(R.id.title_txv);
            bodyTxv = diag.findViewById(R.id.body_txv);
            dialogBtn = diag.findViewById(R.id.reload_btn);

            titleTxv.setText(title);
            bodyTxv.setText(body);
            dialogBtn.setText(dialogBtnTxv);

            diag.setCancelable(true);

            dialogBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    diag.dismiss();
                }
            });

            diag.show();
        }

    }

    /**
     * Get and shows progress dialog from the system
     *
     * @param activity which shows the progress dialog
     */
    public static void customProgDialog(Activity activity) {

        // Replaces the tracked dialog, so a still-open earlier one can no longer be closed through
        // dismissDialog.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_prog);
        // Not cancelable, so only dismissDialog closes it.
        dialog.setCancelable(false);
        dialog.show();


    }

    /**
     * Dismisses the last progress dialog shown via the system
     */
    public static void dismissDialog() {
        // Nothing happens if no progress dialog was ever shown.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Loads the drawable resource imageDrawable through Picasso. The image is resized to 500 by 500.
     */
    public static void downloadImage(Activity activity, int imageDrawable,int placeholder,ImageView target) {

        try {
            Picasso.with(activity).load(imageDrawable).placeholder(placeholder).resize(500, 500).into(target);

        } catch (Exception e) {

            // Any exception from Picasso sets the placeholder resource on the target instead.
            target.setImageResource(placeholder);
        }
    }

    public static void showToast(String text, Activity activity) {
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();

    }

}
