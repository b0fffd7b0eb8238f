/*
 * Drives a first launch with a saved language from HomeActivity to SliderActivity. It checks that
 * the ViewPager's three pages and the row of dots stay in step whichever one moves, and that the
 * enter button starts LoginActivity and finishes the slides. The dot row is read as text by
 * joining each child's glyphs, so the filled mark shows the current page.
 */
package com.drateno.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.app.language.Language;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.screens.home.HomeActivity;
import com.drateno.app.screens.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SliderActivityTest extends AppTestCase {

    @Test
    public void slidesMoveWithTheirDotsAndEnterOpensSignIn() {
        // With a language already saved, Home starts the slides instead of a language screen, as
        // the next started activity shows.
        LocaleManager.INSTANCE.saveLanguage(app, Language.Hindi);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SliderActivity.class.getName(), next.getComponent().getClassName());

        SliderActivity slider = Robolectric.buildActivity(SliderActivity.class, next).setup().get();
        ViewPager pager = slider.findViewById(R.id.pager);
        LinearLayout dots = slider.findViewById(R.id.dotLayout);
        assertEquals(3, pager.getAdapter().getCount());
        // Page 0 of 3 puts the filled mark first; page 2 would give "○○●".
        assertEquals("●○○", dots(dots));

        pager.setCurrentItem(1);
        assertEquals("○●○", dots(dots));
        // Here the dot drives the pager, the reverse of the step before, where the pager drove the
        // dots.
        dots.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("○○●", dots(dots));
        // The slides fetch the Hindi context, keyed "hi", and the test does not press enter until
        // that GET appears in the backend's request log.
        waitFor(() -> !backend.requests("GET", "common/context/hi").isEmpty());

        slider.findViewById(R.id.enterButton).performClick();

        assertEquals(LoginActivity.class.getName(), shadowOf(slider).getNextStartedActivity().getComponent().getClassName());
        assertTrue(slider.isFinishing());
    }

    /**
     * Joins the text of each child in order; every child of dotLayout must be a TextView or the
     * cast throws.
     */
    private static String dots(LinearLayout dots) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < dots.getChildCount(); i++) text.append(((TextView) dots.getChildAt(i)).getText());
        return text.toString();
    }
}
