/*
 * Robolectric tests of the home screen: dashboard panels, drawer rows, quick search, pushed
 * messages, sharing and the chat badge. Each test starts with a registered user signed in by the
 * @Before method, then usually calls launch(). That method loads reference data into AppContext if
 * the cache is empty and waits for the user info before handing back the screen. Screens opened by
 * clicks are not run: next() takes the next intent recorded on the application and assertOpens
 * compares its target class. Several tests change backend.store.seed or chatMessages before launch
 * so the app reads the altered data. Listeners that post to the main looper are driven through
 * click(), which drains the looper afterwards.
 */
package com.drateno.app.screens.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.app.FeedbackActivity;
import com.drateno.app.MyAdsActivity;
import com.drateno.app.MyFavoriteAdsActivity;
import com.drateno.app.ProfileActivity;
import com.drateno.app.ShareAppActivity;
import com.drateno.app.common.AppContext;
import com.drateno.app.discussions.DiscussionsHomeActivity;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.notifications.NotificationsService;
import com.drateno.app.screens.YoutubeActivity;
import com.drateno.app.screens.chats.ChatsActivity;
import com.drateno.app.screens.quizzes.QuizActivity;
import com.drateno.app.screens.search.SearchActivity;
import com.drateno.app.screens.support_messages.SupportMessagesActivity;
import com.drateno.core.models.request.SearchCriteriaHolder;
import com.drateno.core.service.RefDataService;
import com.drateno.mobile.SelfieContestActivity;
import com.drateno.stubs.backend.Store;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class HomeJobsTest extends AppTestCase {

    /**
     * The user's record in the store. Tests read its fields (deviceToken, language, location,
     * refCode) to see what the app sent back.
     */
    private Store.User user;

    @Before
    public void registeredUser() {
        user = signInRegistered("u1", "+919876543210", "Asha");
        // Set to "en" so that the language test can watch it change to "hi" and the share test can
        // expect a link ending in "/en".
        user.language = "en";
    }

    /** Home from the launcher, as after onboarding and sign-in, which leave the context cached. */
    private HomeActivity launch() {
        // Uses the launcher intent from the package manager, as a tap on the app icon would.
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private HomeActivity launch(Intent intent) {
        // Reference data is loaded only when no categories are cached, so a second launch() in one
        // test reuses what the first one loaded.
        if (AppContext.getInstance().getCategories().isEmpty()) {
            RefDataService.INSTANCE.loadContext(app, null);
            waitFor(() -> !AppContext.getInstance().getCategories().isEmpty());
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Waiting for the user info lets views that depend on the profile fill in before any
        // assertion runs.
        waitFor(() -> AppContext.getInstance().getUserInfo() != null);
        return home;
    }

    private Intent next() {
        // Reads from the application's shadow, so it sees activities started by any activity or by
        // the app context. Each call consumes one recorded intent and returns null once none are
        // left.
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** A click whose listener runs through the main looper, as dialog buttons and bound rows do. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void dashboardShowsTheBackendsAdsAndOpensItsScreens() {
        HomeActivity home = launch();
        // The test waits until the app has stored a device token on the user; the assertion near
        // the end checks that this took exactly one PUT.
        waitFor(() -> user.deviceToken != null);

        // 8 live ads: one page per ad in each panel
        ViewGroup trending = home.findViewById(R.id.trendingAdsPanel).findViewById(R.id.trendingAdsViewFlipper);
        // Ads arrive asynchronously, so the test polls until the flipper holds a page for each of
        // the eight ads.
        waitFor(() -> trending.getChildCount() == 8);
        assertEquals(app.getString(R.string.latest_ads), text(home.findViewById(R.id.latestAdsPanel).findViewById(R.id.title)));
        // Advances the main looper's clock two seconds so that delayed work posted by the screen
        // runs before the category fragment is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Category fragments are tagged "category-top-ads-" followed by the category code.
        CriteriaMatchingAdsFragment vehicles = (CriteriaMatchingAdsFragment) home.getSupportFragmentManager().findFragmentByTag("category-top-ads-vehicles");
        waitFor(() -> vehicles.getView().findViewById(R.id.mainPanel).getVisibility() == View.VISIBLE);
        assertEquals("Vehicles", text(vehicles.getView().findViewById(R.id.title)));
        vehicles.getView().findViewById(R.id.title).performClick();
        assertOpens(SearchActivity.class, next());
        // The title click writes the category into the shared SearchCriteriaHolder before
        // SearchActivity is started, so the holder can be read afterwards.
        assertEquals("vehicles", SearchCriteriaHolder.getObject().getCategory());

        home.getBinding().appContent.postAdButton.performClick();
        Intent post = next();
        assertOpens(PostAdActivity.class, post);
        // A new ad is posted with no AdId extra.
        assertNull(post.getStringExtra("AdId"));
        home.getBinding().appContent.messagesButton.performClick();
        assertOpens(ChatsActivity.class, next());
        home.getBinding().appContent.discussionsButton.performClick();
        assertOpens(DiscussionsHomeActivity.class, next());
        // Exactly one device-token PUT was made during the whole run.
        assertEquals(1, backend.requests("PUT", "device-token").size());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("DrateNo-Notifications"));
        assertFalse(home.isFinishing());
    }

    @Test
    public void aRecreatedHomeShowsOnePanelPerCategory() {
        RefDataService.INSTANCE.loadContext(app, null);
        waitFor(() -> !AppContext.getInstance().getCategories().isEmpty());
        // Turned, for one: Android saves the screen's state and creates it again from that.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ViewGroup panels = home.findViewById(R.id.categoryAds);
        assertEquals(AppContext.getInstance().getCategories().size(), panels.getChildCount());
        CriteriaMatchingAdsFragment vehicles = (CriteriaMatchingAdsFragment) home.getSupportFragmentManager().findFragmentByTag("category-top-ads-vehicles");
        waitFor(() -> vehicles.getView().findViewById(R.id.mainPanel).getVisibility() == View.VISIBLE);
    }

    @Test
    public void postAdBeforeTheMobileNumberIsKnownOffersTheProfile() {
        // The backend answers nothing while the test holds its lock: the profile is not there yet.
        synchronized (backend.store) {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // The click happens while the backend's lock is held, so the user info is still
            // missing and the mobile number prompt appears; answers only flow after the block
            // ends.
            home.getBinding().appContent.postAdButton.performClick();
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.post_ad_require_mobile_number), text(dialog.findViewById(android.R.id.message)));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent profile = next();
        assertOpens(ProfileActivity.class, profile);
        // The profile screen is opened with "scope" as the value of the "scope" extra.
        assertEquals("scope", profile.getStringExtra("scope"));
    }

    @Test
    public void pushedMessageExtrasShowTheNotificationDialog() {
        // The title, message and action extras are read at launch as the contents of a pushed
        // message.
        launch(new Intent(app, HomeActivity.class).putExtra("title", "Offer").putExtra("message", "Half price")
                .putExtra("action", "https://offers.example/half"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Half price", text(dialog.findViewById(android.R.id.message)));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent link = next();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // A link in the action becomes the data of an ACTION_VIEW intent when the positive button
        // is pressed.
        assertEquals(Uri.parse("https://offers.example/half"), link.getData());

        // Without a message there is no dialog; an action that is no link gets no View button.
        ShadowDialog.reset();
        launch(new Intent(app, HomeActivity.class).putExtra("title", "Offer"));
        assertNull(ShadowDialog.getLatestDialog());
        launch(new Intent(app, HomeActivity.class).putExtra("title", "Offer").putExtra("message", "Half price").putExtra("action", "open"));
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // An action that is not a link leaves only an OK button, and the negative button is
        // hidden.
        assertEquals(app.getString(R.string.lbl_ok), text(dialog.getButton(DialogInterface.BUTTON_POSITIVE)));
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    /** The drawer's row at a position, scrolled to as the user does. */
    private static View drawerRow(HomeActivity home, int position) {
        home.getBinding().drawerLayout.openDrawer(GravityCompat.START);
        RecyclerView menu = home.getBinding().recycler.recyclerview;
        // Scrolling first matters because findViewHolderForAdapterPosition returns null for rows
        // that are not laid out.
        menu.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return menu.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void drawerRowsOpenTheirScreens() {
        HomeActivity home = launch();
        // The array follows drawer positions 0 to 8. null marks the row that dials the helpline,
        // which is checked through its tel: data. Position 9, the language row, is tested
        // separately.
        Class<?>[] screens = {ProfileActivity.class, SelfieContestActivity.class, QuizActivity.class, MyAdsActivity.class,
                MyFavoriteAdsActivity.class, ChatsActivity.class, FeedbackActivity.class, null, SupportMessagesActivity.class};
        assertEquals(10, home.getBinding().recycler.recyclerview.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            drawerRow(home, i).performClick();
            // Drawer rows start their screens for a result, so the intent is taken from the home
            // activity's for-result record.
            Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
            if (screens[i] != null) assertOpens(screens[i], intent);
            else assertEquals(Uri.parse("tel:+911800110011"), intent.getData());
        }
    }

    @Test
    public void drawerLanguageIsSavedAndApplied() {
        HomeActivity home = launch();
        // Position 9 is the language row.
        drawerRow(home, 9).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView languages = dialog.findViewById(R.id.listView);
        // The looper is drained so that the dialog's ListView has laid out children before the
        // second entry is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        languages.getChildAt(1).performClick();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        // The test waits for both the stored user's language and the LocaleManager to switch,
        // since the backend update and the local change run separately.
        waitFor(() -> "hi".equals(user.language) && "hi".equals(LocaleManager.INSTANCE.getLanguage()));
        waitFor(() -> app.getString(R.string.msg_language_updated).equals(ShadowToast.getTextOfLatestToast()));
        // One more second lets the delayed restart run after the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent restart = next();
        assertOpens(HomeActivity.class, restart);
        assertEquals("hi", Locale.getDefault().getLanguage());
        // Home finishes as the app restarts into HomeActivity with the default Locale now "hi".
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerHidesContestAndQuizUnlessConfigured() {
        for (JsonElement e : backend.store.seed.getAsJsonArray("configurations")) {
            // Every configuration whose name ends in ".enabled" is set to false before launch. The
            // drawer loses two rows, so MyAdsActivity moves from position 3 to position 1.
            if (e.getAsJsonObject().get("name").getAsString().endsWith(".enabled")) e.getAsJsonObject().addProperty("value", "false");
        }
        HomeActivity home = launch();
        assertEquals(8, home.getBinding().recycler.recyclerview.getAdapter().getItemCount());
        drawerRow(home, 1).performClick();
        assertOpens(MyAdsActivity.class, shadowOf(home).getNextStartedActivityForResult().intent);
    }

    @Test
    public void quickSearchOpensSearchWithTextLocationOrCategory() {
        HomeActivity home = launch();
        View search = home.findViewById(R.id.searchBtn);
        search.performClick();
        // With empty text and no location in the criteria, the search button opens nothing.
        assertNull(next());

        ((EditText) home.findViewById(R.id.searchText)).setText("swift");
        search.performClick();
        assertOpens(SearchActivity.class, next());
        assertEquals("swift", SearchCriteriaHolder.getObject().getText());

        // Later starts take the profile's location.
        home = launch();
        ((EditText) home.findViewById(R.id.searchText)).setText("");
        home.findViewById(R.id.searchBtn).performClick();
        assertOpens(SearchActivity.class, next());
        assertEquals(user.location, SearchCriteriaHolder.getObject().getLocation().getLocation());
        assertEquals("", SearchCriteriaHolder.getObject().getText());

        ((ViewGroup) home.findViewById(R.id.categoryList)).getChildAt(0).performClick();
        assertOpens(SearchActivity.class, next());
        assertEquals(AppContext.getInstance().getCategories().get(0).getCode(), SearchCriteriaHolder.getObject().getCategory());
        assertNull(SearchCriteriaHolder.getObject().getText());
    }

    @Test
    public void homePanelsShowConfigurationWinnersAndSupportOptions() {
        HomeActivity home = launch();
        assertEquals("Join the discussions of your area.", text(home.findViewById(R.id.bannerMessage)));
        home.findViewById(R.id.openButton).performClick();
        assertOpens(DiscussionsHomeActivity.class, next());

        ViewGroup winners = home.findViewById(R.id.contestWinnersFlipper);
        // The seeded winners give two flipper pages; the first one shows its location in
        // parentheses.
        waitFor(() -> winners.getChildCount() == 2);
        assertEquals(View.VISIBLE, home.findViewById(R.id.contestWinnersPanel).getVisibility());
        assertEquals("Gurpreet Kaur", text(winners.getChildAt(0).findViewById(R.id.name)));
        assertEquals("(Amritsar)", text(winners.getChildAt(0).findViewById(R.id.location)));

        home.findViewById(R.id.callButton).performClick();
        Intent call = next();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals(Uri.parse("tel:+911800110011"), call.getData());
        home.findViewById(R.id.messageButton).performClick();
        assertOpens(SupportMessagesActivity.class, next());
        home.findViewById(R.id.whatsAppButton).performClick();
        // The WhatsApp button sends to the support number URL-encoded in the phone parameter.
        assertEquals("whatsapp://send?phone=%2B911800110011", next().getData().toString());
    }

    @Test
    public void bannerHidesWithoutConfigurationAndWhatsAppMissingShowsAToast() {
        Iterator<JsonElement> configurations = backend.store.seed.getAsJsonArray("configurations").iterator();
        while (configurations.hasNext()) {
            // Every configuration whose name starts with "app-banner" is removed through the
            // iterator, which avoids a ConcurrentModificationException while looping.
            if (configurations.next().getAsJsonObject().get("name").getAsString().startsWith("app-banner")) configurations.remove();
        }
        HomeActivity home = launch();
        assertEquals(View.GONE, home.findViewById(R.id.bannerPanel).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.openButton).getVisibility());

        // With checkActivities(true), startActivity throws when no activity resolves the intent,
        // which stands in for WhatsApp not being installed.
        shadowOf(app).checkActivities(true);
        for (int button : new int[]{R.id.whatsAppButton, R.id.whatsAppShare}) {
            // Toasts are reset for each button so each toast is checked on its own.
            ShadowToast.reset();
            home.findViewById(button).performClick();
            assertEquals(app.getString(R.string.msg_whatsapp_not_installed), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void promoVideosPlayTheTappedVideo() {
        HomeActivity home = launch();
        ViewGroup pages = home.findViewById(R.id.viewFlipper);
        // Three videos fill two pages, as the existing comment explains.
        waitFor(() -> pages.getChildCount() == 2);
        // Three videos: the odd last one shares its page with the first.
        pages.getChildAt(1).findViewById(R.id.youtubeRight).performClick();
        // The tapped video's id travels under YoutubeActivity.KEY_VIDEO_ID.
        assertEquals("pV1dEo0001a", next().getStringExtra(YoutubeActivity.KEY_VIDEO_ID));
        pages.getChildAt(0).findViewById(R.id.youtubeRight).performClick();
        Intent play = next();
        assertOpens(YoutubeActivity.class, play);

        YoutubeActivity player = Robolectric.buildActivity(YoutubeActivity.class, play).setup().get();
        // The player shows the received id in the first child of its youtubeView.
        assertEquals("pV1dEo0002b", text(((ViewGroup) player.findViewById(R.id.youtubeView)).getChildAt(0)));

        // Started with no video id, the player toasts and finishes.
        player = Robolectric.buildActivity(YoutubeActivity.class, new Intent(app, YoutubeActivity.class)).setup().get();
        assertEquals("Null or blank videoId", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }

    @Test
    public void shareAppSendsTheReferralLinkAndShowsTheTerms() {
        HomeActivity home = launch();
        // The referral link is built from the user's refCode and the "en" language set in the
        // @Before method.
        String link = "https://l.shop.example/l/app/" + user.refCode + "/en";
        home.findViewById(R.id.whatsAppShare).performClick();
        // The WhatsApp share carries the link in the URI's text query parameter, while the common
        // share puts it in EXTRA_TEXT.
        assertEquals(link, next().getData().getQueryParameter("text"));
        home.findViewById(R.id.commonShare).performClick();
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));

        ShareAppActivity terms = Robolectric.buildActivity(ShareAppActivity.class).setup().get();
        ViewGroup conditions = terms.findViewById(R.id.conditionsLayout);
        // The terms screen lists two conditions, and its send button shares the same link.
        assertEquals(2, conditions.getChildCount());
        assertEquals("Share your link with friends.", text(conditions.getChildAt(0).findViewById(R.id.label)));
        terms.findViewById(R.id.btnSend).performClick();
        assertEquals(link, shadowOf(terms).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void chatUpdatePushSetsTheMessageBadge() {
        Store.ChatMessage unread = new Store.ChatMessage();
        unread.adId = backend.store.ads.keySet().iterator().next();
        unread.senderId = "seed-seller-1";
        unread.receiverId = user.id;
        unread.message = "Still available";
        // The message is added before launch, so the badge first shows the store's own unread
        // count of one.
        backend.store.chatMessages.add(unread);
        HomeActivity home = launch();
        TextView badge = home.getBinding().appContent.messageCount;
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", text(badge));

        NotificationsService service = Robolectric.buildService(NotificationsService.class).create().get();
        // A CHAT_UPDATE push carries the count in unreadCount, and the badge shows that number
        // directly. The looper is drained because the change is posted to the main thread.
        service.onMessageReceived(new RemoteMessage(Map.of("type", "CHAT_UPDATE", "unreadCount", "3")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", text(badge));
        // A count of zero hides the badge instead of showing "0".
        service.onMessageReceived(new RemoteMessage(Map.of("type", "CHAT_UPDATE", "unreadCount", "0")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, badge.getVisibility());
    }
}
