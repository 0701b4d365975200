/*
 * Wraps the driver's current-service reply: Gson reads the JSON key
 * GetCurrentServiceInformationDriverV2Result into a ResponseData whose payload is a
 * CurrentServiceResultData record.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.current_service;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class CurrentServiceResponse {

    /**
     * Stays null if the key is absent from the JSON.
     */
    @SerializedName("GetCurrentServiceInformationDriverV2Result")
    private ResponseData<CurrentServiceResultData> result;

    public ResponseData<CurrentServiceResultData> getResult() {
        return result;
    }

    public void setResult(ResponseData<CurrentServiceResultData> result) {
        this.result = result;
    }
}
