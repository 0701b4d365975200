// Stand-in for Play services' fused LocationListener: receives the fixes the device's LocationManager reports.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
