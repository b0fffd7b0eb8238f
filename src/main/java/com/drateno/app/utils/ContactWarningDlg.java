/*
 * Runs an action, showing a warning first when one is configured. The warning is looked up as the
 * configuration value for "contact-warning-" plus LocaleManager's language, so "en" gives the key
 * "contact-warning-en". If that value is blank, the action runs at once. Otherwise a dialog
 * renders the value as HTML, and the action runs only if the user taps yes.
 */
package com.drateno.app.utils;

import android.content.Context;
import android.text.Html;

import androidx.appcompat.app.AlertDialog;

import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.Utils;
import com.drateno.app.language.LocaleManager;

public enum ContactWarningDlg {
    INSTANCE;

    public void show(Context context, Runnable actionToBePerform) {
        String warningHtml= AppContext.getInstance().getConfiguration("contact-warning-"+ LocaleManager.INSTANCE.getLanguage());
        if (Utils.isBlank(warningHtml)) {
            actionToBePerform.run();
        } else {
            // There is no negative button, so closing the dialog in any other way skips the
            // action.
            new AlertDialog.Builder(context, R.style.AlertDialog)
                    .setTitle(R.string.contact_warning_title)
                    .setMessage(Html.fromHtml(warningHtml))
                    .setPositiveButton(R.string.lbl_yes, (dialog, which) -> actionToBePerform.run())
                    .show();
        }
    }
}
