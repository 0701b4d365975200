package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.billing_statement;

import com.google.gson.annotations.SerializedName;

public class BillingStatementByRangeDetailRequestData {

    /**
     * The JSON key is fixed by the annotation, so the field can be renamed freely. An id that is
     * never set is sent as 0.
     */
    @SerializedName("IdBillingStatement")
    private int idBillingStatement;

    /**
     * Gets idBillingStatement
     * @return idBillingStatement
     */
    public int getIdBillingStatement() {
        return idBillingStatement;
    }

    /**
     * Sets idBillingStatement
     * @param idBillingStatement  value to be assigned to property idBillingStatement
     */
    public void setIdBillingStatement(int idBillingStatement) {
        this.idBillingStatement = idBillingStatement;
    }
}
