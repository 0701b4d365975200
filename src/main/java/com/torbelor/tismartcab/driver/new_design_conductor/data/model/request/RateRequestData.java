package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sends a rating for a service under capitalized JSON keys. The five required values come through
 * the constructor, while the position is optional.
 */
public class RateRequestData {

    @SerializedName("Calification")
    private int calification;

    @SerializedName("Comment")
    private String comment;

    @SerializedName("Email")
    private String email;

    @SerializedName("IdService")
    private int idService;

    @SerializedName("UserType")
    private int userType;

    /**
     * Boxed Double so that it can be null; by default Gson leaves out null fields, so an unset
     * position sends no "Latitude" key instead of 0.
     */
    @SerializedName("Latitude")
    private Double latitude;

    @SerializedName("Longitude")
    private Double longitude;

    /**
     * The coordinates are not taken here; they stay null unless setLatitude and setLongitude are
     * called.
     */
    public RateRequestData(int calification, String comment, String email, int idService, int userType) {
        this.calification = calification;
        this.comment = comment;
        this.email = email;
        this.idService = idService;
        this.userType = userType;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
