/*
 * Holds the data of one taxi service request as plain fields with getters and setters: request,
 * push, driver and taxi ids, client contact and photo, origin and arrival addresses with
 * coordinates, payment, cost, schedule and status. It also implements Parcelable so Android can
 * pass it between components. writeToParcel writes every field in a fixed order, and the protected
 * Parcel constructor reads them back in that same order, so the two must always be changed
 * together. Android rebuilds instances through CREATOR.
 */
package com.torbelor.tismartcab.driver.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class TaxiServiceRequest implements Parcelable {
    private int idTaxiService;
    private int idTaxiRequest;
    private int idPush;
    /**
     * Both strings start as null until set, and null is also what comes back after a round trip
     * through a Parcel.
     */
    private String fullName, typeCardNotification;
    private String cellPhoneNumber;
    private String originAddress;
    private String arrivalAddress;
    /**
     * These four coordinates are doubles, so a coordinate that was never set reads 0.0, which
     * cannot be told apart from a real zero.
     */
    private double latitudeOrigin;
    private double longitudeOrigin;
    private double latitudeArrival;
    private double longitudeArrival;
    private String typeService, photoClient;
    /**
     * These ints default to 0 when unset, so 0 can mean either "not set" or a real code.
     */
    private int paymentType, status, idServiceType;
    /**
     * There are three payment fields: the text payType, the int paymentType and the int idPayType.
     * They are stored and parceled separately, and no code here keeps them in step.
     */
    private String payType;
    /**
     * cost is held as text and passed through unchanged, so no number parsing or rounding happens
     * in this class.
     */
    private String cost;

    private int idDriver, idTaxi;
    private String timeService, dateService;
    private int idPayType;
    private boolean isInmediatly;

    /**
     * Leaves every field at its Java default (ints 0, doubles 0.0, strings null, boolean false),
     * so callers fill the object through the setters.
     */
    public TaxiServiceRequest(){
    }
    /**
     * The boolean getter keeps the field's spelling, isInmediatly, and its setter is
     * setInmediatly.
     */
    public boolean isInmediatly() {
        return isInmediatly;
    }

    public void setInmediatly(boolean inmediatly) {
        isInmediatly = inmediatly;
    }

    public int getIdPayType() {
        return idPayType;
    }

    public void setIdPayType(int idPayType) {
        this.idPayType = idPayType;
    }

    public String getPhotoClient() {
        return photoClient;
    }

    public void setPhotoClient(String photoClient) {
        this.photoClient = photoClient;
    }

    public int getIdServiceType() {
        return idServiceType;
    }

    public void setIdServiceType(int idServiceType) {
        this.idServiceType = idServiceType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimeService() {
        return timeService;
    }

    public void setTimeService(String timeService) {
        this.timeService = timeService;
    }

    public String getDateService() {
        return dateService;
    }

    public void setDateService(String dateService) {
        this.dateService = dateService;
    }

    public int getIdDriver() {
        return idDriver;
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

    public String getTypeCardNotification() {
        return typeCardNotification;
    }

    public void setTypeCardNotification(String typeCardNotification) {
        this.typeCardNotification = typeCardNotification;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getIdTaxiService() {
        return idTaxiService;
    }

    public void setIdTaxiService(int idTaxiService) {
        this.idTaxiService = idTaxiService;
    }

    public int getIdPush() {
        return idPush;
    }

    public void setIdPush(int idPush) {
        this.idPush = idPush;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getArrivalAddress() {
        return arrivalAddress;
    }

    public void setArrivalAddress(String arrivalAddress) {
        this.arrivalAddress = arrivalAddress;
    }

    public double getLatitudeOrigin() {
        return latitudeOrigin;
    }

    public void setLatitudeOrigin(double latitudeOrigin) {
        this.latitudeOrigin = latitudeOrigin;
    }

    public double getLongitudeOrigin() {
        return longitudeOrigin;
    }

    public void setLongitudeOrigin(double longitudeOrigin) {
        this.longitudeOrigin = longitudeOrigin;
    }

    public double getLatitudeArrival() {
        return latitudeArrival;
    }

    public void setLatitudeArrival(double latitudeArrival) {
        this.latitudeArrival = latitudeArrival;
    }

    public double getLongitudeArrival() {
        return longitudeArrival;
    }

    public void setLongitudeArrival(double longitudeArrival) {
        this.longitudeArrival = longitudeArrival;
    }

    public String getTypeService() {
        return typeService;
    }

    public void setTypeService(String typeService) {
        this.typeService = typeService;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getCellPhoneNumber() {
        return cellPhoneNumber;
    }

    public void setCellPhoneNumber(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }

    public int getIdTaxiRequest() {
        return idTaxiRequest;
    }

    public void setIdTaxiRequest(int idTaxiRequest) {
        this.idTaxiRequest = idTaxiRequest;
    }



    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    /**
     * Returns 0 because only primitives and strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format that the Parcel constructor reads positionally.
        // For example, adding a writeInt after idPush without the matching readInt would make the
        // reader take that int's bytes as cellPhoneNumber.
        dest.writeInt(this.idTaxiService);
        dest.writeInt(this.idTaxiRequest);
        dest.writeInt(this.idPush);
        // cellPhoneNumber is written before fullName, although it is declared after it. The reader
        // follows this write order, not the declaration order.
        dest.writeString(this.cellPhoneNumber);
        dest.writeString(this.fullName);
        dest.writeString(this.originAddress);
        dest.writeString(this.arrivalAddress);
        // The four coordinates go out as latitude and longitude of the origin, then of the
        // arrival. The reader uses the same sequence, so swapping any two would silently exchange
        // values.
        dest.writeDouble(this.latitudeOrigin);
        dest.writeDouble(this.longitudeOrigin);
        dest.writeDouble(this.latitudeArrival);
        dest.writeDouble(this.longitudeArrival);
        dest.writeString(this.typeService);
        dest.writeInt(this.paymentType);
        dest.writeString(this.payType);
        dest.writeString(this.cost);
        dest.writeInt(this.idDriver);
        dest.writeInt(this.idTaxi);
        dest.writeString(this.timeService);
        dest.writeString(this.dateService);
        dest.writeInt(this.status);
        dest.writeInt(this.idServiceType);
        dest.writeString(this.photoClient);
        dest.writeString(this.typeCardNotification);
        dest.writeInt(this.idPayType);
        // The boolean is written as a single byte: 1 for true, 0 for false.
        dest.writeByte(this.isInmediatly ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance by reading each value in exactly the order writeToParcel wrote it.
     * Creation from a Parcel goes through CREATOR.
     */
    protected TaxiServiceRequest(Parcel in) {
        this.idTaxiService = in.readInt();
        this.idTaxiRequest = in.readInt();
        this.idPush = in.readInt();
        this.cellPhoneNumber = in.readString();
        this.fullName = in.readString();
        this.originAddress = in.readString();
        this.arrivalAddress = in.readString();
        this.latitudeOrigin = in.readDouble();
        this.longitudeOrigin = in.readDouble();
        this.latitudeArrival = in.readDouble();
        this.longitudeArrival = in.readDouble();
        this.typeService = in.readString();
        this.paymentType = in.readInt();
        this.payType = in.readString();
        this.cost = in.readString();
        this.idDriver = in.readInt();
        this.idTaxi = in.readInt();
        this.timeService = in.readString();
        this.dateService = in.readString();
        this.status = in.readInt();
        this.idServiceType = in.readInt();
        this.photoClient = in.readString();
        this.typeCardNotification = in.readString();
        this.idPayType = in.readInt();
        // Any nonzero byte reads as true, which matches the 1 or 0 written by writeToParcel.
        this.isInmediatly = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field named CREATOR to unmarshal instances, so its name
     * and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<TaxiServiceRequest> CREATOR = new Parcelable.Creator<TaxiServiceRequest>() {
        @Override
        public TaxiServiceRequest createFromParcel(Parcel source) {
            return new TaxiServiceRequest(source);
        }

        @Override
        public TaxiServiceRequest[] newArray(int size) {
            // Returns an array of the given size filled with nulls, as the Creator contract for
            // typed arrays requires.
            return new TaxiServiceRequest[size];
        }
    };
}
