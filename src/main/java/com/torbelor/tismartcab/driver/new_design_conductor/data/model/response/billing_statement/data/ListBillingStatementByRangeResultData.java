/*
 * Carries the list of billing statements in a range, as read by Gson from the envelope in
 * ListBillingStatementByRangeResponse. Each object in the JSON Items array becomes one Item, in
 * array order. An Item holds only a summary: id, balance, three date strings and a service count.
 * The full money breakdown is in BillingStatementByRangeDetailResultData under the same
 * IdBillingStatement key.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListBillingStatementByRangeResultData {

    /**
     * The field is null when Items is absent and empty when Items is []. Callers must handle both
     * before iterating. For example, "Items":[{...},{...}] yields a list of size 2.
     */
    @SerializedName("Items")
    private List<Item> lstItem;

    /**
     * Returns the list Gson stored, not a copy, so changes a caller makes to it are visible
     * through this object.
     */
    public List<Item> getLstItem() {
        return lstItem;
    }

    public void setLstItem(List<Item> lstItem) {
        this.lstItem = lstItem;
    }

    /**
     * One statement row. Unlisted JSON keys in an element are ignored, and listed keys that are
     * missing leave 0 or null.
     */
    public class Item {

        @SerializedName("IdBillingStatement")
        private int idBillingStatement;

        /**
         * The balance is a double with binary rounding, so format it before display.
         */
        @SerializedName("BalanceReceivable")
        private double balanceReceivable;

        /**
         * All dates are raw strings with no parsing here. Each is null if its key was not sent.
         */
        @SerializedName("DueDate")
        private String dueDate;

        @SerializedName("EndDate")
        private String endDate;

        @SerializedName("IssueDate")
        private String issueDate;

        /**
         * An absent count and a real zero both read as 0.
         */
        @SerializedName("NumberOfServices")
        private int numberOfServices;

        @SerializedName("StartDate")
        private String startDate;

        public double getBalanceReceivable() {
            return balanceReceivable;
        }

        public void setBalanceReceivable(double balanceReceivable) {
            this.balanceReceivable = balanceReceivable;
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

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            // Setters store the given value without checks.
            this.startDate = startDate;
        }
    }
}
