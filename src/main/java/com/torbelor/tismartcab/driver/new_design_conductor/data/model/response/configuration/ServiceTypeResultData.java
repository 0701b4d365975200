package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.configuration;

import com.google.gson.annotations.SerializedName;

/**
 * Reads a service type option: a description, configuration id and image URL. Unlike
 * PaymentTypeResultData and VehicleResultData, it has no IsDefault flag.
 */
public class ServiceTypeResultData {

    @SerializedName("Description")
    private String description;

    @SerializedName("IdConfiguration")
    private int configurationID;

    /**
     * Null when "ImageUrl" is absent; it is returned unchanged.
     */
    @SerializedName("ImageUrl")
    private String imageUrl;

    public String getDescription() {
        return description;
    }

    public int getConfigurationID() {
        return configurationID;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
