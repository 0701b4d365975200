/*
 * Describes one service as sent in the current-service reply: client name and phone, pickup and
 * drop-off addresses with coordinates, payment and service type as both id and text, status,
 * driver and taxi ids, waiting time, and date and time strings. Gson fills each field from the
 * JSON key in its annotation, and the accessors only read or write the field, with no checks or
 * conversion.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.current_service;

import com.google.gson.annotations.SerializedName;

public class CurrentServiceResultData {

    /**
     * Numeric ids are primitive ints, so a key missing from the JSON leaves 0 and a caller cannot
     * tell an absent id from a real 0.
     */
    @SerializedName("IdDeliveryRequest")
    private int idDeliveryRequest;
    @SerializedName("FirstNameClient")
    private String firstNameClient;
    @SerializedName("LastNameClient")
    private String lastNameClient;
    /**
     * Date and time arrive as separate strings and are kept unparsed; any parsing or formatting
     * must happen where they are used.
     */
    @SerializedName("DateService")
    private String dateService;
    @SerializedName("FinalAddress")
    private String finalAddress;
    /**
     * Coordinates are doubles left at 0.0 when absent, so a missing drop-off point reads as
     * latitude 0, longitude 0 rather than failing.
     */
    @SerializedName("FinalLatitude")
    private double finalLatitude;
    @SerializedName("FinalLongitude")
    private double finalLongitude;
    @SerializedName("IdDriver")
    private int idDriver;
    @SerializedName("IdPayType")
    private int idPayType;
    /**
     * The JSON key is InitialAddress while the field, getter and setter use the spelling
     * initialAdress; renaming them leaves the key unchanged because the annotation fixes it.
     */
    @SerializedName("InitialAddress")
    private String initialAdress;
    @SerializedName("IdService")
    private int idService;
    @SerializedName("IdServiceType")
    private int idServiceType;
    @SerializedName("IdStatus")
    private int idStatus;
    @SerializedName("IdTaxi")
    private int idTaxi;
    @SerializedName("InitialLatitude")
    private double initialLatitude;
    @SerializedName("InitialLongitude")
    private double initialLongitude;
    /**
     * PayType and ServiceType are stored as text next to the numeric IdPayType and IdServiceType;
     * the class does not check that each pair agrees.
     */
    @SerializedName("PayType")
    private String payType;
    @SerializedName("ServiceType")
    private String serviceType;
    /**
     * The key CellphoneClient maps to cellPhone, which the getCellPhone and setCellPhone accessors
     * use.
     */
    @SerializedName("CellphoneClient")
    private String cellPhone;
    /**
     * WaitingTime is a whole number, 0 when absent; its unit is not fixed by this class.
     */
    @SerializedName("WaitingTime")
    private int waitingTime;
    @SerializedName("TimeService")
    private String timeService;

    /**
     * The empty constructor lets Gson create the object before setting fields by reflection;
     * fields have no initializers, so unset ones keep Java defaults: null strings, 0 and 0.0.
     */
    public CurrentServiceResultData() {
    }

    public int getIdDeliveryRequest() {
        return idDeliveryRequest;
    }

    public void setIdDeliveryRequest(int idDeliveryRequest) {
        this.idDeliveryRequest = idDeliveryRequest;
    }

    public String getFirstNameClient() {
        return firstNameClient;
    }

    public void setFirstNameClient(String firstNameClient) {
        this.firstNameClient = firstNameClient;
    }

    public String getLastNameClient() {
        return lastNameClient;
    }

    public void setLastNameClient(String lastNameClient) {
        this.lastNameClient = lastNameClient;
    }

    public String getDateService() {
        return dateService;
    }

    public void setDateService(String dateService) {
        this.dateService = dateService;
    }

    public String getFinalAddress() {
        return finalAddress;
    }

    public void setFinalAddress(String finalAddress) {
        this.finalAddress = finalAddress;
    }

    public String getInitialAdress() {
        return initialAdress;
    }

    public void setInitialAdress(String initialAdress) {
        this.initialAdress = initialAdress;
    }

    public int getIdService() {
        return idService;
    }

    public void setIdService(int idService) {
        this.idService = idService;
    }

    public int getIdServiceType() {
        return idServiceType;
    }

    public void setIdServiceType(int idServiceType) {
        this.idServiceType = idServiceType;
    }

    public int getIdStatus() {
        return idStatus;
    }

    public void setIdStatus(int idStatus) {
        this.idStatus = idStatus;
    }

    public int getIdTaxi() {
        return idTaxi;
    }

    public void setIdTaxi(int idTaxi) {
        this.idTaxi = idTaxi;
    }

    public double getFinalLatitude() {
        return finalLatitude;
    }

    public void setFinalLatitude(double finalLatitude) {
        this.finalLatitude = finalLatitude;
    }

    public double getFinalLongitude() {
        return finalLongitude;
    }

    public void setFinalLongitude(double finalLongitude) {
        this.finalLongitude = finalLongitude;
    }

    public double getInitialLongitude() {
        return initialLongitude;
    }

    public void setInitialLongitude(double initialLongitude) {
        this.initialLongitude = initialLongitude;
    }

    public double getInitialLatitude() {
        return initialLatitude;
    }

    public void setInitialLatitude(double initialLatitude) {
        this.initialLatitude = initialLatitude;
    }

    public int getIdPayType() {
        return idPayType;
    }

    public void setIdPayType(int idPayType) {
        this.idPayType = idPayType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getTimeService() {
        return timeService;
    }

    public void setTimeService(String timeService) {
        this.timeService = timeService;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public int getIdDriver() {
        return idDriver;
    }

    public void setIdDriver(int idDriver) {
        this.idDriver = idDriver;
    }

    public int getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(int waitingTime) {
        this.waitingTime = waitingTime;
    }
}
