/*
 * Gson model that reads the JSON member GetTermsResult into a ResponseData with a String payload.
 * The implicit no-arg constructor leaves the field null until Gson sets it.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.register;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class GetTermsAndConditionsResponse {
    @SerializedName("GetTermsResult")
    private ResponseData<String> result;

    public ResponseData<String> getResult() {
        return result;
    }

    public void setResult(ResponseData<String> result) {
        this.result = result;
    }
}
