/*
 * Gson model that reads the JSON member RegisterApplicationFormResult into a ResponseData with an
 * untyped Object payload.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.register;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class RegisterResponse {
    @SerializedName("RegisterApplicationFormResult")
    private ResponseData<Object> responseData;

    public RegisterResponse(ResponseData<Object> responseData) {
        this.responseData = responseData;
    }

    /**
     * Gson calls this no-arg constructor while parsing, and the other constructor builds an
     * instance directly from a wrapper.
     */
    public RegisterResponse() {
    }

    public ResponseData<Object> getResponseData() {
        return responseData;
    }

    public void setResponseData(ResponseData<Object> responseData) {
        this.responseData = responseData;
    }
}
