package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.configuration;

import com.google.gson.annotations.SerializedName;

/**
 * Reads one payment type option: a description, configuration id, image URL and default flag. Gson
 * fills the fields by reflection.
 */
public class PaymentTypeResultData {

    @SerializedName("Description")
    private String description;

    @SerializedName("IdConfiguration")
    private int configurationID;

    @SerializedName("ImageUrl")
    private String imageUrl;

    /**
     * Stays false when "IsDefault" is absent, so a reply that omits it leaves no option marked as
     * the default.
     */
    @SerializedName("IsDefault")
    private boolean isDefault;

    public String getDescription() {
        return description;
    }

    public int getConfigurationID() {
        return configurationID;
    }

    /**
     * Returned as received; it is not checked as a URL here.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
