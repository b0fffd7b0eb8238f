/*
 * Shows a prompt asking the user to rate the app and persists the answer together with a
 * configured "order" number. When that number is raised in configuration, a postponed or rejected
 * prompt becomes eligible again. A given rating is never asked for again. Status and order are
 * stored through SharedPrefsHelper.
 */
package com.drateno.app.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.core.AnalyticsService;

public enum RequestRatingDlg {
    INSTANCE;

    /**
     * Changing either key makes stored answers read back as their defaults, blank and 0, so the
     * prompt shows again.
     */
    private final String KEY_REQUEST_RATING_STATUS = "request-rating-status1";
    private final String KEY_REQUEST_RATING_ORDER = "request-rating-order";

    /**
     * Constants are persisted by name(). A stored name that no longer exists makes valueOf throw
     * in shouldShow, and that exception leads to the dialog being shown.
     */
    enum Status {
        blank,
        given,
        postponed,
        rejected,
    }

    public void display(@NonNull Context context) {
        if (!shouldShow()) return;

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(R.string.rating_request);

        // The message comes from configuration keyed by the current language.
        alertDialog.setMessage(AppContext.getInstance().getConfiguration("rating-request.message-" + LocaleManager.INSTANCE.getLanguage()));
        alertDialog.setPositiveButton(R.string.lbl_yes, (dialog, which) -> openPlayStore(context));
        alertDialog.setNegativeButton(R.string.lbl_no, (dialog, which) -> saveRejection());
        alertDialog.setNeutralButton(R.string.lbl_later, (dialog, which) -> savePostponed());

        alertDialog.show();
    }

    private boolean shouldShow() {
        try {
            Status currentStatus = Status.valueOf(SharedPrefsHelper.INSTANCE.get(KEY_REQUEST_RATING_STATUS, Status.blank.name()));
            int savedOrder = SharedPrefsHelper.INSTANCE.get(KEY_REQUEST_RATING_ORDER, 0);
            int latestOrder = getOrderLatest();

            // A rejected answer saved at order 2 with the configuration now at 3 gives 3 > 2, so
            // the prompt shows. blank is not handled in the switch and falls through to true, as
            // does any exception.
            switch (currentStatus) {
                case given:
                    return false;
                case postponed:
                case rejected:
                    return latestOrder > savedOrder;
            }
        } catch (Throwable ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e(this.getClass().getSimpleName(), "Failed to check status of ratings", ex);
        }

        return true;
    }

    private void openPlayStore(Context context) {
        // Each button saves the current order before its status, so the same order does not
        // re-trigger a postponed or rejected prompt.
        SharedPrefsHelper.INSTANCE.save(KEY_REQUEST_RATING_ORDER, getOrderLatest());
        SharedPrefsHelper.INSTANCE.save(KEY_REQUEST_RATING_STATUS, Status.given.name());
        AnalyticsService.INSTANCE.logEvent("rating_attempted");

        ActionsHelper.INSTANCE.openLink(context, "https://play.google.com/store/apps/details?id=com.drateno.mobile");
    }

    private void saveRejection() {
        SharedPrefsHelper.INSTANCE.save(KEY_REQUEST_RATING_ORDER, getOrderLatest());
        SharedPrefsHelper.INSTANCE.save(KEY_REQUEST_RATING_STATUS, Status.rejected.name());
        AnalyticsService.INSTANCE.logEvent("rating_rejected");
    }

    private void savePostponed() {
        SharedPrefsHelper.INSTANCE.save(KEY_REQUEST_RATING_ORDER, getOrderLatest());
        SharedPrefsHelper.INSTANCE.save(KEY_REQUEST_RATING_STATUS, Status.postponed.name());
        AnalyticsService.INSTANCE.logEvent("rating_postponed");
    }

    private int getOrderLatest() {
        try {
            // A missing key yields "0". A non-numeric value throws, is recorded, and also yields
            // 0.
            return Integer.parseInt(AppContext.getInstance().getConfiguration("rating-request.order", "0"));
        } catch (Throwable ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e(this.getClass().getSimpleName(), "Failed to get rating-request.order", ex);
        }

        return 0;
    }
}
