package com.drateno.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.stubs.backend.Store;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

public class ImageViewJobsTest extends AppTestCase {

    private ImageViewActivity activity;

    private void assertShowing(String url, int previous, int next) {
        String file = url.substring(url.indexOf("files/"));
        waitFor(() -> !backend.requests("GET", file).isEmpty());
        assertEquals(previous, activity.findViewById(R.id.preImage).getVisibility());
        assertEquals(next, activity.findViewById(R.id.nextImage).getVisibility());
    }

    @Test
    public void previousAndNextMoveThroughThePhotosAndHideAtTheEnds() {
        ArrayList<String> photos = new ArrayList<>();
        for (Store.Ad ad : backend.store.ads.values()) if (photos.size() < 3) photos.add(ad.photos.get(0));
        // The Intent the ad's media pager puts for its second photo.
        Intent intent = new Intent(app, ImageViewActivity.class)
                .putExtra(ImageViewActivity.SELECTED_IMAGE, 1)
                .putStringArrayListExtra(ImageViewActivity.IMAGE_URL_ARRAY, photos);
        activity = Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
        assertShowing(photos.get(1), View.VISIBLE, View.VISIBLE);

        activity.findViewById(R.id.nextImage).performClick();
        assertShowing(photos.get(2), View.VISIBLE, View.INVISIBLE);
        activity.findViewById(R.id.preImage).performClick();
        activity.findViewById(R.id.preImage).performClick();
        assertShowing(photos.get(0), View.INVISIBLE, View.VISIBLE);

        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }
}
