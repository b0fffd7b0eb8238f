/*
 * Starts the pager screen with two drawable-resource URIs followed by a null in its "DATA" extra.
 * It then checks that only the two images become pages, that the pager can move to the second one,
 * and that both pages' image views got a drawable.
 */
package com.drateno.app.screens.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.drateno.AppTestCase;
import com.drateno.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

public class PagerActivityTest extends AppTestCase {

    @Test
    public void pagesThroughTheImagesItIsGivenDroppingATrailingNull() {
        // Resource images: Robolectric's graphics can't decode a file or content image for an
        // ImageView.
        ArrayList<Uri> images = new ArrayList<>();
        for (String name : new String[]{"tb_logo", "ic_my_ads"}) images.add(Uri.parse("android.resource://com.drateno/drawable/" + name));
        // The null sits last in the list, so the test covers a trailing null entry, not a gap
        // between images.
        images.add(null);
        Intent intent = new Intent(app, PagerActivity.class).putParcelableArrayListExtra("DATA", images);
        PagerActivity pager = Robolectric.buildActivity(PagerActivity.class, intent).setup().get();

        ViewPager viewPager = pager.findViewById(R.id.viewPager);
        // Three entries go in but two pages are expected, so the trailing null must not turn into
        // a page.
        assertEquals(2, viewPager.getAdapter().getCount());
        viewPager.setCurrentItem(1);
        assertEquals(1, viewPager.getCurrentItem());
        // ViewPager keeps the page next to the current one attached, so after moving to item 1
        // both children 0 and 1 exist and each must show its decoded resource.
        for (int i = 0; i < 2; i++) assertNotNull(((ImageView) viewPager.getChildAt(i).findViewById(R.id.img)).getDrawable());
    }
}
