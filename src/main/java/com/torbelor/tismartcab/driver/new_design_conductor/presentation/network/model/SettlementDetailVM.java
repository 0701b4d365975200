/*
 * Mutable holder for one settlement's detail as shown on screen: partner items split into a direct
 * and an indirect list, an amount for each, a total and a ride count. Every field is a plain
 * getter and setter pair with no validation or computation. So amountTotal is only what was set
 * and is not derived from amountDirect and amountIndirect, and both lists stay null until set.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.model;

import java.util.List;

public class SettlementDetailVM {

    private List<SettlementDetailPartnerItemVM> lstProfitPartnersDirect;
    private List<SettlementDetailPartnerItemVM> lstProfitPartnersIndirect;
    private double amountDirect;
    private double amountIndirect;
    private double amountTotal;
    /**
     * Number of rides in this settlement; it is 0 until set.
     */
    private int rides;

    public List<SettlementDetailPartnerItemVM> getLstProfitPartnersDirect() {
        return lstProfitPartnersDirect;
    }

    public void setLstProfitPartnersDirect(List<SettlementDetailPartnerItemVM> lstProfitPartnersDirect) {
        this.lstProfitPartnersDirect = lstProfitPartnersDirect;
    }

    public List<SettlementDetailPartnerItemVM> getLstProfitPartnersIndirect() {
        return lstProfitPartnersIndirect;
    }

    public void setLstProfitPartnersIndirect(List<SettlementDetailPartnerItemVM> lstProfitPartnersIndirect) {
        this.lstProfitPartnersIndirect = lstProfitPartnersIndirect;
    }

    public double getAmountDirect() {
        return amountDirect;
    }

    public void setAmountDirect(double amountDirect) {
        this.amountDirect = amountDirect;
    }

    public double getAmountIndirect() {
        return amountIndirect;
    }

    public void setAmountIndirect(double amountIndirect) {
        this.amountIndirect = amountIndirect;
    }

    public double getAmountTotal() {
        return amountTotal;
    }

    public void setAmountTotal(double amountTotal) {
        this.amountTotal = amountTotal;
    }

    public int getRides() {
        return rides;
    }

    public void setRides(int rides) {
        this.rides = rides;
    }
}
