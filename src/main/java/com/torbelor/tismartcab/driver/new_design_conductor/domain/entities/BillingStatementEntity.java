/*
 * Plain holder for one billing statement record: dates as strings, amount components as doubles
 * and three identifiers. It has only getters and setters and no computed values. Every field keeps
 * its Java default (null, 0 or 0.0) until a setter is called.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities;

public class BillingStatementEntity {

    /**
     * All date fields, including beginDate further down, are raw strings. Nothing here parses,
     * orders or checks them, so startDate, endDate, dueDate and issueDate may hold any text.
     */
    private String dayDate;
    private String dueDate;
    private String startDate;
    private String endDate;
    private String issueDate;
    /**
     * These amount components are independent fields. No method sums them or relates them to
     * balanceReceivable, so a caller that changes one must update any total that depends on it.
     */
    private double balanceReceivable;
    private double cashReceived;
    private double serviceAmount;
    private double standbyTime;
    private double parking;
    private double toll;
    /**
     * totalServices is a double while numberOfServices below is an int; the two are set separately
     * and nothing keeps them equal.
     */
    private double totalServices;
    private double totalBaseServices;
    private double promotion;
    private double comission;
    /**
     * The statement, period and daily identifiers are separate ints, each 0 until set.
     */
    private int idBillingStatement;
    private int idBillingStatementPeriod;
    private int idBillingStatementDaily;
    private int numberOfServices;
    /**
     * beginDate is a field distinct from startDate; setting one leaves the other unchanged.
     */
    private String beginDate;

    public double getBalanceReceivable() {
        return balanceReceivable;
    }

    /**
     * Stored as given; the setter does no rounding, so a value such as 0.1 + 0.2 keeps its binary
     * floating-point error.
     */
    public void setBalanceReceivable(double balanceReceivable) {
        this.balanceReceivable = balanceReceivable;
    }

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

    public String getDayDate() {
        return dayDate;
    }

    public void setDayDate(String dayDate) {
        this.dayDate = dayDate;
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

    public void setIdBillingStatement(int idBillingStatement) {
        this.idBillingStatement = idBillingStatement;
    }

    public int getIdBillingStatementDaily() {
        return idBillingStatementDaily;
    }

    public void setIdBillingStatementDaily(int idBillingStatementDaily) {
        this.idBillingStatementDaily = idBillingStatementDaily;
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

    /**
     * Returns a double, unlike getNumberOfServices, so callers that show a count may need to round
     * or cast it.
     */
    public double getTotalServices() {
        return totalServices;
    }

    public void setTotalServices(double totalServices) {
        this.totalServices = totalServices;
    }
}
