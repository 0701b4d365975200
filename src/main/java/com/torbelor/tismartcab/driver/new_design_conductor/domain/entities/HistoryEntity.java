/*
 * Plain holder for a service history over a range: range bounds, a service total, a list of
 * per-day summaries and a list of detail entries. It has only getters and setters, so nothing
 * links the total to either list.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities;

import java.util.List;

public class HistoryEntity {

    /**
     * Each bound is held twice, as rangeX and rangeXFormat. No code here derives one from the
     * other, so both must be set.
     */
    private String rangeBegin;
    private String rangeBeginFormat;
    private String rangeEnd;
    private String rangeEndFormat;
    /**
     * Stored as given; it is not computed from lstDay or lstHistoryDetailEntity.
     */
    private int totalServices;
    /**
     * The setters keep the lists by reference without copying them, so later changes to a list
     * passed in show through the getter.
     */
    private List<Day> lstDay;
    private List<HistoryDetailEntity> lstHistoryDetailEntity;

    public String getRangeBegin() {
        return rangeBegin;
    }

    public void setRangeBegin(String rangeBegin) {
        this.rangeBegin = rangeBegin;
    }

    public String getRangeBeginFormat() {
        return rangeBeginFormat;
    }

    public void setRangeBeginFormat(String rangeBeginFormat) {
        this.rangeBeginFormat = rangeBeginFormat;
    }

    public String getRangeEnd() {
        return rangeEnd;
    }

    public void setRangeEnd(String rangeEnd) {
        this.rangeEnd = rangeEnd;
    }

    public String getRangeEndFormat() {
        return rangeEndFormat;
    }

    public void setRangeEndFormat(String rangeEndFormat) {
        this.rangeEndFormat = rangeEndFormat;
    }

    public int getTotalServices() {
        return totalServices;
    }

    public void setTotalServices(int totalServices) {
        this.totalServices = totalServices;
    }

    public List<Day> getLstDay() {
        return lstDay;
    }

    public void setLstDay(List<Day> lstDay) {
        this.lstDay = lstDay;
    }

    public List<HistoryDetailEntity> getLstHistoryDetailEntity() {
        return lstHistoryDetailEntity;
    }

    public void setLstHistoryDetailEntity(List<HistoryDetailEntity> lstHistoryDetailEntity) {
        this.lstHistoryDetailEntity = lstHistoryDetailEntity;
    }

    /**
     * Day is a non-static inner class, separate from BillingStatementDailyEntity.Day despite the
     * shared name. Its instances need an enclosing HistoryEntity, as in outer.new Day().
     */
    public class Day{
        private int numberOfServices;
        /**
         * Uses the same paired-bound layout as the outer range fields.
         */
        private String rangeBegin;
        private String rangeBeginFormat;
        private String rangeEnd;
        private String rangeEndFormat;
        /**
         * Read with isData and written with setData; false by default.
         */
        private boolean isData;

        public int getNumberOfServices() {
            return numberOfServices;
        }

        public void setNumberOfServices(int numberOfServices) {
            this.numberOfServices = numberOfServices;
        }

        public String getRangeBegin() {
            return rangeBegin;
        }

        public void setRangeBegin(String rangeBegin) {
            this.rangeBegin = rangeBegin;
        }

        public String getRangeBeginFormat() {
            return rangeBeginFormat;
        }

        public void setRangeBeginFormat(String rangeBeginFormat) {
            this.rangeBeginFormat = rangeBeginFormat;
        }

        public String getRangeEnd() {
            return rangeEnd;
        }

        public void setRangeEnd(String rangeEnd) {
            this.rangeEnd = rangeEnd;
        }

        public String getRangeEndFormat() {
            return rangeEndFormat;
        }

        public void setRangeEndFormat(String rangeEndFormat) {
            this.rangeEndFormat = rangeEndFormat;
        }

        public boolean isData() {
            return isData;
        }

        public void setData(boolean data) {
            isData = data;
        }
    }
}
