/*
 * Holds the trace-generation reply: Gson reads the JSON key GenerateTraceV3Result into a
 * ResponseData wrapper whose payload is kept as an untyped Object.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.current_service;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class GenerateTraceResponse {

    @SerializedName("GenerateTraceV3Result")
    private ResponseData<Object> result;

    public ResponseData<Object> getResult() {
        return result;
    }

    public void setResult(ResponseData<Object> result) {
        this.result = result;
    }
}
