/*
 * Runs every Language value through LocaleManager: after saving it and applying it, a language
 * must count as set, and its code must come back from getLanguage, the default Locale and the
 * application's resource configuration. Each pass overwrites the previous choice, so the last
 * value stays applied.
 */
package com.drateno.app.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LocaleManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachLanguageIsStoredByCodeAndAppliedAsTheLocale() {
        for (Language language : Language.values()) {
            LocaleManager.INSTANCE.saveLanguage(context, language);
            // Every assertion follows applyLanguage, so the test covers save and apply together,
            // not saving alone.
            LocaleManager.INSTANCE.applyLanguage(context);

            assertTrue(LocaleManager.INSTANCE.isLanguageSet());
            assertEquals(language.getCode(), LocaleManager.INSTANCE.getLanguage());
            assertEquals(language.getCode(), Locale.getDefault().getLanguage());
            assertEquals(language.getCode(), context.getResources().getConfiguration().locale.getLanguage());
        }
    }
}
