/*
 * Gson model of one notified request, including delivery details, that maps capitalized JSON keys
 * onto fields by @SerializedName. It is the element type of the list in
 * GetRequestsNotifiedResponse and also the single payload of GetRequestNotifiedResponse. The
 * accessors only read and write fields, with no checks or conversion.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.requests_notified.data;

import com.google.gson.annotations.SerializedName;

public class GetRequestsNotifiedResultData {

    /**
     * DeliveryType, Size and the other String fields stay null when their key is missing.
     */
    @SerializedName("DeliveryType")
    private String deliveryType;

    @SerializedName("DescriptionFrom")
    private String descriptionFrom;

    @SerializedName("DescriptionTo")
    private String descriptionTo;

    @SerializedName("FullName")
    private String fullName;

    /**
     * Like every int field here, this id defaults to 0 when its JSON key is missing or null, so 0
     * also means "not sent".
     */
    @SerializedName("IdRequest")
    private int idRequest;

    /**
     * Boxed, so null marks an absent IdServiceType, and unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("IdServiceType")
    private Integer idServiceType;

    /**
     * An absent LatitudeFrom or LongitudeFrom reads as 0.0 rather than null.
     */
    @SerializedName("LatitudeFrom")
    private double latitudeFrom;

    @SerializedName("LongitudeFrom")
    private double longitudeFrom;

    @SerializedName("ServiceOrigin")
    private String serviceOrigin;

    @SerializedName("RequestType")
    private String requestType;

    @SerializedName("Size")
    private String size;

    /**
     * A Double, not a double, so it is null when no ReferentialPrice is sent, and price arithmetic
     * must check for null before unboxing.
     */
    @SerializedName("ReferentialPrice")
    private Double referentialPrice;
    /**
     * The JSON key is IdConfiguration, while the field and its accessors use the name
     * idConfigutationDelivery. Renaming the field does not change the key, which comes only from
     * the annotation.
     */
    @SerializedName ("IdConfiguration")
    private int idConfigutationDelivery;

    @SerializedName("IdDeliveryRequest")
    private int idDeliveryRequest;

    /**
     * Boxed like referentialPrice, so a missing Weight is null, not 0.0.
     */
    @SerializedName("Weight")
    private Double weight;

    @SerializedName("IdRequestStatus")
    private int idRequestStatus;

    /**
     * The JSON key IdPaymentType maps to the field PaymentType, which getPaymentType and
     * setPaymentType expose. It holds an id and defaults to 0 when absent.
     */
    @SerializedName("IdPaymentType")
    private int PaymentType;

    public int getIdConfigutationDelivery() {return idConfigutationDelivery;}

    public void setIdConfigutationDelivery(int idConfigutationDelivery) {
        this.idConfigutationDelivery = idConfigutationDelivery;
    }

    public int getIdRequestStatus() {
        return idRequestStatus;
    }

    public void setIdRequestStatus(int idRequestStatus) {
        this.idRequestStatus = idRequestStatus;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {this.deliveryType = deliveryType;
    }

    public String getDescriptionFrom() {return descriptionFrom;
    }

    public void setDescriptionFrom(String descriptionFrom) {
        this.descriptionFrom = descriptionFrom;
    }

    public String getDescriptionTo() {return descriptionTo;

    }

    public void setDescriptionTo(String descriptionTo) {
        this.descriptionTo = descriptionTo;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getIdRequest() {
        return idRequest;
    }

    public void setIdRequest(int idRequest) {
        this.idRequest = idRequest;
    }

    public double getLatitudeFrom() {
        return latitudeFrom;
    }

    public void setLatitudeFrom(double latitudeFrom) {
        this.latitudeFrom = latitudeFrom;
    }

    public double getLongitudeFrom() {
        return longitudeFrom;
    }

    public void setLongitudeFrom(double longitudeFrom) {
        this.longitudeFrom = longitudeFrom;
    }

    public String getServiceOrigin() {
        return serviceOrigin;
    }

    public void setServiceOrigin(String serviceOrigin) {
        this.serviceOrigin = serviceOrigin;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Double getReferentialPrice() {
        return referentialPrice;
    }

    public void setReferentialPrice(Double referentialPrice) {this.referentialPrice = referentialPrice;
    }

    public Integer getIdServiceType() {
        return idServiceType;
    }

    public void setIdServiceType(Integer idServiceType) {
        this.idServiceType = idServiceType;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public int getIdDeliveryRequest() {
        return idDeliveryRequest;
    }

    public void setIdDeliveryRequest(int idDeliveryRequest) {
        this.idDeliveryRequest = idDeliveryRequest;
    }

    /**
     * Returns the numeric IdPaymentType value, not a name or description.
     */
    public int getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(int paymentType) {
        this.PaymentType = paymentType;
    }
}
