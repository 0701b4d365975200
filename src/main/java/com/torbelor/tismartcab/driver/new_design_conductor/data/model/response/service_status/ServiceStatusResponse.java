/*
 * Gson reads a reply whose JSON holds one property, ChangeStatusServiceResult, into this object,
 * with an untyped Object payload.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_status;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class ServiceStatusResponse {
    @SerializedName("ChangeStatusServiceResult")
    private ResponseData<Object> response;

    /**
     * Lets code build the wrapper around an existing ResponseData without going through Gson.
     */
    public ServiceStatusResponse(ResponseData<Object> response) {
        this.response = response;
    }

    public ResponseData<Object> getResponse() {
        return response;
    }

    public void setResponse(ResponseData<Object> response) {
        this.response = response;
    }
}
