/*
 * Maps the "GetRidesHistoryResult" key to a ResponseData whose payload is a list of
 * GetRidesHistoryResultData entries.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.GetRidesHistoryResultData;

import java.util.List;

public class GetRidesHistoryResponse {

    /**
     * There is no setter, so the field is set only by the constructor argument or by Gson's
     * reflective write while parsing, and it stays null when the key is missing.
     */
    @SerializedName("GetRidesHistoryResult")
    private ResponseData<List<GetRidesHistoryResultData>> getRidesHistoryResponse;

    public GetRidesHistoryResponse(ResponseData<List<GetRidesHistoryResultData>> getRidesHistoryResponse) {
        this.getRidesHistoryResponse = getRidesHistoryResponse;
    }

    public ResponseData<List<GetRidesHistoryResultData>> getGetRidesHistoryResponse() {
        return getRidesHistoryResponse;
    }

}
