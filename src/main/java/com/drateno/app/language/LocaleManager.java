/*
 * Stores the chosen language code in shared preferences under one key. It also applies that code
 * both to the process-wide default Locale and to a given context's resource configuration.
 */
package com.drateno.app.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.drateno.app.utils.SharedPrefsHelper;

import java.util.Locale;

public enum LocaleManager {
	INSTANCE;
	
	private final String key = "language";
	
	public boolean isLanguageSet() {
		return SharedPrefsHelper.INSTANCE.has(key);
	}
	
	public String getLanguage() {
		// Falls back to English's code when nothing is stored, so callers always get a code.
		return SharedPrefsHelper.INSTANCE.get(key, Language.English.getCode());
	}
	
	public String getLanguageCamel() {
		String lng = getLanguage();
		// Upper-cases only the first character; for example, "en" becomes "En".
		lng = lng.substring(0, 1).toUpperCase() + lng.substring(1);
		return lng;
	}
	
	public void saveLanguage(Context context, Language language) {
		SharedPrefsHelper.INSTANCE.save(key, language.getCode());
	}
	
	public void applyLanguage(Context context) {
		String language = getLanguage();
		
		Locale locale = new Locale(language);
		Locale.setDefault(locale);
		
		Resources resources = context.getResources();
		Configuration config = new Configuration(resources.getConfiguration());
		config.locale = locale;
		// Changes only the resources of the context passed in, so it must run before that context
		// loads localized strings.
		resources.updateConfiguration(config, resources.getDisplayMetrics());
	}
}
