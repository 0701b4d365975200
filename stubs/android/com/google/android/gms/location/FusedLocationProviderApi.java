// Stand-in for Play services' FusedLocationProviderApi: hands requests on to the device's LocationManager (GPS provider).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public class FusedLocationProviderApi {
    public Location getLastLocation(GoogleApiClient client) {
        return manager(client).getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    /** A listener asked for again replaces its earlier request. Fixes arrive on the main looper. */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        removeLocationUpdates(client, listener);
        android.location.LocationListener forward = listener::onLocationChanged;
        // Fixes may come as often as the fastest interval, where the fused provider aims at the
        // interval itself.
        manager(client).requestLocationUpdates(LocationManager.GPS_PROVIDER, request.minTime(), 0f, forward, Looper.getMainLooper());
        client.getLocationListeners().put(listener, forward);
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener forward = client.getLocationListeners().remove(listener);
        if (forward != null) {
            manager(client).removeUpdates(forward);
        }
    }

    private static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }
}
