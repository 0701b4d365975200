package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the data that indicate which extra pay the driver made during the service.
 */
public class CostData {

    /*
    This field represent the id of the extra pay the driver made during the service,
    it can not be null
     */
    @SerializedName("IdCostType")
    private int idCostype;

    /*
    This field is the cost of the extra pay the driver made durin the service
     */
    @SerializedName("Cost")
    private double cost;

    /**
     * Return a new instance of {@link CostData}
     * @param idCostype : Represents the id of the extra pay the driver made during the service
     * @param cost : This field is the cost of the extra pay the driver made durin the service
     */
    public CostData( int idCostype, double cost){
        // Instances built in code always get an explicit cost type id and cost, because this is
        // the only constructor and there is no no-argument one.
        this.idCostype = idCostype;
        this.cost = cost;
    }

    /**
     * Gets idCostype
     * @return idCostype
     */
    public int getIdCostype() {
        return idCostype;
    }

    /**
     * Sets idCostype
     * @param idCostype  value to be assigned to property idCostype
     */
    public void setIdCostype(int idCostype) {
        // The id is a primitive int, so it is never null and is always written as a number under
        // IdCostType.
        this.idCostype = idCostype;
    }

    /**
     * Gets cost
     * @return cost
     */
    public double getCost() {
        return cost;
    }

    /**
     * Sets cost
     * @param cost  value to be assigned to property cost
     */
    public void setCost(double cost) {
        this.cost = cost;
    }
}
