/*
 * Wraps an AlertDialog whose custom view is a horizontal ProgressBar; the caller shows it, passes
 * fractions to setProgress as the work advances, and hides it when done.
 */
package com.drateno.mobile.utils;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.drateno.R;
import com.drateno.app.common.Utils;

/**
 * A message over a progress bar, with a cancel button that runs onCancel and closes the dialog.
 * Progress is a fraction from 0 to 1.
 */
public class ProgressDialog {

    private final AlertDialog dialog;
    private final ProgressBar progressBar;

    public ProgressDialog(Context context, String message, Runnable onCancel) {
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // A scale of 100 lets setProgress turn the fraction into whole percent.
        progressBar.setMax(100);
        int padding = Utils.dpToPixels(context, 20);
        // 20 dp on the sides and the top, none at the bottom, converted to pixels for the screen's
        // density.
        progressBar.setPadding(padding, padding, padding, 0);

        // Back and taps outside do nothing, so the cancel button and hide are the only ways to
        // close it.
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setView(progressBar)
                .setCancelable(false)
                .setNegativeButton(R.string.lbl_cancel, (d, which) -> onCancel.run())
                .create();
    }

    public void show() {
        dialog.show();
    }

    public void hide() {
        dialog.dismiss();
    }

    public void setProgress(float progress) {
        // For example, 0.256 becomes 25.6 and is rounded to 26; ProgressBar clamps values outside
        // 0 to 100.
        progressBar.setProgress(Math.round(progress * 100));
    }
}
