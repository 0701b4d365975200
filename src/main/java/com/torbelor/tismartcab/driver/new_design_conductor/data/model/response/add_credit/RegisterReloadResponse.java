package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.add_credit;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class RegisterReloadResponse {

    /**
     * If the JSON lacks RegisterReloadRequestResult, Gson leaves this field null. The payload
     * inside is untyped Object.
     */
    @SerializedName("RegisterReloadRequestResult")
    private ResponseData<Object> response;

    /**
     * Gets response
     * @return response
     */
    public ResponseData<Object> getResponse() {
        return response;
    }

    /**
     * Sets response
     * @param response  value to be assigned to property response
     */
    public void setResponse(ResponseData<Object> response) {
        this.response = response;
    }
}
