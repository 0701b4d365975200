/*
 * Wraps the "TaxiDriverActiveResult" JSON object in a ResponseData whose payload is typed only as
 * Object. No model class describes that payload, so callers must inspect or cast whatever value
 * they get.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.garage;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class TaxiActiveResponse {

    @SerializedName("TaxiDriverActiveResult")
    private ResponseData<Object> result;

    public TaxiActiveResponse(ResponseData<Object> result) {
        this.result = result;
    }

    public ResponseData<Object> getResult() {
        return result;
    }

    public void setResult(ResponseData<Object> result) {
        this.result = result;
    }
}
