/*
 * Drives AddPictureActivity through both sources. The camera path asks for permissions, starts
 * ACTION_IMAGE_CAPTURE with an output URI, shows and rotates the result, and returns it as base64.
 * The gallery path shows a toast and starts nothing when permissions are denied; once granted, it
 * picks a file through a chooser, and after the picture is deleted, selecting is refused.
 * writeJpeg makes the image files and preview reads the bitmap shown in imagePreview.
 */
package com.drateno.app.media;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.app.utils.PictureHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class AddPictureJobsTest extends AppTestCase {

    /** A 40x20 JPEG, as a camera or gallery app would leave it. */
    private static void writeJpeg(File file) throws Exception {
        // Creates missing parent folders, since the camera output goes into an images folder under
        // the files dir.
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "jpg", file);
    }

    /**
     * Expects imagePreview to hold a BitmapDrawable; the width checks read its bitmap.
     */
    private static Bitmap preview(Activity activity) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imagePreview)).getDrawable()).getBitmap();
    }

    @Test
    public void cameraPictureIsRotatedAndReturnedAsBase64() throws Exception {
        AddPictureActivity activity = Robolectric.buildActivity(AddPictureActivity.class, new Intent(app, AddPictureActivity.class)).setup().get();
        activity.findViewById(R.id.takePictureFromCamera).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Taking this entry off the queue makes the next getNextStartedActivity return the camera
        // intent.
        shadowOf(activity).getNextStartedActivity(); // the system's permission screen
        // The app is granted the permissions before the callback runs, with one grant result per
        // requested permission (three for the camera).
        shadowOf(app).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED});
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The JPEG is written where the output URI's last segment lands under files/images; the
        // 40-pixel preview below shows the activity reads it from there.
        writeJpeg(new File(activity.getFilesDir(), "images/" + output.getLastPathSegment()));
        // No data intent comes back; the picture is found through the output URI alone.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imagePreview).getVisibility());
        assertEquals(40, preview(activity).getWidth());

        activity.findViewById(R.id.rotatePicture).performClick();
        // A quarter turn swaps the sides of the 40x20 picture, so the width becomes 20.
        assertEquals(20, preview(activity).getWidth());
        activity.findViewById(R.id.selectButton).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String base64 = shadowOf(activity).getResultIntent().getStringExtra(AddPictureActivity.DATA_PICTURE_BASE64);
        // The returned base64 decodes to a 20-wide picture, so the rotation carries into the
        // result.
        assertEquals(20, PictureHelper.createBitmapFromBase64(base64).getWidth());
    }

    @Test
    public void galleryNeedsPermissionAndPictureCanBeDeleted() throws Exception {
        AddPictureActivity activity = Robolectric.buildActivity(AddPictureActivity.class, new Intent(app, AddPictureActivity.class)).setup().get();
        activity.findViewById(R.id.selectPictureFromGallery).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity).getNextStartedActivity(); // the system's permission screen
        // Two denial results, one for each gallery permission requested.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.msg_photo_permission_required), ShadowToast.getTextOfLatestToast());
        // After a denial nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once granted, the second click goes straight to the chooser with no new request.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        activity.findViewById(R.id.selectPictureFromGallery).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the actual GET_CONTENT intent in EXTRA_INTENT.
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picked = new File(activity.getCacheDir(), "picked.jpg");
        writeJpeg(picked);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The delete button appears once a picture is loaded.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.deletePicture).getVisibility());

        activity.findViewById(R.id.deletePicture).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noPhotoSelectedView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.imagePreview).getVisibility());
        // With the picture deleted, the select button only shows the no-photo toast and the screen
        // stays open.
        activity.findViewById(R.id.selectButton).performClick();
        assertEquals(activity.getString(R.string.no_photo_selected), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
