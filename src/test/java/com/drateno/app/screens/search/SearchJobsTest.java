/*
 * Runs the search screen as the home screen opens it: a nearby search that pages and opens an ad,
 * a category search narrowed by text, and a location search with share and post actions. Before
 * each test a registered buyer signs in and home loads the profile and categories. Each search
 * fills the shared SearchCriteriaHolder and lets ActionsHelper start SearchActivity, whose started
 * intent the test then builds. Checks read the result rows' titles and the backend's log of search
 * requests.
 */
package com.drateno.app.screens.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.SelectedLocation;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.screens.ad_details.AdDetailActivity;
import com.drateno.app.screens.home.HomeActivity;
import com.drateno.app.screens.home.PostAdActivity;
import com.drateno.core.models.request.SearchCriteriaHolder;
import com.drateno.stubs.backend.Store;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class SearchJobsTest extends AppTestCase {

    private HomeActivity home;

    /** Search is reached from the home screen, which has loaded the context and the profile. */
    @Before
    public void reachHome() {
        // Sign-in stores the app's language with the user; the app's share link carries it.
        signInRegistered("buyer-1", "+919812345678", "Asha").language = "en";
        // Home must have loaded the user info and the categories before any search is started.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> AppContext.getInstance().getUserInfo() != null && !AppContext.getInstance().getCategories().isEmpty());
    }

    /** Opens search as the home search does: the criteria are set, then the screen is started. */
    private SearchActivity search(SelectedLocation location, String text) {
        // The criteria live in a shared holder; the category is set to null so that no earlier
        // category narrows this search.
        SearchCriteriaHolder.getObject().setLocation(location);
        SearchCriteriaHolder.getObject().setCategory(null);
        SearchCriteriaHolder.getObject().setText(text);
        ActionsHelper.INSTANCE.search(home);
        // The search activity is built from the intent ActionsHelper started, so it sees the
        // extras the real flow passes.
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView results(SearchActivity activity) {
        return activity.findViewById(R.id.postList);
    }

    /** Titles of the result rows laid out, in order. */
    private static List<String> titles(SearchActivity activity) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = results(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            // Ad slot rows have no title view and are skipped, so only ads are listed.
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    private SearchActivity activity;

    @Test
    public void searchNearbyPagesOpensAnAdAndTogglesAFavourite() {
        Store.Location ludhiana = backend.store.locations.get("loc-ludhiana");
        SelectedLocation nearby = new SelectedLocation();
        nearby.setLat(ludhiana.geocodeLat);
        nearby.setLon(ludhiana.geocodeLon);
        // Giving coordinates instead of a location code asks for ads nearest the given place.
        activity = search(nearby, "");
        RecyclerView list = results(activity);
        waitFor(() -> !titles(activity).isEmpty());
        // Five ads of the first page, nearest first, with an ad slot before every two of them.
        assertEquals(8, list.getAdapter().getItemCount());
        assertTrue(((ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildAt(0) instanceof AdView);
        assertEquals("Maruti Swift 2016 petrol", titles(activity).get(0));

        // Scrolling far past the end triggers the next page, which raises the item count from 8 to
        // 13.
        list.scrollBy(0, 100_000);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        // The second search request asks for page 1, so pages count from 0.
        assertTrue(backend.requests("POST", "ads/search/en").get(1).body.contains("\"page\":1"));

        // Position 1 is the first ad, after the slot at position 0.
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        first.findViewById(R.id.favouriteButton).performClick();
        Store.Ad swift = backend.store.ads.values().stream().filter(ad -> ad.title.startsWith("Maruti")).findFirst().get();
        // The favourite is toggled through the backend, so the test waits for the ad to appear in
        // the buyer's favourites.
        waitFor(() -> backend.user("buyer-1").favorites.contains(swift.id));

        first.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail screen is told which ad to show through the "ad-id" extra.
        assertEquals(swift.id, open.getStringExtra("ad-id"));
    }

    @Test
    public void aCategorySearchNarrowedByTextAndAnEmptySearchRefused() {
        // Passing a category code starts search already narrowed to that category, whose name
        // shows as the label.
        ActionsHelper.INSTANCE.search(home, "farm");
        activity = Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Farm", ((TextView) activity.findViewById(R.id.label)).getText().toString());
        waitFor(() -> List.of("Fresh cow milk", "Gir cow for sale", "Mahindra tractor 575").equals(titles(activity)));

        EditText text = activity.findViewById(R.id.enterTextItem);
        text.setText("milk");
        activity.findViewById(R.id.searchBtn).performClick();
        waitFor(() -> List.of("Fresh cow milk").equals(titles(activity)));
        // The second request carries the typed text along with the category.
        assertTrue(backend.requests("POST", "ads/search/en").get(1).body.contains("\"text\":\"milk\""));

        activity.findViewById(R.id.refreshCategory).performClick();
        text.setText(" ");
        // Text of spaces only is refused with a toast and sends no request.
        activity.findViewById(R.id.searchBtn).performClick();
        assertEquals(activity.getString(R.string.msg_enter_text_to_search), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // The looper is idled so that any request the refused press posted would have reached the
        // log; the count stays at 2.
        assertEquals(2, backend.requests("POST", "ads/search/en").size());

        // Enter on a hardware keyboard searches once, for the press and release together.
        ShadowToast.reset();
        // The toasts are reset before, so a count of 1 means the key release didn't run a second
        // search.
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aLocationSearchSharesTheAppAndPostsAnAd() {
        // A location given by code limits the results to ads at that place.
        activity = search(new SelectedLocation("GJ", "loc-surat", "Surat", "Surat", null, null), "");
        waitFor(() -> List.of("Fresh cow milk", "Gir cow for sale").equals(titles(activity)));
        shadowOf(activity).clickMenuItem(R.id.shareMenu);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text ends with the user's ref code and the language set in reachHome.
        assertEquals("https://l.shop.example/l/app/" + backend.user("buyer-1").refCode + "/en", share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.postAdButton).performClick();
        assertEquals(PostAdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
