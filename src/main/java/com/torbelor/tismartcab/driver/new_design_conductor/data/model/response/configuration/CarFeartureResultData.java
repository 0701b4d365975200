/*
 * Reads one car feature entry from JSON: a description plus the service type's id and name. Gson
 * fills the fields by reflection, so there are only getters.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.configuration;

import com.google.gson.annotations.SerializedName;

public class CarFeartureResultData {

    @SerializedName("Description")
    private String description;

    /**
     * Maps "IdServiceType" and stays 0 when the key is absent.
     */
    @SerializedName("IdServiceType")
    private int serviceTypeId;

    @SerializedName("ServiceType")
    private String serviceType;

    public String getDescription() {
        return description;
    }

    public int getServiceTypeId() {
        return serviceTypeId;
    }

    public String getServiceType() {
        return serviceType;
    }
}
