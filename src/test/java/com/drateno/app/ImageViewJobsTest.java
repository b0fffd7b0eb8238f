/*
 * Tests the full-screen photo viewer, opened with a list of photo URLs and optionally a starting
 * index. The first test walks the previous and next buttons across three photos and checks that
 * each button hides at its end. assertShowing takes a GET for the photo's file path on the stub
 * backend as the sign that this photo is loading. The second test captures what the zoomable view
 * draws through an overriding Canvas and pinches the view with synthetic two-pointer move events.
 * It then checks the zoom limit, that the pinch point stays fixed, and that the next photo is
 * drawn centred with the zoom reset.
 */
package com.drateno.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.core.ui.ZoomableImageView;
import com.drateno.stubs.backend.Store;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.Supplier;

public class ImageViewJobsTest extends AppTestCase {

    /**
     * Set by each test before assertShowing reads its buttons.
     */
    private ImageViewActivity activity;

    /**
     * previous and next are the expected visibility constants for preImage and nextImage, for
     * example View.INVISIBLE at an end.
     */
    private void assertShowing(String url, int previous, int next) {
        // Keeps the URL from "files/" onward, the part matched against the backend's request log;
        // without "files/" indexOf gives -1 and substring throws.
        String file = url.substring(url.indexOf("files/"));
        waitFor(() -> !backend.requests("GET", file).isEmpty());
        assertEquals(previous, activity.findViewById(R.id.preImage).getVisibility());
        assertEquals(next, activity.findViewById(R.id.nextImage).getVisibility());
    }

    @Test
    public void previousAndNextMoveThroughThePhotosAndHideAtTheEnds() {
        ArrayList<String> photos = new ArrayList<>();
        // Takes the first photo of up to three ads in map iteration order; this assumes at least
        // three ads that each have a photo.
        for (Store.Ad ad : backend.store.ads.values()) if (photos.size() < 3) photos.add(ad.photos.get(0));
        // The Intent the ad's media pager puts for its second photo.
        Intent intent = new Intent(app, ImageViewActivity.class)
                .putExtra(ImageViewActivity.SELECTED_IMAGE, 1)
                .putStringArrayListExtra(ImageViewActivity.IMAGE_URL_ARRAY, photos);
        activity = Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
        // Index 1 of three is a middle photo, so both buttons are VISIBLE.
        assertShowing(photos.get(1), View.VISIBLE, View.VISIBLE);

        activity.findViewById(R.id.nextImage).performClick();
        // At the last index next becomes INVISIBLE rather than GONE.
        assertShowing(photos.get(2), View.VISIBLE, View.INVISIBLE);
        activity.findViewById(R.id.preImage).performClick();
        // Two steps back from index 2 reach index 0, where previous hides and next shows again.
        activity.findViewById(R.id.preImage).performClick();
        assertShowing(photos.get(0), View.INVISIBLE, View.VISIBLE);

        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextShowsThePhotoCentredAfterAZoom() {
        ArrayList<String> photos = new ArrayList<>();
        for (Store.Ad ad : backend.store.ads.values()) if (photos.size() < 2) photos.add(ad.photos.get(0));
        // No SELECTED_IMAGE extra is put, so the viewer opens at its default index.
        Intent intent = new Intent(app, ImageViewActivity.class).putStringArrayListExtra(ImageViewActivity.IMAGE_URL_ARRAY, photos);
        activity = Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
        // A garbage collection while the photo downloads does not lose it.
        System.gc();
        ZoomableImageView image = activity.findViewById(R.id.imageView);
        // A one-element array lets the anonymous Canvas record the last drawn bitmap for the
        // lambda to return; drawn holds that call's destination rectangle.
        Bitmap[] shown = new Bitmap[1];
        Rect drawn = new Rect();
        // Only drawBitmap with source and destination rectangles is overridden, so the test sees
        // exactly what the view passes to that call.
        Canvas canvas = new Canvas() {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
                shown[0] = bitmap;
                drawn.set(dst);
            }
        };
        // Picasso hands over its decoded images after a delay on Robolectric's clock.
        Supplier<Bitmap> draw = () -> {
            // Each attempt advances the main looper by 200 ms of Robolectric time, so a delayed
            // image delivery can run before the draw.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            image.draw(canvas);
            return shown[0];
        };
        // Draws return null until an image arrives; before then records the fitted destination
        // rectangle.
        waitFor(() -> draw.get() != null);
        Bitmap first = shown[0];
        Rect before = new Rect(drawn);

        // Two fingers about (200, 300) move apart from 100 to 400 px.
        for (float half : new float[]{50, 200}) {
            MotionEvent.PointerProperties[] pointers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            // The second pointer needs its own id; the first keeps the default.
            pointers[1].id = 1;
            at[0].x = 200 - half;
            at[1].x = 200 + half;
            at[0].y = at[1].y = 300;
            // After the coordinates come metaState 0, buttonState 0, x and y precision 1, then
            // deviceId, edgeFlags, source and flags all 0.
            image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, pointers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // The zoom stops at its 10x limit, twice the fitted size, though the fingers spread 4x; the
        // photo's point under them stays under them.
        draw.get();
        // The width exactly doubles, so the zoom reached is twice the fitted scale, not the 4x
        // finger spread.
        assertEquals(2 * before.width(), drawn.width());
        // Compares the fraction of the drawn width lying left of x 200 before and after the pinch;
        // agreement within 0.01 means the same photo point stays under the fingers.
        assertEquals((200 - before.left) / (double) before.width(), (200 - drawn.left) / (double) drawn.width(), 0.01);
        activity.findViewById(R.id.nextImage).performClick();
        // Compares bitmap identity, so the wait ends once a different bitmap is drawn.
        waitFor(() -> draw.get() != first);
        // Centred means equal margins: left is half of the view width minus the drawn width,
        // within one pixel for rounding.
        assertEquals((image.getWidth() - drawn.width()) / 2, drawn.left, 1);
        assertEquals((image.getHeight() - drawn.height()) / 2, drawn.top, 1);
    }
}
