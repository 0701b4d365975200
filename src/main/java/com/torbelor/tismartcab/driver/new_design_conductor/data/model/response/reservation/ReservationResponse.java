/*
 * Holds one reply under the top-level key ApplyToServiceReserveResult, which Gson reads into a
 * ResponseData; callers read it back through getResponse.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.reservation;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class ReservationResponse {
    @SerializedName("ApplyToServiceReserveResult")
    private ResponseData<Object> response;

    public ResponseData<Object> getResponse() {
        return response;
    }

    public void setResponse(ResponseData<Object> response) {
        this.response = response;
    }
}
