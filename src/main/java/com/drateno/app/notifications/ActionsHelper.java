/*
 * Gathers the app's screen navigation and a few shared actions into a single enum instance. Each
 * launch goes through startActivity or one of the startActivityForResult variants. These catch any
 * Throwable from the launch, report it to Crashlytics, log it and show a toast instead of letting
 * it propagate. The other methods build intents with the extras each target screen reads. Some
 * first check login state, reset the shared search criteria or show a warning dialog before
 * launching.
 */
package com.drateno.app.notifications;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.drateno.R;
import com.drateno.app.ProfileActivity;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.Utils;
import com.drateno.app.discussions.DiscussionActivity;
import com.drateno.app.screens.ad_details.AdDetailActivity;
import com.drateno.app.screens.chats.ChatActivity;
import com.drateno.app.screens.home.PostAdActivity;
import com.drateno.app.screens.search.SearchActivity;
import com.drateno.app.utils.ContactWarningDlg;
import com.drateno.app.utils.FirebaseEventType;
import com.drateno.common.models.UserInfo;
import com.drateno.common.utils.ReferralUrlHelper;
import com.drateno.core.AnalyticsService;
import com.drateno.core.models.request.SearchCriteriaHolder;

public enum ActionsHelper {
    INSTANCE;

    /**
     * When clearTask is false, the intent's flags stay as the caller set them.
     */
    public void startActivity(Context context, Intent intent, boolean clearTask) {
        try {
            if (clearTask) {
                // setFlags replaces any flags already on the intent rather than adding to them.
                // Android clears the task only when a new task is asked for as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            context.startActivity(intent);
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e(getClass().getSimpleName(), "Failed to start activity", e);
            Toast.makeText(context, R.string.failed_to_open_screen, Toast.LENGTH_LONG).show();
        }
    }

    public void startActivity(Context context, Intent intent) {
        startActivity(context, intent, false);
    }

    public void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e(getClass().getSimpleName(), "Failed to start activity", e);
            Toast.makeText(activity, R.string.failed_to_open_screen, Toast.LENGTH_LONG).show();
        }
    }

    public void startActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e(getClass().getSimpleName(), "Failed to start activity", e);
            Toast.makeText(fragment.getContext(), R.string.failed_to_open_screen, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A blank category returns without touching the shared search criteria. Otherwise clean is
     * called on them before the category is set, and only then is the search screen opened.
     */
    public void search(Context context, String category) {
        if (Utils.isBlank(category)) {
            return;
        }
        SearchCriteriaHolder.getObject().clean();
        SearchCriteriaHolder.getObject().setCategory(category);
        search(context);
    }

    public void openAd(Context activity, String adId) {
        Intent intent = new Intent(activity, AdDetailActivity.class);
        intent.putExtra("ad-id", adId);
        startActivity(activity, intent);
    }

    public void openChat(Context context, String adId, String userId, String name) {
        // The chat screen starts only from the callback handed to the warning dialog, so nothing
        // opens unless the dialog runs it.
        ContactWarningDlg.INSTANCE.show(context, () -> {
            startActivity(context, getChatIntent(context, adId, userId, name));
        });
    }

    public Intent getChatIntent(Context context, String adId, String userId, String name) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("ad-id", adId);
        intent.putExtra("user-id", userId);
        intent.putExtra("user-name", name);
        return intent;
    }

    public void shareApp(Context context) {
        UserInfo userInfo = AppContext.getInstance().getUserInfo();

        // Without user info there is no referral link to build, so the call does nothing.
        if (userInfo == null) {
            return;
        }

        share(context, context.getString(R.string.app_name), ReferralUrlHelper.INSTANCE.getShareUrl(userInfo));
    }

    public void share(Context context, String subject, String message) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_SUBJECT, subject);
        share.putExtra(Intent.EXTRA_TEXT, message);
        share.setType("text/plain");
        startActivity(context, share);
    }

    /**
     * addFlags keeps any flags already set; NEW_TASK lets a non-activity context start the viewer.
     */
    public void openLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(context, intent);
    }

    public void search(Context context) {
        startActivity(context, new Intent(context, SearchActivity.class));
    }

    public void postAd(Context context, String adId) {
        // The event is logged before any check, so it is counted even when the mobile-number
        // prompt stops the post.
        AnalyticsService.INSTANCE.logEvent(FirebaseEventType.HOME_POST_ADD_BUTTON);
        // Only a logged-in user with no user info or no mobile number is stopped here; a
        // logged-out user goes straight to the post screen.
        if (AppContext.getInstance().isLoggedIn()) {
            UserInfo userInfo = AppContext.getInstance().getUserInfo();

            if (userInfo == null || userInfo.getMobile() == null) {
                // Yes opens the profile screen scoped to the mobile number, and Later or
                // cancelling just closes the dialog. Either way the post screen is not opened from
                // this call.
                new AlertDialog.Builder(context)
                        .setTitle(R.string.lbl_error)
                        .setMessage(R.string.post_ad_require_mobile_number)
                        .setPositiveButton(R.string.lbl_yes, (dialog, which) -> {
                            Intent intent = new Intent(context, ProfileActivity.class);
                            intent.putExtra(ProfileActivity.KEY_SCOPE, ProfileActivity.SCOPE_MOBILE);
                            startActivity(context, intent);
                        })
                        .setNegativeButton(R.string.lbl_later, null)
                        .setCancelable(true)
                        .show();
                return;
            }
        }
        Intent intent = new Intent(context, PostAdActivity.class);
        intent.putExtra(PostAdActivity.AD_ID, adId);
        startActivity(context, intent);
    }

    public void openDiscussion(Context context, String discussionId) {
        Intent intent = new Intent(context, DiscussionActivity.class);
        intent.putExtra("discussion-id", discussionId);
        startActivity(context, intent);
    }
}
