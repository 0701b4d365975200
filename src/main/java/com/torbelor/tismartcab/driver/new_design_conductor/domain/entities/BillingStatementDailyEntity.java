/*
 * Plain holder for a daily billing statement: overall totals plus one Day entry per listed day,
 * with no logic beyond getters and setters.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities;

import java.util.List;

/**
 * EXTRACTO DE COBRANZA POR DÍAS.
 */
public class BillingStatementDailyEntity {

    /**
     * The totals are stored as given; nothing here derives them from lstDay, so whoever fills the
     * object must keep them consistent.
     */
    private double totalAmount; //monto total
    private int totalServices; //total de servicios
    private List<Day> lstDay;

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
     * Day is a non-static inner class, so each instance is tied to an enclosing
     * BillingStatementDailyEntity and must be created through one, as in outer.new Day().
     */
    public class Day{
        private double balanceReceivable;
        /**
         * The date is kept as a raw string, and no format is checked here.
         */
        private String dayDate;
        private int idBillingStatementDay;
        private int numberOfServices;
        /**
         * The flag is read with isData and written with setData; it defaults to false.
         */
        private boolean isData;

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

        public int getIdBillingStatementDay() {
            return idBillingStatementDay;
        }

        public void setIdBillingStatementDay(int idBillingStatementDay) {
            this.idBillingStatementDay = idBillingStatementDay;
        }

        public int getNumberOfServices() {
            return numberOfServices;
        }

        public void setNumberOfServices(int numberOfServices) {
            this.numberOfServices = numberOfServices;
        }

        public boolean isData() {
            return isData;
        }

        public void setData(boolean data) {
            isData = data;
        }
    }
}
