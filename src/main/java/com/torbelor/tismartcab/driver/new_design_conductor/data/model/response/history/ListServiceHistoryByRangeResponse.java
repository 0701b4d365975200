/*
 * Maps the "ListServiceHistoryByRangeResult" key to a ResponseData whose payload is a list of
 * ListServiceHistoryByRangeResultData, unlike the Daily and Days variants, which each hold one
 * object. A missing key leaves getResult returning null.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.ListServiceHistoryByRangeResultData;

import java.util.List;

public class ListServiceHistoryByRangeResponse {

    @SerializedName("ListServiceHistoryByRangeResult")
    private ResponseData<List<ListServiceHistoryByRangeResultData>> result;

    public ResponseData<List<ListServiceHistoryByRangeResultData>> getResult() {
        return result;
    }

    public void setResult(ResponseData<List<ListServiceHistoryByRangeResultData>> result) {
        this.result = result;
    }
}
