/*
 * Wraps the app configuration reply: Gson fills the single field from the JSON key
 * GetConfigurationAppResult, a ResponseData whose payload is the ConfigurationResultData lists.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.configuration;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class ConfigurationResponse {

    /**
     * If the key is missing from the JSON this field stays null, so callers must check it before
     * unwrapping.
     */
    @SerializedName("GetConfigurationAppResult")
    private ResponseData<ConfigurationResultData> configurationResultData;

    public ConfigurationResponse() {
    }

    public ResponseData<ConfigurationResultData> getConfigurationResultData() {
        return configurationResultData;
    }

    public void setConfigurationResultData(ResponseData<ConfigurationResultData> configurationResultData) {
        this.configurationResultData = configurationResultData;
    }
}
