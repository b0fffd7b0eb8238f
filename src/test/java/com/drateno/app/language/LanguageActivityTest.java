/*
 * Covers choosing a language. With none saved, Home starts LanguageActivity and finishes itself;
 * the clicked button saves the language, applies it to the default Locale and the screen's
 * configuration, and goes on to SliderActivity. The second test checks that the application
 * applies the saved language at start and applies it again when a configuration change brings
 * another locale.
 */
package com.drateno.app.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.widget.Button;
import android.widget.LinearLayout;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.app.SliderActivity;
import com.drateno.app.screens.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Locale;

public class LanguageActivityTest extends AppTestCase {

    @Test
    public void firstRunPicksALanguageAndGoesOnToTheSlides() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());

        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class, next).setup().get();
        LinearLayout buttons = screen.findViewById(R.id.buttonsPanel);
        // Four buttons with English first; the third one saves the code "pa".
        assertEquals(4, buttons.getChildCount());
        assertEquals("English", ((Button) buttons.getChildAt(0)).getText().toString());
        // Before any click, no language counts as set.
        assertFalse(LocaleManager.INSTANCE.isLanguageSet());

        buttons.getChildAt(2).performClick();

        assertEquals("pa", LocaleManager.INSTANCE.getLanguage());
        assertEquals("pa", Locale.getDefault().getLanguage());
        assertEquals("pa", screen.getResources().getConfiguration().locale.getLanguage());
        assertEquals(SliderActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theSavedLanguageIsAppliedAtStartAndAgainOnAConfigurationChange() {
        LocaleManager.INSTANCE.saveLanguage(app, Language.Gujarati);
        // Calling onCreate again runs the app's start-up with the Gujarati choice already saved.
        app.onCreate();
        assertEquals("gu", app.getResources().getConfiguration().locale.getLanguage());

        Configuration system = new Configuration(app.getResources().getConfiguration());
        system.locale = Locale.ENGLISH;
        // The resources are switched to English first, as a system locale change would switch
        // them, and the app is then told; the language must still be "gu".
        app.getResources().updateConfiguration(system, null);
        app.onConfigurationChanged(system);

        assertEquals("gu", app.getResources().getConfiguration().locale.getLanguage());
    }
}
