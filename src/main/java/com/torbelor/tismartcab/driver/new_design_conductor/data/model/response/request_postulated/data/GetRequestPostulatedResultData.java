/*
 * Gson reads one request into these fields by the JSON keys in SerializedName, and the getters
 * only expose them. The origin comes as both text and coordinates, while the destination comes
 * only as text.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.request_postulated.data;

import com.google.gson.annotations.SerializedName;

public class GetRequestPostulatedResultData {

    @SerializedName("IdRequest")
    private int idRequest;

    @SerializedName("DescriptionFrom")
    private String descriptionFrom;

    @SerializedName("DescriptionTo")
    private String descriptionTo;

    /**
     * Only the origin has coordinates here; LatitudeFrom and LongitudeFrom stay 0.0 when missing,
     * the same as a real point at 0,0.
     */
    @SerializedName("LatitudeFrom")
    private double latitudeFrom;

    @SerializedName("LongitudeFrom")
    private double longitudeFrom;

    /**
     * ServiceOrigin and RequestType are kept as the strings sent; nothing here checks them against
     * a fixed set.
     */
    @SerializedName("ServiceOrigin")
    private String serviceOrigin;

    @SerializedName("RequestType")
    private String requestType;

    public int getIdRequest() {
        return idRequest;
    }

    public String getDescriptionFrom() {
        return descriptionFrom;
    }

    public String getDescriptionTo() {
        return descriptionTo;
    }

    public double getLatitudeFrom() {
        return latitudeFrom;
    }

    public double getLongitudeFrom() {
        return longitudeFrom;
    }

    public String getServiceOrigin() {
        return serviceOrigin;
    }

    public String getRequestType() {
        return requestType;
    }
}
