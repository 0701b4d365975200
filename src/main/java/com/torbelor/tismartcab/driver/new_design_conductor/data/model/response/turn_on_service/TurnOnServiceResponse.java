/*
 * Gson reads a reply whose JSON holds one property, TurnOnServiceResult, into this object.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.turn_on_service;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class TurnOnServiceResponse {

    /**
     * The payload type is Object, so Gson yields maps, lists or primitives, not a typed class.
     */
    @SerializedName("TurnOnServiceResult")
    private ResponseData<Object> response;

    public ResponseData<Object> getResponse() {
        return response;
    }

    public void setResponse(ResponseData<Object> response) {
        this.response = response;
    }
}
