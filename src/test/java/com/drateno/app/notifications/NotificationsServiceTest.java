/*
 * Drives the push-message service the way the messaging library would, feeding it data-only
 * RemoteMessage payloads and reading back what lands in Robolectric's shadow NotificationManager.
 * Each test builds a message from key/value pairs and calls onMessageReceived. It then inspects
 * the newest posted notification and the Intent saved inside its content PendingIntent, to see
 * which screen a tap opens and with which extras. One test shows that every known type posts its
 * own notification. Another shows that version bounds, an unknown type or a missing type post
 * nothing. A third shows that a new token reaches the stub backend for the signed-in user.
 */
package com.drateno.app.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import com.drateno.AppTestCase;
import com.drateno.app.ProfileActivity;
import com.drateno.app.screens.ad_details.AdDetailActivity;
import com.drateno.app.screens.chats.ChatActivity;
import com.drateno.app.screens.home.HomeActivity;
import com.drateno.app.screens.support_messages.SupportMessagesActivity;
import com.drateno.stubs.backend.Store;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationsServiceTest extends AppTestCase {

    /**
     * A fresh service per test, while notifications are counted on the shared system manager, so
     * counts build up across calls within one test.
     */
    private NotificationsService service;
    private NotificationManager notifications;

    @Before
    public void startService() {
        // create() runs the service's onCreate, as the system does before it delivers a message.
        service = Robolectric.buildService(NotificationsService.class).create().get();
        notifications = app.getSystemService(NotificationManager.class);
    }

    /**
     * Builds a data-only message from alternating key and value arguments, so callers must pass an
     * even count: with an odd one, pairs[i + 1] runs past the end and throws. A repeated key keeps
     * its last value.
     */
    private static RemoteMessage message(String... pairs) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) data.put(pairs[i], pairs[i + 1]);
        return new RemoteMessage(data);
    }

    /**
     * The last entry of the shadow manager's list, which these tests treat as the most recent
     * post. This throws when nothing was posted, so call it only after a message that should show.
     */
    private Notification latest() {
        List<Notification> all = shadowOf(notifications).getAllNotifications();
        return all.get(all.size() - 1);
    }

    /**
     * The Intent wrapped in the notification's tap PendingIntent, that is, the screen a tap would
     * start.
     */
    private static Intent opens(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void eachMessageTypeBecomesItsNotification() {
        // NEWS opens home with the body passed as a "message" extra. Its action URL becomes the
        // first button, whose Intent carries that URL as data.
        service.onMessageReceived(message("type", "NEWS", "title", "Mela", "message", "Cattle fair on Sunday", "action", "https://fair.example"));
        Notification news = latest();
        assertEquals("Mela", news.extras.getString(Notification.EXTRA_TITLE));
        Intent home = opens(news);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Cattle fair on Sunday", home.getStringExtra("message"));
        assertEquals(Uri.parse("https://fair.example"), shadowOf(news.actions[0].actionIntent).getSavedIntent().getData());

        // The payload's adId turns into the "ad-id" extra of the detail screen. For chat messages,
        // senderId and senderName likewise turn into "user-id" and "user-name".
        service.onMessageReceived(message("type", "AD_PUBLISHED", "title", "Published", "adId", "ad-7"));
        assertEquals("ad-7", opens(latest()).getStringExtra("ad-id"));
        assertEquals(AdDetailActivity.class.getName(), opens(latest()).getComponent().getClassName());

        service.onMessageReceived(message("type", "NEW_CHAT_MESSAGE", "title", "New message", "adId", "ad-7", "senderId", "u2", "senderName", "Ravi"));
        Intent chat = opens(latest());
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u2", chat.getStringExtra("user-id"));
        assertEquals("Ravi", chat.getStringExtra("user-name"));

        service.onMessageReceived(message("type", "TB_CARE_MESSAGE", "title", "Support", "message", "We called you"));
        assertEquals(SupportMessagesActivity.class.getName(), opens(latest()).getComponent().getClassName());

        // REFERRAL_SUCCESS sends no title or message, so the text is built from the name field and
        // only checked for containing it.
        service.onMessageReceived(message("type", "REFERRAL_SUCCESS", "name", "Ravi"));
        assertTrue(latest().extras.getString(Notification.EXTRA_TEXT).contains("Ravi"));

        // ADVANCED takes its buttons from a JSON array: the label becomes the button title, the
        // tap opens the listed target class, and each entry in parameters becomes a string extra
        // of the same name.
        service.onMessageReceived(message("type", "ADVANCED", "title", "Quiz", "message", "Play today",
                "actions", "[{\"actionLabel\":\"Verify\",\"targets\":[\"com.drateno.app.ProfileActivity\"],\"parameters\":{\"scope\":\"scope\"}}]"));
        Notification advanced = latest();
        assertEquals("Verify", advanced.actions[0].title.toString());
        assertEquals(ProfileActivity.class.getName(), opens(advanced).getComponent().getClassName());
        assertEquals("scope", opens(advanced).getStringExtra("scope"));
        // Six messages left six notifications, so none of these types replaced an earlier one.
        assertEquals(6, shadowOf(notifications).size());

        // Android makes a new service for a later push; the earlier notifications stay.
        Robolectric.buildService(NotificationsService.class).create().get().onMessageReceived(message("type", "NEWS", "title", "Fair"));
        assertEquals(7, shadowOf(notifications).size());
    }

    @Test
    public void messagesOutsideTheAppVersionsOrWithoutAKnownTypeAreDropped() {
        // Each of the first four is dropped for a different reason: a minimum above the running
        // version, a maximum below it, a type the service does not handle, and no type at all.
        service.onMessageReceived(message("type", "NEWS", "title", "New app", "minAppVersion", "25050402"));
        service.onMessageReceived(message("type", "NEWS", "title", "Old app", "maxAppVersion", "25050400"));
        service.onMessageReceived(message("type", "LOTTERY", "title", "Unknown"));
        service.onMessageReceived(message("title", "No type"));
        assertEquals(0, shadowOf(notifications).size());

        // A minimum the running version meets still posts. The non-numeric maximum does not drop
        // the message, so a bound that does not parse as a number is passed over.
        service.onMessageReceived(message("type", "NEWS", "title", "This app", "minAppVersion", "25050401", "maxAppVersion", "x"));
        assertEquals("This app", latest().extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void newTokenReachesTheBackend() {
        // The token update is stored on the signed-in user's record in the stub backend.
        Store.User user = signIn("u1", "+919876543210");
        service.onNewToken("token-2");
        // The upload runs off the calling thread, so the stored token is polled rather than
        // asserted at once.
        waitFor(() -> "token-2".equals(user.deviceToken));
    }
}
