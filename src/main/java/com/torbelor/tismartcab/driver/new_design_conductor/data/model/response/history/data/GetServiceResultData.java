/*
 * Holds the full detail of one service as Gson decodes it from a JSON object: client and driver
 * identity and contact, vehicle data, pickup, drop-off and driver coordinates, status and timing,
 * and a set of monetary amounts. Gson fills the private fields by reflection through their
 * @SerializedName keys, and several Java names differ from those keys, so the key string, not the
 * field name, decides what is read. Every numeric field is a primitive, so keys absent from the
 * JSON leave it at 0 or 0.0; only Strings stay null. No value is computed here; every amount is
 * taken as sent.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data;

import com.google.gson.annotations.SerializedName;

public class GetServiceResultData {

    @SerializedName("CalificationClient")
    private int calificationClient;

    @SerializedName("CalificationService")
    private int calificationService;

    /**
     * Stored exactly as the JSON string; nothing here masks or formats it.
     */
    @SerializedName("CardNumber")
    private String cardNumber;


    /**
     * Decoded as a String, so a JSON string value keeps any leading zeros or plus sign.
     */
    @SerializedName("Cellphone")
    private String cellphone;

    @SerializedName("Client")
    private String client;

    @SerializedName("Color")
    private String color;

    @SerializedName("DateService")
    private String dateService;

    @SerializedName("Driver")
    private String driver;

    /**
     * Driver position, separate from the pickup and drop-off pairs; as a primitive double it reads
     * 0.0 when missing, so a 0.0 here can mean either an absent key or a real coordinate.
     */
    @SerializedName("DriverLatitude")
    private double driverLatitude;

    @SerializedName("DriverLongitude")
    private double driverLongitude;

    @SerializedName("Favorite")
    private boolean favorite;

    @SerializedName("FinalAddress")
    private String finalAddress;

    /**
     * Primitive double here, whereas GetRidesHistoryResultData uses boxed Double for the same
     * keys; code moving values between the two must handle the null that only the boxed form can
     * hold.
     */
    @SerializedName("FinalLatitude")
    private double finalLatitude;


    @SerializedName("FinalLongitude")
    private double finalLongitude;


    @SerializedName("FirstNameClient")
    private String firstNameClient;


    @SerializedName("FirstNameDriver")
    private String firstNameDriver;


    @SerializedName("IdClient")
    private int idClient;

    /**
     * The JSON key is spelled "IdCompay" while the field and its accessors say idCompany; the
     * field is filled only when the payload uses that exact key, and changing the annotation
     * string changes which key is read, so it must follow the payload.
     */
    @SerializedName("IdCompay")
    private int idCompany;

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

    /**
     * Numeric id beside the vehicleType text; both are decoded independently and nothing here
     * checks that they agree.
     */
    @SerializedName("IdVehicleType")
    private int idVehicleType;

    @SerializedName("InitialAddress")
    private String initialAddress;

    @SerializedName("InitialLatitude")
    private double initialLatitude;

    @SerializedName("InitialLongitude")
    private double initialLongitude;

    /**
     * Filled from the "SureToOrder" key but exposed as insurance through getInsurance and
     * setInsurance; search by the key string when tracing where this value comes from.
     */
    @SerializedName("SureToOrder")
    private double insurance;

    @SerializedName("LastModification")
    private String lastModification;

    /**
     * A second timestamp string beside lastModification, decoded independently; nothing here
     * combines the two.
     */
    @SerializedName("LastModificationTime")
    private String lastModificationTime;

    @SerializedName("LastNameClient")
    private String lastNameClient;

    @SerializedName("LastNameDriver")
    private String lastNameDriver;

    /**
     * Read from the "Marca" key; the field and its accessors keep that name.
     */
    @SerializedName("Marca")
    private String marca;

    @SerializedName("Model")
    private String model;

    /**
     * Filled from the "PenaltyAmount" key and exposed as montoPenalidad through getMontoPenalidad
     * and setMontoPenalidad.
     */
    @SerializedName("PenaltyAmount")
    private double montoPenalidad;


    @SerializedName("Parking")
    private double parking;

    @SerializedName("PayType")
    private String payType;

    @SerializedName("Plate")
    private String plate;

    @SerializedName("Promotion")
    private double promotion;
    /**
     * Optional free text; null when the JSON has no "Reference" key.
     */
    @SerializedName("Reference")
    private String reference;

    @SerializedName("PayWithMyNet")
    private double payWithMyNet;


    /**
     * Filled from the "ReferentialPrice" key under the Java name tarifaBase; its rounded
     * counterpart comes from a different key into rounding.
     */
    @SerializedName("ReferentialPrice")
    private double tarifaBase;



    /**
     * Decoded as a double, so a fractional value such as 4.5 is kept as sent.
     */
    @SerializedName("Reputation")
    private double reputation;



    /**
     * An int, so Gson rejects a fractional JSON number here instead of truncating it.
     */
    @SerializedName("Rotation")
    private int rotation;
    /**
     * serviceAmount, servicePrice, subTotal, totalBaseServices and the extra charges are each read
     * from their own key; no code in this class adds them up or checks them against one another,
     * so any total shown to the user must come from the server or be computed by the caller.
     */
    @SerializedName("ServiceAmount")
    private double serviceAmount;
    @SerializedName("ServicePrice")
    private double servicePrice;
    @SerializedName("ServiceType")
    private String serviceType;
    /**
     * Decoded as a double, unlike the int timeDelay, so it can carry a fractional value.
     */
    @SerializedName("StandbyTime")
    private double standbyTime;
    @SerializedName("Status")
    private String status;


    @SerializedName("TimeDelay")
    private int timeDelay;
    @SerializedName("TimeService")
    private String timeService;

    /**
     * Extra amount decoded like parking and promotion: a missing key reads as 0.0, which cannot be
     * told apart from a sent zero.
     */
    @SerializedName("Toll")
    private double toll;

    @SerializedName("TotalBaseServices")
    private double totalBaseServices;
    /**
     * Photo location kept as the raw string; no URL validation happens here.
     */
    @SerializedName("UrlPhoto")
    private String urlPhoto;
    @SerializedName("VehicleType")
    private String vehicleType;


    /**
     * Filled from the "ReferentialPriceRounding" key and exposed through getRounding and
     * setRounding, separate from tarifaBase, which holds the "ReferentialPrice" value.
     */
    @SerializedName("ReferentialPriceRounding")
    private double rounding;



    @SerializedName("SubTotal")
    private double subTotal;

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

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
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

    public double getDriverLatitude() {
        return driverLatitude;
    }

    public void setDriverLatitude(double driverLatitude) {
        this.driverLatitude = driverLatitude;
    }

    public double getDriverLongitude() {
        return driverLongitude;
    }

    public void setDriverLongitude(double driverLongitude) {
        this.driverLongitude = driverLongitude;
    }

    /**
     * Boolean accessor named isFavorite; a missing "Favorite" key leaves it false.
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

    /**
     * Returns 0 when the payload lacked the "IdCompay" key, since the field is a primitive int.
     */
    public int getIdCompany() {
        return idCompany;
    }

    public void setIdCompany(int idCompany) {
        this.idCompany = idCompany;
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

    public int getIdVehicleType() {
        return idVehicleType;
    }

    public void setIdVehicleType(int idVehicleType) {
        this.idVehicleType = idVehicleType;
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

    public String getMarca() {
        return marca;
    }

    public void setMarca(String marca) {
        this.marca = marca;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public double getParking() {
        return parking;
    }

    public void setParking(double parking) {
        this.parking = parking;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }



    public double getPromotion() {
        return promotion;
    }

    public void setPromotion(double promotion) {
        this.promotion = promotion;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public double getReputation() {
        return reputation;
    }

    public void setReputation(double reputation) {
        this.reputation = reputation;
    }



    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public double getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(double serviceAmount) {
        this.serviceAmount = serviceAmount;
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

    public double getStandbyTime() {
        return standbyTime;
    }

    public void setStandbyTime(double standbyTime) {
        this.standbyTime = standbyTime;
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

    public double getToll() {
        return toll;
    }

    public void setToll(double toll) {
        this.toll = toll;
    }

    public double getTotalBaseServices() {
        return totalBaseServices;
    }

    public void setTotalBaseServices(double totalBaseServices) {
        this.totalBaseServices = totalBaseServices;
    }

    public String getUrlPhoto() {
        return urlPhoto;
    }

    public void setUrlPhoto(String urlPhoto) {
        this.urlPhoto = urlPhoto;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Returns the raw "LastModificationTime" string, null when absent; no parsing is done.
     */
    public String getLastModificationTime() {
        return lastModificationTime;
    }

    public void setLastModificationTime(String lastModificationTime) {
        this.lastModificationTime = lastModificationTime;
    }

    public double getRounding() {
        return rounding;
    }

    public void setRounding(double rounding) {
        this.rounding = rounding;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    /**
     * Returns the value read from "PenaltyAmount", or 0.0 when that key was absent.
     */
    public double getMontoPenalidad() {
        return montoPenalidad;
    }

    public void setMontoPenalidad(double montoPenalidad) {
        this.montoPenalidad = montoPenalidad;
    }

    /**
     * Returns the value read from "ReferentialPrice"; the rounded form is available separately
     * from getRounding.
     */
    public double getTarifaBase() {
        return tarifaBase;
    }

    public void setTarifaBase(double tarifaBase) {
        this.tarifaBase = tarifaBase;
    }

    /**
     * Returns the amount read from "PayWithMyNet", 0.0 when absent.
     */
    public double getPayWithMyNet() {
        return payWithMyNet;
    }

    public void setPayWithMyNet(double payWithMyNet) {
        this.payWithMyNet = payWithMyNet;
    }

    /**
     * Returns the value decoded from "SureToOrder", 0.0 when that key was absent.
     */
    public double getInsurance() {
        return insurance;
    }

    public void setInsurance(double insurance) {
        this.insurance = insurance;
    }
}
