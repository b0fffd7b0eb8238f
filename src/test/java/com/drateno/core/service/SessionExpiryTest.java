/*
 * Runs an expired session end to end. A registered user is signed in, the backend forgets every
 * token, and opening HomeActivity makes a call the backend refuses. The test waits for the logout
 * and checks the toast and the restart of HomeActivity. It then creates that restarted screen from
 * the logout Intent and expects it to move on to the slides.
 */
package com.drateno.core.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.app.SliderActivity;
import com.drateno.app.common.AppContext;
import com.drateno.app.screens.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SessionExpiryTest extends AppTestCase {

    @Test
    public void aCallAnsweredInvalidTokenLogsOutAndReturnsHomeThenToTheSlides() {
        signInRegistered("uid-919876543210", "+919876543210", "Asha");
        backend.store.tokens.clear();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> !AppContext.getInstance().isLoggedIn());

        assertEquals(home.getString(R.string.msg_session_expired), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, next).create().get();
        assertEquals(SliderActivity.class.getName(), nextScreen(again));
    }
}
