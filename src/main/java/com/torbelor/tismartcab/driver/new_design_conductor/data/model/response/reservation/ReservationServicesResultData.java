/*
 * Carries one reservation record from a GetReservesDriverResult list, which Gson fills from the
 * keys named in each @SerializedName. Gson writes the fields directly by reflection, so the
 * getters and setters play no part in parsing and only serve app code afterwards. A key that is
 * missing or null leaves a primitive at 0, 0.0 or false and a String at null, so callers cannot
 * tell an absent value from a real zero.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.reservation;

import com.google.gson.annotations.SerializedName;

public class ReservationServicesResultData {
    /**
     * Ratings are ints, so a fractional JSON number such as 4.5 makes Gson fail the whole parse
     * rather than round it down to 4.
     */
    @SerializedName("CalificationClient")
    private int calificationClient;
    @SerializedName("CalificationService")
    private int calificationService;
    /**
     * The JSON key is Cellphone while the Java name is cellPhone; only the annotation value has to
     * match the server, so the field can be renamed as long as the annotation stays.
     */
    @SerializedName("Cellphone")
    private String  cellPhone;
    @SerializedName("Client")
    private String client;
    @SerializedName("Color")
    private String  color;
    /**
     * DateService, like TimeService and LastModification, is kept as unparsed text, so callers
     * must do any date or time parsing themselves.
     */
    @SerializedName("DateService")
    private String  dateService;
    @SerializedName("Driver")
    private String driver;
    /**
     * Favorite reads false both when the server sends false and when the key is missing.
     */
    @SerializedName("Favorite")
    private boolean favorite;
    @SerializedName("FinalAddress")
    private String  finalAddress;
    /**
     * A reservation without FinalLatitude and FinalLongitude reports the point 0.0, 0.0 rather
     * than no point, so code that plots it needs its own check.
     */
    @SerializedName("FinalLatitude")
    private double finalLatitude;
    @SerializedName("FinalLongitude")
    private double finalLongitude;
    @SerializedName("FirstNameClient")
    private String  firstNameClient;
    /**
     * FirstNameDriver is the one field here whose Java name starts with a capital letter; Gson
     * ignores the Java name because the annotation supplies the key.
     */
    @SerializedName("FirstNameDriver")
    private String  FirstNameDriver;
    /**
     * Every Id field is an int, so an id absent from the reply reads as 0, and one larger than
     * Integer.MAX_VALUE makes the parse fail.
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
    private String  initialAddress;
    @SerializedName("InitialLatitude")
    private double initialLatitude;
    /**
     * The Java name initalLongitude pairs with getInitalLongitude and setInitalLongitude, while
     * the annotation binds it to the InitialLongitude key.
     */
    @SerializedName("InitialLongitude")
    private double initalLongitude;
    @SerializedName("LastModification")
    private String  lastModification;
    @SerializedName("LastNameClient")
    private String  lastNameClient;
    @SerializedName("LastNameDriver")
    private String  lastNameDriver;
    /**
     * ServicePrice is a binary double, so a price like 0.1 is stored approximately and sums of
     * several prices can drift in the last decimal places.
     */
    @SerializedName("ServicePrice")
    private double servicePrice;
    @SerializedName("ServiceType")
    private String  serviceType;
    /**
     * TimeDelay is a String here, and Gson's string reading also accepts a JSON number, so a delay
     * sent as 5 arrives as the text 5.
     */
    @SerializedName("TimeDelay")
    private String  timeDelay;
    @SerializedName("TimeService")
    private String  timeSevice;
    @SerializedName("UrlPhoto")
    private String  urlPhoto;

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

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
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
        return FirstNameDriver;
    }

    /**
     * Assigns the capitalised field FirstNameDriver; the parameter firstNameDriver differs in
     * case, so it does not shadow the field and no this. qualifier is needed.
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

    public double getInitialLatitude() {
        return initialLatitude;
    }

    public void setInitialLatitude(double initialLatitude) {
        this.initialLatitude = initialLatitude;
    }

    public double getInitalLongitude() {
        return initalLongitude;
    }

    public void setInitalLongitude(double initalLongitude) {
        this.initalLongitude = initalLongitude;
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

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getTimeDelay() {
        return timeDelay;
    }

    public void setTimeDelay(String timeDelay) {
        this.timeDelay = timeDelay;
    }

    public String getTimeSevice() {
        return timeSevice;
    }

    public void setTimeSevice(String timeSevice) {
        this.timeSevice = timeSevice;
    }

    public String getUrlPhoto() {
        return urlPhoto;
    }

    public void setUrlPhoto(String urlPhoto) {
        this.urlPhoto = urlPhoto;
    }

    /**
     * These price accessors sit after the others but act on the same servicePrice field that Gson
     * fills from ServicePrice.
     */
    public double getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(double servicePrice) {
        this.servicePrice = servicePrice;
    }
}
