// Stand-in for Play services' Marker: a marker kept in its map's list until removed; nothing is drawn.
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Title and rotation are kept but cannot be read back, though the real Marker has getTitle and
 * getRotation.
 */
public final class Marker {
    private final List<Marker> markers;
    private LatLng position;
    private float rotation;
    private final BitmapDescriptor icon;
    private final float anchorU, anchorV;
    private final String title;

    public Marker(MarkerOptions options, List<Marker> markers) {
        this.markers = markers;
        position = options.position;
        rotation = options.rotation;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void remove() {
        markers.remove(this);
    }
}
