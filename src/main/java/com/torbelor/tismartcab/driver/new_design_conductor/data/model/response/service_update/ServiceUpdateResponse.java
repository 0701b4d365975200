/*
 * Gson reads a reply whose JSON holds one property, UpdateServiceResult, into this object, with an
 * untyped Object payload.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_update;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class ServiceUpdateResponse {

    @SerializedName("UpdateServiceResult")
    private ResponseData<Object> result;

    /**
     * Lets code build the wrapper around an existing ResponseData without going through Gson.
     */
    public ServiceUpdateResponse(ResponseData<Object> result) {
        this.result = result;
    }

    public ResponseData<Object> getResult() {
        return result;
    }

    public void setResult(ResponseData<Object> result) {
        this.result = result;
    }
}
