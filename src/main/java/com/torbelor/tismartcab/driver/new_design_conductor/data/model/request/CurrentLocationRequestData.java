/*
 * Carries a location update whose Java fields map to capitalized JSON keys such as "Email" and
 * "Latitude".
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request;

import com.google.gson.annotations.SerializedName;

public class CurrentLocationRequestData {

    @SerializedName("Email")
    private String email;

    @SerializedName("Latitude")
    private double latitude;

    @SerializedName("Longitude")
    private double longitude;

    @SerializedName("Rotation")
    private double rotation;

    @SerializedName("UserType")
    private int userType;

    @SerializedName("Eta")
    private int eta;

    /**
     * Has no setters, so every value is fixed at construction; rotation and eta go out exactly as
     * passed, with no range check.
     */
    public CurrentLocationRequestData(String email, double latitude, double longitude, double rotation, int userType, int eta) {
        this.email = email;
        this.latitude = latitude;
        this.longitude = longitude;
        this.rotation = rotation;
        this.userType = userType;
        this.eta = eta;
    }
}
