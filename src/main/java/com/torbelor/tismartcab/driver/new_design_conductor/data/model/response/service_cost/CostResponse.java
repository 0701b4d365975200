/*
 * Holds the reply under the top-level key SetCostResult; Gson reads it into a ResponseData whose
 * type argument is Object, so no concrete payload class is bound.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_cost;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class CostResponse {
    @SerializedName("SetCostResult")
    private ResponseData<Object> result;

    public ResponseData<Object> getResult() {
        return result;
    }

    public void setResult(ResponseData<Object> result) {
        this.result = result;
    }
}
