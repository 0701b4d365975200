// Stand-in for Play services' SettingsApi: location settings are met when the device's GPS provider is on.
package com.google.android.gms.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class SettingsApi {
    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        // Only GPS decides, SETTINGS_CHANGE_UNAVAILABLE never comes, and the resolution opens the
        // system settings screen.
        Status status = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? new Status(LocationSettingsStatusCodes.SUCCESS, "GPS is on", null)
                : new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "GPS is off",
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        return new PendingResult<>(new LocationSettingsResult(status));
    }
}
