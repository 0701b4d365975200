/*
 * Carries the full detail of one billing statement for a date range, as read by Gson from the
 * envelope in BillingStatementByRangeDetailResponse. Gson matches each @SerializedName string to a
 * server key, so Java names can change safely but the annotation strings cannot. Numeric fields
 * missing from the JSON stay 0, and missing date fields stay null. Nothing here computes,
 * validates or rounds. Each getter returns what Gson or a setter last stored.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data;

import com.google.gson.annotations.SerializedName;

public class BillingStatementByRangeDetailResultData {

    /**
     * This is the same JSON key that ListBillingStatementByRangeResultData.Item carries, so a row
     * from the list and this detail expose the same id.
     */
    @SerializedName("IdBillingStatement")
    private int idBillingStatement;

    @SerializedName("IdBillingStatementPeriod")
    private int idBillingStatementPeriod;

    /**
     * Money is stored as double, so sums can pick up binary tails. For example, 0.1 + 0.2 gives
     * 0.30000000000000004, so format the value before display instead of comparing with ==.
     */
    @SerializedName("BalanceReceivable")
    private double balanceReceivable;

    @SerializedName("CashReceived")
    private double cashReceived;

    @SerializedName("Comission")
    private double comission;

    /**
     * All three dates are kept as the raw strings sent. No format is parsed or enforced here, so
     * any parsing and its failure handling belong to the caller.
     */
    @SerializedName("DueDate")
    private String dueDate;

    @SerializedName("EndDate")
    private String endDate;

    @SerializedName("IssueDate")
    private String issueDate;

    /**
     * Because this is a primitive int, an absent key and a real count of zero both read as 0.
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

    @SerializedName("StartDate")
    private String startDate;

    @SerializedName("Toll")
    private double toll;

    /**
     * The base total and the overall total are both taken as sent. Neither is derived from the
     * other or checked against the component amounts above.
     */
    @SerializedName("TotalBaseServices")
    private double totalBaseServices;

    /**
     * This detail reads TotalServices as a double, while
     * ListDailyBillingStatementByRangeResultData reads the same key as an int. Moving values
     * between the two needs a conversion.
     */
    @SerializedName("TotalServices")
    private double totalServices;

    /**
     * Every getter returns the stored value unchanged, with no rounding or currency handling.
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

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getIdBillingStatement() {
        return idBillingStatement;
    }

    /**
     * Setters overwrite whatever Gson assigned. They perform no range or null checks, so a caller
     * can store negative amounts or a null date.
     */
    public void setIdBillingStatement(int idBillingStatement) {
        this.idBillingStatement = idBillingStatement;
    }

    public int getIdBillingStatementPeriod() {
        return idBillingStatementPeriod;
    }

    public void setIdBillingStatementPeriod(int idBillingStatementPeriod) {
        this.idBillingStatementPeriod = idBillingStatementPeriod;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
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
     * Nothing links this total to numberOfServices. Updating one does not update the other.
     */
    public void setTotalServices(double totalServices) {
        this.totalServices = totalServices;
    }
}
