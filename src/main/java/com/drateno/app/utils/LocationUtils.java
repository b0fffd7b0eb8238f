/*
 * Holds one static client that any code may set or read; nothing here creates it or connects it.
 */
package com.drateno.app.utils;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * The Play services client HomeActivity takes location updates from and disconnects.
 */
public class LocationUtils {

    public static GoogleApiClient mGoogleApiClient;
}
