/*
 * Holds the reply under the top-level key GetReservesDriverResult. Gson reads it into a
 * ResponseData typed with a list of ReservationServicesResultData, so each list element becomes
 * one such record.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.reservation;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

import java.util.List;

public class ReservationServicesResponse {
    @SerializedName("GetReservesDriverResult")
    private ResponseData<List<ReservationServicesResultData>> response;

    public ResponseData<List<ReservationServicesResultData>> getResponse() {
        return response;
    }

    public void setResponse(ResponseData<List<ReservationServicesResultData>> response) {
        this.response = response;
    }
}
