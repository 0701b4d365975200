/*
 * Gson model that reads the JSON member RateRideResult into a ResponseData field declared with an
 * Object payload.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.rating;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class RateResponse {

    @SerializedName("RateRideResult")
    private ResponseData<Object> result;

    /**
     * The getter and setter use the raw ResponseData type.
     */
    public ResponseData getResult() {
        return result;
    }

    public void setResult(ResponseData result) {
        this.result = result;
    }
}
