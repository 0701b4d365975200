/*
 * Holds a driver's service counts over a date range as Gson decodes them: a list of per-day
 * entries and an overall total. Each Day entry carries its day label, that day's service count and
 * the period bounds, all kept as raw strings except the count.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListDailyServiceHistoryByRangeResultData {

    @SerializedName("Days")
    private List<Day> lstDay;

    /**
     * Read from "TotalServices" on its own; nothing here sums the Day counts or checks that they
     * match this total.
     */
    @SerializedName("TotalServices")
    private int totalServices;

    public List<Day> getLstDay() {
        return lstDay;
    }

    public void setLstDay(List<Day> lstDay) {
        this.lstDay = lstDay;
    }

    public int getTotalServices() {
        return totalServices;
    }


    public void setTotalServices(int totalServices) {
        this.totalServices = totalServices;
    }

    public class Day{
        @SerializedName("Day")
        private String day;

        @SerializedName("NumberOfServices")
        private int numberOfServices;

        /**
         * The period bounds stay unparsed strings; each is null if its key is missing.
         */
        @SerializedName("PeriodBegin")
        private String periodBegin;

        @SerializedName("PeriodEnd")
        private String periodEnd;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public int getNumberOfServices() {
            return numberOfServices;
        }

        public void setNumberOfServices(int numberOfServices) {
            this.numberOfServices = numberOfServices;
        }

        public String getPeriodBegin() {
            return periodBegin;
        }

        public void setPeriodBegin(String periodBegin) {
            this.periodBegin = periodBegin;
        }

        public String getPeriodEnd() {
            return periodEnd;
        }

        public void setPeriodEnd(String periodEnd) {
            this.periodEnd = periodEnd;
        }
    }
}
