/*
 * Robolectric tests of LocationDialogFragment as opened from the register and home screens. They
 * cover search by state and text, the recent picks kept in shared preferences, cancelling a search
 * that is still pending, and the nearby option. open() clicks the caller's location field, drains
 * the main looper so the fragment is added, and returns the fragment's view found by its tag;
 * later steps query views inside that view. The text search runs after a delay, so tests advance
 * the looper clock 800 ms after typing before they wait for results. Nearby tests drive
 * Robolectric's LocationManager shadow through permissions, provider state and simulated fixes,
 * and read the outcome from SearchCriteriaHolder.
 */
package com.drateno.app.screens.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.screens.register.RegisterActivity;
import com.drateno.app.utils.SharedPrefsHelper;
import com.drateno.common.models.StateInfo;
import com.drateno.core.models.request.SearchCriteriaHolder;
import com.drateno.core.service.ProfileService;
import com.drateno.core.service.RefDataService;
import com.drateno.stubs.backend.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class LocationDialogFragmentTest extends AppTestCase {

    private static View open(FragmentActivity caller, int field) {
        caller.findViewById(field).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((LocationDialogFragment) caller.getSupportFragmentManager().findFragmentByTag("LocationDialogFragment")).getView();
    }

    private static void clickRow(View dialog, int list, int position) {
        // A short clock advance lets the adapter bind its rows; without it
        // findViewHolderForAdapterPosition can return null and the click throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        ((RecyclerView) dialog.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void aLocationFoundByStateAndTextReturnsToTheCallerAndIsKeptInRecentPicks() {
        Store.User user = signIn("uid-919876543210", "+919876543210");
        RefDataService.INSTANCE.loadContext(app, null);
        // The empty callback matters only because the call fills the user response in AppContext.
        ProfileService.INSTANCE.getUserInfo(app, response -> {});
        // The register screen is built only after both the user response and the states are
        // cached, which the dialog depends on.
        waitFor(() -> AppContext.getInstance().getUserResponse() != null && !AppContext.getInstance().getStates().isEmpty());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();

        View dialog = open(register, R.id.location);
        EditText search = dialog.findViewById(R.id.selectLocationTextView);
        // The search field stays invisible until a state is chosen.
        assertEquals(View.INVISIBLE, search.getVisibility());
        Spinner states = dialog.findViewById(R.id.selectStateSpinner);
        // The loop starts at 1, so position 0 is never selected; it selects the entry whose code
        // is "PB".
        for (int i = 1; i < states.getCount(); i++) if (((StateInfo) states.getItemAtPosition(i)).getCode().equals("PB")) states.setSelection(i);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, search.getVisibility());
        search.setText("lud");
        // 800 ms lets the delayed search fire before the result count is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        waitFor(() -> ((RecyclerView) dialog.findViewById(R.id.searchList)).getAdapter().getItemCount() == 1);
        // The first find-location request carries the "en" language, the state code and the typed
        // text.
        assertEquals("refdata/find-location/en?state=PB&text=lud", backend.requests("GET", "refdata/find-location").get(0).path);

        clickRow(dialog, R.id.searchList, 0);
        // Picking a result fills the register screen's field and saves the location id on the
        // stored user.
        waitFor(() -> ((TextView) register.findViewById(R.id.location)).getText().toString().startsWith("Ludhiana"));
        assertEquals("loc-ludhiana", user.location);
        // Recent picks are kept as JSON under the "RecentLocations" preference.
        assertTrue(SharedPrefsHelper.INSTANCE.get("RecentLocations", "").contains("loc-ludhiana"));

        View again = open(register, R.id.location);
        assertEquals(View.VISIBLE, again.findViewById(R.id.recentListLayout).getVisibility());
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.recentLocationsList)).getAdapter().getItemCount());
        // Clear hides the recent list and saves an empty JSON array.
        again.findViewById(R.id.clearButton).performClick();
        assertEquals(View.GONE, again.findViewById(R.id.recentListLayout).getVisibility());
        assertEquals("[]", SharedPrefsHelper.INSTANCE.get("RecentLocations", ""));
    }

    @Test
    public void clearingTheSearchTextShowsTheRecentPicksAgain() {
        signIn("uid-919876543210", "+919876543210");
        // One recent pick is stored in advance so the list is visible as soon as the dialog opens.
        SharedPrefsHelper.INSTANCE.save("RecentLocations", "[{\"id\":\"loc-amritsar\",\"name\":\"Amritsar\",\"state\":\"PB\"}]");
        RefDataService.INSTANCE.loadContext(app, null);
        ProfileService.INSTANCE.getUserInfo(app, response -> {});
        waitFor(() -> AppContext.getInstance().getUserResponse() != null && !AppContext.getInstance().getStates().isEmpty());
        View dialog = open(Robolectric.buildActivity(RegisterActivity.class).setup().get(), R.id.location);
        View recents = dialog.findViewById(R.id.recentListLayout);
        assertEquals(View.VISIBLE, recents.getVisibility());

        Spinner states = dialog.findViewById(R.id.selectStateSpinner);
        for (int i = 1; i < states.getCount(); i++) if (((StateInfo) states.getItemAtPosition(i)).getCode().equals("PB")) states.setSelection(i);
        EditText search = dialog.findViewById(R.id.selectLocationTextView);
        search.setText("lud");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // Typed text with results hides the recent picks.
        waitFor(() -> recents.getVisibility() == View.GONE);
        // Clearing the text shows the recent picks again and empties the search list, after the
        // same delay.
        search.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(View.VISIBLE, recents.getVisibility());
        assertEquals(0, ((RecyclerView) dialog.findViewById(R.id.searchList)).getAdapter().getItemCount());
    }

    @Test
    public void closingTheDialogDropsTheSearchStillWaitingToRun() {
        signIn("uid-919876543210", "+919876543210");
        RefDataService.INSTANCE.loadContext(app, null);
        ProfileService.INSTANCE.getUserInfo(app, response -> {});
        waitFor(() -> AppContext.getInstance().getUserResponse() != null && !AppContext.getInstance().getStates().isEmpty());
        View dialog = open(Robolectric.buildActivity(RegisterActivity.class).setup().get(), R.id.location);
        Spinner states = dialog.findViewById(R.id.selectStateSpinner);
        for (int i = 1; i < states.getCount(); i++) if (((StateInfo) states.getItemAtPosition(i)).getCode().equals("PB")) states.setSelection(i);
        ((EditText) dialog.findViewById(R.id.selectLocationTextView)).setText("lud");

        // Cancel is pressed before the 800 ms delay has passed, so the search is still waiting to
        // run.
        dialog.findViewById(R.id.cancelButton).performClick();
        // The backend holds its answers meanwhile, so a search sent now would still be loading.
        synchronized (backend.store) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
            // The progress bar stays hidden, which shows the delayed search never started once the
            // dialog was closed.
            assertEquals(View.GONE, dialog.findViewById(R.id.progressBar).getVisibility());
        }
    }

    @Test
    public void nearbyUsesTheDeviceLocation() {
        signInRegistered("uid-919876543210", "+919876543210", "Asha");
        // Both location permissions are granted up front so no permission request interrupts the
        // click.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(28.61);
        location.setLongitude(77.2);
        // Simulating a fix before the screen opens gives the manager a last known location, which
        // the click uses at once.
        shadowOf(locationManager).simulateLocation(location);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        View dialog = open(home, R.id.locationLayout);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.nearbySearchText).getVisibility());
        dialog.findViewById(R.id.nearbySearchText).performClick();

        // The location field shows the searching-nearby label while the criteria take the fix's
        // latitude.
        assertEquals(home.getString(R.string.label_searching_nearby), ((TextView) home.findViewById(R.id.locationField)).getText().toString());
        assertEquals(28.61, SearchCriteriaHolder.getObject().getLocation().getLat(), 0);
    }

    @Test
    public void nearbyWithoutAKnownFixTakesTheNextOne() {
        signInRegistered("uid-919876543210", "+919876543210", "Asha");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View dialog = open(home, R.id.locationLayout);

        // The click comes with no fix yet; the fix simulated afterwards is taken when the looper
        // delivers it.
        dialog.findViewById(R.id.nearbySearchText).performClick();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(21.17);
        location.setLongitude(72.83);
        shadowOf(locationManager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(21.17, SearchCriteriaHolder.getObject().getLocation().getLat(), 0);
    }

    @Test
    public void nearbyAsksToTurnLocationOnAndForPermissionThenTakesTheNextFix() {
        signInRegistered("uid-919876543210", "+919876543210", "Asha");
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, the click raises an alert whose positive button opens the location
        // settings.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View dialog = open(home, R.id.locationLayout);

        dialog.findViewById(R.id.nearbySearchText).performClick();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.alert_gps_enable_title), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With the provider on but no permissions, the click requests them. Robolectric does not
        // deliver the result itself, so the test grants the permissions and calls
        // onRequestPermissionsResult by hand before sending the next fix.
        dialog.findViewById(R.id.nearbySearchText).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(23.02);
        location.setLongitude(72.57);
        shadowOf(locationManager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(23.02, SearchCriteriaHolder.getObject().getLocation().getLat(), 0);
        assertEquals(home.getString(R.string.label_searching_nearby), ((TextView) home.findViewById(R.id.locationField)).getText().toString());
    }
}
