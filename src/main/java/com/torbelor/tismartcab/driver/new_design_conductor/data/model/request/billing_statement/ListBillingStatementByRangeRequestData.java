package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.billing_statement;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for one page of billing statements for a driver. Offset and Rows pick the page, and each
 * value goes out exactly as set.
 */
public class ListBillingStatementByRangeRequestData {

    @SerializedName("IdDriver")
    private int idDriver;

    @SerializedName("Offset")
    private int offset;

    /**
     * The page size is not bounded here; an unset value is sent as 0.
     */
    @SerializedName("Rows")
    private int rows;

    /**
     * A primitive boolean, so it is sent as false when never set.
     */
    @SerializedName("Order")
    private boolean order;

    public void setIdDriver(int idDriver) {
        this.idDriver = idDriver;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }
}
