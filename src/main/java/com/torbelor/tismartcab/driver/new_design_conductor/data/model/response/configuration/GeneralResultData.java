package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.configuration;

import com.google.gson.annotations.SerializedName;

/**
 * Reads a general configuration entry with the same four keys as ContactUsResultData: Description,
 * IdConfiguration, Value and ValueText. The values are left as raw strings with no parsing.
 */
public class GeneralResultData {

    @SerializedName("Description")
    private String description;

    @SerializedName("IdConfiguration")
    private int configurationID;

    /**
     * Kept as a String even when it holds a number; callers must parse it themselves.
     */
    @SerializedName("Value")
    private String value;

    @SerializedName("ValueText")
    private String valueText;

    public String getDescription() {
        return description;
    }

    public int getConfigurationID() {
        return configurationID;
    }

    public String getValue() {
        return value;
    }

    public String getValueText() {
        return valueText;
    }
}
