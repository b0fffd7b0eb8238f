/*
 * Tests the seller's ad list: each row's status label and message, paging, the row buttons, and
 * hiding and reactivating an ad. openMyAds signs in the seeded seller and lets Home load the user
 * info and the hide reasons. It then opens the list from Home and waits for the first rows. addAd
 * puts extra ads for that seller straight into the stub store before the list opens, each dated
 * later than the last, and the assertions rely on the newest ad showing first. row scrolls a
 * position into view and idles the looper so the row is bound before its fields are read.
 * pagesAsked reads the backend's log of page requests.
 */
package com.drateno.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.screens.ad_details.AdDetailActivity;
import com.drateno.app.screens.chats.ChatsActivity;
import com.drateno.app.screens.home.HomeActivity;
import com.drateno.app.screens.home.PostAdActivity;
import com.drateno.stubs.backend.Backend;
import com.drateno.stubs.backend.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyAdsJobsTest extends AppTestCase {

    private MyAdsActivity myAds;
    /**
     * The ads RecyclerView, set by openMyAds; row and the waits read it and its adapter.
     */
    private RecyclerView rows;

    /** My ads as the drawer opens it, for the seeded seller, after Home has loaded. */
    private void openMyAds() {
        signInRegistered("seed-seller-1", "+919876500001", "Harpreet Singh");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The hide dialog takes its reasons from what Home loaded, so this waits for both user
        // info and a non-empty reason list before opening My ads.
        waitFor(() -> AppContext.getInstance().getUserInfo() != null && !AppContext.getInstance().getHideAdReasons().isEmpty());
        // The Intent is built from Home, the way its drawer would start the screen.
        myAds = Robolectric.buildActivity(MyAdsActivity.class, new Intent(home, MyAdsActivity.class)).setup().get();
        rows = myAds.findViewById(R.id.adsContainer);
        // Waits for the first page so tests can read rows straight away.
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
    }

    /** A newer ad of the seeded seller with the given status. */
    private Store.Ad addAd(String title, String status, String adminMessage) {
        Store.Ad ad = new Store.Ad();
        ad.id = backend.store.newId("ad");
        ad.userId = "seed-seller-1";
        ad.category = "tv";
        ad.title = title;
        ad.price = 1000;
        ad.priceType = "FIXED";
        ad.location = "loc-ludhiana";
        ad.status = status;
        ad.adminMessage = adminMessage;
        // With n ads in the store, the next one gets now plus n seconds, so each addAd call is
        // dated later than the previous one and sorts above it.
        ad.postedOn = ad.updatedOn = new Date(System.currentTimeMillis() + backend.store.ads.size() * 1000L);
        backend.store.ads.put(ad.id, ad);
        return ad;
    }

    /**
     * RecyclerView binds holders only near the visible area, so scrolling and then idling the main
     * looper makes findViewHolderForAdapterPosition return a bound row.
     */
    private View row(int position) {
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private List<String> pagesAsked() {
        List<String> pages = new ArrayList<>();
        // Keeps each request path with its query, so the page numbers can be compared in order.
        for (Backend.Req r : backend.requests("GET", "ads/my-ads")) pages.add(r.path);
        return pages;
    }

    @Test
    public void pagesThroughMyAdsWithEachStatusLabelAndMessage() {
        addAd("Old cycle", "hidden", null);
        addAd("Blurry sofa", "rejected", "The photo is not clear");
        addAd("Fresh table", "submitted", null);
        openMyAds();
        // The three added ads plus the first page of seeded ads make 5 rows.
        assertEquals(5, rows.getAdapter().getItemCount());

        // The last ad added is the newest, so it is row 0.
        View submitted = row(0);
        assertEquals("Fresh table", text(submitted, R.id.title));
        assertEquals(myAds.getString(R.string.ad_status_submitted), text(submitted, R.id.status));
        assertEquals(myAds.getString(R.string.ad_status_message_submitted_new), text(submitted, R.id.statusMessage));
        // A submitted ad that is not yet live keeps its view button INVISIBLE.
        assertEquals(View.INVISIBLE, submitted.findViewById(R.id.viewButton).getVisibility());
        View rejected = row(1);
        assertEquals(myAds.getString(R.string.ad_status_rejected), text(rejected, R.id.status));
        // The rejected row shows the admin message panel with the store's adminMessage; the live
        // row below has it GONE.
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.adminMessagePanel).getVisibility());
        assertEquals("The photo is not clear", text(rejected, R.id.rejectionMessage));
        View hidden = row(2);
        assertEquals(myAds.getString(R.string.ad_status_message_hidden), text(hidden, R.id.statusMessage));
        // The activate button's label follows the status: a hidden ad offers activate and a live
        // one offers deactivate.
        assertEquals(myAds.getString(R.string.lbl_activate), text(hidden, R.id.activateButtonLabel));
        View live = row(3);
        assertEquals("Honda City diesel car", text(live, R.id.title));
        assertEquals(myAds.getString(R.string.ad_status_live), text(live, R.id.status));
        assertEquals(myAds.getString(R.string.lbl_deactivate), text(live, R.id.activateButtonLabel));
        assertEquals(View.GONE, live.findViewById(R.id.adminMessagePanel).getVisibility());
        assertEquals(View.VISIBLE, live.findViewById(R.id.viewButton).getVisibility());

        // Reaching the last row asks for the next page, until the last page has come. A flick
        // back up and down again before it comes asks for it no second time.
        for (int dy : new int[]{100_000, -100_000}) rows.scrollBy(0, dy);
        // Binding the last row of the first page is what asks for the next page.
        row(4);
        // The second page brings the total to 7 rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 7);
        assertEquals("Maruti Swift 2016 petrol", text(row(6), R.id.title));
        // Exactly page 0 then page 1 were asked for, so the flick back and forth asked for no page
        // twice.
        assertEquals(List.of("ads/my-ads?page=0", "ads/my-ads?page=1"), pagesAsked());
    }

    @Test
    public void rowButtonsOpenMessagesTheAdAndAPost() {
        Store.Ad hiddenAd = addAd("Old cycle", "hidden", null);
        openMyAds();
        // The hidden ad is the newest, so it is row 0.
        View hidden = row(0);
        // Tapping the image of a hidden ad starts no activity.
        hidden.findViewById(R.id.adImage).performClick();
        assertNull(shadowOf(myAds).getNextStartedActivity());
        // Messages opens the chats screen for this ad, passed by id and title extras.
        hidden.findViewById(R.id.messagesButton).performClick();
        Intent chats = shadowOf(myAds).getNextStartedActivity();
        assertEquals(ChatsActivity.class.getName(), chats.getComponent().getClassName());
        assertEquals(hiddenAd.id, chats.getStringExtra(ChatsActivity.AD_ID));
        assertEquals("Old cycle", chats.getStringExtra(ChatsActivity.AD_TITLE));

        Store.Ad honda = backend.store.ads.values().stream().filter(a -> a.title.startsWith("Honda")).findFirst().get();
        // Row 1 is the seeded live ad; its view button opens the detail screen with the "ad-id"
        // extra.
        row(1).findViewById(R.id.viewButton).performClick();
        Intent view = shadowOf(myAds).getNextStartedActivity();
        assertEquals(AdDetailActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(honda.id, view.getStringExtra("ad-id"));

        // The post button starts PostAdActivity without AD_ID.
        myAds.findViewById(R.id.btnPost).performClick();
        Intent post = shadowOf(myAds).getNextStartedActivity();
        assertEquals(PostAdActivity.class.getName(), post.getComponent().getClassName());
        assertFalse(post.hasExtra(PostAdActivity.AD_ID));
    }

    @Test
    public void hidesWithAReasonFromTheConfigurationAndReactivates() {
        openMyAds();
        Store.Ad honda = backend.store.ads.values().stream().filter(a -> a.title.startsWith("Honda")).findFirst().get();
        // With no ads added, row 0 is the live seeded ad, so its activate button offers to hide
        // it.
        row(0).findViewById(R.id.activateButton).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView reasons = ask.getListView();
        // The three reasons come from the configuration Home loaded; the label "Sold" is shown
        // while the request below sends "sold".
        assertEquals(3, reasons.getCount());
        assertEquals("Sold", reasons.getAdapter().getItem(0));

        // Yes without a reason asks again.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the dismissal and the re-shown dialog run before the toast is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(myAds.getString(R.string.select_hide_ad_reason), ShadowToast.getTextOfLatestToast());
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // Yes without a reason builds a new dialog instance rather than keeping the old one open.
        assertTrue(again != ask);
        // performItemClick at position 0, with a null view, selects the first reason.
        again.getListView().performItemClick(null, 0, 0);
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for the reload after hiding: a second my-ads GET, with the list back to 4 rows.
        waitFor(() -> backend.requests("GET", "ads/my-ads").size() == 2 && rows.getAdapter().getItemCount() == 4);
        // The body is compared as exact JSON text, so field names and their order matter.
        assertEquals("{\"adId\":\"" + honda.id + "\",\"reason\":\"sold\"}", backend.requests("POST", "ads/hide").get(0).body);
        assertEquals("sold", honda.hideReason);
        // The same ad stays at row 0, now labelled hidden.
        assertEquals(myAds.getString(R.string.ad_status_hidden), text(row(0), R.id.status));

        // Activate on a hidden ad sends resubmit with no reason dialog; the wait skips the earlier
        // reason dialog and any dialog that is not an AlertDialog.
        row(0).findViewById(R.id.activateButton).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != again && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog posted = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("{\"id\":\"" + honda.id + "\"}", backend.requests("POST", "ads/resubmit").get(0).body);
        // The stub store marks the ad live on resubmit.
        assertEquals("live", honda.status);
        // Confirming the posted dialog triggers a third my-ads load.
        posted.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> backend.requests("GET", "ads/my-ads").size() == 3 && rows.getAdapter().getItemCount() == 4);
        assertEquals(myAds.getString(R.string.ad_status_live), text(row(0), R.id.status));
    }
}
