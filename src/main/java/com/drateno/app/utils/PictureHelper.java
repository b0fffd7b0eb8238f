/*
 * Lets an Activity or Fragment owner get images from the gallery or the camera, and turns image
 * URIs into downsized, upright bitmaps or Base64 data-URI strings. selectImage shows a source
 * dialog, and each choice leads to a permission check that either asks for permissions or launches
 * an intent. The owner must forward its onRequestPermissionsResult and onActivityResult calls
 * here, because the request codes passed to the constructor route those answers back to the intent
 * launchers and finally to the consumer. The camera path shares the imageUri field between the
 * launch and the result, because the camera result carries no URI of its own.
 */
package com.drateno.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.drateno.R;
import com.drateno.app.common.Utils;
import com.drateno.app.notifications.ActionsHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PictureHelper {
    public static final String DATA_IMAGE_JPEG_BASE_64 = "data:image/jpeg;base64,";
    private static final double MAX_WIDTH = 800.0;
    private static final double MAX_HEIGHT = 800.0;
    /**
     * Either an Activity or a Fragment, as the constructor enforces. It decides how intents and
     * permission requests are launched and where getActivity takes its context from.
     */
    private final Object ownerWidget;
    /**
     * Receives the chosen URIs from onActivityResult. For the gallery this list can be empty.
     */
    private final Consumer<List<Uri>> consumer;
    /**
     * The four codes are compared in if/else order, so equal codes let the first branch win. For
     * example, if the camera and gallery permission codes are equal, a gallery grant opens the
     * camera.
     */
    private final int galleryPermissionRequestCode;
    private final int galleryAccessRequestCode;
    private final int cameraPermissionRequestCode;
    private final int cameraAccessRequestCode;
    /**
     * Set by cameraIntent just before the camera is launched and read back in onActivityResult. It
     * is null until the first launch and is overwritten on each later one.
     */
    private Uri imageUri = null;
    private final boolean multiSelection;

    public PictureHelper(Object ownerWidget,
                         int galleryPermissionRequestCode,
                         int galleryAccessRequestCode,
                         int cameraPermissionRequestCode,
                         int cameraAccessRequestCode,
                         boolean multiSelection,
                         Consumer<List<Uri>> consumer) {
        this.ownerWidget = ownerWidget;
        this.galleryPermissionRequestCode = galleryPermissionRequestCode;
        this.galleryAccessRequestCode = galleryAccessRequestCode;
        this.cameraPermissionRequestCode = cameraPermissionRequestCode;
        this.cameraAccessRequestCode = cameraAccessRequestCode;
        this.multiSelection = multiSelection;
        this.consumer = consumer;

        // This check runs after the fields are assigned, and it guarantees that every later else
        // branch can cast ownerWidget to Fragment.
        if (!(ownerWidget instanceof Activity) && !(ownerWidget instanceof Fragment)) {
            throw new IllegalArgumentException("ownerWidget should be Activity or Fragment");
        }
    }

    public void selectImage() {
        // The two method references run only after the user picks a source in the dialog.
        MediaSourceDialog.INSTANCE.chooseSource(
                getActivity(),
                getActivity().getString(R.string.lbl_add_photo),
                "",
                "",
                this::checkPermissionAndOpenGallery,
                this::checkPermissionAndOpenCamera);
    }

    public void checkPermissionAndOpenGallery() {
        String[] PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // When permissions are missing, nothing opens now; the owner's forwarded
        // onRequestPermissionsResult with galleryPermissionRequestCode opens the gallery later.
        if (!Utils.hasPermissions(getActivity(), PERMISSIONS)) {
            requestPermissions(PERMISSIONS, galleryPermissionRequestCode);
        } else {
            galleryIntent();
        }
    }

    // Method to create an intent for selecting an image from the gallery
    private void galleryIntent() {
        Intent intent = new Intent();

        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT); // This action allows the user to select an existing file
        // When this is true, the picker may return several items as ClipData, which
        // onActivityResult reads before getData.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiSelection);

        if (ownerWidget instanceof Activity) {
            // The result goes back to the owner with galleryAccessRequestCode, and the owner must
            // pass it on to onActivityResult.
            ActionsHelper.INSTANCE.startActivityForResult(
                    (Activity) ownerWidget,
                    Intent.createChooser(intent, getActivity().getString(R.string.lbl_select_file)), galleryAccessRequestCode);
        } else {
            ActionsHelper.INSTANCE.startActivityForResult(
                    (Fragment) ownerWidget,
                    Intent.createChooser(intent, getActivity().getString(R.string.lbl_select_file)), galleryAccessRequestCode);
        }
    }

    // Method to check camera permission and open the camera if permission is granted
    public void checkPermissionAndOpenCamera() {
        String[] PERMISSIONS = {
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        if (!Utils.hasPermissions(getActivity(), PERMISSIONS)) {
            requestPermissions(PERMISSIONS, cameraPermissionRequestCode);
        } else {
            cameraIntent();
        }
    }

    // Method to create an intent for capturing an image from the camera
    private void cameraIntent() {
        // The file where the camera stores the captured picture
        try {
            File directory = new File(getActivity().getFilesDir(), "images");
            // The file sits under the app's internal files directory, and the millisecond
            // timestamp gives each shot its own name.
            File file = new File(directory, "camera-." + System.currentTimeMillis() + ".jpg");

            file.mkdirs();
            file.delete();
            file.deleteOnExit(); // Important: Delete the file when the JVM ends

            // A FileProvider content URI lets the camera app write into app-private storage. The
            // authority has to match a provider declared for the app.
            imageUri = FileProvider.getUriForFile(getActivity(), "com.drateno.fileprovider", file);
        } catch (Exception e) {
            // On any failure the camera is not launched and imageUri keeps whatever value it had
            // before.
            Log.v(getClass().getSimpleName(), "Can't create file to take picture!", e);
            Toast.makeText(getActivity(), "Please check SD card! Image shot is impossible!", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the photo straight to imageUri, so the result intent is not needed to
        // find it.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        if (ownerWidget instanceof Activity) {
            ActionsHelper.INSTANCE.startActivityForResult((Activity) ownerWidget, intent, cameraAccessRequestCode);
        } else {
            ActionsHelper.INSTANCE.startActivityForResult((Fragment) ownerWidget, intent, cameraAccessRequestCode);
        }
    }

    // Handle the result of permission requests
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0] decides the outcome: CAMERA for the camera request and
        // READ_EXTERNAL_STORAGE for the gallery request. An empty array, as when the request is
        // interrupted, shows the toast. Any other request code is ignored.
        if (requestCode == cameraPermissionRequestCode) {
            // Check if camera permission was granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraIntent();
            } else {
                Toast.makeText(getActivity(), R.string.msg_camera_permission_required, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == galleryPermissionRequestCode) {
            // Check if gallery permission was granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                galleryIntent();
            } else {
                Toast.makeText(getActivity(), R.string.msg_photo_permission_required, Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Handle the result of activities
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If the activity result was not successful, return
        if (resultCode != Activity.RESULT_OK) {
            // A cancelled or failed pick returns without calling the consumer at all.
            return;
        }

        // Check if the request code matches the gallery access request code
        if (requestCode == galleryAccessRequestCode) {
            List<Uri> uris = new ArrayList<>();

            // Check if the result contains multiple items
            if (data.getClipData() != null) {
                int count = data.getClipData().getItemCount();

                for (int i = 0; i < count; i++) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                // If only one image is chosen, process it directly
                uris.add(data.getData());
            }

            consumer.accept(uris);
        } else if (requestCode == cameraAccessRequestCode) {
            // The list is fixed-size and holds the stored URI, which is null if no camera launch
            // happened on this instance.
            consumer.accept(Arrays.asList(imageUri));
        }
    }

    // Decode the image downsampled to roughly fit MAX_WIDTH x MAX_HEIGHT
    private Bitmap createOptimumSizeImage(Uri uri) throws IOException {
        // The same options object is used for both passes. The first pass fills outWidth and
        // outHeight, and the second decodes using inSampleSize.
        BitmapFactory.Options options = new BitmapFactory.Options();

        // Two separate streams are opened because the bounds pass consumes the first one.
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri)) {
            // decode image size (decode metadata only, not the whole image)
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
        }

        // save width and height
        int inWidth = options.outWidth;
        int inHeight = options.outHeight;

        if (inWidth > MAX_WIDTH || inHeight > MAX_HEIGHT) {
            // For a 4000x3000 image, max(5.0, 3.75) gives 5. BitmapFactory rounds this down to the
            // power of two 4, so the result is about 1000x750 and can still exceed 800. A 900x500
            // image gives 1.125, which truncates to 1, so it is not downsampled.
            options.inSampleSize = (int) Math.max(inWidth / MAX_WIDTH, inHeight / MAX_HEIGHT);
        }

        try (InputStream in = getActivity().getContentResolver().openInputStream(uri)) {
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    // Method to read and optimize an image resource from the drawable folder
    public Bitmap readImage(Resources resources, int resourceId, int requiredWidth, int requiredHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resourceId, options);

        int srcWidth = options.outWidth;
        int srcHeight = options.outHeight;

        if (srcWidth > requiredWidth || srcHeight > requiredHeight) {
            // Multiplying by 1.0 forces floating-point division before truncation. For a 1200x600
            // resource with a required size of 300x300, max(4.0, 2.0) gives 4, and the decoded
            // bitmap is 300x150.
            options.inSampleSize = (int) Math.max((srcWidth * 1.0) / requiredWidth, (srcHeight * 1.0) / requiredHeight);
        }

        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeResource(resources, resourceId, options);
    }

    // Method to rotate an image by a given degree
    public Bitmap rotateImage(Bitmap source, float degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);

        // Filtering is on, which smooths the rotated pixels.
        Bitmap rotatedBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);

        // The input bitmap is recycled here, so callers must use only the returned bitmap.
        source.recycle();

        return rotatedBitmap;
    }

    /**
     * The image is decoded downsized first, and then a third stream reads its EXIF orientation.
     * Only the 90, 180 and 270 rotations are applied; other orientation values leave the bitmap as
     * decoded. An IOException from decoding propagates, but any failure in the EXIF step is logged
     * and the unrotated bitmap is returned.
     */
    public Bitmap createFinalBitmap(Uri imageUri) throws IOException {
        Bitmap bitmap = createOptimumSizeImage(imageUri);

        try {
            try (InputStream in = getActivity().getContentResolver().openInputStream(imageUri)) {
                ExifInterface ei = new ExifInterface(in);
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        bitmap = rotateImage(bitmap, 90);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_180:
                        bitmap = rotateImage(bitmap, 180);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        bitmap = rotateImage(bitmap, 270);
                        break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        return bitmap;
    }

    // Method to create a Base64 encoded string from a bitmap
    public static String createBase64Image(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The JPEG is compressed at quality 75. With Base64.DEFAULT, the encoded text includes
        // line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();

        return DATA_IMAGE_JPEG_BASE_64 + Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    public static Bitmap createBitmapFromBase64(String base64String) {
        // The prefix is stripped only when it matches exactly; anything else is decoded whole.
        // decodeByteArray returns null when the bytes are not a decodable image.
        if (base64String.startsWith(DATA_IMAGE_JPEG_BASE_64)) {
            base64String = base64String.substring(DATA_IMAGE_JPEG_BASE_64.length());
        }

        byte[] decodedByteArray = Base64.decode(base64String, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedByteArray, 0, decodedByteArray.length);
    }

    // Method to finalize the image by rotating it if needed and converting it to a Base64 string
    public String createFinalBase64Image(Uri imageUri) throws IOException {
        Bitmap bitmap = createFinalBitmap(imageUri);

        try {
            return createBase64Image(bitmap);
        } finally {
            // The bitmap is recycled in finally, so it is freed even if encoding throws. The
            // returned string does not depend on it.
            bitmap.recycle();
        }
    }

    // A fragment owner asks itself, so the answer reaches its onRequestPermissionsResult
    private void requestPermissions(String[] permissions, int requestCode) {
        if (ownerWidget instanceof Fragment) {
            ((Fragment) ownerWidget).requestPermissions(permissions, requestCode);
        } else {
            // For an Activity owner, the answer arrives in the activity's own
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(getActivity(), permissions, requestCode);
        }
    }

    // Method to get the activity context from the ownerWidget
    private Activity getActivity() {
        if (ownerWidget instanceof Activity) {
            return (Activity) ownerWidget;
        } else {
            // Fragment.getActivity returns null while the fragment is not attached.
            return ((Fragment) ownerWidget).getActivity();
        }
    }
}
