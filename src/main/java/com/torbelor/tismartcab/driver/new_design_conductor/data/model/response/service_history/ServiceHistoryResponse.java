/*
 * Holds the reply under the top-level key GetRidesHistoryResult. Gson reads it into a ResponseData
 * typed with a list of ServiceHistoryResultData, one record per list element.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_history;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

import java.util.List;

public class ServiceHistoryResponse {
    @SerializedName("GetRidesHistoryResult")
    private ResponseData<List<ServiceHistoryResultData>> response;

    public ResponseData<List<ServiceHistoryResultData>> getResponse() {
        return response;
    }

    public void setResponse(ResponseData<List<ServiceHistoryResultData>> response) {
        this.response = response;
    }
}
