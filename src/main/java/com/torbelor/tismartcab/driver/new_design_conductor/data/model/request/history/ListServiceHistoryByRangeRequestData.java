package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.history;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for a driver's service history by a Range string plus paging fields. The Range text is sent
 * exactly as set.
 */
public class ListServiceHistoryByRangeRequestData {

    @SerializedName("IdDriver")
    private int idDriver;

    @SerializedName("Range")
    private String range;

    /**
     * An unset offset goes out as 0, which reads as the first position.
     */
    @SerializedName("Offset")
    private int offset;

    /**
     * A primitive boolean, so it is false unless set.
     */
    @SerializedName("Order")
    private boolean order;

    public void setIdDriver(int idDriver) {
        this.idDriver = idDriver;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }
}
