/*
 * A cost entry as Gson reads it, exposed through getters only.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_cost;

import com.google.gson.annotations.SerializedName;

public class ServiceCostResultData {

    /**
     * The Java names differ from the JSON keys: id reads IdCostType and value reads Cost, so a
     * search by JSON key will not find them.
     */
    @SerializedName("IdCostType")
    private int id;

    @SerializedName("Cost")
    private double value;

    @SerializedName("Description")
    private String description;

    public int getId() {
        return id;
    }

    public double getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }
}
