package com.google.android.gms.location;

/**
 * Stand-in for play-services-location's request: fused location needs the Play services app on a
 * device, which can't be had here. Updates come from LocationManager at the interval asked for.
 */
public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority;

    private long interval;

    private long fastestInterval;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        // A negative interval is stored as given here, whereas the library's setInterval throws
        // IllegalArgumentException for it.
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    long getInterval() {
        return interval;
    }
}
