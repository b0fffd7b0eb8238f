/*
 * Lets Gson carry java.sql.Date as plain day text, using Date.toString and Date.valueOf, which
 * share one form, so a written value reads back as the same day.
 */
package com.drateno.app.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;

/**
 * java.sql.Date as a day, "yyyy-MM-dd", read and written in the device's time zone.
 */
public class MySqlDateTypeAdapter extends TypeAdapter<Date> {

	@Override
	public void write(JsonWriter out, Date value) throws IOException {
		out.value(value.toString());
	}

	@Override
	public Date read(JsonReader in) throws IOException {
		// valueOf throws IllegalArgumentException on text in any other form, e.g. "19/09/2015".
		return Date.valueOf(in.nextString());
	}
}
