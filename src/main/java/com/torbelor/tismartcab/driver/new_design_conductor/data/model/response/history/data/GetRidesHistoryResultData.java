/*
 * Carries one ride-history record for a single service as Gson decodes it from a JSON object:
 * client and driver names and ids, pickup and drop-off addresses with coordinates, pay type,
 * service type, status, ratings, price and timing. Every field is private and mapped by its
 * @SerializedName key, so Gson writes the fields directly and the getters and setters serve only
 * code that reads or edits a decoded record. Keys missing from the JSON leave ints at 0, the
 * boolean at false, and Strings and Doubles at null.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data;

import com.google.gson.annotations.SerializedName;

public class GetRidesHistoryResultData  {

    /**
     * An int, so a missing "CalificationClient" key reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("CalificationClient")
    private int calificationClient;

    @SerializedName("CalificationService")
    private int calificationService;

    @SerializedName("Client")
    private String client;

    @SerializedName("DateService")
    private String dateService;

    @SerializedName("Driver")
    private String driver;

    /**
     * A primitive boolean, so an absent "Favorite" key yields false.
     */
    @SerializedName("Favorite")
    private boolean favorite;

    @SerializedName("FinalAddress")
    private String finalAddress;

    /**
     * The coordinates use boxed Double, so they are null when the key is missing or the JSON value
     * is null; unboxing one into a double would then throw NullPointerException.
     */
    @SerializedName("FinalLatitude")
    private Double finalLatitude;

    @SerializedName("FinalLongitude")
    private Double finalLongitude;

    /**
     * The field name starts with a capital letter, unlike its neighbours; Gson still maps it
     * through the "FirstNameClient" key, so the field name itself does not affect decoding.
     */
    @SerializedName("FirstNameClient")
    private String FirstNameClient;

    @SerializedName("FirstNameDriver")
    private String FirstNameDriver;

    /**
     * Ids are ints; an absent id key gives 0, which the code here does not treat specially.
     */
    @SerializedName("IdClient")
    private int idClient;

    @SerializedName("IdDriver")
    private int idDriver;

    @SerializedName("IdPayType")
    private int idPayType;

    @SerializedName("IdService")
    private int idService;

    @SerializedName("IdServiceType")
    private int idServiceType;

    @SerializedName("IdStatus")
    private int idStatus;

    @SerializedName("IdTaxi")
    private int idTaxi;

    @SerializedName("InitialAddress")
    private String initialAddress;

    @SerializedName("InitialLatitude")
    private Double initialLatitude;

    @SerializedName("InitialLongitude")
    private Double initialLongitude;

    @SerializedName("LastModification")
    private String lastModification;

    @SerializedName("LastNameClient")
    private String lastNameClient;

    @SerializedName("LastNameDriver")
    private String lastNameDriver;

    @SerializedName("PayType")
    private String payType;

    /**
     * Boxed Double like the coordinates, so a price absent from the JSON comes back from
     * getServicePrice as null rather than 0.0.
     */
    @SerializedName("ServicePrice")
    private Double servicePrice;

    @SerializedName("ServiceType")
    private String serviceType;

    @SerializedName("Status")
    private String status;

    /**
     * An int, so a fractional JSON number here makes Gson fail the parse rather than round it.
     */
    @SerializedName("TimeDelay")
    private int timeDelay;

    /**
     * Kept as the raw JSON string, like dateService and lastModification; no time or date parsing
     * is done in this class.
     */
    @SerializedName("TimeService")
    private String timeService;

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

    /**
     * Boolean accessor named isFavorite rather than getFavorite; Gson does not use it, since it
     * reads and writes the field directly.
     */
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

    public Double getFinalLatitude() {
        return finalLatitude;
    }

    public void setFinalLatitude(Double finalLatitude) {
        this.finalLatitude = finalLatitude;
    }

    public Double getFinalLongitude() {
        return finalLongitude;
    }

    public void setFinalLongitude(Double finalLongitude) {
        this.finalLongitude = finalLongitude;
    }

    public String getFirstNameClient() {
        return FirstNameClient;
    }

    /**
     * Assigns without this. because the parameter name differs from the field only in its first
     * letter; renaming the parameter to FirstNameClient would turn this into a self-assignment
     * that leaves the field unchanged.
     */
    public void setFirstNameClient(String firstNameClient) {
        FirstNameClient = firstNameClient;
    }

    public String getFirstNameDriver() {
        return FirstNameDriver;
    }

    /**
     * Same pattern as setFirstNameClient: the lowercase parameter is what lets this assignment
     * reach the field.
     */
    public void setFirstNameDriver(String firstNameDriver) {
        FirstNameDriver = firstNameDriver;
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

    public Double getInitialLatitude() {
        return initialLatitude;
    }

    public void setInitialLatitude(Double initialLatitude) {
        this.initialLatitude = initialLatitude;
    }

    public Double getInitialLongitude() {
        return initialLongitude;
    }

    public void setInitialLongitude(Double initialLongitude) {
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

    public Double getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(Double servicePrice) {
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

    public int getTimeDelay() {
        return timeDelay;
    }

    public void setTimeDelay(int timeDelay) {
        this.timeDelay = timeDelay;
    }

    public String getTimeService() {
        return timeService;
    }

    public void setTimeService(String timeService) {
        this.timeService = timeService;
    }
}
