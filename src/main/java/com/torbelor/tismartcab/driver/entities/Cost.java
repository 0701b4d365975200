/*
 * Carries a set of pricing values: a reference rate, a service-type rate, holiday and rush-hour
 * rates, and a discount amount with its type. The class is a mutable holder with getters and
 * setters. It can travel through an Android Parcel: writeToParcel and the protected Parcel
 * constructor share one field order, and CREATOR uses that order to rebuild the object.
 */
package com.torbelor.tismartcab.driver.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class Cost implements Parcelable {

    private double referenceRate;
    private double typeServiceRate;
    private double holidayRate;
    private double rushHourRate;
    private String discountType;
    private double discount;

    /**
     * Discount comes before discountType here, unlike the field declaration order. Swapping the
     * two arguments would not compile, because one is a double and the other a String.
     */
    public Cost(double referenceRate, double typeServiceRate, double holidayRate, double rushHourRate, double discount,
                String discountType){
        this.referenceRate = referenceRate;
        this.typeServiceRate = typeServiceRate;
        this.holidayRate = holidayRate;
        this.rushHourRate = rushHourRate;
        this.discountType = discountType;
        this.discount = discount;
    }

    /**
     * Leaves every rate and the discount at 0.0 and discountType null until the setters are used.
     */
    public Cost(){

    }

    public double getReferenceRate() {
        return referenceRate;
    }

    public void setReferenceRate(double referenceRate) {
        this.referenceRate = referenceRate;
    }

    public double getTypeServiceRate() {
        return typeServiceRate;
    }

    public void setTypeServiceRate(double typeServiceRate) {
        this.typeServiceRate = typeServiceRate;
    }

    public double getHolidayRate() {
        return holidayRate;
    }

    public void setHolidayRate(double holidayRate) {
        this.holidayRate = holidayRate;
    }

    public double getRushHourRate() {
        return rushHourRate;
    }

    public void setRushHourRate(double rushHourRate) {
        this.rushHourRate = rushHourRate;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel layout is five doubles, in this order with discount last, followed by
        // discountType as a string. Cost(Parcel) reads the same sequence, so a new field must go
        // in at the same position in both places.
        dest.writeDouble(referenceRate);
        dest.writeDouble(typeServiceRate);
        dest.writeDouble(holidayRate);
        dest.writeDouble(rushHourRate);
        dest.writeDouble(discount);
        dest.writeString(discountType);
    }

    /**
     * Mirrors writeToParcel step by step. Reading in any other order would put, for example, the
     * holiday rate into rushHourRate.
     */
    protected Cost(Parcel in) {
        referenceRate = in.readDouble();
        typeServiceRate = in.readDouble();
        holidayRate = in.readDouble();
        rushHourRate = in.readDouble();
        discount = in.readDouble();
        discountType = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild a Cost from a Parcel, and createFromParcel
     * delegates to the protected constructor.
     */
    public static final Parcelable.Creator<Cost> CREATOR = new Parcelable.Creator<Cost>() {
        @Override
        public Cost createFromParcel(Parcel in) {
            return new Cost(in);
        }

        @Override
        public Cost[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new Cost[size];
        }
    };
}
