/*
 * Carries one ride record from a GetRidesHistoryResult list. Gson fills each field by reflection
 * from the key named in its @SerializedName and leaves the getters and setters for the app's own
 * use. Keys that are missing or null leave numbers at 0 or 0.0, Favorite at false and Strings at
 * null. The record shares most keys with ReservationServicesResultData, but it adds PayType and
 * Status text, has no Cellphone, Color or UrlPhoto, and reads TimeDelay as an int.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_history;

import com.google.gson.annotations.SerializedName;

public class ServiceHistoryResultData {
    /**
     * Ratings are ints: a value such as 3.5 makes the parse fail, while 3.0 is accepted as 3
     * because it has no fraction.
     */
    @SerializedName("CalificationClient")
    private int     calificationClient;
    @SerializedName("CalificationService")
    private int     calificationService;
    /**
     * Client and Driver are plain strings next to the split FirstName and LastName keys; Gson
     * fills each of them separately and combines nothing.
     */
    @SerializedName("Client")
    private String  client;
    /**
     * DateService, like TimeService and LastModification, stays as unparsed text, so callers must
     * do any date or time parsing.
     */
    @SerializedName("DateService")
    private String  dateService;
    @SerializedName("Driver")
    private String  driver;
    @SerializedName("Favorite")
    private boolean favorite;
    @SerializedName("FinalAddress")
    private String  finalAddress;
    /**
     * A record without FinalLatitude or FinalLongitude reads 0.0 for that coordinate, which
     * callers cannot tell apart from a real zero.
     */
    @SerializedName("FinalLatitude")
    private double  finalLatitude;
    @SerializedName("FinalLongitude")
    private double  finalLongitude;
    @SerializedName("FirstNameClient")
    private String  firstNameClient;
    @SerializedName("FirstNameDriver")
    private String  firstNameDriver;
    @SerializedName("IdClient")
    private int     idClient;
    @SerializedName("IdDriver")
    private int     idDriver;
    /**
     * IdPayType and PayType arrive as separate keys and nothing here checks that they agree; a
     * missing IdPayType reads as 0 while a missing PayType reads as null.
     */
    @SerializedName("IdPayType")
    private int     idPayType;
    @SerializedName("IdService")
    private int     idService;
    @SerializedName("IdServiceType")
    private int     idServiceType;
    /**
     * IdStatus and the Status key further down are read independently, so an absent IdStatus
     * yields 0 even when Status carries text.
     */
    @SerializedName("IdStatus")
    private int     idStatus;
    @SerializedName("IdTaxi")
    private int     idTaxi;
    @SerializedName("InitialAddress")
    private String  initialAddress;
    @SerializedName("InitialLatitude")
    private double  initialLatitude;
    /**
     * InitialLatitude and InitialLongitude also default to 0.0, so a missing start point reads as
     * 0.0, 0.0.
     */
    @SerializedName("InitialLongitude")
    private double  initialLongitude;
    @SerializedName("LastModification")
    private String  lastModification;
    @SerializedName("LastNameClient")
    private String  lastNameClient;
    @SerializedName("LastNameDriver")
    private String  lastNameDriver;
    @SerializedName("PayType")
    private String  payType;
    /**
     * ServicePrice is a double, so amounts such as 0.1 are held approximately and totals over many
     * rides can differ slightly from exact decimal sums.
     */
    @SerializedName("ServicePrice")
    private double  servicePrice;
    @SerializedName("ServiceType")
    private String  serviceType;
    @SerializedName("Status")
    private String  status;
    /**
     * TimeDelay is an int here: a number or a numeric string such as "7" parses, but a non-numeric
     * string or a fraction like 7.5 makes Gson reject the reply.
     */
    @SerializedName("TimeDelay")
    private int     timeDelay;
    @SerializedName("TimeService")
    private String  timeService;

    public int getCalificationClient() {
        return calificationClient;
    }

    public void setCalificationClient(int calificationClient) {
        this.calificationClient = calificationClient;
    }

    public int getCalificationService() {
        return calificationService;
    }

    public void setCalificationService(int calificationService) {
        this.calificationService = calificationService;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getDateService() {
        return dateService;
    }

    public void setDateService(String dateService) {
        this.dateService = dateService;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getFinalAddress() {
        return finalAddress;
    }

    public void setFinalAddress(String finalAddress) {
        this.finalAddress = finalAddress;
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

    public String getFirstNameClient() {
        return firstNameClient;
    }

    public void setFirstNameClient(String firstNameClient) {
        this.firstNameClient = firstNameClient;
    }

    public String getFirstNameDriver() {
        return firstNameDriver;
    }

    public void setFirstNameDriver(String firstNameDriver) {
        this.firstNameDriver = firstNameDriver;
    }

    public int getIdClient() {
        return idClient;
    }

    public void setIdClient(int idClient) {
        this.idClient = idClient;
    }

    public int getIdDriver() {
        return idDriver;
    }

    public void setIdDriver(int idDriver) {
        this.idDriver = idDriver;
    }

    public int getIdPayType() {
        return idPayType;
    }

    public void setIdPayType(int idPayType) {
        this.idPayType = idPayType;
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

    public String getInitialAddress() {
        return initialAddress;
    }

    public void setInitialAddress(String initialAddress) {
        this.initialAddress = initialAddress;
    }

    public double getInitialLatitude() {
        return initialLatitude;
    }

    public void setInitialLatitude(double initialLatitude) {
        this.initialLatitude = initialLatitude;
    }

    public double getInitialLongitude() {
        return initialLongitude;
    }

    public void setInitialLongitude(double initialLongitude) {
        this.initialLongitude = initialLongitude;
    }

    public String getLastModification() {
        return lastModification;
    }

    public void setLastModification(String lastModification) {
        this.lastModification = lastModification;
    }

    public String getLastNameClient() {
        return lastNameClient;
    }

    public void setLastNameClient(String lastNameClient) {
        this.lastNameClient = lastNameClient;
    }

    public String getLastNameDriver() {
        return lastNameDriver;
    }

    public void setLastNameDriver(String lastNameDriver) {
        this.lastNameDriver = lastNameDriver;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public double getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(double servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the delay as an int, whereas ReservationServicesResultData.getTimeDelay returns the
     * same key as a String.
     */
    public int getTimeDelay() {
        return timeDelay;
    }

    public void setTimeDelay(int timeDelay) {
        this.timeDelay = timeDelay;
    }

    public String getTimeService() {
        return timeService;
    }

    /**
     * Sets the raw TimeService text without checking its format, so any string is kept as given.
     */
    public void setTimeService(String timeService) {
        this.timeService = timeService;
    }
}
