/*
 * Exercises the ad detail screen end to end against the stub backend. The user signs in and
 * reaches home, and ads are opened through the same helper the app uses, so the Intent under test
 * is the one the app itself builds. Each test seeds or edits the backend store, starts the screen
 * while holding the store's lock, and waits for the loads that follow. It then checks the views,
 * the requests the backend recorded, and the Intents or dialogs the screen started. The cases
 * cover the displayed fields, a missing warning configuration, deep links, the media pager,
 * favourite and report, load failure, contacting the seller and sharing.
 */
package com.drateno.app.screens.ad_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.app.FeedbackActivity;
import com.drateno.app.ImageViewActivity;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.SelectedLocation;
import com.drateno.app.common.Utils;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.screens.chats.ChatActivity;
import com.drateno.app.screens.home.HomeActivity;
import com.drateno.core.models.request.SearchCriteriaHolder;
import com.drateno.core.service.RefDataService;
import com.drateno.mobile.VideoPlayerActivity;
import com.drateno.stubs.backend.Store;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdDetailJobsTest extends AppTestCase {

    /**
     * Home from setup: openAd fires its Intent from here, so this activity's shadow holds the
     * Intent that starts the detail screen.
     */
    private HomeActivity home;

    /** The user reaches ads from the home screen, which has loaded the context and the profile. */
    @Before
    public void reachHome() {
        signInRegistered("buyer-1", "+919812345678", "Asha");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits until home's loads have filled AppContext with the profile and at least one
        // category, so every test starts from that state.
        waitFor(() -> AppContext.getInstance().getUserInfo() != null && !AppContext.getInstance().getCategories().isEmpty());
    }

    private Store.Ad ad(String title) {
        // Finds a seeded ad by exact title and fails the test with that title as the message when
        // none matches. If two ads share a title, whichever the map yields first wins.
        for (Store.Ad ad : backend.store.ads.values()) if (ad.title.equals(title)) return ad;
        throw new AssertionError(title);
    }

    /**
     * Starts the screen with the Intent the app built, while the backend holds its answers, so the
     * first frame (which makes the options menu) comes before them, as on a device.
     */
    private AdDetailActivity open(Intent intent) {
        synchronized (backend.store) {
            // setup() runs create, start, resume and the first layout inside the lock. The answers
            // held back by the backend go out only after the activity is returned.
            return Robolectric.buildActivity(AdDetailActivity.class, intent).setup().get();
        }
    }

    private AdDetailActivity openAd(Store.Ad ad) {
        // The helper only asks home to start the screen. Robolectric launches nothing by itself,
        // so the Intent is taken off home's shadow and built here.
        ActionsHelper.INSTANCE.openAd(home, ad.id);
        AdDetailActivity activity = open(shadowOf(home).getNextStartedActivity());
        // Every seeded seller has other ads: they come last.
        waitFor(() -> panelCount(activity, R.id.userAdsFragment) > 0);
        return activity;
    }

    private static String text(AdDetailActivity activity, int id) {
        // Casts the view with that id to TextView; a missing id or another view type throws and
        // fails the test.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Ads listed in a similar/seller panel, or -1 while the panel is hidden. */
    private static int panelCount(AdDetailActivity activity, int fragmentId) {
        // A hidden mainPanel gives -1, so openAd's wait for a count above zero keeps waiting both
        // while the panel is hidden and while its list is empty.
        View panel = activity.getSupportFragmentManager().findFragmentById(fragmentId).getView();
        if (panel.findViewById(R.id.mainPanel).getVisibility() != View.VISIBLE) return -1;
        // Counts the adapter's items rather than laid-out children, so rows scrolled off screen
        // still count.
        return ((RecyclerView) panel.findViewById(R.id.scrollView)).getAdapter().getItemCount();
    }

    @Test
    public void viewAnAdOpenedFromTheApp() {
        Store.Ad swift = ad("Maruti Swift 2016 petrol");
        // A second car that the similar-ads search (category and title words) finds.
        ad("Honda City diesel car").description = "Roomier than a Maruti Swift 2016 petrol.";
        // A searched location makes the screen fetch that location and show the distance from it.
        // The last two constructor arguments are left null.
        SelectedLocation amritsar = new SelectedLocation("PB", "loc-amritsar", "Amritsar", "Amritsar", null, null);
        SearchCriteriaHolder.getObject().setLocation(amritsar);

        AdDetailActivity activity = openAd(swift);
        // The distance and the similar ads come from requests made after the details, so both are
        // awaited before anything is checked.
        waitFor(() -> activity.findViewById(R.id.textViewDistance).getVisibility() == View.VISIBLE
                && panelCount(activity, R.id.matchingAdsFragment) > 0);

        assertEquals("Maruti Swift 2016 petrol", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // The price is shown with the rupee sign and a space, without grouping separators.
        assertEquals("₹ 350000", text(activity, R.id.textViewPrice));
        assertEquals("Single owner, well kept.", text(activity, R.id.detailHeading));
        assertEquals("Never pay in advance before seeing the item.", text(activity, R.id.topWarning));
        assertEquals("Harpreet Singh", text(activity, R.id.nameText));
        assertEquals(Utils.formatDate(swift.postedOn), text(activity, R.id.dateText));
        // Only the view count itself is checked, leaving the label's wording to the string
        // resources.
        assertTrue(text(activity, R.id.viewsLabel).contains("41"));
        // The location text starts with the city before a comma, and only that part is compared.
        assertEquals("Ludhiana", text(activity, R.id.locationText).split(",")[0]);
        List<String> attrs = new ArrayList<>();
        ViewGroup panel = activity.findViewById(R.id.customAttrsPanel);
        for (int i = 0; i < panel.getChildCount(); i++) attrs.add(((TextView) panel.getChildAt(i)).getText().toString());
        // The attributes panel alternates label and value TextViews, so the flat list pairs each
        // name with its value.
        assertEquals(List.of("Year", "2016", "Fuel", "Petrol", "Driven", "54000 km"), attrs);
        // Amritsar to Ludhiana, haversine over the seeded coordinates.
        assertEquals("124.13 " + activity.getString(R.string.kms), text(activity, R.id.textViewDistance));
        // One similar ad, the car whose description was edited above, and three other ads by the
        // same seller.
        assertEquals(1, panelCount(activity, R.id.matchingAdsFragment));
        assertEquals(3, panelCount(activity, R.id.userAdsFragment));
        // Details and location are each fetched exactly once, even after the panels load.
        assertEquals(1, backend.requests("GET", "ads/details/" + swift.id + "/en").size());
        assertEquals(1, backend.requests("GET", "refdata/get-location/loc-amritsar/en").size());
        // The similar-ads search is filtered by the opened ad's category.
        assertTrue(backend.requests("POST", "ads/search/en").get(0).body.contains("\"category\":\"cars\""));
    }

    @Test
    public void anAdOpensWhenNoSafetyWarningIsConfigured() {
        // Removes every configuration whose name starts with the warning prefix straight from the
        // seed JSON. Removal goes through the iterator so the array can change while it is walked.
        Iterator<JsonElement> configurations = backend.store.seed.getAsJsonArray("configurations").iterator();
        while (configurations.hasNext()) {
            if (configurations.next().getAsJsonObject().get("name").getAsString().startsWith("ad-page.warning")) configurations.remove();
        }
        // Reloading the context makes AppContext drop the removed entries, and the wait confirms
        // the English warning is gone before the ad opens.
        RefDataService.INSTANCE.loadContext(app, null);
        waitFor(() -> AppContext.getInstance().getConfiguration("ad-page.warning-en") == null);

        AdDetailActivity activity = openAd(ad("LED TV 32 inch"));
        // GONE rather than empty text, so the warning takes up no space.
        assertEquals(View.GONE, activity.findViewById(R.id.safetyWarning).getVisibility());
    }

    @Test
    public void aDeepLinkOpensTheLinkedAd() {
        Store.Ad cow = ad("Gir cow for sale");
        // A share link of the form the screen itself produces, as the share test below shows.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://l.adshare.example/l/a/" + cow.id));
        // Asks the package manager, as the system would, which activity the manifest's filters
        // route this link to.
        assertEquals(AdDetailActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);

        AdDetailActivity activity = open(link);
        waitFor(() -> "Gir cow for sale".equals(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle()));

        // Opened from a link, the details request ends with an empty language segment, where
        // in-app opens send "en".
        assertEquals(1, backend.requests("GET", "ads/details/" + cow.id + "/").size());
    }

    @Test
    public void theMediaPagerOpensPhotosAndTheVideo() {
        Store.Ad tractor = ad("Mahindra tractor 575");
        // The seeded tractor has one photo. A copy of it plus the video make the three pages
        // counted below.
        tractor.photos.add(tractor.photos.get(0));
        // The video is a file held by the stub backend and served at this URL. Only the URL is
        // passed on here, never its bytes.
        tractor.videoUrl = backend.baseUrl() + "files/" + backend.store.putFile("video/mp4", new byte[16]) + ".mp4";
        AdDetailActivity activity = openAd(tractor);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());

        // Pages are found by a tag equal to their position. Tapping the second photo sends index 1
        // and the full photo list to the viewer.
        pager.findViewWithTag(1).findViewById(R.id.imageView).performClick();
        Intent photo = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(1, photo.getIntExtra(ImageViewActivity.SELECTED_IMAGE, -1));
        assertEquals(tractor.photos, photo.getStringArrayListExtra(ImageViewActivity.IMAGE_URL_ARRAY));

        pager.setCurrentItem(2);
        // Idling the main looper lets the pager build the page for the new position before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View videoPage = pager.findViewWithTag(2);
        // The video page shows a play icon, and a tap hands the URL over as a Uri extra.
        assertEquals(View.VISIBLE, videoPage.findViewById(R.id.playIcon).getVisibility());
        videoPage.findViewById(R.id.imageView).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(Uri.parse(tractor.videoUrl), video.getParcelableExtra("KEY_VIDEO_URI"));
    }

    @Test
    public void theFavouriteMenuTogglesAndReportOpensFeedback() {
        Store.Ad tv = ad("LED TV 32 inch");
        AdDetailActivity activity = openAd(tv);

        // The first tap adds the ad to favourites and the second removes it. Each step is awaited
        // on the backend's user record because the calls run off the main thread.
        shadowOf(activity).clickMenuItem(R.id.favourite);
        waitFor(() -> backend.user("buyer-1").favorites.contains(tv.id));
        shadowOf(activity).clickMenuItem(R.id.favourite);
        waitFor(() -> backend.user("buyer-1").favorites.isEmpty());
        // One PUT and one DELETE: neither tap was sent twice.
        assertEquals(1, backend.requests("PUT", "profile/favorite/" + tv.id).size());
        assertEquals(1, backend.requests("DELETE", "profile/favorite/" + tv.id).size());

        activity.findViewById(R.id.reportButton).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(tv.id, report.getStringExtra("adId"));
        assertEquals("LED TV 32 inch", report.getStringExtra("adTitle"));
    }

    @Test
    public void anUnknownAdShowsTheErrorAndCloses() {
        // An id the store does not hold makes the details load fail.
        ActionsHelper.INSTANCE.openAd(home, "ad-gone");
        AdDetailActivity activity = open(shadowOf(home).getNextStartedActivity());
        // While loading, the latest alert is the progress dialog, so anything else showing means
        // the error alert has replaced it.
        waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.ad_not_loaded), shadowOf(dialog).getMessage().toString());
        // The screen stays open until the user answers the error.
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // finish runs from the dialog's listener, so the looper is idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancellingTheLoadErrorAlsoCloses() {
        ActionsHelper.INSTANCE.openAd(home, "ad-gone");
        AdDetailActivity activity = open(shadowOf(home).getNextStartedActivity());
        waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));

        // Cancelling, as with back or a tap outside, closes the screen just as the positive button
        // does.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /** Answers Yes on the contact warning (the configured text) the app shows before it contacts the seller. */
    private void acceptContactWarning() {
        // The contact warning is an AppCompat dialog, not a framework AlertDialog, so it is
        // fetched through ShadowDialog and cast.
        androidx.appcompat.app.AlertDialog warning = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) warning.findViewById(android.R.id.message)).getText().toString();
        assertEquals("Be careful. Do not share OTPs or pay before you meet the seller.", message);
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private Intent waitForNextStarted(AdDetailActivity activity) {
        Intent[] started = new Intent[1];
        // The one-slot array lets the lambda keep the Intent it polled, since a lambda cannot
        // assign a local. Polling is needed because the Intent starts only after the number
        // request returns.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void contactTheSellerOnWhatsAppOrByCall() {
        Store.Ad swift = ad("Maruti Swift 2016 petrol");
        AdDetailActivity activity = openAd(swift);

        activity.findViewById(R.id.whatsAppButton).performClick();
        acceptContactWarning();
        Intent whatsApp = waitForNextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        // WhatsApp gets the number without the plus and country code, while the dialer gets it in
        // full.
        assertEquals(Uri.parse("whatsapp://send?phone=9876500001"), whatsApp.getData());

        activity.findViewById(R.id.callButton).performClick();
        acceptContactWarning();
        Intent dial = waitForNextStarted(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:+919876500001"), dial.getData());
        // The number is requested once per contact and not kept between the WhatsApp and call
        // taps.
        assertEquals(2, backend.requests("GET", "ads/mobile-number/" + swift.id).size());
    }

    @Test
    public void aHiddenNumberLeavesOnlyMessageWhichOpensTheChat() {
        Store.Ad bike = ad("Hero Splendor bike");
        AdDetailActivity activity = openAd(bike);
        // INVISIBLE rather than GONE, so both buttons keep their place in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.whatsAppButton).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.callButton).getVisibility());

        activity.findViewById(R.id.messageButton).performClick();
        acceptContactWarning();
        Intent chat = waitForNextStarted(activity);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens for this ad with the seller's name.
        assertEquals(bike.id, chat.getStringExtra("ad-id"));
        assertEquals("Harpreet Singh", chat.getStringExtra("user-name"));
        // Messaging needs no number, so none was requested.
        assertTrue(backend.requests("GET", "ads/mobile-number").isEmpty());
    }

    @Test
    public void theNumberIsFetchedOnlyAfterYesAndARefusalOpensNothing() {
        Store.Ad swift = ad("Maruti Swift 2016 petrol");
        AdDetailActivity activity = openAd(swift);

        activity.findViewById(R.id.callButton).performClick();
        // Cancelling the warning sends no request.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.requests("GET", "ads/mobile-number").isEmpty());

        // The seller hides the number after the ad was loaded: the server refuses it.
        swift.displayMobile = false;
        activity.findViewById(R.id.callButton).performClick();
        acceptContactWarning();
        // The warning closes once the refused request returns. That one request was made and
        // nothing was started.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, backend.requests("GET", "ads/mobile-number/" + swift.id).size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareTheAdOnWhatsAppOrTheShareSheet() {
        Store.Ad cow = ad("Gir cow for sale");
        AdDetailActivity activity = openAd(cow);
        String link = "https://l.adshare.example/l/a/" + cow.id;

        // The generic share sends the link as text, with the app name and the ad title as subject.
        activity.findViewById(R.id.commonShare).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(activity.getString(R.string.app_name) + ": Gir cow for sale", share.getStringExtra(Intent.EXTRA_SUBJECT));

        activity.findViewById(R.id.whatsAppShare).performClick();
        Intent whatsApp = shadowOf(activity).getNextStartedActivity();
        // WhatsApp sharing puts the link in the text query parameter, encoded by the Uri builder.
        assertEquals(Uri.parse("whatsapp://send").buildUpon().appendQueryParameter("text", link).build(), whatsApp.getData());

        // Without WhatsApp nothing answers the Intent.
        shadowOf(app).checkActivities(true);
        // With activity checking on, starting an Intent nothing resolves throws
        // ActivityNotFoundException; the screen answers with the not-installed toast.
        activity.findViewById(R.id.whatsAppShare).performClick();
        assertEquals(activity.getString(R.string.msg_whatsapp_not_installed), ShadowToast.getTextOfLatestToast());
    }
}
