/*
 * Reads per-day service counts for a date range. The outer object holds the total and the range
 * bounds, and the "Days" list holds one Day per entry. The strings stay unparsed, and missing keys
 * leave 0 or null.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListDaysServiceHistoryByRangeResultData {

    /**
     * Taken as sent; nothing here checks it against the sum of the per-day counts.
     */
    @SerializedName("TotalServices")
    private int totalServices;

    @SerializedName("RangeBegin")
    private String rangeBegin;

    @SerializedName("RangeEnd")
    private String rangeEnd;

    /**
     * Null when "Days" is absent; callers must check it before they loop.
     */
    @SerializedName("Days")
    private List<Day> lstDay;

    public int getTotalServices() {
        return totalServices;
    }

    public String getRangeBegin() {
        return rangeBegin;
    }

    public String getRangeEnd() {
        return rangeEnd;
    }

    public List<Day> getLstDay() {
        return lstDay;
    }

    /**
     * Static so that Gson can build each list element without an outer instance.
     */
    public static class Day {

        @SerializedName("NumberOfServices")
        private int numberOfServices;

        /**
         * Uses the same "RangeBegin" key as the outer object, but it holds the start of this
         * single day.
         */
        @SerializedName("RangeBegin")
        private String rangeBegin;

        public int getNumberOfServices() {
            return numberOfServices;
        }

        public String getRangeBegin() {
            return rangeBegin;
        }
    }
}
