package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

/**
 * Stand-in for play-services-location's entry point: fused location needs the Play services app on
 * a device, which can't be had here, so FusedLocationApi reads android.location.LocationManager.
 */
public class LocationServices {

    public static final Api API = new Api();

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();
}
