/*
 * Holds the Gson-parsed reply listing billing statements in a range, read from one top-level key
 * into a ResponseData envelope typed with ListBillingStatementByRangeResultData.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data.ListBillingStatementByRangeResultData;

public class ListBillingStatementByRangeResponse {

    /**
     * A reply without this exact key leaves response null. The list inside is reached through the
     * envelope, not directly from this class.
     */
    @SerializedName("ListBillingStatementByRangeResult")
    private ResponseData<ListBillingStatementByRangeResultData> response;

    public ResponseData<ListBillingStatementByRangeResultData> getResponse() { return response; }

    public void setResponse(ResponseData<ListBillingStatementByRangeResultData> response) {
        this.response = response;
    }
}
