/*
 * Checks which failed calls end the session. Each test queues one HTTP response, calls a service
 * with a callback that records errors, and idles the main looper so the result is delivered. Only
 * a 401 or 403 whose reason phrase is "invalid-token" logs the user out: the token is cleared, a
 * toast is shown and HomeActivity is started, all without telling the callback. Every other
 * pairing reaches onError and keeps the token.
 */
package com.drateno.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.screens.home.HomeActivity;
import com.drateno.core.interfaces.ResultCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceHelperTest {

    /**
     * Serves queued responses in order; each test queues exactly one, for its single request.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Filled by recordingErrors as "<errorId> <message>"; an empty list after a logout shows the
     * callback was never told.
     */
    private final List<String> errors = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The server may start on another port each time, so the base URL is set anew in every
        // setUp, before any service call.
        System.setProperty("drateno.baseUrl", server.url("/api/").toString());
        // The call runs on the test thread; its result is posted to the main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The context handed to the services; its started activities are what assertLoggedOut
        // reads.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContext.getInstance().setAuthToken("token-1");
    }

    @After
    public void tearDown() throws Exception {
        // Removes the trampoline handler so later tests get RxJava's normal io scheduler.
        RxJavaPlugins.reset();
        server.shutdown();
    }

    @Test
    public void invalidTokenOnABodyCallLogsOut() {
        // The marker is the reason phrase, not the status code.
        server.enqueue(new MockResponse().setStatus("HTTP/1.1 401 invalid-token"));

        // A call that returns a body; the next test uses one that returns only a status, and both
        // must log out alike.
        ProfileService.INSTANCE.getUserInfo(activity, recordingErrors());

        assertLoggedOut();
    }

    @Test
    public void invalidTokenOnAStatusCallLogsOut() {
        server.enqueue(new MockResponse().setStatus("HTTP/1.1 403 invalid-token"));

        ProfileService.INSTANCE.postNameUpdate(activity, recordingErrors(), "Asha");

        assertLoggedOut();
    }

    @Test
    public void forbiddenWithoutTheMarkerIsReportedAndKeepsTheSession() {
        server.enqueue(new MockResponse().setStatus("HTTP/1.1 403 not-your-ad"));

        ProfileService.INSTANCE.postNameUpdate(activity, recordingErrors(), "Asha");

        shadowOf(Looper.getMainLooper()).idle();
        // 403 comes from the status code, and the reason phrase comes through as the message.
        assertEquals(List.of("403 not-your-ad"), errors);
        assertEquals("token-1", AppContext.getInstance().getAuthToken());
    }

    @Test
    public void otherStatusesWithTheMarkerAreReportedAndKeepTheSession() {
        server.enqueue(new MockResponse().setStatus("HTTP/1.1 500 invalid-token"));

        AdsService.INSTANCE.getMobileNo(activity, "ad-1", recordingErrors());

        shadowOf(Looper.getMainLooper()).idle();
        // With a 500 the marker has no effect; this call's message also carries an "HTTP 500"
        // prefix, unlike the 403 above.
        assertEquals(List.of("500 HTTP 500 invalid-token"), errors);
        assertEquals("token-1", AppContext.getInstance().getAuthToken());
    }

    private void assertLoggedOut() {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), errors);
        assertNull(AppContext.getInstance().getAuthToken());
        assertEquals(activity.getString(R.string.msg_session_expired), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Generic, so one helper fits every service's callback type; results are ignored.
     */
    private <T> ResultCallback<T> recordingErrors() {
        return new ResultCallback<T>() {
            @Override
            public void onResult(T t) {
            }

            @Override
            public void onError(int errorId, String error) {
                errors.add(errorId + " " + error);
            }
        };
    }
}
