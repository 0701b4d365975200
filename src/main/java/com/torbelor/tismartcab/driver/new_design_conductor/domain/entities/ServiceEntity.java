/*
 * Carries the details of one ride or delivery service between Android components: identifiers,
 * client and driver names, addresses, two sets of coordinates, vehicle data, a price breakdown and
 * a ServiceStatus. Callers create it with the no-arg constructor and fill it through setters.
 * writeToParcel can then pack it into a Parcel, and CREATOR rebuilds it through the protected
 * Parcel constructor, which must read the fields in exactly the order and types they were written.
 * Apart from the two LatLng getters, which build map points from the origin and arrival
 * coordinates, no method derives one field from another.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums.ServiceStatus;

public class ServiceEntity implements Parcelable{
    /**
     * Primitive id fields such as this one default to 0 when never set, so 0 cannot be told apart
     * from a missing value; the boxed Integer fields below can be null instead.
     */
    private int idPush;

    public int getIdDeliveryRequest() {
        return idDeliveryRequest;
    }

    public void setIdDeliveryRequest(int idDeliveryRequest) {
        this.idDeliveryRequest = idDeliveryRequest;
    }

    private int idDeliveryRequest;

    /**
     * Returns null when never set or when a null came through the Parcel; unboxing that result
     * into an int throws NullPointerException.
     */
    public Integer getIdRequestStatus() {
        return idRequestStatus;
    }

    public void setIdRequestStatus(Integer idRequestStatus) {
        this.idRequestStatus = idRequestStatus;
    }

    /**
     * Boxed so it may stay null; writeToParcel stores it with writeValue, which writes a type tag
     * ahead of the number, so a null is carried across and read back as null.
     */
    private Integer idRequestStatus;

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    private String deliveryType;

    public Integer getIdConfigutationDelivery() {
        return idConfigutationDelivery;
    }

    public void setIdConfigutationDelivery(Integer idConfigutationDelivery) {
        this.idConfigutationDelivery = idConfigutationDelivery;
    }

    /**
     * Also boxed and nullable; it is parceled with writeValue and cast back to Integer on read, in
     * the slot right after size.
     */
    private Integer idConfigutationDelivery;

    /**
     * idService, idRequest, idPush and idDeliveryRequest are distinct ids; nothing in this class
     * links or checks them against each other.
     */
    private int idService;
    private int idRequest;
    private String cellPhoneNumber;
    private String fullName;
    /**
     * These two addresses pair with the origin and arrival coordinates below; initialAddress and
     * finalAddress further down are separate fields, and setting one pair never updates the other.
     */
    private String originAddress, arrivalAddress;
    /**
     * Read by getLatLngOrigin and getLatLngArrival; they start at 0.0, so a service whose
     * coordinates were never set yields the point (0, 0) rather than null.
     */
    private double latitudeOrigin, longitudeOrigin;
    private double latitudeArrival,longitudeArrival;
    /**
     * cost is kept as text, while servicePrice, serviceAmount and the delivery amounts are
     * doubles; nothing in this class converts between them.
     */
    private String typeService,payType,cost;
    private int idDriver,idTaxi;
    private String timeService,dateService;
    /**
     * May be null; in a Parcel it travels as its ordinal, or as -1 for null.
     */
    private ServiceStatus status;
    /**
     * idServiceType is an int held apart from the typeService and serviceType strings, and no
     * setter keeps them consistent.
     */
    private int idServiceType;
    private String photoClient;
    private String typeCardNotification;
    /**
     * idPayType and the payType string are stored independently.
     */
    private int idPayType;

    /**
     * Builds a fresh LatLng from latitudeOrigin and longitudeOrigin on each call, so later setter
     * calls show up in the next result. LatLng clamps latitude to -90..90 and wraps longitude into
     * -180..180, so a stored longitude of 200 comes back as -160.
     */
    public LatLng getLatLngOrigin() {
        return new LatLng(latitudeOrigin,longitudeOrigin);
    }

    /**
     * Works like getLatLngOrigin but reads latitudeArrival and longitudeArrival; finalLatitude and
     * finalLongitude play no part here.
     */
    public LatLng getLatLngArrival() {
        return new LatLng(latitudeArrival,longitudeArrival);
    }

    public String getArrivalAddress() {
        return arrivalAddress;
    }

    public void setArrivalAddress(String arrivalAddress) {
        this.arrivalAddress = arrivalAddress;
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

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * cellphone and cellPhoneNumber are two independent fields, each parceled on its own; setting
     * one leaves the other unchanged.
     */
    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getCellPhoneNumber() {
        return cellPhoneNumber;
    }

    public void setCellPhoneNumber(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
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

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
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

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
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

    /**
     * Only these accessors and the Parcel code touch finalLatitude; getLatLngArrival uses
     * latitudeArrival, not this value.
     */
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

    /**
     * fullName is stored as given and is not built from firstNameClient, lastNameClient or the
     * driver name fields.
     */
    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getHistoricStatus() {
        return historicStatus;
    }

    public void setHistoricStatus(String historicStatus) {
        this.historicStatus = historicStatus;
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

    public int getIdPush() {
        return idPush;
    }

    public void setIdPush(int idPush) {
        this.idPush = idPush;
    }

    public int getIdRequest() {
        return idRequest;
    }

    public void setIdRequest(int idRequest) {
        this.idRequest = idRequest;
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

    /**
     * idStatus is a plain int held apart from the status enum; neither setter updates the other.
     */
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

    /**
     * initialLatitude is separate from latitudeOrigin, and getLatLngOrigin does not read it.
     */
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

    public String getLastModificationTime() {
        return lastModificationTime;
    }

    public void setLastModificationTime(String lastModificationTime) {
        this.lastModificationTime = lastModificationTime;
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

    public double getLatitudeArrival() {
        return latitudeArrival;
    }

    public void setLatitudeArrival(double latitudeArrival) {
        this.latitudeArrival = latitudeArrival;
    }

    public double getLatitudeOrigin() {
        return latitudeOrigin;
    }

    public void setLatitudeOrigin(double latitudeOrigin) {
        this.latitudeOrigin = latitudeOrigin;
    }

    public double getLongitudeArrival() {
        return longitudeArrival;
    }

    public void setLongitudeArrival(double longitudeArrival) {
        this.longitudeArrival = longitudeArrival;
    }

    public double getLongitudeOrigin() {
        return longitudeOrigin;
    }

    public void setLongitudeOrigin(double longitudeOrigin) {
        this.longitudeOrigin = longitudeOrigin;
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

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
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

    public String getPhotoClient() {
        return photoClient;
    }

    public void setPhotoClient(String photoClient) {
        this.photoClient = photoClient;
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

    public String getReferenceAddress() {
        return referenceAddress;
    }

    public void setReferenceAddress(String referenceAddress) {
        this.referenceAddress = referenceAddress;
    }

    public int getReputation() {
        return reputation;
    }

    public void setReputation(int reputation) {
        this.reputation = reputation;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public double getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(double serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public String getServiceOrigin() {
        return serviceOrigin;
    }

    public void setServiceOrigin(String serviceOrigin) {
        this.serviceOrigin = serviceOrigin;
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

    public ServiceStatus getStatus() {
        return status;
    }

    /**
     * Accepts null, which writeToParcel encodes as -1.
     */
    public void setStatus(ServiceStatus status) {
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

    public double getTotalBaseService() {
        return totalBaseService;
    }

    public void setTotalBaseService(double totalBaseService) {
        this.totalBaseService = totalBaseService;
    }

    public String getTypeCardNotification() {
        return typeCardNotification;
    }

    public void setTypeCardNotification(String typeCardNotification) {
        this.typeCardNotification = typeCardNotification;
    }

    public String getTypeService() {
        return typeService;
    }

    public void setTypeService(String typeService) {
        this.typeService = typeService;
    }

    public String getUrlPhoto() {
        return urlPhoto;
    }

    public void setUrlPhoto(String urlPhoto) {
        this.urlPhoto = urlPhoto;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * The field is named isSelected while the accessors are isSelected and setSelected, so
     * JavaBeans introspection sees a property called selected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns a boxed Double that is null until set; assigning it to a primitive double unboxes it
     * and throws NullPointerException when null. getWeight behaves the same way.
     */
    public Double getReferentialPrice() {
        return referentialPrice;
    }

    public void setReferentialPrice(Double referentialPrice) {
        this.referentialPrice = referentialPrice;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    /**
     * rounding, subTotal, amountPenality, payWithMyNet and insurance are stored as given; no
     * method sums them or checks them against servicePrice or serviceAmount.
     */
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

    public double getAmountPenality() {
        return amountPenality;
    }

    public void setAmountPenality(double amountPenality) {
        this.amountPenality = amountPenality;
    }

    public double getPayWithMyNet() {
        return payWithMyNet;
    }

    public void setPayWithMyNet(double payWithMyNet) {
        this.payWithMyNet = payWithMyNet;
    }

    public double getInsurance() {
        return insurance;
    }

    public void setInsurance(double insurance) {
        this.insurance = insurance;
    }

    /*
        propiedades para el manejo de servicios delivery
     */
    private double toll;
    private double standbyTime;
    private double parking;
    private double promotion;
    private double serviceAmount;
    private double totalBaseService;
    private String size;
    /**
     * weight and referentialPrice are boxed Doubles, so unlike the surrounding primitive amounts,
     * which start at 0.0, they can be null and are parceled with writeValue.
     */
    private Double weight;
    private Double referentialPrice;
    /**
     * isSelected is part of the parceled state and is written as a single byte near the end of
     * writeToParcel.
     */
    private boolean isSelected;
    private double rounding;
    private double subTotal;
    private double amountPenality;
    private double payWithMyNet;
    private double insurance;


    /**
     * timeDelay and waitingTime are separate ints, and neither is computed from the timeService or
     * dateService strings.
     */
    private int timeDelay;
    private String eta,lastModification,serviceType,lastModificationTime;
    private String requestType, client;
    private int calificationService;
    private int calificationClient;
    private String cardNumber;
    private String historicStatus;

    /**
     * idVehicleType and the vehicleType string are kept separately; nothing maps one to the other.
     */
    private int idVehicleType;
    private String firstNameClient;
    private String lastNameClient;
    private boolean favorite;
    private String cellphone;
    private String vehicleType;
    private String vehicleBrand;
    private String vehicleModel;
    private String color;
    private String plate;
    private String urlPhoto;
    /**
     * driver, reference and the driver first and last names are independent strings; reference and
     * referenceAddress are also separate fields.
     */
    private String driver,reference,firstNameDriver,lastNameDriver;
    private String serviceOrigin,referenceAddress;
    private int reputation;
    private String finalAddress;
    private int idStatus,idClient;
    private String initialAddress;
    /**
     * initialLatitude/initialLongitude and finalLatitude/finalLongitude form a second coordinate
     * pair beside the origin and arrival fields; servicePrice shares this declaration but holds a
     * price, not a coordinate.
     */
    private double initialLatitude,initialLongitude,servicePrice,finalLatitude,finalLongitude;
    /**
     * marca and model sit alongside vehicleBrand and vehicleModel as separate fields, each
     * parceled at its own position.
     */
    private String marca;
    private String model;


    /**
     * Leaves every field at its Java default (0, 0.0, false or null, including status and the
     * boxed fields), so callers fill it through setters before use or parceling.
     */
    public ServiceEntity() {}
    public int getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(int waitingTime) {
        this.waitingTime = waitingTime;
    }

    private int waitingTime;

    /**
     * Android calls createFromParcel to rebuild an instance from the bytes writeToParcel produced,
     * and newArray when it needs a typed array for a list of these objects.
     */
    public static final Creator<ServiceEntity> CREATOR = new Creator<ServiceEntity>() {
        @Override
        public ServiceEntity createFromParcel(Parcel in) {
            return new ServiceEntity(in);
        }

        @Override
        public ServiceEntity[] newArray(int size) {
            return new ServiceEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.idService);
        dest.writeInt(this.idRequest);
        dest.writeInt(this.idPush);
        dest.writeString(this.cellPhoneNumber);
        dest.writeString(this.fullName);
        dest.writeString(this.originAddress);
        dest.writeString(this.arrivalAddress);
        dest.writeDouble(this.latitudeOrigin);
        dest.writeDouble(this.longitudeOrigin);
        dest.writeDouble(this.latitudeArrival);
        dest.writeDouble(this.longitudeArrival);
        dest.writeString(this.typeService);
        dest.writeString(this.payType);
        dest.writeString(this.cost);
        dest.writeInt(this.idDriver);
        dest.writeInt(this.idTaxi);
        dest.writeString(this.timeService);
        dest.writeString(this.dateService);
        // The enum is stored as its ordinal, or as -1 when status is null; for example, a status
        // holding the enum's third constant is written as 2.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeInt(this.idServiceType);
        dest.writeString(this.photoClient);
        dest.writeString(this.typeCardNotification);
        dest.writeInt(this.idPayType);
        dest.writeString(this.requestType);
        dest.writeString(this.serviceOrigin);
        dest.writeString(this.eta);
        dest.writeString(this.referenceAddress);
        dest.writeString(this.vehicleType);
        dest.writeString(this.vehicleBrand);
        dest.writeString(this.vehicleModel);
        dest.writeString(this.color);
        dest.writeString(this.plate);
        dest.writeString(this.urlPhoto);
        dest.writeInt(this.reputation);
        dest.writeInt(this.calificationClient);
        dest.writeInt(this.calificationService);
        dest.writeString(this.client);
        dest.writeString(this.driver);
        // The boolean is written as a byte: 1 for true, 0 for false.
        dest.writeByte(this.favorite ? (byte) 1 : (byte) 0);
        dest.writeString(this.finalAddress);
        dest.writeDouble(this.finalLatitude);
        dest.writeDouble(this.finalLongitude);
        dest.writeString(this.firstNameClient);
        dest.writeString(this.firstNameDriver);
        dest.writeInt(this.idClient);
        dest.writeInt(this.idStatus);
        dest.writeString(this.initialAddress);
        dest.writeDouble(this.initialLatitude);
        dest.writeDouble(this.initialLongitude);
        dest.writeString(this.lastModification);
        dest.writeString(this.lastModificationTime);
        dest.writeString(this.lastNameClient);
        dest.writeString(this.lastNameDriver);
        dest.writeDouble(this.servicePrice);
        dest.writeString(this.serviceType);
        dest.writeInt(this.timeDelay);
        dest.writeString(this.cardNumber);
        dest.writeString(this.cellphone);
        dest.writeString(this.marca);
        dest.writeString(this.model);
        dest.writeString(this.reference);
        dest.writeString(this.historicStatus);
        dest.writeInt(this.idVehicleType);
        dest.writeDouble(this.parking);
        dest.writeDouble(this.promotion);
        dest.writeDouble(this.serviceAmount);
        dest.writeDouble(this.standbyTime);
        dest.writeDouble(this.toll);
        dest.writeDouble(this.totalBaseService);
        // Unlike writeInt or writeDouble, writeValue records the value's type ahead of it and
        // accepts null, which keeps these boxed fields nullable across the Parcel.
        dest.writeValue(this.idRequestStatus);
        dest.writeValue(this.referentialPrice);
        dest.writeValue(this.weight);
        dest.writeString(this.size);
        // size is written with writeString between weight and idConfigutationDelivery, so the
        // constructor must read a string in that slot before the next readValue.
        dest.writeValue(this.idConfigutationDelivery);
        dest.writeString(this.deliveryType);
        // These trailing writes, from waitingTime through insurance, must stay in step with the
        // last reads in the constructor.
        dest.writeInt(this.waitingTime);
        dest.writeInt(this.idDeliveryRequest);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.rounding);
        dest.writeDouble(this.subTotal);
        dest.writeDouble(this.amountPenality);
        dest.writeDouble(this.payWithMyNet);
        dest.writeDouble(this.insurance);
    }

    /**
     * Reads the Parcel written by writeToParcel in the identical sequence of types;
     * CREATOR.createFromParcel calls it.
     */
    protected ServiceEntity(Parcel in) {
        this.idService = in.readInt();
        this.idRequest = in.readInt();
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
        this.payType = in.readString();
        this.cost = in.readString();
        this.idDriver = in.readInt();
        this.idTaxi = in.readInt();
        this.timeService = in.readString();
        this.dateService = in.readString();
        // tmpStatus holds the raw ordinal before it is checked for the -1 null marker.
        int tmpStatus = in.readInt();
        // Maps -1 back to null and any other number to ServiceStatus.values()[n], so 2 restores
        // the third constant. A number outside the enum's range throws
        // ArrayIndexOutOfBoundsException, and the mapping relies on the enum having the same
        // constant order when written and when read.
        this.status = tmpStatus == -1 ? null : ServiceStatus.values()[tmpStatus];
        this.idServiceType = in.readInt();
        this.photoClient = in.readString();
        this.typeCardNotification = in.readString();
        this.idPayType = in.readInt();
        this.requestType = in.readString();
        this.serviceOrigin = in.readString();
        this.eta = in.readString();
        this.referenceAddress = in.readString();
        this.vehicleType = in.readString();
        this.vehicleBrand = in.readString();
        this.vehicleModel = in.readString();
        this.color = in.readString();
        this.plate = in.readString();
        this.urlPhoto = in.readString();
        this.reputation = in.readInt();
        this.calificationClient = in.readInt();
        this.calificationService = in.readInt();
        this.client = in.readString();
        this.driver = in.readString();
        // Any nonzero byte counts as true, matching the 1 or 0 written for favorite.
        this.favorite = in.readByte() != 0;
        this.finalAddress = in.readString();
        this.finalLatitude = in.readDouble();
        this.finalLongitude = in.readDouble();
        this.firstNameClient = in.readString();
        this.firstNameDriver = in.readString();
        this.idClient = in.readInt();
        this.idStatus = in.readInt();
        this.initialAddress = in.readString();
        this.initialLatitude = in.readDouble();
        this.initialLongitude = in.readDouble();
        this.lastModification = in.readString();
        this.lastModificationTime = in.readString();
        this.lastNameClient = in.readString();
        this.lastNameDriver = in.readString();
        this.servicePrice = in.readDouble();
        this.serviceType = in.readString();
        this.timeDelay = in.readInt();
        this.cardNumber = in.readString();
        this.cellphone = in.readString();
        this.marca = in.readString();
        this.model = in.readString();
        this.reference = in.readString();
        this.historicStatus = in.readString();
        this.idVehicleType = in.readInt();
        this.parking = in.readDouble();
        this.promotion = in.readDouble();
        this.serviceAmount = in.readDouble();
        this.standbyTime = in.readDouble();
        this.toll = in.readDouble();
        this.totalBaseService = in.readDouble();
        // readValue returns Object, so the result is cast back to Integer; a null written by
        // writeValue comes back as null, and the cast passes it through.
        this.idRequestStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.referentialPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.weight = (Double) in.readValue(Double.class.getClassLoader());
        this.size = in.readString();
        this.idConfigutationDelivery = (Integer) in.readValue(Integer.class.getClassLoader());
        this.deliveryType = in.readString();
        this.waitingTime = in.readInt();
        this.idDeliveryRequest = in.readInt();
        // isSelected uses the same byte rule as favorite.
        this.isSelected = in.readByte() != 0;
        this.rounding = in.readDouble();
        this.subTotal = in.readDouble();
        this.amountPenality = in.readDouble();
        this.payWithMyNet = in.readDouble();
        // insurance is the last value read, matching the last write in writeToParcel.
        this.insurance = in.readDouble();
    }



}
