package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.model;

/**
 * A partner's name and the amount earned from them in one settlement.
 */
public class SettlementDetailPartnerItemVM {

    private String name;
    private double amount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
