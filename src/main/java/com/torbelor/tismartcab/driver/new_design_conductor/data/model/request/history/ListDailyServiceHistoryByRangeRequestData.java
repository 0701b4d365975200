package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.history;

import com.google.gson.annotations.SerializedName;

public class ListDailyServiceHistoryByRangeRequestData {

    /**
     * Sent under IdDriver; as a primitive int it defaults to 0 when the setter is never called.
     */
    @SerializedName("IdDriver")
    private int idDriver;

    /**
     * Gets idDriver
     * @return idDriver
     */
    public int getIdDriver() {
        return idDriver;
    }

    /**
     * Sets idDriver
     * @param idDriver  value to be assigned to property idDriver
     */
    public void setIdDriver(int idDriver) {
        this.idDriver = idDriver;
    }
}
