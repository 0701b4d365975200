/*
 * Holds one service record as mutable fields. These cover times and date text, origin and
 * destination names, client and driver names and ratings, start and end addresses with
 * coordinates, numeric ids, price, payment type, status, car details, a photo URL and a current
 * driver position. The record starts empty from the no-argument constructor and is filled through
 * setters that store each value exactly as given, with no checks or conversions. writeToParcel and
 * the protected Parcel constructor define one fixed field sequence, which CREATOR uses to rebuild
 * the record, so the two must always change together. RVReservationAdapter reads hour, origin,
 * destiny and dateService from it to draw a reservation row.
 */
package com.torbelor.tismartcab.driver.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class for management service.
 */
@SuppressWarnings("unused")
public class ServiceHistory implements Parcelable {

    /**
     * Hour, day and month are kept as free-form strings. RVReservationAdapter puts hour on screen
     * unchanged, so whatever text is set here is what the row shows.
     */
    private String hour;
    private String day;
    private String month;
    private String origin;
    /**
     * The reservation row shows origin and destiny as its start and end names. They are separate
     * from initialAddres and finalAddres, and nothing in this class keeps those pairs in step.
     */
    private String destiny;
    /**
     * These two ratings are int, while calificacionDriver further down is a double. Each is
     * written and read with the matching int or double call, so changing a type means changing
     * both the write and the read.
     */
    private int calificationClient;
    private int calificationService;
    private String client;
    /**
     * Kept as text. RVReservationAdapter parses it with the pattern dd/MM/yyyy, so a value in any
     * other shape leaves that row's date view unchanged.
     */
    private String dateService;
    private String driver;
    /**
     * Travels through the Parcel as a single byte: 1 for true, 0 for false.
     */
    private boolean isFavorite;
    private String finalAddres;
    /**
     * Coordinates stay at 0.0 until set, so the record cannot tell an unset point from one at
     * latitude 0, longitude 0.
     */
    private double finalLatitude;
    private double finalLongitude;
    private String firstNameClient;
    private String firstNameDriver;
    /**
     * Identifier fields are plain int values and default to 0 when never set.
     */
    private int idClient;
    private int idDriver;
    private int idPayType;
    private int idService;
    private int idServiceType;
    private int idStatus;
    private int idTaxi;
    private String initialAddres;
    private double initialLatitude;
    private double initialLongitude;
    private String lastyModification;
    private String lastNameClient;
    private String lastNameDriver;
    private String payType;
    /**
     * Stored as a double and written and read with writeDouble and readDouble.
     */
    private double servicePrice;
    private String serviceType;
    private String status;
    private String timeDelay;
    private String timeService;
    private String reference;
    private String modelCar;
    private String placaCar;
    private String phone;
    private double calificacionDriver;
    private String urlPhoto;

    /**
     * The current driver position is kept apart from the start and end coordinates and is the last
     * pair in the Parcel sequence.
     */
    private double currentDriverLatitude;
    private double currentDriverLongitude;


    /**
     * Leaves every String null, every number 0 and isFavorite false, so callers must fill the
     * record through the setters.
     */
    public ServiceHistory() {

    }

    public double getCurrentDriverLatitude() {
        return currentDriverLatitude;
    }

    public void setCurrentDriverLatitude(double currentDriverLatitude) {
        this.currentDriverLatitude = currentDriverLatitude;
    }

    public double getCurrentDriverLongitude() {
        return currentDriverLongitude;
    }

    public void setCurrentDriverLongitude(double currentDriverLongitude) {
        this.currentDriverLongitude = currentDriverLongitude;
    }

    public String getHour() {
        return hour;
    }

    /**
     * Stores the text as given, with no format check.
     */
    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDestiny() {
        return destiny;
    }

    public void setDestiny(String destiny) {
        this.destiny = destiny;
    }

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

    /**
     * Returns the stored text unchanged. The dd/MM/yyyy shape that RVReservationAdapter expects is
     * not checked anywhere in this class.
     */
    public String getDateService() {
        return dateService;
    }

    /**
     * No validation happens here, so a malformed date is only noticed when the adapter fails to
     * parse it.
     */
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
     * The getter uses the is prefix, and the matching setter is setFavorite, not setIsFavorite.
     */
    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * The parameter is named favorite, so the plain assignment reaches the field without a this
     * qualifier.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public String getFinalAddres() {
        return finalAddres;
    }

    public void setFinalAddres(String finalAddres) {
        this.finalAddres = finalAddres;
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

    public String getInitialAddres() {
        return initialAddres;
    }

    public void setInitialAddres(String initialAddres) {
        this.initialAddres = initialAddres;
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

    public String getLastyModification() {
        return lastyModification;
    }

    public void setLastyModification(String lastyModification) {
        this.lastyModification = lastyModification;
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

    /**
     * No range check is done, so negative or NaN values are stored and parcelled as given.
     */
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

    public String getTimeDelay() {
        return timeDelay;
    }

    public void setTimeDelay(String timeDelay) {
        this.timeDelay = timeDelay;
    }

    public String getTimeService() {
        return timeService;
    }

    public void setTimeService(String timeService) {
        this.timeService = timeService;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getModelCar() {
        return modelCar;
    }

    public void setModelCar(String modelCar) {
        this.modelCar = modelCar;
    }

    public String getPlacaCar() {
        return placaCar;
    }

    public void setPlacaCar(String placaCar) {
        this.placaCar = placaCar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the double driver rating, unlike the int client and service ratings.
     */
    public double getCalificacionDriver() {
        return calificacionDriver;
    }

    public void setCalificacionDriver(double calificacionDriver) {
        this.calificacionDriver = calificacionDriver;
    }

    public String getUrlPhoto() {
        return urlPhoto;
    }

    public void setUrlPhoto(String urlPhoto) {
        this.urlPhoto = urlPhoto;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the record holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the Parcel layout. ServiceHistory(Parcel) reads the same
        // fields in the same sequence, and one mismatch would shift every later value into the
        // wrong field. writeString accepts null, and readString gives null back.
        dest.writeString(this.hour);
        dest.writeString(this.day);
        dest.writeString(this.month);
        dest.writeString(this.origin);
        dest.writeString(this.destiny);
        dest.writeInt(this.calificationClient);
        dest.writeInt(this.calificationService);
        dest.writeString(this.client);
        dest.writeString(this.dateService);
        dest.writeString(this.driver);
        // The flag is encoded as byte 1 or 0 and decoded by the matching readByte in the Parcel
        // constructor.
        dest.writeByte(this.isFavorite ? (byte) 1 : (byte) 0);
        dest.writeString(this.finalAddres);
        dest.writeDouble(this.finalLatitude);
        dest.writeDouble(this.finalLongitude);
        dest.writeString(this.firstNameClient);
        dest.writeString(this.firstNameDriver);
        dest.writeInt(this.idClient);
        dest.writeInt(this.idDriver);
        dest.writeInt(this.idPayType);
        dest.writeInt(this.idService);
        dest.writeInt(this.idServiceType);
        dest.writeInt(this.idStatus);
        dest.writeInt(this.idTaxi);
        dest.writeString(this.initialAddres);
        dest.writeDouble(this.initialLatitude);
        dest.writeDouble(this.initialLongitude);
        dest.writeString(this.lastyModification);
        dest.writeString(this.lastNameClient);
        dest.writeString(this.lastNameDriver);
        dest.writeString(this.payType);
        dest.writeDouble(this.servicePrice);
        dest.writeString(this.serviceType);
        dest.writeString(this.status);
        dest.writeString(this.timeDelay);
        dest.writeString(this.timeService);
        dest.writeString(this.reference);
        dest.writeString(this.modelCar);
        dest.writeString(this.placaCar);
        dest.writeString(this.phone);
        dest.writeDouble(this.calificacionDriver);
        dest.writeString(this.urlPhoto);

        // The two current-position doubles come after urlPhoto. The reader also takes them last,
        // so any field added after them must be read after them too.
        dest.writeDouble(this.currentDriverLatitude);
        dest.writeDouble(this.currentDriverLongitude);
    }

    /**
     * Rebuilds the record by reading values in exactly the order writeToParcel wrote them. It is
     * protected and reached through CREATOR.
     */
    protected ServiceHistory(Parcel in) {
        this.hour = in.readString();
        this.day = in.readString();
        this.month = in.readString();
        this.origin = in.readString();
        this.destiny = in.readString();
        this.calificationClient = in.readInt();
        this.calificationService = in.readInt();
        this.client = in.readString();
        // dateService comes back as the same string, so its dd/MM/yyyy shape survives a round trip
        // unchanged.
        this.dateService = in.readString();
        this.driver = in.readString();
        // Any nonzero byte counts as true, which matches the 1 written for a favorite.
        this.isFavorite = in.readByte() != 0;
        this.finalAddres = in.readString();
        this.finalLatitude = in.readDouble();
        this.finalLongitude = in.readDouble();
        this.firstNameClient = in.readString();
        this.firstNameDriver = in.readString();
        this.idClient = in.readInt();
        this.idDriver = in.readInt();
        this.idPayType = in.readInt();
        this.idService = in.readInt();
        this.idServiceType = in.readInt();
        this.idStatus = in.readInt();
        this.idTaxi = in.readInt();
        this.initialAddres = in.readString();
        this.initialLatitude = in.readDouble();
        this.initialLongitude = in.readDouble();
        this.lastyModification = in.readString();
        this.lastNameClient = in.readString();
        this.lastNameDriver = in.readString();
        this.payType = in.readString();
        this.servicePrice = in.readDouble();
        this.serviceType = in.readString();
        this.status = in.readString();
        this.timeDelay = in.readString();
        this.timeService = in.readString();
        this.reference = in.readString();
        this.modelCar = in.readString();
        this.placaCar = in.readString();
        this.phone = in.readString();
        this.calificacionDriver = in.readDouble();
        this.urlPhoto = in.readString();
        // Read last, mirroring the final two writeDouble calls in writeToParcel.
        this.currentDriverLatitude = in.readDouble();
        this.currentDriverLongitude = in.readDouble();
    }

    /**
     * Android uses this static CREATOR to turn a Parcel back into a ServiceHistory, and
     * createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<ServiceHistory> CREATOR = new Parcelable.Creator<ServiceHistory>() {
        @Override
        public ServiceHistory createFromParcel(Parcel source) {
            return new ServiceHistory(source);
        }

        @Override
        public ServiceHistory[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new ServiceHistory[size];
        }
    };
}
