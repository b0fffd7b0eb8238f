/*
 * Exercises DiscussionActivity against the stub backend after a registered sign-in and loaded home
 * data. The tests cover showing a seeded discussion, toggling likes on it and on a comment, the
 * owner's photo viewer and comment with picture, deleting a comment and then the discussion, and
 * the guards for a failed load or a missing id. Each test opens the screen through open with a
 * "discussion-id" extra. It then reads views through text, commentRow and deleteShown, and checks
 * server-side effects directly on the Store objects in backend.store.
 */
package com.drateno.app.discussions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.app.ImageViewActivity;
import com.drateno.app.media.AddPictureActivity;
import com.drateno.app.utils.PictureHelper;
import com.drateno.stubs.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


public class DiscussionJobsTest extends AppTestCase {

    /**
     * Set by open or directly by a test; every helper reads it, so the screen must be built before
     * any of them is called.
     */
    private DiscussionActivity activity;

    @Before
    public void signInAndLoad() {
        signInRegistered("u1", "+919876543210", "Asha");
        loadHomeData();
    }

    private void open(String id) {
        Intent intent = new Intent(app, DiscussionActivity.class).putExtra("discussion-id", id);
        activity = Robolectric.buildActivity(DiscussionActivity.class, intent).setup().get();
        // The message view stays empty until the discussion has loaded, so non-empty text marks
        // loading as done; every later assertion depends on that.
        waitFor(() -> text(R.id.message).length() > 0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Store.Discussion seeded(String message) {
        // Looks the seeded discussion up by its text because its id comes from the store; get()
        // throws if no discussion has that message.
        return backend.store.discussions.values().stream().filter(d -> d.message.equals(message)).findFirst().get();
    }

    private boolean deleteShown() {
        // Reads the toolbar menu item's visibility; the tests show it visible only when the
        // signed-in user owns the discussion.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.delete).isVisible();
    }

    private View commentRow(int position) {
        RecyclerView list = activity.findViewById(R.id.commentsList);
        // Idling the main looper lets RecyclerView lay out pending rows; without it
        // findViewHolderForAdapterPosition can return null and the itemView access throws.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Presses the positive button of the most recent dialog, which is the confirmation that each
     * delete action opens.
     */
    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void showsDiscussionAndLikesIt() {
        Store.Discussion d = seeded("Which tractor is best for small farms?");
        open(d.id);
        assertEquals("Harpreet Singh", text(R.id.nameText));
        assertEquals("1 Comments", text(R.id.comments));
        assertEquals("1 Likes", text(R.id.likeButtonLabel));
        // INVISIBLE, not GONE: the liked icon keeps its space while the user has not liked.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.likedIcon).getVisibility());
        assertFalse(deleteShown());
        // On a comment by someone else, the row's delete button is GONE.
        assertEquals(View.GONE, commentRow(0).findViewById(R.id.delete).getVisibility());

        // The first tap adds u1's like (1 to 2 Likes), the second removes it (back to 1), and the
        // store's like set confirms the removal.
        activity.findViewById(R.id.likeButton).performClick();
        waitFor(() -> text(R.id.likeButtonLabel).equals("2 Likes"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.likedIcon).getVisibility());
        activity.findViewById(R.id.likeButton).performClick();
        waitFor(() -> text(R.id.likeButtonLabel).equals("1 Likes"));
        assertFalse(d.likes.contains("u1"));

        // A comment row toggles the same way: the seeded comment goes from 1 to 2 likes and the
        // store records u1 in its likes.
        commentRow(0).findViewById(R.id.likeButton).performClick();
        waitFor(() -> ((TextView) commentRow(0).findViewById(R.id.likes)).getText().toString().equals("2"));
        assertTrue(d.comments.get(0).likes.contains("u1"));
    }

    @Test
    public void ownerCommentsWithPictureDeletesCommentAndDiscussion() {
        Store.Discussion d = seeded("Which tractor is best for small farms?");
        // The store is locked while it is edited, as addDiscussion does elsewhere, so these edits
        // do not interleave with the stub backend's own use of it.
        synchronized (backend.store) {
            d.userId = "u1";
            // Making u1 the owner turns on the delete menu item; the photo URL only has to reach
            // the viewer unchanged.
            d.photo = backend.baseUrl() + "files/none.jpg";
        }
        open(d.id);
        assertTrue(deleteShown());
        activity.findViewById(R.id.photo).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets the photo URL as the first entry of the "ImageUrlArray" string list
        // extra.
        assertEquals(d.photo, viewer.getStringArrayListExtra("ImageUrlArray").get(0));
        assertFalse(Robolectric.buildActivity(ImageViewActivity.class, viewer).setup().get().isFinishing());

        activity.findViewById(R.id.addCommentPictureButton).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddPictureActivity.class.getName(), add.getComponent().getClassName());
        // A 40x20 bitmap encoded by PictureHelper is delivered as AddPictureActivity's result,
        // which shows the comment picture container.
        String picture = PictureHelper.createBase64Image(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        shadowOf(activity).receiveResult(add, Activity.RESULT_OK, new Intent().putExtra(AddPictureActivity.DATA_PICTURE_BASE64, picture));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.commentPictureContainer).getVisibility());
        // A picture without text posts nothing: no PUT to the comment endpoint is logged.
        activity.findViewById(R.id.postCommentButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.requests("PUT", "discussions/" + d.id + "/comment").isEmpty());

        ((EditText) ((View) activity.findViewById(R.id.postCommentButton).getParent()).findViewById(R.id.commentText)).setText("Mine has new tyres.");
        // With text, the post goes through: the count goes from 1 to 2 Comments, the picture
        // container is hidden again, and the store keeps the comment second with its uploaded
        // photo under the stub's files path.
        activity.findViewById(R.id.postCommentButton).performClick();
        waitFor(() -> text(R.id.comments).equals("2 Comments"));
        assertEquals(View.GONE, activity.findViewById(R.id.commentPictureContainer).getVisibility());
        Store.Comment mine = d.comments.get(1);
        assertEquals("Mine has new tyres.", mine.comment);
        assertTrue(mine.photo.startsWith(backend.baseUrl() + "files/"));

        // The new comment is at adapter position 0 although the store holds it at index 1, so the
        // list shows the newest first.
        View row = commentRow(0);
        assertEquals("Mine has new tyres.", ((TextView) row.findViewById(R.id.commentText)).getText().toString());
        // Deleting one's own comment asks for confirmation; once confirmed, the count drops back
        // to 1 and the store keeps one comment.
        row.findViewById(R.id.delete).performClick();
        confirm();
        waitFor(() -> text(R.id.comments).equals("1 Comments"));
        assertEquals(1, d.comments.size());

        // Deleting the discussion from the menu also needs confirmation; it then finishes the
        // screen and removes the discussion from the store.
        shadowOf(activity).clickMenuItem(R.id.delete);
        confirm();
        waitFor(activity::isFinishing);
        assertFalse(backend.store.discussions.containsKey(d.id));
    }

    @Test
    public void controlsDoNothingWhenTheDiscussionFailsToLoad() {
        // The store holds no "d-gone", so loading fails.
        Intent intent = new Intent(app, DiscussionActivity.class).putExtra("discussion-id", "d-gone");
        activity = Robolectric.buildActivity(DiscussionActivity.class, intent).setup().get();
        // Waits until the latest dialog is no longer shown before touching any control.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        activity.findViewById(R.id.likeButton).performClick();
        ((EditText) activity.findViewById(R.id.commentText)).setText("Is it sold?");
        activity.findViewById(R.id.postCommentButton).performClick();
        shadowOf(activity).clickMenuItem(R.id.delete);
        shadowOf(Looper.getMainLooper()).idle();
        // With nothing loaded, like, post and the delete item open no dialog and send no PUT under
        // the discussions path.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(backend.requests("PUT", "discussions").isEmpty());
    }

    @Test
    public void blankIdClosesScreen() {
        // No "discussion-id" extra at all: the screen finishes at once and requests no discussion.
        activity = Robolectric.buildActivity(DiscussionActivity.class, new Intent(app, DiscussionActivity.class)).setup().get();
        assertTrue(activity.isFinishing());
        assertTrue(backend.requests("GET", "discussions/").isEmpty());
    }
}
