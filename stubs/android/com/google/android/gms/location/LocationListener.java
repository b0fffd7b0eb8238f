package com.google.android.gms.location;

import android.location.Location;

/**
 * Stand-in for play-services-location's listener: fused location needs the Play services app on a
 * device, which can't be had here; FusedLocationProviderApi feeds it from LocationManager.
 */
public interface LocationListener {
    void onLocationChanged(Location location);
}
