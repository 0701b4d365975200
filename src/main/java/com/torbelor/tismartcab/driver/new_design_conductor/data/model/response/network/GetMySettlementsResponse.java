/*
 * Wraps the settlements reply. The key "GetInfoSettlementResult" holds a ResponseData whose
 * payload is a list of GetMySettlementResultData, one per row.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.data.GetMySettlementResultData;

import java.util.List;

public class GetMySettlementsResponse {

    /**
     * A missing key leaves this null. An empty JSON array gives an empty list.
     */
    @SerializedName("GetInfoSettlementResult")
    private ResponseData<List<GetMySettlementResultData>> settlementsResult;

    public ResponseData<List<GetMySettlementResultData>> getSettlementsResult() {
        return settlementsResult;
    }

    public void setSettlementsResult(ResponseData<List<GetMySettlementResultData>> settlementsResult) {
        this.settlementsResult = settlementsResult;
    }
}
