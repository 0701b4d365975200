/*
 * The top-level reply Gson fills: a status string plus the list of results, each one read into
 * PlaceResultData.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.places;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A Google geocode reply, searched by address.
 */
public class PlacesResponse {

    @SerializedName("status")
    private String status;

    /**
     * Null when the key is absent, so check it before iterating.
     */
    @SerializedName("results")
    private List<PlaceResultData> results;

    public String getStatus() {
        return status;
    }

    public List<PlaceResultData> getResults() {
        return results;
    }
}
