/*
 * Holds the Gson-parsed reply of the daily billing statement detail request, taken from one
 * top-level key into a ResponseData envelope typed with
 * DailyBillingStatementByRangeDetailResultData.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data.DailyBillingStatementByRangeDetailResultData;

public class DailyBillingStatementByRangeDetailResponse {

    /**
     * Only this exact key is read. Any other top-level key in the reply is ignored, and a missing
     * key leaves response null.
     */
    @SerializedName("DailyBillingStatementByRangeDetailResult")
    private ResponseData<DailyBillingStatementByRangeDetailResultData> response;

    public ResponseData<DailyBillingStatementByRangeDetailResultData> getResponse() { return response; }

    public void setResponse(ResponseData<DailyBillingStatementByRangeDetailResultData> response) {
        this.response = response;
    }
}
