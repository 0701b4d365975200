package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.billing_statement;

import com.google.gson.annotations.SerializedName;

public class DailyBillingStatementByRangeDetailRequestData {

    /**
     * This id is sent under IdDailyBillingStatement, a different key from the one
     * BillingStatementByRangeDetailRequestData uses.
     */
    @SerializedName("IdDailyBillingStatement")
    private int idDailyBillingStatement;

    /**
     * Gets idDailyBillingStatement
     * @return idDailyBillingStatement
     */
    public int getIdDailyBillingStatement() {
        return idDailyBillingStatement;
    }

    /**
     * Sets idDailyBillingStatement
     * @param idDailyBillingStatement  value to be assigned to property idDailyBillingStatement
     */
    public void setIdDailyBillingStatement(int idDailyBillingStatement) {
        this.idDailyBillingStatement = idDailyBillingStatement;
    }
}
