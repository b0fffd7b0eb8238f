/*
 * A fixed set of languages, read through getCode and getLabel. The declaration order sets
 * ordinal() and values(), so reordering the constants changes any order taken from them.
 */
package com.drateno.app.language;

/**
 * The app's languages, in the order of Constants.languageOrders. The code is stored and sent to
 * the server; the label, in the language's own script, is what the pickers show.
 */
public enum Language {
	English("en", "English"),
	Hindi("hi", "हिन्दी"),
	Punjabi("pa", "ਪੰਜਾਬੀ"),
	Gujarati("gu", "ગુજરાતી");
	
	/**
	 * A two-letter ISO 639-1 code, the form that Locale uses.
	 */
	private final String code;
	private final String label;
	
	Language(String code, String label) {
		this.code = code;
		this.label = label;
	}
	
	public String getCode() {
		return code;
	}
	
	public String getLabel() {
		return label;
	}
}
