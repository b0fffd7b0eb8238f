/*
 * Tests the favourites list: opening it from Home's drawer, opening and removing favourites, and
 * that a row rebound to an ad without photos shows no earlier image. Favourites are set up by
 * adding ad ids to the stub user's favourite set before the screens load. Removal is checked both
 * on the list and in that set. withText finds a drawer entry by its visible text, titles reads the
 * titles of the attached rows in order, and idOf maps a seeded title to its ad id.
 */
package com.drateno.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.screens.ad_details.AdDetailActivity;
import com.drateno.app.screens.home.HomeActivity;
import com.drateno.stubs.backend.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MyFavoriteAdsJobsTest extends AppTestCase {

    /** The first view under the group showing this text. */
    private static View withText(View view, String text) {
        // contentEquals compares the CharSequence directly, so styled text matches too; the search
        // is depth-first in child order, so the first match found wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Reads only attached children, so it sees the laid-out rows and not every adapter item.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        return titles;
    }

    private String idOf(String title) {
        for (Store.Ad ad : backend.store.ads.values()) if (ad.title.equals(title)) return ad.id;
        // An unknown title fails the test, with the title as the message.
        throw new AssertionError(title);
    }

    @Test
    public void favouritesFromTheDrawerAreViewedAndRemoved() {
        Store.User user = signInRegistered("buyer-1", "+919812345678", "Asha");
        String tractor = idOf("Mahindra tractor 575"), cow = idOf("Gir cow for sale");
        // Added before Home loads so the favourites list reads both ads.
        user.favorites.addAll(Set.of(tractor, cow));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> AppContext.getInstance().getUserInfo() != null);

        // The drawer entry, as the user taps it.
        ((View) withText(home.findViewById(R.id.recycler), home.getString(R.string.lbl_my_favorite_ads)).getParent()).performClick();
        MyFavoriteAdsActivity activity = Robolectric.buildActivity(MyFavoriteAdsActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.adsContainer);
        waitFor(() -> list.getChildCount() == 2);
        // Compared as sets because the row order is not fixed by the test.
        assertEquals(Set.of("Mahindra tractor 575", "Gir cow for sale"), Set.copyOf(titles(list)));

        // The row index is read from the current order and reused for both the card and its
        // favourite button.
        int cowRow = titles(list).indexOf("Gir cow for sale");
        list.getChildAt(cowRow).findViewById(R.id.cardMyAd).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(cow, open.getStringExtra("ad-id"));

        // The favourite button removes the ad: one DELETE for its id, the user's set shrinks and
        // the row goes away.
        list.getChildAt(cowRow).findViewById(R.id.favouriteButton).performClick();
        waitFor(() -> titles(list).equals(List.of("Mahindra tractor 575")));
        assertEquals(Set.of(tractor), user.favorites);
        assertEquals(1, backend.requests("DELETE", "profile/favorite/" + cow).size());

        list.getChildAt(0).findViewById(R.id.favouriteButton).performClick();
        waitFor(() -> list.getChildCount() == 0);
        // Once the last favourite is removed the empty text shows and the set is empty.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noResultsText).getVisibility());
        assertEquals(Set.of(), user.favorites);
    }

    @Test
    public void aFavouriteWithoutPhotosShowsNoEarlierPhoto() {
        Store.User user = signInRegistered("buyer-1", "+919812345678", "Asha");
        String tractor = idOf("Mahindra tractor 575"), cow = idOf("Gir cow for sale");
        // The tractor ad now has no photos, which the second half relies on.
        backend.store.ads.get(tractor).photos.clear();
        user.favorites.add(cow);
        loadHomeData();
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<MyFavoriteAdsActivity> controller = Robolectric.buildActivity(MyFavoriteAdsActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.adsContainer);
        // Idling 200 ms per try lets the image load deliver; the wait ends when the single row has
        // a drawable.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return list.getChildCount() == 1 && ((ImageView) list.getChildAt(0).findViewById(R.id.adImage)).getDrawable() != null;
        });

        // Back from another screen where the favourites changed, the row shows the other ad.
        user.favorites.clear();
        user.favorites.add(tractor);
        // pause().resume() runs the resume path, which reloads the favourites.
        controller.pause().resume();
        waitFor(() -> titles(list).equals(List.of("Mahindra tractor 575")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The row now holds the photo-less ad, and a null drawable shows that the earlier ad's
        // image was cleared and not kept from the earlier bind.
        assertNull(((ImageView) list.getChildAt(0).findViewById(R.id.adImage)).getDrawable());
    }
}
