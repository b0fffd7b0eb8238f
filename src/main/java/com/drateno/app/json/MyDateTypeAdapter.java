/*
 * Converts Date values to and from the server's timestamp text for Gson. Each read and write
 * builds its own SimpleDateFormat from StringUtil's pattern and time zone, so no formatter state
 * is shared between calls.
 */
package com.drateno.app.json;

import com.drateno.app.utils.StringUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * java.util.Date as the server writes it, e.g. "2015-09-19T00:44:45.000Z" (UTC). A formatter is
 * made per call, since Gson is shared between threads.
 */
public class MyDateTypeAdapter extends TypeAdapter<Date> {

	@Override
	public void write(JsonWriter out, Date value) throws IOException {
		out.value(formatter().format(value));
	}

	@Override
	public Date read(JsonReader in) throws IOException {
		String value = in.nextString();
		try {
			return formatter().parse(value);
		} catch (ParseException e) {
			// Wrapping the ParseException in JsonSyntaxException puts the rejected text in the
			// message and turns it into the unchecked parse error that Gson callers already
			// expect.
			throw new JsonSyntaxException(value, e);
		}
	}

	private SimpleDateFormat formatter() {
		// Locale.US keeps the text the same whatever language the device is set to.
		SimpleDateFormat format = new SimpleDateFormat(StringUtil.SERVER_TIME_FORMAT, Locale.US);
		// Without this, the text would be read and written in the device's time zone instead of
		// the server's.
		format.setTimeZone(TimeZone.getTimeZone(StringUtil.SERVER_TIME_ZONE));
		return format;
	}
}
