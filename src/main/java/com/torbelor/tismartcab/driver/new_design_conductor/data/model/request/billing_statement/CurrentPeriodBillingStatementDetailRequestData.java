package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.billing_statement;

import com.google.gson.annotations.SerializedName;

public class CurrentPeriodBillingStatementDetailRequestData {

    /**
     * Only the driver id is sent; if the setter is never called, the request carries IdDriver 0.
     */
    @SerializedName("IdDriver")
    private int idDriver;

    /**
     * Gets idDriver
     * @return idDriver
     */
    public int getIdDriver() {
        return idDriver;
    }

    /**
     * Sets idDriver
     * @param idDriver  value to be assigned to property idDriver
     */
    public void setIdDriver(int idDriver) {
        this.idDriver = idDriver;
    }
}
