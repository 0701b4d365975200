/*
 * Holds the configuration payload as seven lists, each filled by Gson from the JSON key named in
 * its annotation; the getters and setters hand the same list objects in and out without copying.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.configuration;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigurationResultData {
    /**
     * Fields have package access, so code in this package can read or replace them without the
     * accessors; a key absent from the JSON leaves its list null, while an empty JSON array gives
     * an empty list.
     */
    @SerializedName("CarFeature")
    List<CarFeartureResultData> carFeatureList;
    @SerializedName("General")
    List<GeneralResultData> generalList;
    @SerializedName("PaymentType")
    List<PaymentTypeResultData> paymentTypeList;
    @SerializedName("ServiceType")
    List<ServiceTypeResultData> serviceTypeList;
    /**
     * The JSON key is ServiceTypeTariff although the field and element type use the Reff name;
     * renaming the field does not change the key.
     */
    @SerializedName("ServiceTypeTariff")
    List<ServiceTypeReffResultData> serviceTypeReffList;
    @SerializedName("Vehicle")
    List<VehicleResultData> vehicleList;
    @SerializedName("ContactUsDriver")
    List<ContactUsResultData> contactUsList;


    public ConfigurationResultData() {
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this object's
     * contents.
     */
    public List<CarFeartureResultData> getCarFeatureList() {
        return carFeatureList;
    }

    public void setCarFeatureList(List<CarFeartureResultData> carFeatureList) {
        this.carFeatureList = carFeatureList;
    }

    public List<GeneralResultData> getGeneralList() {
        return generalList;
    }

    public void setGeneralList(List<GeneralResultData> generalList) {
        this.generalList = generalList;
    }

    public List<PaymentTypeResultData> getPaymentTypeList() {
        return paymentTypeList;
    }

    public void setPaymentTypeList(List<PaymentTypeResultData> paymentTypeList) {
        this.paymentTypeList = paymentTypeList;
    }

    public List<ServiceTypeResultData> getServiceTypeList() {
        return serviceTypeList;
    }

    public void setServiceTypeList(List<ServiceTypeResultData> serviceTypeList) {
        this.serviceTypeList = serviceTypeList;
    }

    public List<ServiceTypeReffResultData> getServiceTypeReffList() {
        return serviceTypeReffList;
    }

    public void setServiceTypeReffList(List<ServiceTypeReffResultData> serviceTypeReffList) {
        this.serviceTypeReffList = serviceTypeReffList;
    }

    public List<VehicleResultData> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(List<VehicleResultData> vehicleList) {
        this.vehicleList = vehicleList;
    }

    public List<ContactUsResultData> getContactUsList() {
        return contactUsList;
    }

    public void setContactUsList(List<ContactUsResultData> contactUsList) {
        this.contactUsList = contactUsList;
    }
}
