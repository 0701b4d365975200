package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.get_credit.data;

import com.google.gson.annotations.SerializedName;

/**
 * Reads the one "Balance" number as a double, which stays 0.0 when the key is absent.
 */
public class BalanceData {

    @SerializedName("Balance")
    private double balance;

    public double getBalance() {
        return balance;
    }
}
