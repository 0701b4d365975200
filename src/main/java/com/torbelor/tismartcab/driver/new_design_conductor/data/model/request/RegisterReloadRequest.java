package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sends a reload record with Amount, Url and IdDriver, filled only through setters; amount and
 * idDriver go out as 0 when not set.
 */
public class RegisterReloadRequest {

    @SerializedName("Amount")
    private double amount;

    @SerializedName("Url")
    private String url;

    @SerializedName("IdDriver")
    private int idDriver;

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIdDriver(int idDriver) {
        this.idDriver = idDriver;
    }
}
