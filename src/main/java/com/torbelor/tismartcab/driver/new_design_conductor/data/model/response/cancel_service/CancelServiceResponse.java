/*
 * Holds a cancel-ride reply: Gson reads the JSON key CancelRideResult into a ResponseData wrapper
 * with an Object payload, so the payload needs no typed model.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.cancel_service;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class CancelServiceResponse {
    @SerializedName("CancelRideResult")
    private ResponseData<Object> result;

    public CancelServiceResponse(ResponseData<Object> result) {
        this.result = result;
    }

    public ResponseData<Object> getResult() {
        return result;
    }

    public void setResult(ResponseData<Object> result) {
        this.result = result;
    }
}
