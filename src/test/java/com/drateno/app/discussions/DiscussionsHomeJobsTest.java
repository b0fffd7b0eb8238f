/*
 * Covers DiscussionsHomeActivity: paging of the trending list, search that needs text and can take
 * a category, the link to the user's own discussions, and the post dialog that leads to either a
 * discussion or an ad. open builds the screen and waits for the progress view to go. row scrolls
 * to a position and reads its details text. addDiscussion puts extra discussions into the stub
 * store before a test opens the screen.
 */
package com.drateno.app.discussions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.screens.home.PostAdActivity;
import com.drateno.app.screens.select_category.SelectCategoryActivity;
import com.drateno.stubs.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

public class DiscussionsHomeJobsTest extends AppTestCase {

    private DiscussionsHomeActivity activity;
    /**
     * Set by open; row and the paging test read the adapter and view holders from it.
     */
    private RecyclerView list;

    @Before
    public void signInAndLoad() {
        signInRegistered("u1", "+919876543210", "Asha");
        loadHomeData();
    }

    /** Opens the screen as Home's discussions button does. */
    private void open() {
        activity = Robolectric.buildActivity(DiscussionsHomeActivity.class, new Intent(app, DiscussionsHomeActivity.class)).setup().get();
        list = activity.findViewById(R.id.discussionsList);
        // The progress view turning GONE marks the first page as arrived.
        waitFor(() -> activity.findViewById(R.id.progress).getVisibility() == View.GONE);
    }

    private String row(int position) {
        // Scrolling first and then idling the main looper makes the row's view holder exist; for a
        // row that is not laid out, findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.details)).getText().toString();
    }

    private void addDiscussion(String userId, String message) {
        // The discussion is built and inserted while holding the store's lock, as the other tests
        // do when they edit the store.
        synchronized (backend.store) {
            Store.Discussion d = new Store.Discussion();
            d.id = backend.store.newId("d");
            d.userId = userId;
            d.message = message;
            d.category = "tv";
            d.postedOn = new Date();
            backend.store.discussions.put(d.id, d);
        }
    }

    @Test
    public void trendingDiscussionsPageInAndOpen() {
        // With four more discussions the trending list holds 7 in all: page 0 brings 5 and page 1
        // the other 2.
        for (int i = 1; i <= 4; i++) addDiscussion("seed-seller-2", "Which TV size no. " + i + "?");
        open();
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Petrol or CNG car for daily city use?", row(0));
        // The end is reached again before page 1 has come: no other page is asked for meanwhile.
        list.scrollBy(0, 10_000);
        list.scrollBy(0, -1);
        list.scrollBy(0, 1);
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        assertTrue(backend.requests("GET", "discussions/trending?page=2").isEmpty());
        // The empty page 2 ends the paging.
        list.scrollToPosition(6);
        // Reaching row 6, the last one, asks for page 2 exactly once, and it comes back empty.
        waitFor(() -> backend.requests("GET", "discussions/trending?page=2").size() == 1);
        list.scrollToPosition(0);
        // Leaving the end and coming back after the empty page makes no page 3 request.
        list.scrollToPosition(6);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.requests("GET", "discussions/trending?page=3").isEmpty());

        // Clicking a row opens DiscussionActivity with that row's id in "discussion-id"; row 6 is
        // the Gir cow question.
        list.findViewHolderForAdapterPosition(6).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DiscussionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("How much green fodder does a Gir cow need?", backend.store.discussions.get(opened.getStringExtra("discussion-id")).message);
    }

    @Test
    public void searchNeedsTextAndMayTakeCategory() {
        open();
        activity.findViewById(R.id.searchBtn).performClick();
        // An empty search box only shows a toast and sends no search request.
        assertEquals("Please enter text to search", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("GET", "discussions/search").isEmpty());

        ((EditText) activity.findViewById(R.id.searchText)).setText("tractor");
        activity.findViewById(R.id.searchBtn).performClick();
        // Results make the list visible, with the single match for "tractor".
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1);
        assertEquals("Which tractor is best for small farms?", row(0));

        activity.findViewById(R.id.category).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        SelectCategoryActivity picker = Robolectric.buildActivity(SelectCategoryActivity.class, pick).setup().get();
        // The category is chosen by running SelectCategoryActivity and feeding its result code and
        // intent back; the label then shows the category name.
        picker.itemSelected(AppContext.getInstance().getCategory("cattle"));
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Cattle", ((TextView) activity.findViewById(R.id.label)).getText().toString());
        activity.findViewById(R.id.searchBtn).performClick();
        // The cattle search finds nothing, so the no-results text shows and the list is GONE; the
        // request carries category, text and page=0 in that order.
        waitFor(() -> activity.findViewById(R.id.noResultsText).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(1, backend.requests("GET", "discussions/search?category=cattle&text=tractor&page=0").size());
    }

    @Test
    public void myDiscussionsListsOwnOnes() {
        // The only discussion owned by u1, so MyDiscussionsActivity lists exactly 1.
        addDiscussion("u1", "My own question");
        open();
        activity.findViewById(R.id.myDiscussions).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        MyDiscussionsActivity mine = Robolectric.buildActivity(MyDiscussionsActivity.class, intent).setup().get();
        RecyclerView mineList = mine.findViewById(R.id.discussionsList);
        waitFor(() -> mine.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals(1, mineList.getAdapter().getItemCount());
    }

    @Test
    public void postOffersDiscussionOrAd() {
        open();
        activity.findViewById(R.id.postDiscussion).performClick();
        // Idling lets the dialog show before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Discussions are public. Be polite.", shadowOf(dialog).getMessage().toString());
        // The positive button leads to PostDiscussionActivity; the negative button, after
        // reopening the dialog, leads to PostAdActivity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(PostDiscussionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.postDiscussion).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(PostAdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
