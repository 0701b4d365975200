/*
 * Maps the "ListDailyServiceHistoryByRangeResult" key to a ResponseData holding one
 * ListDailyServiceHistoryByRangeResultData object rather than a list. Gson writes the field
 * directly, so getResult returns null when that key is absent from the reply.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.ListDailyServiceHistoryByRangeResultData;

public class ListDailyServiceHistoryByRangeResponse {

    @SerializedName("ListDailyServiceHistoryByRangeResult")
    private ResponseData<ListDailyServiceHistoryByRangeResultData> result;

    public ResponseData<ListDailyServiceHistoryByRangeResultData> getResult() {
        return result;
    }

    public void setResult(ResponseData<ListDailyServiceHistoryByRangeResultData> result) {
        this.result = result;
    }
}
