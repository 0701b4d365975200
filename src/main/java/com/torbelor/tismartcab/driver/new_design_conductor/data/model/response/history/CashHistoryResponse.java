/*
 * Maps the "GetCashHistoryResult" key to a ResponseData whose payload is a list of
 * BalanceHistoryResultData entries. With no explicit constructor, Gson sets the field reflectively
 * and leaves it null when that key is missing.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

import java.util.List;

public class CashHistoryResponse {

    @SerializedName("GetCashHistoryResult")
    private ResponseData<List<BalanceHistoryResultData>> historyResult;

    public ResponseData<List<BalanceHistoryResultData>> getHistoryResult() {
        return historyResult;
    }

    public void setHistoryResult(ResponseData<List<BalanceHistoryResultData>> historyResult) {
        this.historyResult = historyResult;
    }
}
