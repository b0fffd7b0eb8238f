/*
 * Receives Firebase Cloud Messaging pushes, drops those outside the app-version range in the data
 * payload, and uses the payload's "type" key to turn each into a system notification or, for chat
 * counts, an in-app broadcast. Each handler reads fields from the data map, builds a PendingIntent
 * for the screen to open, and passes both to a shared builder. That builder adds an optional
 * downloaded large icon and an optional link button. The "ADVANCED" type instead parses a JSON
 * array of actions into buttons, falling back to the plain path when there are none. All
 * notifications use one channel, which createNotificationsChannel must register on Android O and
 * later, and all draw ids from the static counter.
 */
package com.drateno.app.notifications;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.drateno.BuildConfig;
import com.drateno.R;
import com.drateno.app.common.Utils;
import com.drateno.app.json.JsonHelper;
import com.drateno.app.screens.ad_details.AdDetailActivity;
import com.drateno.app.screens.home.HomeActivity;
import com.drateno.app.screens.support_messages.SupportMessagesActivity;
import com.drateno.app.utils.StringUtil;
import com.drateno.common.NotificationAction;
import com.drateno.core.AnalyticsService;
import com.drateno.core.constants.Actions;
import com.drateno.core.constants.AppConstants;
import com.drateno.core.service.ProfileService;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * The platform creates this service and calls onMessageReceived for each push; apart from the
 * broadcast manager it keeps no per-message state.
 */
public class NotificationsService extends FirebaseMessagingService {

    /**
     * Every builder here and createNotificationsChannel use this id, so both must keep the same
     * value.
     */
    private static final String CHANNEL_ID = "DrateNo-Notifications";
    // Static, as Android may make a new service between pushes and a reused id replaces the
    // notification still shown.
    private static int notificationId = 1;
    /**
     * Set in onCreate and used only by updateChatCount, so chat-count updates reach listeners
     * inside this app process only.
     */
    private LocalBroadcastManager localBroadcastManager;

    @Override
    public void onCreate() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The version filter runs before dispatch, so an out-of-range push produces nothing, not
        // even a chat count update.
        if (!isAllowedForCurrentVersion(remoteMessage.getData())) {
            return;
        }

        String type = remoteMessage.getData().get("type");
        // A payload without a type is dropped quietly; unknown types reach the default branch,
        // which logs an error and also shows nothing.
        if (type == null) {
            Log.i(getClass().getName(), "Notification type is null");
            return;
        }
        switch (type) {
            case "ADVANCED":
                displayAdvanced(getApplication(), remoteMessage);
                break;
            // Promotions and news share the plain notification that opens HomeActivity.
            case "PROMOTION":
            case "NEWS":
                displayGenericMessage(getApplication(), remoteMessage);
                break;
            case "AD_PUBLISHED":
                showAdPublishedToast(getApplication(), remoteMessage);
                break;
            case "NEW_CHAT_MESSAGE":
                showChatToast(getApplication(), remoteMessage);
                break;
            case "CHAT_UPDATE":
                updateChatCount(getApplication(), remoteMessage);
                break;
            case "REFERRAL_SUCCESS":
                displayReferralSuccess(getApplication(), remoteMessage);
                break;
            case "TB_CARE_MESSAGE":
                showCustomerServiceMessage(getApplication(), remoteMessage);
                break;
            default:
                Log.e(getClass().getName(), "Type not supported: " + type);
                break;
        }
    }

    private void displayAdvanced(Application application, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String actionsJson = data.get("actions");
        // A missing or blank actions value, or JSON that decodes to null or an empty array, moves
        // the push to the plain path, which still uses title, message, photo and the single action
        // link.
        if (StringUtil.isBlank(actionsJson)) {
            displayGenericMessage(application, remoteMessage);
            return;
        }

        // Gson maps the JSON array onto NotificationAction objects; a literal null decodes to null
        // and is handled below.
        NotificationAction[] actions = JsonHelper.INSTANCE.getGson()
                .fromJson(actionsJson, NotificationAction[].class);
        if (actions == null || actions.length == 0) {
            displayGenericMessage(application, remoteMessage);
            return;
        }

        String title = data.get("title");
        String message = data.get("message");
        String photo = data.get("photo");

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification)
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setLargeIcon(createLargeIcon(photo))
                .setAutoCancel(true);

        // Every action that resolves becomes a button, and the first one also becomes the tap
        // target. For example, targets [unknown class, https link] give only the link button,
        // which also opens on tap. If no action resolves, the notification has no content intent.
        boolean defaultActionSet = false;
        for (NotificationAction action : actions) {
            NotificationCompat.Action notificationAction = createAction(action);
            if (notificationAction != null) {
                builder.addAction(notificationAction);
                if (!defaultActionSet) {
                    builder.setContentIntent(notificationAction.actionIntent);
                    defaultActionSet = true;
                }
            }
        }
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // Post-increment gives each push a new id, drawn from the same counter as
        // createNotification.
        notificationManager.notify(notificationId++, builder.build());
    }

    /**
     * Tries the targets in order and returns the first one that resolves; it returns null when
     * none do, and callers then skip the button.
     */
    private NotificationCompat.Action createAction(NotificationAction action) {
        for (String target : action.getTargets()) {
            // Web links are matched case-insensitively and open in a viewer under the generic View
            // label, ignoring the action's own label and parameters.
            if (target.toLowerCase().startsWith("http")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
                // The request code is the current epoch time in seconds, so pending intents
                // created in different seconds are kept as separate entries.
                PendingIntent actionIntent = PendingIntent.getActivity(this,
                        (int) (System.currentTimeMillis() / 1000L), intent, 0);
                return new NotificationCompat.Action.Builder(R.drawable.up_icon,
                        getString(R.string.lbl_view), actionIntent).build();
            }

            try {
                // Any other target is treated as a fully qualified class name. A class that loads
                // but is not an Activity is skipped silently, and one that fails to load is logged
                // before the next target is tried.
                Class<?> targetClass = Class.forName(target);
                if (Activity.class.isAssignableFrom(targetClass)) {
                    Intent intent = new Intent(getApplicationContext(), targetClass);
                    // Parameters become string extras on the launched activity; a null map simply
                    // adds none.
                    if (action.getParameters() != null) {
                        for (Map.Entry<String, String> parameter : action.getParameters().entrySet()) {
                            intent.putExtra(parameter.getKey(), parameter.getValue());
                        }
                    }
                    PendingIntent actionIntent = PendingIntent.getActivity(this,
                            (int) (System.currentTimeMillis() / 1000L), intent, 0);
                    return new NotificationCompat.Action.Builder(R.drawable.up_icon,
                            action.getActionLabel(), actionIntent).build();
                }
            } catch (ClassNotFoundException e) {
                Log.e(getClass().getSimpleName(), "Exception creating object of class", e);
            }
        }
        return null;
    }

    /**
     * Blank bounds are ignored; otherwise VERSION_CODE must lie within [minAppVersion,
     * maxAppVersion] inclusive. With VERSION_CODE 40, min "42" rejects the push, while min "40"
     * and max "40" both pass.
     */
    private boolean isAllowedForCurrentVersion(Map<String, String> data) {
        try {
            String minVersion = data.get("minAppVersion");
            if (Utils.isNotBlank(minVersion) && BuildConfig.VERSION_CODE < Integer.parseInt(minVersion)) {
                Log.i(getClass().getSimpleName(), "Notification is for higher version of app!");
                AnalyticsService.INSTANCE.logEvent("app_version_lower_for_notification");
                return false;
            }
        } catch (NumberFormatException e) {
            Log.e(getClass().getSimpleName(), "Failed to parse minAppVersion", e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        try {
            String maxVersion = data.get("maxAppVersion");
            if (Utils.isNotBlank(maxVersion) && BuildConfig.VERSION_CODE > Integer.parseInt(maxVersion)) {
                Log.i(getClass().getSimpleName(), "Notification is for lower version of app!");
                AnalyticsService.INSTANCE.logEvent("app_version_higher_for_notification");
                return false;
            }
        } catch (NumberFormatException e) {
            Log.e(getClass().getSimpleName(), "Failed to parse maxAppVersion", e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return true;
    }

    /**
     * Title, message and action go to HomeActivity as extras, so it can show them again after the
     * tap.
     */
    private void displayGenericMessage(Application application, RemoteMessage remoteMessage) {
        Intent intent = new Intent(application, HomeActivity.class);
        String title = remoteMessage.getData().get("title");
        String message = remoteMessage.getData().get("message");
        String action = remoteMessage.getData().get("action");
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("action", action);

        PendingIntent pendingIntent = createPendingIntent(intent);
        createNotification(remoteMessage.getData(), pendingIntent);
    }

    private void displayReferralSuccess(Application application, RemoteMessage remoteMessage) {
        String name = remoteMessage.getData().get("name");
        // A blank or missing name falls back to a generic user label, so the message never
        // contains "null".
        String userName = Utils.isBlank(name) ? getString(R.string.lbl_a_user) : name;
        String title = getString(R.string.lbl_congratulations);
        String message = title + " " + userName +" " + getString(R.string.msg_referral_success_message);

        // This fresh map holds only title and message, so any photo or action link sent with the
        // push is not used.
        Map<String, String> notificationData = new HashMap<>();
        notificationData.put("title", title);
        notificationData.put("message", message);
        createNotification(notificationData, createPendingIntent(new Intent(application, HomeActivity.class)));
    }

    /**
     * Posts no notification; it forwards unreadCount, a string that may be null, to in-app
     * listeners of CHAT_COUNT_UPDATE.
     */
    private void updateChatCount(Application application, RemoteMessage remoteMessage) {
        Intent intent = new Intent(Actions.CHAT_COUNT_UPDATE);
        intent.putExtra(AppConstants.CHAT_COUNT, remoteMessage.getData().get("unreadCount"));
        localBroadcastManager.sendBroadcast(intent);
    }

    private void showAdPublishedToast(Application application, RemoteMessage remoteMessage) {
        Intent intent = new Intent(this, AdDetailActivity.class);
        intent.putExtra("ad-id", remoteMessage.getData().get("adId"));
        // CLEAR_TASK with NEW_TASK makes the ad screen the only activity in its task, so Back
        // leaves the app instead of returning to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = createPendingIntent(intent);
        createNotification(remoteMessage.getData(), pendingIntent);
    }

    private void showChatToast(Application application, RemoteMessage remoteMessage) {
        String adId = remoteMessage.getData().get("adId");
        String senderId = remoteMessage.getData().get("senderId");
        String senderName = remoteMessage.getData().get("senderName");
        Intent intent = ActionsHelper.INSTANCE.getChatIntent(application, adId, senderId, senderName);
        PendingIntent pendingIntent = createPendingIntent(intent);
        createNotification(remoteMessage.getData(), pendingIntent);
    }

    private void showCustomerServiceMessage(Application application, RemoteMessage remoteMessage) {
        PendingIntent pendingIntent = createPendingIntent(new Intent(application, SupportMessagesActivity.class));
        createNotification(remoteMessage.getData(), pendingIntent);
    }

    /**
     * Shared builder for every non-advanced notification. The caller's pending intent is the tap
     * target, "photo" becomes the large icon, and an http "action" value adds a View button.
     */
    private void createNotification(Map<String, String> data, PendingIntent pendingIntent) {
        String title = data.get("title");
        String message = data.get("message");
        String action = data.get("action");
        String photo = data.get("photo");

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification)
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setLargeIcon(createLargeIcon(photo))
                .setAutoCancel(true);
        NotificationCompat.Action notificationAction = createAction(action);
        if (notificationAction != null) {
            builder.addAction(notificationAction);
        }
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        notificationManager.notify(notificationId++, builder.build());
    }

    private Bitmap createLargeIcon(String photoUrl) {
        // A null URL means no large icon; any other value is fetched.
        if (photoUrl == null) {
            return null;
        }

        Bitmap largeIcon = null;
        try {
            // Downloads and decodes on the calling thread, so the notification is posted only
            // after the fetch finishes. Any failure, such as a malformed URL or an I/O error, is
            // recorded and yields no icon.
            URL url = new URL(photoUrl);
            try (InputStream inputStream = url.openStream();) {
                largeIcon = BitmapFactory.decodeStream(inputStream);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e(getClass().getSimpleName(), "Failed to read notification photo", e);
            return null;
        }

        return largeIcon;
    }

    private NotificationCompat.Action createAction(String action) {
        // Unlike the array-based overload, this prefix test is case-sensitive, so a value starting
        // with "HTTP" gives no button.
        if (action == null || !action.startsWith("http")) {
            return null;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action));
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                (int) (System.currentTimeMillis() / 1000L), intent, 0);
        return new NotificationCompat.Action.Builder(R.drawable.up_icon,
                getString(R.string.lbl_view), pendingIntent).build();
    }

    /**
     * On Android O and later this must run before any notification is posted, because every
     * builder names CHANNEL_ID and the system does not show notifications for a channel that has
     * not been created. Below O it does nothing.
     */
    public static void createNotificationsChannel(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Channel Name";
            String description = "Channel Description";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);

            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onNewToken(String token) {
        // Every Throwable from registration is caught, so a failed token upload is reported
        // without crashing the service.
        super.onNewToken(token);
        AnalyticsService.INSTANCE.logEvent("device_token_updated");
        try {
            ProfileService.INSTANCE.registerDeviceToken(getApplicationContext(), token);
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e(getClass().getSimpleName(), "Failed to register device token", e);
        }
    }

    /**
     * FLAG_UPDATE_CURRENT lets a later call with an equal intent and the same request code replace
     * the earlier extras; the seconds-based request code separates intents created in different
     * seconds.
     */
    private PendingIntent createPendingIntent(Intent intent) {
        return PendingIntent.getActivity(this, (int) (System.currentTimeMillis() / 1000L),
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

}
