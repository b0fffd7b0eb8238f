/*
 * Tests PostDiscussionActivity. It posts a discussion with a category, text and a gallery photo,
 * which then appears in the user's list and the trending list. It checks the form's order of
 * checks, category first and then text, and that a failed post keeps the form. openForm signs in,
 * loads home data and builds the form before each test. pickCategory runs SelectCategoryActivity
 * and returns its result to the form, and listed opens a list screen and counts its rows once
 * loading is done.
 */
package com.drateno.app.discussions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.screens.select_category.SelectCategoryActivity;
import com.drateno.stubs.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class PostDiscussionJobsTest extends AppTestCase {

    private PostDiscussionActivity activity;

    @Before
    public void openForm() {
        signInRegistered("u1", "+919876543210", "Asha");
        loadHomeData();
        activity = Robolectric.buildActivity(PostDiscussionActivity.class, new Intent(app, PostDiscussionActivity.class)).setup().get();
    }

    /**
     * The real picker is run and its result code and intent are delivered back, as the system
     * would deliver them.
     */
    private void pickCategory(String code) {
        activity.findViewById(R.id.category).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        SelectCategoryActivity picker = Robolectric.buildActivity(SelectCategoryActivity.class, pick).setup().get();
        picker.itemSelected(AppContext.getInstance().getCategory(code));
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private int listed(Class<? extends Activity> screen) {
        Activity list = Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
        // The progress view turning GONE marks loading as done, so the count below is final.
        waitFor(() -> list.findViewById(R.id.progress).getVisibility() == View.GONE);
        return ((RecyclerView) list.findViewById(R.id.discussionsList)).getAdapter().getItemCount();
    }

    @Test
    public void postsDiscussionWithPhotoThenItIsListed() throws Exception {
        pickCategory("tractors");
        ((EditText) activity.findViewById(R.id.query)).setText(" Best tyres for a 45 HP tractor? ");
        // Both storage permissions are granted first, so the gallery button starts the chooser at
        // once instead of requesting them.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.selectPictureFromGallery).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        File picked = new File(activity.getCacheDir(), "tyres.jpg");
        // A real 40x20 JPEG in the cache dir, returned as the chooser's data URI, gives the form a
        // file it can decode and upload.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        activity.findViewById(R.id.post).performClick();
        waitFor(activity::isFinishing);
        assertEquals("Query posted!", ShadowToast.getTextOfLatestToast());
        // Only one discussion belongs to u1, as the count of 1 from MyDiscussionsActivity
        // confirms.
        Store.Discussion posted = backend.store.discussions.values().stream().filter(d -> d.userId.equals("u1")).findFirst().get();
        assertEquals("Best tyres for a 45 HP tractor?", posted.message);
        assertEquals("tractors", posted.category);
        assertTrue(posted.photo.startsWith(backend.baseUrl() + "files/"));
        assertEquals(1, listed(MyDiscussionsActivity.class));
        // The trending list's 4 is the new post plus three seeded ones; in
        // DiscussionsHomeJobsTest, four added discussions made 7.
        assertEquals(4, listed(DiscussionsHomeActivity.class));
    }

    @Test
    public void categoryThenTextRequiredAndServerErrorKeepsForm() {
        // With nothing filled in, the category message comes first; with a category but no text,
        // the query message follows, and neither sends a PUT.
        activity.findViewById(R.id.post).performClick();
        assertEquals(activity.getString(R.string.select_category), ShadowToast.getTextOfLatestToast());
        pickCategory("cattle");
        activity.findViewById(R.id.post).performClick();
        assertEquals(activity.getString(R.string.please_enter_query), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("PUT", "discussions").isEmpty());

        synchronized (backend.store) {
            // Removing cattle from the store's categoryParents is what makes this post fail, as
            // the toast waited for below shows.
            backend.store.categoryParents.remove("cattle");
        }
        ((EditText) activity.findViewById(R.id.query)).setText("Fodder for a Gir cow?");
        activity.findViewById(R.id.post).performClick();
        waitFor(() -> "Failed to post the query!".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the screen stays open and keeps the typed text.
        assertFalse(activity.isFinishing());
        assertEquals("Fodder for a Gir cow?", ((EditText) activity.findViewById(R.id.query)).getText().toString());
    }
}
