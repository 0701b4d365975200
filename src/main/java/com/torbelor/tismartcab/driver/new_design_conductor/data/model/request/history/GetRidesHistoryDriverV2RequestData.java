package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.history;

import com.google.gson.annotations.SerializedName;

public class GetRidesHistoryDriverV2RequestData {

    /**
     * The date is passed through as text with no format check here. A null value is left out of
     * the JSON under Gson's default settings.
     */
    @SerializedName("DayDate")
    private String dayDate;

    @SerializedName("IdDriver")
    private int idDriver;

    /**
     * Gets dayDate
     * @return dayDate
     */
    public String getDayDate() {
        return dayDate;
    }

    /**
     * Sets dayDate
     * @param dayDate  value to be assigned to property dayDate
     */
    public void setDayDate(String dayDate) {
        this.dayDate = dayDate;
    }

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
