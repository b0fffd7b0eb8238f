/*
 * Checks the shared Gson from JsonHelper on date fields. Instants such as WSChatMessage.sentOn are
 * read and written as UTC with milliseconds, and a calendar day such as QuizInfo.day keeps the
 * same date whatever the default time zone. setUp moves the default zone to Asia/Kolkata and
 * tearDown restores the saved one, so later tests see the original zone.
 */
package com.drateno.app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drateno.common.models.QuizInfo;
import com.drateno.common.models.response.UserMessage;
import com.drateno.common.models.websocket.WSChatMessage;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.time.Instant;
import java.util.TimeZone;

public class JsonHelperDatesTest {

    private final Gson gson = JsonHelper.INSTANCE.getGson();
    /**
     * Captured when the instance is built, before setUp changes it, so tearDown can put it back.
     */
    private final TimeZone systemZone = TimeZone.getDefault();

    @Before
    public void setUp() {
        // A device east of UTC, where 22:15 UTC is already the next day.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(systemZone);
    }

    @Test
    public void timesAreReadAndWrittenAsUtcInstants() {
        String json = "{\"id\":7,\"adId\":\"ad-1\",\"message\":\"hi\",\"sentOn\":\"2024-03-05T22:15:30.123Z\"}";

        WSChatMessage message = gson.fromJson(json, WSChatMessage.class);

        // In Kolkata (UTC+5:30), 22:15:30.123 UTC is 03:45:30.123 on the 6th; comparing epoch
        // millis shows the zone did not shift the instant.
        assertEquals(Instant.parse("2024-03-05T22:15:30.123Z").toEpochMilli(), message.getSentOn().getTime());
        assertTrue(gson.toJson(message).contains("\"sentOn\":\"2024-03-05T22:15:30.123Z\""));
        // java.sql.Timestamp fields go through the same adapter.
        UserMessage support = gson.fromJson("{\"id\":1,\"sentOn\":\"2024-03-05T22:15:30.123Z\"}", UserMessage.class);
        assertEquals(message.getSentOn().getTime(), support.getSentOn().getTime());
    }

    @Test
    public void daysAreReadAndWrittenAsTheSameCalendarDay() {
        QuizInfo quiz = gson.fromJson("{\"day\":\"2024-03-05\",\"questions\":[],\"winners\":[]}", QuizInfo.class);

        // The day is compared as text, so any shift by the zone offset would show up as a
        // different date.
        assertEquals("2024-03-05", quiz.getDay().toString());
        assertTrue(gson.toJson(quiz).contains("\"day\":\"2024-03-05\""));
    }
}
