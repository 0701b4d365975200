/*
 * Carries the billing detail of a single day, as read by Gson from the envelope in
 * DailyBillingStatementByRangeDetailResponse. It mirrors the by-range detail's money and count
 * fields but keys them to one DayDate instead of a start and end date. Each field is filled only
 * from the JSON key named in its annotation. Absent numbers stay 0 and an absent date stays null.
 * No totals are derived or checked.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data;

import com.google.gson.annotations.SerializedName;

public class DailyBillingStatementByRangeDetailResultData {

    /**
     * The Java name differs from the JSON key IdDailyBillingStatement. Only the annotation string
     * decides which key is read, so renaming the field is harmless but changing the string breaks
     * parsing.
     */
    @SerializedName("IdDailyBillingStatement")
    private int idBillingStatementDaily;

    /**
     * Doubles hold amounts with binary rounding. For example, 0.1 + 0.2 evaluates to
     * 0.30000000000000004, so round or format before showing or comparing.
     */
    @SerializedName("BalanceReceivable")
    private double balanceReceivable;

    @SerializedName("CashReceived")
    private double cashReceived;

    @SerializedName("Comission")
    private double comission;

    /**
     * This is the raw day string from the server. No format is parsed here, and it is null if the
     * key is missing.
     */
    @SerializedName("DayDate")
    private String dayDate;

    /**
     * A primitive int, so missing and zero both read as 0.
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
     * This is a double here, but the same key is an int in
     * ListDailyBillingStatementByRangeResultData. Convert explicitly when moving values between
     * them.
     */
    @SerializedName("TotalServices")
    private double totalServices;

    /**
     * Every getter hands back the stored value unchanged.
     */
    public double getBalanceReceivable() {
        return balanceReceivable;
    }

    public void setBalanceReceivable(double balanceReceivable) {
        this.balanceReceivable = balanceReceivable;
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

    public String getDayDate() {
        return dayDate;
    }

    public void setDayDate(String dayDate) {
        this.dayDate = dayDate;
    }

    /**
     * The accessor names follow the field name, not the JSON key, so callers use
     * getIdBillingStatementDaily even though the server sends IdDailyBillingStatement.
     */
    public int getIdBillingStatementDaily() {
        return idBillingStatementDaily;
    }

    /**
     * Setters overwrite without checks. Nothing ties a new id to the other fields.
     */
    public void setIdBillingStatementDaily(int idBillingStatementDaily) {
        this.idBillingStatementDaily = idBillingStatementDaily;
    }

    public int getNumberOfServices() {
        return numberOfServices;
    }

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
     * Setting a total does not touch the component amounts, and setting a component does not
     * change a total.
     */
    public void setTotalServices(double totalServices) {
        this.totalServices = totalServices;
    }
}
