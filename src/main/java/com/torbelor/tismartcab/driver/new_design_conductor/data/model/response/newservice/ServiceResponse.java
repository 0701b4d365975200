/*
 * Gson model that reads the JSON member ApplyToServiceV2Result into a ResponseData whose payload
 * stays an untyped Object.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.newservice;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class ServiceResponse {
    @SerializedName("ApplyToServiceV2Result")
    private ResponseData<Object> responseData;

    public ServiceResponse(ResponseData<Object> responseData) {
        this.responseData = responseData;
    }

    /**
     * Gson uses this no-arg constructor when parsing, and the field stays null until Gson fills
     * it.
     */
    public ServiceResponse() {
    }

    public ResponseData<Object> getResponseData() {
        return responseData;
    }

    public void setResponseData(ResponseData<Object> responseData) {
        this.responseData = responseData;
    }
}
