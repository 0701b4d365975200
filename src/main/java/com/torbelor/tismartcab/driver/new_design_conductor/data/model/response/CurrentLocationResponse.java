package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the response of the set current position request.
 */
public class CurrentLocationResponse {

    /*
    This field represents the data obtained in the response.
     */
    @SerializedName("SetCurrentPositionResult")
    private ResponseData<Object> result;

    /**
     * Gets result
     * @return result
     */
    public ResponseData<Object> getResult() {
        // The payload type is Object, so Gson fills it with generic maps, lists or numbers rather
        // than a typed model.
        return result;
    }

    /**
     * Sets result
     * @param result  value to be assigned to property result
     */
    public void setResult(ResponseData<Object> result) {
        this.result = result;
    }
}
