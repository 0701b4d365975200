/*
 * Maps the "GetRidesHistoryDriverV2Result" key to a ResponseData with a single
 * GetRidesHistoryDriverV2ResultData payload, not the list that GetRidesHistoryResponse carries.
 * The field stays null if the key is absent.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.GetRidesHistoryDriverV2ResultData;

public class GetRidesHistoryDriverV2Response {

    @SerializedName("GetRidesHistoryDriverV2Result")
    private ResponseData<GetRidesHistoryDriverV2ResultData> result;

    public ResponseData<GetRidesHistoryDriverV2ResultData> getResult() {
        return result;
    }

    public void setResult(ResponseData<GetRidesHistoryDriverV2ResultData> result) {
        this.result = result;
    }
}
