/*
 * Gson reads a reply whose JSON holds one property, SetStatusDriverResult, into this object.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.status_driver;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.ChangeStatusDriverRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class ChangeStatusDriverResponse {

    /**
     * The payload is typed as the request model ChangeStatusDriverRequestData, so Gson fills that
     * class's fields from the returned data.
     */
    @SerializedName("SetStatusDriverResult")
    private ResponseData<ChangeStatusDriverRequestData> response;

    public ResponseData<ChangeStatusDriverRequestData> getResponse() {
        return response;
    }

    public void setResponse(ResponseData<ChangeStatusDriverRequestData> response) {
        this.response = response;
    }
}
