/*
 * Shows one cancelable AlertDialog per call. Only a link action adds a second button, and that
 * button hands the action to ActionsHelper.openLink.
 */
package com.drateno.app.utils;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.drateno.R;
import com.drateno.app.notifications.ActionsHelper;

/**
 * Shows a notification's title and message. An action starting with "http" is a link, offered
 * with a View button; other actions are not shown, as in the notification itself.
 */
public enum NotificationDlg {
    INSTANCE;

    public void display(Activity activity, String title, String message, String action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true);
        // The null check comes first; the prefix test also passes actions that begin with "https".
        if (action != null && action.startsWith("http")) {
            builder.setPositiveButton(R.string.lbl_view, (dialog, which) -> ActionsHelper.INSTANCE.openLink(activity, action))
                    .setNegativeButton(R.string.lbl_ok, null);
        } else {
            // Any other action gets only an OK button, and its value is never used.
            builder.setPositiveButton(R.string.lbl_ok, null);
        }
        builder.show();
    }
}
