/*
 * A domain record of a place: a text direction and a latitude and longitude, read and written
 * through plain accessors.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities;

public class PlaceEntity {

    private String direction;

    /**
     * Both coordinates default to 0.0 until set, so an unset place reads as 0,0.
     */
    private double latitude;

    private double longitude;

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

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
}
