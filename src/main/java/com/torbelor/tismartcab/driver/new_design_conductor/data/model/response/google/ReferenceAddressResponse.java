/*
 * Maps the status string and the list of results of a Google reverse-geocode reply.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.google;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A Google reverse-geocode reply; each result's reference is its formatted address.
 */
public class ReferenceAddressResponse {

    /**
     * Returned as the raw string; callers compare it themselves before they trust results.
     */
    @SerializedName("status")
    private String status;

    /**
     * Null when the "results" key is absent, so callers must check it before looping.
     */
    @SerializedName("results")
    private List<Result> results;

    public String getStatus() {
        return status;
    }

    public List<Result> getResults() {
        return results;
    }

    /**
     * Static, so Gson can build it without an outer instance.
     */
    public static class Result {

        /**
         * The field reference reads the JSON key "formatted_address".
         */
        @SerializedName("formatted_address")
        private String reference;

        public String getReference() {
            return reference;
        }
    }
}
