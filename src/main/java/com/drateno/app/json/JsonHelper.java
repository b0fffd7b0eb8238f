package com.drateno.app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.sql.Date;

/**
 * Helper class to reference a Gson object to convert between JSON and Java Object
 */
public enum JsonHelper {
	INSTANCE;
	
	/**
	 * Built once when the enum constant is created and shared by every caller, so adapters must be
	 * registered here rather than per call.
	 */
	private final Gson gson;
	
 	private JsonHelper() {
		// java.sql.Date gets its own adapter because Gson matches registered types exactly, so the
		// java.util.Date adapter would not cover it. nullSafe() writes and reads JSON null without
		// calling either adapter.
		gson = new GsonBuilder()
			.registerTypeAdapter(java.util.Date.class, new MyDateTypeAdapter().nullSafe())
			.registerTypeAdapter(Date.class, new MySqlDateTypeAdapter().nullSafe())
			.create();
	}
 	
 	public Gson getGson() {
 		return gson;
 	}
}
