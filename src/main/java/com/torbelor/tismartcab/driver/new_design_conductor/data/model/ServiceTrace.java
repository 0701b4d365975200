/*
 * Holds one trace point as latitude, longitude and kilometers, all doubles that default to 0.0
 * until set.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model;

public class ServiceTrace {

    private double latitude;

    private double longitude;

    /**
     * Kept next to the coordinates but not derived from them; it holds whatever the caller sets.
     */
    private double kilometers;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getKilometers() {
        return kilometers;
    }

    public void setKilometers(double kilometers) {
        this.kilometers = kilometers;
    }
}
