/*
 * Holds the Gson-parsed reply listing daily billing statements in a range, read from one top-level
 * key into a ResponseData envelope typed with ListDailyBillingStatementByRangeResultData.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data.ListDailyBillingStatementByRangeResultData;

public class ListDailyBillingStatementByRangeResponse {

    /**
     * The field name response does not need to match anything, because the annotation alone
     * decides the JSON key. If the key is absent, response stays null.
     */
    @SerializedName("ListDailyBillingStatementByRangeResult")
    private ResponseData<ListDailyBillingStatementByRangeResultData> response;

    public ResponseData<ListDailyBillingStatementByRangeResultData> getResponse() { return response; }

    public void setResponse(ResponseData<ListDailyBillingStatementByRangeResultData> response) {
        this.response = response;
    }
}
