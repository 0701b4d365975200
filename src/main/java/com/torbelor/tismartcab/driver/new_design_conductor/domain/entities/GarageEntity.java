/*
 * A domain record of one of the driver's vehicles, filled through setters. Only idTaxi, active,
 * plate and url can be read back, along with a display text built from brand and model.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities;

public class GarageEntity {

    private String brand;

    private String color;

    private int idDriver;

    private int idTaxi;

    private int idVehicleType;

    private boolean active;

    private String model;

    private String plate;

    private String url;

    private String vehicleType;

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setIdDriver(int idDriver) {
        this.idDriver = idDriver;
    }

    public int getIdTaxi() {
        return idTaxi;
    }

    public void setIdTaxi(int idTaxi) {
        this.idTaxi = idTaxi;
    }

    public void setIdVehicleType(int idVehicleType) {
        this.idVehicleType = idVehicleType;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Joins brand and model with one space, so brand "A" and model "B" give "A B". A field that
     * was never set shows as the text "null" in the result.
     */
    public String getModelCarText() {
        return brand + " " + model;
    }
}
