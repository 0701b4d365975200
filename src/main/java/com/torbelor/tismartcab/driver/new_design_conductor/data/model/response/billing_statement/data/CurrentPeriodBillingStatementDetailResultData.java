/*
 * Carries the detail of the billing period currently in progress, as read by Gson from the
 * envelope in CurrentPeriodBillingStatementDetailResponse. It holds the same money and count
 * fields as the by-range detail. It has no statement ids and no issue or due date, and it marks
 * the period with BeginDate and EndDate. Missing numeric keys leave 0, and missing dates leave
 * null. No value is derived or checked here.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data;

import com.google.gson.annotations.SerializedName;

public class CurrentPeriodBillingStatementDetailResultData {

    @SerializedName("BalanceReceivable")
    private double balanceReceivable;

    /**
     * The key here is BeginDate, not the StartDate used by
     * BillingStatementByRangeDetailResultData. Code that treats both classes alike must map one
     * name to the other.
     */
    @SerializedName("BeginDate")
    private String beginDate;

    /**
     * Amounts are doubles filled straight from JSON. For example, a sent 12.5 is stored as 12.5,
     * but sums of values such as 0.1 and 0.2 can gain tiny binary errors.
     */
    @SerializedName("CashReceived")
    private double cashReceived;

    @SerializedName("Comission")
    private double comission;

    @SerializedName("EndDate")
    private String endDate;

    /**
     * A primitive int, so a missing key and a true count of zero both yield 0.
     */
    @SerializedName("NumberOfServices")
    private int numberOfServices;

    @SerializedName("Parking")
    private double parking;

    @SerializedName("Promotion")
    private double promotion;

    @SerializedName("ServiceAmount")
    private double serviceAmount;

    @SerializedName("StandbyTime")
    private double standbyTime;

    @SerializedName("Toll")
    private double toll;

    @SerializedName("TotalBaseServices")
    private double totalBaseServices;

    /**
     * This is stored as a double even though its key matches the int TotalServices in
     * ListDailyBillingStatementByRangeResultData.
     */
    @SerializedName("TotalServices")
    private double totalServices;

    /**
     * Getters return stored values with no formatting or rounding.
     */
    public double getBalanceReceivable() {
        return balanceReceivable;
    }

    public void setBalanceReceivable(double balanceReceivable) {
        this.balanceReceivable = balanceReceivable;
    }

    /**
     * The date is returned exactly as the server sent it. Parsing, and handling a null when the
     * key was absent, is up to the caller.
     */
    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public double getCashReceived() {
        return cashReceived;
    }

    public void setCashReceived(double cashReceived) {
        this.cashReceived = cashReceived;
    }

    public double getComission() {
        return comission;
    }

    public void setComission(double comission) {
        this.comission = comission;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getNumberOfServices() {
        return numberOfServices;
    }

    /**
     * Setters replace the deserialized value without validation. A negative count is stored as
     * given.
     */
    public void setNumberOfServices(int numberOfServices) {
        this.numberOfServices = numberOfServices;
    }

    public double getParking() {
        return parking;
    }

    public void setParking(double parking) {
        this.parking = parking;
    }

    public double getPromotion() {
        return promotion;
    }

    public void setPromotion(double promotion) {
        this.promotion = promotion;
    }

    public double getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(double serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public double getStandbyTime() {
        return standbyTime;
    }

    public void setStandbyTime(double standbyTime) {
        this.standbyTime = standbyTime;
    }

    public double getToll() {
        return toll;
    }

    public void setToll(double toll) {
        this.toll = toll;
    }

    public double getTotalBaseServices() {
        return totalBaseServices;
    }

    public void setTotalBaseServices(double totalBaseServices) {
        this.totalBaseServices = totalBaseServices;
    }

    public double getTotalServices() {
        return totalServices;
    }

    /**
     * No setter here recalculates any other field. Changing an amount leaves both totals as they
     * were.
     */
    public void setTotalServices(double totalServices) {
        this.totalServices = totalServices;
    }
}
