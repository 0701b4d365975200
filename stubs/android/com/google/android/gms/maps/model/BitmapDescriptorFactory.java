// Stand-in for Play services' BitmapDescriptorFactory: keeps the resource id, loads no image.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
