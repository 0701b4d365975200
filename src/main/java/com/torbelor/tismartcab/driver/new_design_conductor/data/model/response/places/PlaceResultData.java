/*
 * Gson maps a result onto three classes whose nesting follows the JSON, and each exposes its
 * fields through getters only.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.places;

import com.google.gson.annotations.SerializedName;

/**
 * One Google geocode result: its formatted address and geometry.location.
 */
public class PlaceResultData {

    @SerializedName("formatted_address")
    private String formattedAddress;

    @SerializedName("geometry")
    private Geometry geometry;

    public String getFormattedAddress() {
        return formattedAddress;
    }

    /**
     * Reaching a point takes getGeometry().getLocation().getLat(), and each step is null if its
     * key was absent from the reply.
     */
    public Geometry getGeometry() {
        return geometry;
    }

    /**
     * Holds only the location key of the geometry object; any other keys in it are ignored.
     */
    public static class Geometry {

        @SerializedName("location")
        private Location location;

        public Location getLocation() {
            return location;
        }
    }

    /**
     * lat and lng stay 0.0 when absent, which looks the same as a real point at 0,0.
     */
    public static class Location {

        @SerializedName("lat")
        private double lat;

        @SerializedName("lng")
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
