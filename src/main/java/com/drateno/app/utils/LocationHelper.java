/*
 * Runs the location flow in three steps. selectLocation checks permission, checkLocationEnabled
 * makes sure a provider is on, and requestFix hands a Location to the listener. At each step the
 * helper either moves on, waits for the activity to call onRequestPermissionsResult or
 * onActivityResult, or ends with listener.onLocationCancelled. The two request codes tell this
 * helper's results apart from the activity's own, so they must differ from every other code the
 * activity uses.
 */
package com.drateno.app.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.drateno.R;
import com.drateno.app.notifications.ActionsHelper;

/**
 * Gets the device's position for an activity: location permission, then location turned on, then
 * one fix, which goes to the listener. The activity passes its permission and activity results on
 * to this helper. Built before the activity is created, so the constructor only stores.
 */
public class LocationHelper {

    /**
     * Used as the Context for system services and dialogs, and as the target of the permission and
     * settings requests.
     */
    private final Activity activity;
    private final int permissionRequestCode;
    private final int enableLocationRequestCode;
    private final Listener listener;

    public LocationHelper(Activity activity, int permissionRequestCode, int enableLocationRequestCode, Listener listener) {
        this.activity = activity;
        this.permissionRequestCode = permissionRequestCode;
        this.enableLocationRequestCode = enableLocationRequestCode;
        this.listener = listener;
    }

    public void selectLocation() {
        // Permission counts as missing only when neither fine nor coarse location is granted;
        // either one lets the flow go on.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Both permissions are asked for at once; the answer comes back through the activity
            // to onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, permissionRequestCode);
            return;
        }
        checkLocationEnabled();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes belong to the activity and are ignored.
        if (requestCode != permissionRequestCode) {
            return;
        }
        // Fine or coarse is enough.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                checkLocationEnabled();
                return;
            }
        }
        // Reached when every entry was denied, and also when grantResults is empty, as happens
        // when the request was interrupted.
        listener.onLocationCancelled();
    }

    /**
     * The result of the location settings screen opened by this helper.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode and data are not read; the providers are checked again to see whether the
        // user turned location on.
        if (requestCode != enableLocationRequestCode) {
            return;
        }
        String provider = getProvider();
        if (provider != null) {
            requestFix(provider);
        } else {
            // If location is still off after the settings screen, the flow ends without asking a
            // second time.
            listener.onLocationCancelled();
        }
    }

    /**
     * If location is off, asks the user to turn it on in the system settings.
     */
    private void checkLocationEnabled() {
        String provider = getProvider();
        if (provider != null) {
            requestFix(provider);
            return;
        }
        // The dialog can't be closed with back or a touch outside it, so the user must choose. Yes
        // opens the system location settings under enableLocationRequestCode; No cancels the flow.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.alert_gps_enable_title)
                .setCancelable(false)
                .setPositiveButton(R.string.lbl_yes, (dialog, which) -> ActionsHelper.INSTANCE.startActivityForResult(activity,
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), enableLocationRequestCode))
                .setNegativeButton(R.string.lbl_no, (dialog, which) -> listener.onLocationCancelled())
                .show();
    }

    /**
     * GPS if it is on, else the network provider; null when location is off.
     */
    private String getProvider() {
        LocationManager locationManager = getLocationManager();
        // GPS wins when both providers are on; with only network positioning enabled, e.g.,
        // NETWORK_PROVIDER is returned.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        return null;
    }

    /**
     * The last known position if there is one, else the next update.
     */
    @SuppressLint("MissingPermission")
    private void requestFix(String provider) {
        // Reached only after a granted permission was seen, which is why the missing-permission
        // lint check is suppressed on this method.
        LocationManager locationManager = getLocationManager();
        Location lastKnown = locationManager.getLastKnownLocation(provider);
        // A cached fix is used as it is, however old it may be.
        if (lastKnown != null) {
            listener.onLocationSelected(lastKnown);
            return;
        }
        // requestSingleUpdate sends one fix and then stops listening. Passing the main looper runs
        // onLocationChanged on the main thread, whichever thread made this call.
        locationManager.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationSelected(location);
            }

            // Status and provider changes are ignored; only a fix reaches the listener.
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        }, Looper.getMainLooper());
    }

    private LocationManager getLocationManager() {
        // Looked up on each use rather than kept in a field, because the constructor runs too
        // early to reach system services.
        return (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * onLocationSelected gets either the last known fix or one fresh update. onLocationCancelled
     * covers denied permission, the No button, and location still off after the settings screen.
     */
    public interface Listener {
        void onLocationSelected(Location location);

        void onLocationCancelled();
    }
}
