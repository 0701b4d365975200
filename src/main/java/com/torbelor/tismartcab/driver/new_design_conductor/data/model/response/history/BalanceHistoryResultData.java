package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history;

import com.google.gson.annotations.SerializedName;

/**
 * Reads one balance history entry: a RegisterDate string and a Mount amount as a double. The date
 * stays unparsed, and mount is 0.0 when the key is absent.
 */
public class BalanceHistoryResultData {

    @SerializedName("RegisterDate")
    private String registerDate;

    @SerializedName("Mount")
    private double mount;

    public String getRegisterDate() {
        return registerDate;
    }

    public double getMount() {
        return mount;
    }
}
