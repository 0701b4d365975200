/*
 * Wraps the settlement-detail reply. The key "GetInfoSettlementDetailResult" holds a ResponseData
 * whose payload is a list of GetMySettlementDetailResultData, one entry per row in the reply.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.data.GetMySettlementDetailResultData;

import java.util.List;

public class GetMySettlementDetailResponse {

    /**
     * The list keeps the order of the JSON array. If the key is missing the field is null, and no
     * empty list is supplied in its place.
     */
    @SerializedName("GetInfoSettlementDetailResult")
    private ResponseData<List<GetMySettlementDetailResultData>> mySettlementDetailList;

    public ResponseData<List<GetMySettlementDetailResultData>> getMySettlementDetailList() {
        return mySettlementDetailList;
    }

    public void setMySettlementDetailList(ResponseData<List<GetMySettlementDetailResultData>> mySettlementDetailList) {
        this.mySettlementDetailList = mySettlementDetailList;
    }
}
