/*
 * Drives SelfieContestActivity against the test backend along three paths: a camera selfie that is
 * rotated, uploaded and shared; a full contest; and an entry not yet shared. Camera, gallery and
 * Facebook never run. Instead, the test reads the Intent the screen starts, writes the picture
 * itself where that Intent points, and hands back a result with receiveResult. Outcomes are
 * checked in the screen's panels and in backend.store, with waitFor wherever a backend call lies
 * between.
 */
package com.drateno.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.core.service.RefDataService;
import com.drateno.stubs.backend.Store;
import com.facebook.FacebookActivity;
import com.facebook.internal.NativeProtocol;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Date;

public class SelfieContestJobsTest extends AppTestCase {

    @Test
    public void takesASelfieRotatesItPostsAndShares() throws Exception {
        signInRegistered("u1", "+919876543210", "Asha");
        // Loads the reference data that holds the contest texts; waitFor blocks until the English
        // intro is in the configuration.
        RefDataService.INSTANCE.loadContext(app, null);
        waitFor(() -> AppContext.getInstance().getConfiguration("contest.intro-message-en") != null);
        // Android creates the manifest's FileProvider, through which the camera's picture is read.
        Robolectric.buildContentProvider(FileProvider.class)
                .create(app.getPackageManager().resolveContentProvider("com.drateno.fileprovider", PackageManager.GET_META_DATA));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SelfieContestActivity activity = startContest();
        waitFor(() -> visible(activity, R.id.unregisteredPanel) && !text(activity, R.id.contestName).isEmpty());
        assertEquals("#SummerSelfie", text(activity, R.id.contestName));
        assertEquals("Post a selfie and win a prize every week.", text(activity, R.id.introMessage));

        activity.findViewById(R.id.takePicture).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cameraButton).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera app writes its picture where the screen asked.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is written under files/images, named by the Uri's last segment, which is where
        // the FileProvider resolves that Uri; the picture is 400 x 300.
        try (OutputStream out = new FileOutputStream(new File(app.getFilesDir(), "images/" + output.getLastPathSegment()))) {
            photo(400, 300).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK comes with no data, so the picture must be read from the EXTRA_OUTPUT
        // location, not from the result Intent.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(visible(activity, R.id.registeringPanel));
        activity.findViewById(R.id.rotatePicture).performClick();
        activity.findViewById(R.id.savePictureAndPost).performClick();

        waitFor(() -> visible(activity, R.id.registeredPanel));
        Store.Contestant entry = backend.store.contestants.get("u1");
        // The file id sits between the last '/' and the last '.' of imageUrl: ".../files/abc.jpg"
        // gives "abc", the key into backend.store.files.
        String fileId = entry.imageUrl.substring(entry.imageUrl.lastIndexOf('/') + 1, entry.imageUrl.lastIndexOf('.'));
        byte[] upload = backend.store.files.get(fileId).bytes;
        Bitmap framed = BitmapFactory.decodeByteArray(upload, 0, upload.length);
        // Whatever the 400 x 300 input and its rotation, the upload is framed to 1200 x 630.
        assertEquals(1200, framed.getWidth());
        assertEquals(630, framed.getHeight());
        assertTrue(visible(activity, R.id.share));

        // The share goes on to Facebook's own dialog; its success marks the entry posted.
        Intent share = shadowOf(activity).getNextStartedActivity();
        // No share click came before this, so saving and posting started the Facebook share by
        // itself.
        assertEquals(FacebookActivity.class.getName(), share.getComponent().getClassName());
        Bundle posted = new Bundle();
        posted.putString("post_id", "1_2");
        // NativeProtocol builds the result Facebook's activity would give; here a post_id in its
        // bundle stands for a completed post.
        shadowOf(activity).receiveResult(share, Activity.RESULT_OK, NativeProtocol.createProtocolResultIntent(share, posted, null));
        waitFor(() -> entry.postedOn != null && !visible(activity, R.id.share));
        assertEquals(View.GONE, activity.findViewById(R.id.notSharedMessage).getVisibility());
    }

    @Test
    public void aFullContestShowsTheLimitMessage() throws Exception {
        signInRegistered("u1", "+919876543210", "Asha");
        // The contest has one place in all, so a single other entrant fills it.
        backend.store.contestLimit = 1;
        SelfieContestActivity activity = startContest();
        waitFor(() -> visible(activity, R.id.unregisteredPanel));
        // Storage only, for the gallery path taken below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.takePicture).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.galleryButton).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        // The picked picture lives in the cache dir and reaches the screen as a file Uri in the
        // result's data.
        File file = new File(app.getCacheDir(), "selfie.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            photo(300, 400).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        // Back discards the picture; another, smaller than 100 px, is picked and framed; the last
        // place has gone meanwhile.
        activity.onBackPressed();
        assertTrue(visible(activity, R.id.unregisteredPanel));
        // The same file is overwritten with a 90 x 60 picture, so the second pick returns the same
        // Uri with a smaller picture.
        try (OutputStream out = new FileOutputStream(file)) {
            photo(90, 60).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        activity.findViewById(R.id.takePicture).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.galleryButton).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(visible(activity, R.id.registeringPanel));
        // The one place is filled only now, after the screen has shown the registering panel, so
        // the limit comes up on save rather than on opening.
        enter("seed-seller-1", null);
        activity.findViewById(R.id.savePictureAndPost).performClick();
        waitFor(() -> visible(activity, R.id.errorMessage));
        assertEquals(activity.getString(R.string.contest_limit_reached), text(activity, R.id.errorMessage));

        // Opened again when full, the screen says so at once.
        SelfieContestActivity again = startContest();
        waitFor(() -> visible(again, R.id.errorMessage));
        assertEquals(activity.getString(R.string.contest_limit_reached), text(again, R.id.errorMessage));
    }

    @Test
    public void anEntryNotYetSharedOffersTheShare() {
        signInRegistered("u1", "+919876543210", "Asha");
        // An entry with no postedOn: entered but not yet shared.
        enter("u1", null);
        SelfieContestActivity activity = startContest();
        waitFor(() -> visible(activity, R.id.registeredPanel));
        assertTrue(visible(activity, R.id.notSharedMessage));

        activity.findViewById(R.id.share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), share.getComponent().getClassName());
        // Cancelled: no POST to contests/posted is made, and the share stays offered.
        shadowOf(activity).receiveResult(share, Activity.RESULT_CANCELED, null);
        waitFor(() -> visible(activity, R.id.share));
        assertTrue(backend.requests("POST", "contests/posted").isEmpty());

        activity.findViewById(R.id.terms).performClick();
        assertEquals(Uri.parse("https://www.marketplace.example/#/contest-terms"), shadowOf(activity).getNextStartedActivity().getData());
    }

    /**
     * setup() runs create, start and resume, as when the screen opens.
     */
    private SelfieContestActivity startContest() {
        return Robolectric.buildActivity(SelfieContestActivity.class, new Intent(app, SelfieContestActivity.class)).setup().get();
    }

    /**
     * Puts a contestant straight into the backend store; the image points at files/none.jpg, and a
     * null postedOn leaves the entry unshared.
     */
    private void enter(String userId, Date postedOn) {
        Store.Contestant contestant = new Store.Contestant();
        contestant.userId = userId;
        contestant.imageUrl = backend.baseUrl() + "files/none.jpg";
        contestant.createdOn = new Date();
        contestant.postedOn = postedOn;
        backend.store.contestants.put(userId, contestant);
    }

    /**
     * A solid red picture of the given size, enough to check sizes after decoding.
     */
    private static Bitmap photo(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    private static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Assumes the id belongs to a TextView; any other view throws ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
