/*
 * Tests the login screen after the sign-in screen returns. The identity token is traded with the
 * backend for an auth token, the profile is fetched, and the app opens either registration or
 * Home. A stored token skips sign-in; backing out and a network error are handled. English is
 * saved before each test, so every test starts with a language chosen.
 */
package com.drateno.app.screens.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.language.Language;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.screens.home.HomeActivity;
import com.drateno.app.screens.register.RegisterActivity;
import com.firebase.ui.auth.ErrorCodes;
import com.firebase.ui.auth.FirebaseUiException;
import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestCase {

    @Before
    public void chooseLanguage() {
        LocaleManager.INSTANCE.saveLanguage(app, Language.English);
    }

    @Test
    public void signingInWithAnIncompleteProfileOpensRegistration() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // This number has no registered profile, so signing in must lead to registration.
        signInOnSignInScreen(login, "+919876543210");
        waitFor(login::isFinishing);

        assertEquals(RegisterActivity.class.getName(), nextScreen(login));
        // The login body carries the identity token; the backend maps the returned auth token to
        // the same uid, and the profile request sends it as a Bearer header.
        assertTrue(backend.requests("POST", "login/firebase").get(0).body.contains("\"token\":\"stub-id-token:uid-919876543210:+919876543210\""));
        String token = AppContext.getInstance().getAuthToken();
        assertEquals("uid-919876543210", backend.store.tokens.get(token));
        assertEquals("Bearer " + token, backend.requests("GET", "profile/user").get(0).authorization);
        assertEquals("uid-919876543210", AppContext.getInstance().getUserInfo().getId());
    }

    @Test
    public void returningFromASuccessfulSignInOpensNoSecondSignInScreen() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        // The sign-in screen covers the login screen; on return the result comes before onResume.
        controller.pause().stop();
        signInOnSignInScreen(login, "+919876543210");
        controller.restart().resume();

        // After resume no second sign-in intent is started, because the result already signed the
        // user in.
        assertNull(shadowOf(login).getNextStartedActivityForResult());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        waitFor(login::isFinishing);
        assertEquals(RegisterActivity.class.getName(), nextScreen(login));
    }

    @Test
    public void aCompleteProfileGoesHomeAndAStoredTokenSkipsSignIn() {
        signInRegistered("uid-919876543210", "+919876543210", "Asha");
        // Deleting the stored token forces a fresh sign-in despite the complete profile, which
        // then leads Home.
        AppContext.getInstance().deleteAuthToken();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signInOnSignInScreen(login, "+919876543210");
        waitFor(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextScreen(login));

        // A second login screen finds the token the first one saved and goes Home at once, so only
        // one login request is ever made.
        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), nextScreen(again));
        assertTrue(again.isFinishing());
        assertEquals(1, backend.requests("POST", "login/firebase").size());
    }

    @Test
    public void backOnTheSignInScreenFinishesAndNoNetworkShowsAToast() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A null phone plays the user backing out of the sign-in screen, which finishes the login
        // screen.
        signInOnSignInScreen(login, null);
        assertTrue(login.isFinishing());

        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity offline = controller.get();
        controller.pause().stop();
        // The NO_NETWORK error arrives while the screen is stopped, as on a real return from
        // sign-in.
        shadowOf(offline).receiveResult(shadowOf(offline).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED,
                new IdpResponse(new FirebaseUiException(ErrorCodes.NO_NETWORK)).toIntent());
        controller.restart().resume();
        // On resume the screen stays open with a toast, starts no new sign-in and sends no login
        // request.
        assertFalse(offline.isFinishing());
        assertNull(shadowOf(offline).getNextStartedActivityForResult());
        assertEquals(offline.getString(R.string.failed_to_contact_server), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("POST", "login/firebase").isEmpty());
        // Coming back to the screen later tries again.
        controller.pause().stop().restart().resume();
        assertNotNull(shadowOf(offline).getNextStartedActivityForResult());
    }
}
