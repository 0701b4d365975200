package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.history;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for per-day service counts for a driver between two dates, paged by Offset. The dates are
 * strings sent unchanged, so the caller must use the format the server expects.
 */
public class ListDaysServiceHistoryByRangeRequestData {

    @SerializedName("IdDriver")
    private int idDriver;

    /**
     * Not parsed or checked against EndDate here; the order of the range is up to the caller.
     */
    @SerializedName("BeginDate")
    private String beginDate;

    @SerializedName("EndDate")
    private String endDate;

    /**
     * Sent as 0 when never set.
     */
    @SerializedName("Offset")
    private int offset;

    /**
     * Sent as false when never set.
     */
    @SerializedName("Order")
    private boolean order;

    public void setIdDriver(int idDriver) {
        this.idDriver = idDriver;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }
}
