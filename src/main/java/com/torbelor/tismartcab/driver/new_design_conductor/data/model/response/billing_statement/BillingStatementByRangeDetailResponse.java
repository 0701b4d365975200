/*
 * Holds the Gson-parsed reply of the billing statement by-range detail request, which arrives
 * nested under a single top-level key and is unwrapped into a ResponseData envelope typed with
 * BillingStatementByRangeDetailResultData.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data.BillingStatementByRangeDetailResultData;

public class BillingStatementByRangeDetailResponse {

    /**
     * Gson matches this key exactly and by case; if the reply lacks it, response stays null and
     * getResponse returns null.
     */
    @SerializedName("BillingStatementByRangeDetailResult")
    private ResponseData<BillingStatementByRangeDetailResultData> response;

    public ResponseData<BillingStatementByRangeDetailResultData> getResponse() { return response; }

    public void setResponse(ResponseData<BillingStatementByRangeDetailResultData> response) {
        this.response = response;
    }
}
