/*
 * Gson model of one notified request that maps capitalized JSON keys onto fields by
 * @SerializedName. The getters and setters only read and write those fields, with no checks or
 * conversion.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.requests_notified.data;

import com.google.gson.annotations.SerializedName;

public class GetRequestNotifiedResultData {
    @SerializedName("DescriptionFrom")
    private String descriptionFrom;

    @SerializedName("DescriptionTo")
    private String descriptionTo;


    @SerializedName("FullName")
    private String fullName;

    /**
     * Primitive int, so a missing or null IdRequest key leaves 0, and 0 cannot be told apart from
     * an absent id.
     */
    @SerializedName("IdRequest")
    private int idRequest;

    /**
     * Boxed Integer, unlike idRequest, so it stays null when IdServiceType is absent or null in
     * the JSON, and callers that unbox it must check for null first.
     */
    @SerializedName("IdServiceType")
    private Integer idServiceType;

    /**
     * Primitive doubles, so absent or null coordinates read as 0.0, which is also a valid latitude
     * and longitude value.
     */
    @SerializedName("LatitudeFrom")
    private double latitudeFrom;

    @SerializedName("LongitudeFrom")
    private double longitudeFrom;

    @SerializedName("ServiceOrigin")
    private String serviceOrigin;

    @SerializedName("RequestType")
    private String requestType;


    /**
     * Returns null rather than 0 when the service type was not sent.
     */
    public Integer getIdServiceType() {
        return idServiceType;
    }

    public void setIdServiceType(Integer idServiceType) {
        this.idServiceType = idServiceType;
    }

    public String getDescriptionFrom() {
        return descriptionFrom;
    }

    public void setDescriptionFrom(String descriptionFrom) {
        this.descriptionFrom = descriptionFrom;
    }

    public String getDescriptionTo() {
        return descriptionTo;
    }

    public void setDescriptionTo(String descriptionTo) {
        this.descriptionTo = descriptionTo;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getIdRequest() {
        return idRequest;
    }

    public void setIdRequest(int idRequest) {
        this.idRequest = idRequest;
    }

    public double getLatitudeFrom() {
        return latitudeFrom;
    }

    public void setLatitudeFrom(double latitudeFrom) {
        this.latitudeFrom = latitudeFrom;
    }

    public double getLongitudeFrom() {
        return longitudeFrom;
    }

    public void setLongitudeFrom(double longitudeFrom) {
        this.longitudeFrom = longitudeFrom;
    }

    public String getServiceOrigin() {
        return serviceOrigin;
    }

    public void setServiceOrigin(String serviceOrigin) {
        this.serviceOrigin = serviceOrigin;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
