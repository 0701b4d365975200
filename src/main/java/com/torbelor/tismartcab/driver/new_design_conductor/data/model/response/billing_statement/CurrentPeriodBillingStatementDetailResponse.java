/*
 * Holds the Gson-parsed reply of the current-period billing statement detail request, read from
 * one top-level key into a ResponseData envelope typed with
 * CurrentPeriodBillingStatementDetailResultData.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data.CurrentPeriodBillingStatementDetailResultData;

public class CurrentPeriodBillingStatementDetailResponse {

    /**
     * The key must equal the server's JSON name exactly. When it is missing, nothing is assigned,
     * so response stays null for callers.
     */
    @SerializedName("CurrentPeriodBillingStatementDetailResult")
    private ResponseData<CurrentPeriodBillingStatementDetailResultData> response;

    public ResponseData<CurrentPeriodBillingStatementDetailResultData> getResponse() { return response; }

    public void setResponse(ResponseData<CurrentPeriodBillingStatementDetailResultData> response) {
        this.response = response;
    }
}
