package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.billing_statement;

import com.google.gson.annotations.SerializedName;

public class ListDailyBillingStatementByRangeRequestData {

    /**
     * The whole request is the driver id; an unset value goes out as IdDriver 0, never as null.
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
