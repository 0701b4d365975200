// Stand-in for Play services' LocationRequest: how often fixes are wanted (every request is served by the GPS provider).
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval;
    private long fastestInterval;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /** Only high accuracy is asked for, and GPS gives it. */
    public LocationRequest setPriority(int priority) {
        return this;
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    /** The shortest time between two fixes, as LocationManager's minTime. */
    long minTime() {
        return fastestInterval > 0 ? fastestInterval : interval;
    }
}
