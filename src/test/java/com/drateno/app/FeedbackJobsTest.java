/*
 * Drives the feedback screen through Robolectric for a registered user, who is signed in before
 * each test, and checks both the screen and what the stub backend stored. Each test builds the
 * screen from an Intent shaped like one of its callers. A general suggestion has no extras, an ad
 * report carries an ad id and title, and a user report carries a user id. The shared path is open
 * followed by send, which types into the description and clicks send. The tests then wait for the
 * screen to finish and read the stored support messages in the order they were sent.
 */
package com.drateno.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.drateno.AppTestCase;
import com.drateno.BuildConfig;
import com.drateno.R;
import com.drateno.stubs.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FeedbackJobsTest extends AppTestCase {

    /**
     * Runs before every test so each screen opens with a signed-in session.
     */
    @Before
    public void signInUser() {
        signInRegistered("user-1", "+919800000001", "Asha");
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist and are
     * clickable when this returns.
     */
    private FeedbackActivity open(Intent intent) {
        return Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
    }

    /**
     * The text is set before the click so the send handler reads it; the click only starts the
     * send, and callers wait for its outcome.
     */
    private void send(FeedbackActivity feedback, String description) {
        ((TextView) feedback.findViewById(R.id.description)).setText(description);
        feedback.findViewById(R.id.btnSend).performClick();
    }

    @Test
    public void suggestionIsSentAndTheScreenCloses() {
        // As the drawer's feedback item opens it: no extras.
        FeedbackActivity feedback = open(new Intent(app, FeedbackActivity.class));
        // With no extras the screen is in general feedback mode: the type group shows and the ad
        // panel is GONE.
        assertEquals("Feedback", ((Toolbar) feedback.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.feedback_group).getVisibility());
        assertEquals(View.GONE, feedback.findViewById(R.id.reportAdPanel).getVisibility());
        // radio1 picks the type that is stored as Suggestion in the message checked below.
        feedback.findViewById(R.id.radio1).performClick();
        send(feedback, "Please add a dark theme");
        // The counter shows typed length over the 500 limit: "Please add a dark theme" is 23
        // characters, which gives 23/500.
        assertEquals("23/500", ((TextView) feedback.findViewById(R.id.text_count)).getText().toString());

        // The screen finishes only after a successful send, so waiting on isFinishing orders the
        // toast and store checks after the request.
        waitFor(feedback::isFinishing);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        Store.SupportMessage sent = backend.store.supportMessages.get(0);
        // Type, message and app version are joined into one string so a single assertion shows
        // every field when it fails.
        assertEquals("Suggestion|Please add a dark theme|" + BuildConfig.VERSION_NAME, sent.type + "|" + sent.message + "|" + sent.appVersion);
    }

    @Test
    public void reportsOfAnAdOrAUserAreComplaintsNamingThem() {
        // Any seeded ad works here; its id, title and owner id drive both report modes.
        Store.Ad ad = backend.store.ads.values().iterator().next();
        // As the ad screen's report button opens it.
        Intent reportAd = new Intent(app, FeedbackActivity.class).putExtra("adId", ad.id).putExtra("adTitle", ad.title);
        FeedbackActivity feedback = open(reportAd);
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.reportAdPanel).getVisibility());
        assertEquals(ad.title, ((TextView) feedback.findViewById(R.id.adTitle)).getText().toString());
        // In ad report mode the type group is hidden, yet the stored type below is Complaint
        // although no radio was clicked.
        assertEquals(View.GONE, feedback.findViewById(R.id.feedback_group).getVisibility());
        send(feedback, "Fake photos");
        waitFor(feedback::isFinishing);

        // As the chat's report button opens it.
        feedback = open(new Intent(app, FeedbackActivity.class).putExtra("userId", ad.userId));
        // A userId extra alone switches the title to Report user, and the type group stays
        // visible.
        assertEquals("Report user", ((Toolbar) feedback.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.feedback_group).getVisibility());
        send(feedback, "Asks for money in advance");
        waitFor(feedback::isFinishing);

        // Each report message is the reported id after a fixed prefix, then a blank line, then the
        // text; index 0 and 1 follow the send order.
        assertEquals("Complaint|Reporting ad id: " + ad.id + "\n\nFake photos", type(0));
        assertEquals("Complaint|Reporting user id: " + ad.userId + "\n\nAsks for money in advance", type(1));
    }

    @Test
    public void aBlankDescriptionIsRefusedAndAFailedSendKeepsTheScreen() throws Exception {
        FeedbackActivity feedback = open(new Intent(app, FeedbackActivity.class));
        // Whitespace-only text counts as blank: a toast asks for feedback and the check below
        // finds no POST to message/messages.
        send(feedback, "   ");
        assertEquals("Please enter your feedback", ShadowToast.getTextOfLatestToast());

        assertTrue(backend.requests("POST", "message/messages").isEmpty());

        // The server can't be reached: the loader closes and the screen stays with the text.
        backend.shutdown();
        // With the backend shut down the send fails; the latest dialog is read straight after the
        // click because the loader opens during it.
        send(feedback, "The app is slow");
        Dialog loader = ShadowDialog.getLatestDialog();
        waitFor(() -> !loader.isShowing());
        // A failed send leaves the screen open, and the latest toast text is still the
        // blank-description prompt shown earlier.
        assertFalse(feedback.isFinishing());
        assertEquals("Please enter your feedback", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns type and message joined by "|" for the stored message at index; it throws if fewer
     * messages were stored.
     */
    private String type(int index) {
        Store.SupportMessage m = backend.store.supportMessages.get(index);
        return m.type + "|" + m.message;
    }
}
