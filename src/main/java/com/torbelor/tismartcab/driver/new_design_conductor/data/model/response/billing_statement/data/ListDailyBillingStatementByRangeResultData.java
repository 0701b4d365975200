/*
 * Carries the daily billing statements in a range, plus aggregate figures, as read by Gson from
 * the envelope in ListDailyBillingStatementByRangeResponse. Each object in the JSON Days array
 * becomes one Day, in array order, holding an id, balance, date string and service count.
 * TotalAmount and TotalServices are taken from the server as sent, and nothing here sums the days
 * to produce or check them.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListDailyBillingStatementByRangeResultData {

    /**
     * This is null when Days is absent and empty for []. Guard both cases before iterating.
     */
    @SerializedName("Days")
    private List<Day> lstDay;

    /**
     * This is a sent value, not a sum. For example, days with balances 10.0 and 15.5 do not make
     * this 25.5 unless the server sent 25.5.
     */
    @SerializedName("TotalAmount")
    private double totalAmount;

    /**
     * This is an int here, though the detail classes read TotalServices as a double. Days with
     * counts 3 and 5 are not checked against a total of 8.
     */
    @SerializedName("TotalServices")
    private int totalServices;

    /**
     * Returns the stored list itself, so caller edits change this object's contents.
     */
    public List<Day> getLstDay() {
        return lstDay;
    }

    public void setLstDay(List<Day> lstDay) {
        this.lstDay = lstDay;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getTotalServices() {
        return totalServices;
    }

    public void setTotalServices(int totalServices) {
        this.totalServices = totalServices;
    }

    /**
     * One day's row. The JSON key is IdDailyBillingStatement, while the Java field and its
     * accessors use idBillingStatementDaily.
     */
    public class Day {

        @SerializedName("IdDailyBillingStatement")
        private int idBillingStatementDaily;

        /**
         * Stored as a double, so format it before display.
         */
        @SerializedName("BalanceReceivable")
        private double balanceReceivable;

        /**
         * The day is kept as a raw string. It is null if the key is absent.
         */
        @SerializedName("DayDate")
        private String dayDate;

        @SerializedName("NumberOfServices")
        private int numberOfServices;

        public double getBalanceReceivable() {
            return balanceReceivable;
        }

        public void setBalanceReceivable(double balanceReceivable) {
            this.balanceReceivable = balanceReceivable;
        }

        public String getDayDate() {
            return dayDate;
        }

        public void setDayDate(String dayDate) {
            this.dayDate = dayDate;
        }

        public int getIdBillingStatementDaily() {
            return idBillingStatementDaily;
        }

        public void setIdBillingStatementDaily(int idBillingStatementDaily) {
            this.idBillingStatementDaily = idBillingStatementDaily;
        }

        public int getNumberOfServices() {
            return numberOfServices;
        }

        public void setNumberOfServices(int numberOfServices) {
            // Setting a day's count leaves the outer totalServices unchanged.
            this.numberOfServices = numberOfServices;
        }
    }
}
