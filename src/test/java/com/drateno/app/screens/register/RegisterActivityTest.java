/*
 * Exercises the registration screen: finding the user's nearest location from a device fix, saving
 * the name, verifying the mobile, and the way Continue either refuses or goes home. Each test
 * signs in, sets up location permission and providers on the Robolectric location manager, and
 * only then opens the screen. The helper loads the user's profile into AppContext before the
 * activity is built, since the screen is started after that load. Results are checked both on the
 * screen and in the stub backend's user record and request log.
 */
package com.drateno.app.screens.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.screens.home.HomeActivity;
import com.drateno.core.service.ProfileService;
import com.drateno.stubs.backend.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends AppTestCase {

    /** As LoginActivity does: the profile is loaded, then registration opens. */
    private RegisterActivity open() {
        ProfileService.INSTANCE.getUserInfo(app, response -> {});
        // The activity is built only after the profile response has reached AppContext.
        waitFor(() -> AppContext.getInstance().getUserResponse() != null);
        return Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    /** The device's location: permission given, GPS on, a fix at this place. */
    private void deviceAt(double lat, double lon) {
        // Both permissions are granted, GPS is enabled and a fix is simulated, so a location
        // request from the screen can be answered.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        shadowOf(locationManager).simulateLocation(location);
    }

    private static String text(RegisterActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void nameMobileAndNearbyLocationCompleteRegistrationAndContinueGoesHome() {
        // This user signs in with an empty mobile, so the mobile must be verified on the screen
        // before Continue can succeed.
        Store.User user = signIn("uid-google-1", "");
        deviceAt(31.63, 74.87);
        RegisterActivity screen = open();
        // The fix is turned into a nearest location by the backend, whose name then fills the
        // location field and whose id is stored on the user.
        waitFor(() -> text(screen, R.id.location).startsWith("Amritsar"));
        assertEquals("loc-amritsar", user.location);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.locationAnim).getVisibility());

        EditText name = screen.findViewById(R.id.name);
        name.setText("Asha Rani");
        // The name is saved when the keyboard's Done action fires, not when the text changes.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> "Asha Rani".equals(AppContext.getInstance().getUserInfo().getName()));
        screen.findViewById(R.id.continueButton).performClick();
        // With the name and location set but no mobile, Continue shows the fill-in message instead
        // of leaving.
        assertEquals(screen.getString(R.string.please_fill_name_mobile_location), ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.mobileEdit).performClick();
        signInOnSignInScreen(screen, "+919812345678");
        waitFor(() -> text(screen, R.id.mobile).equals("9812345678"));
        // The verified mobile is stored as a number without its country code, and the field shows
        // the same ten digits.
        assertEquals(Long.valueOf(9812345678L), user.mobile);

        screen.findViewById(R.id.continueButton).performClick();
        // NEW_TASK with CLEAR_TASK means that going back from home can't return to registration.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, shadowOf(screen).peekNextStartedActivity().getFlags());
        assertEquals(HomeActivity.class.getName(), nextScreen(screen));
        assertEquals("Asha Rani", user.name);
        // Exactly one name update was sent, the one from the Done action, even though Continue was
        // pressed twice.
        assertEquals(1, backend.requests("POST", "profile/update-name").size());
    }

    @Test
    public void locationOffAsksToTurnItOnAndABlankNameIsIgnored() {
        signIn("uid-919876543210", "+919876543210");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With both GPS and network providers off, opening the screen shows the turn-on-location
        // alert.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        RegisterActivity screen = open();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.alert_gps_enable_title), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // A user who signed in with a mobile sees it filled in, with no way to edit it.
        assertEquals("9876543210", text(screen, R.id.mobile));
        assertEquals(View.GONE, screen.findViewById(R.id.mobileEdit).getVisibility());

        EditText name = screen.findViewById(R.id.name);
        // A name of spaces only, saved through Done, must send no update.
        name.setText("   ");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        screen.findViewById(R.id.continueButton).performClick();
        waitFor(() -> true);
        // The Continue press here leaves neither a toast nor a started screen.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).peekNextStartedActivity());
        assertTrue(backend.requests("POST", "profile/update-name").isEmpty());
        // No nearest-location lookup is made, since the alert was declined and there was no fix.
        assertTrue(backend.requests("GET", "refdata/nearest-location").isEmpty());
    }
}
