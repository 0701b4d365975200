/*
 * Reads one vehicle record of a driver's garage from JSON: its ids, make, model, plate, color,
 * image URL, vehicle type and active flag. Gson fills the fields by reflection, and the class
 * offers read-only getters.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.garage;

import com.google.gson.annotations.SerializedName;

public class GarageResultData {

    /**
     * The Java field brand reads the JSON key "Marca"; renaming either one breaks the mapping.
     */
    @SerializedName("Marca")
    private String brand;

    @SerializedName("Color")
    private String color;

    /**
     * The ids stay 0 when their keys are absent, so 0 cannot be told apart from a missing id.
     */
    @SerializedName("IdDriver")
    private int idDriver;

    @SerializedName("IdTaxi")
    private int idTaxi;

    @SerializedName("IdVehicleType")
    private int idVehicleType;

    /**
     * Read from "IsActive"; false when the key is absent.
     */
    @SerializedName("IsActive")
    private boolean active;

    @SerializedName("Model")
    private String model;

    @SerializedName("Plate")
    private String plate;

    /**
     * Returned as received with no URL check.
     */
    @SerializedName("Url")
    private String url;

    @SerializedName("VehicleType")
    private String vehicleType;

    public String getBrand() {
        return brand;
    }

    public String getColor() {
        return color;
    }

    public int getIdDriver() {
        return idDriver;
    }

    public int getIdTaxi() {
        return idTaxi;
    }

    public int getIdVehicleType() {
        return idVehicleType;
    }

    public boolean isActive() {
        return active;
    }

    public String getModel() {
        return model;
    }

    public String getPlate() {
        return plate;
    }

    public String getUrl() {
        return url;
    }

    public String getVehicleType() {
        return vehicleType;
    }
}
