/*
 * Maps "ListDaysServiceHistoryByRangeResult" to a ResponseData with a single
 * ListDaysServiceHistoryByRangeResultData payload. The key differs from the daily variant only in
 * "Days" versus "Daily", and it must match the server exactly for Gson to fill the field.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.ListDaysServiceHistoryByRangeResultData;

public class ListDaysServiceHistoryByRangeResponse {

    @SerializedName("ListDaysServiceHistoryByRangeResult")
    private ResponseData<ListDaysServiceHistoryByRangeResultData> result;

    public ResponseData<ListDaysServiceHistoryByRangeResultData> getResult() {
        return result;
    }

    public void setResult(ResponseData<ListDaysServiceHistoryByRangeResultData> result) {
        this.result = result;
    }
}
