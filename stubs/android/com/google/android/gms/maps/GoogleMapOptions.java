// Stand-in for Play services' GoogleMapOptions: keeps the options a map fragment is made with.
package com.google.android.gms.maps;

/**
 * Unset options start at true, 2 and 21 here; Play services' GoogleMapOptions leaves them null,
 * letting the map use its defaults, and has getters, unlike this stub.
 */
public final class GoogleMapOptions {
    private boolean liteMode, mapToolbarEnabled = true, compassEnabled = true, zoomControlsEnabled = true;
    private boolean zoomGesturesEnabled = true, rotateGesturesEnabled = true, scrollGesturesEnabled = true, tiltGesturesEnabled = true;
    private float minZoomPreference = 2f, maxZoomPreference = 21f;

    public GoogleMapOptions liteMode(boolean enabled) {
        liteMode = enabled;
        return this;
    }

    public GoogleMapOptions mapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
        return this;
    }

    public GoogleMapOptions compassEnabled(boolean enabled) {
        compassEnabled = enabled;
        return this;
    }

    public GoogleMapOptions zoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        return this;
    }

    public GoogleMapOptions zoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
        return this;
    }

    public GoogleMapOptions rotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
        return this;
    }

    public GoogleMapOptions scrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
        return this;
    }

    public GoogleMapOptions tiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
        return this;
    }

    public GoogleMapOptions minZoomPreference(float zoom) {
        minZoomPreference = zoom;
        return this;
    }

    public GoogleMapOptions maxZoomPreference(float zoom) {
        maxZoomPreference = zoom;
        return this;
    }
}
