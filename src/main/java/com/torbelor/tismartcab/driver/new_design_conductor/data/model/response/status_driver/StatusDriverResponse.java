/*
 * Gson reads a reply whose JSON holds one property, GetStatusDriverV2Result, into this object,
 * with an Integer payload.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.status_driver;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class StatusDriverResponse {

    /**
     * Integer rather than int, so an absent or JSON null payload stays null instead of becoming 0.
     */
    @SerializedName("GetStatusDriverV2Result")
    private ResponseData<Integer> response;

    public StatusDriverResponse(ResponseData<Integer> response) {
        this.response = response;
    }

    public ResponseData<Integer> getResponse() {
        return response;
    }

    public void setResponse(ResponseData<Integer> response) {
        this.response = response;
    }
}
