/*
 * One configuration entry as Gson reads it: a numeric id, a description and a value, exposed
 * through getters only. The value stays text whatever it holds, and no conversion happens in this
 * class.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.data;

import com.google.gson.annotations.SerializedName;

public class GetMyNetworkConfigurationResultData {

    @SerializedName("IdConfiguration")
    private int idConfiguration;

    @SerializedName("Description")
    private String description;

    @SerializedName("Value")
    private String value;

    public int getIdConfiguration() {
        return idConfiguration;
    }

    public String getDescription() {
        return description;
    }

    public String getValue() {
        return value;
    }
}
