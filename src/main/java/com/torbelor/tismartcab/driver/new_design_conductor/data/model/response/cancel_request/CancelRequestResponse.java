/*
 * Holds the body of a cancel-request reply, which Gson maps from the JSON key CancelRequestResult
 * into one ResponseData wrapper whose payload is left untyped as Object.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.cancel_request;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class CancelRequestResponse {
    @SerializedName("CancelRequestResult")
    private ResponseData<Object> result;

    public CancelRequestResponse(ResponseData<Object> result) {
        this.result = result;
    }

    public ResponseData<Object> getResult() {
        return result;
    }

    public void setResult(ResponseData<Object> result) {
        this.result = result;
    }
}
