/*
 * A settlement as a domain object, with an id, an amount and a date range, that Android can pass
 * as a Parcelable. writeToParcel and the Parcel constructor write and read the same four values in
 * the same order.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class SettlementEntity implements Parcelable {

    private int id;

    private double amount;

    private Date startDate;

    private Date endDate;

    public SettlementEntity() {
    }

    /**
     * The order must match writeToParcel: int, double, then the two dates.
     */
    protected SettlementEntity(Parcel in) {
        id = in.readInt();
        amount = in.readDouble();
        // The dates travel as Serializable objects, so each must be cast back to Date on reading.
        startDate = (Date) in.readSerializable();
        endDate = (Date) in.readSerializable();
    }

    /**
     * Android finds this through the public static field named CREATOR, so keep that name.
     */
    public static final Creator<SettlementEntity> CREATOR = new Creator<SettlementEntity>() {
        @Override
        public SettlementEntity createFromParcel(Parcel in) {
            return new SettlementEntity(in);
        }

        @Override
        public SettlementEntity[] newArray(int size) {
            return new SettlementEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeDouble(amount);
        dest.writeSerializable(startDate);
        dest.writeSerializable(endDate);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public Date getStartDate() {
        return startDate;
    }

    /**
     * Keeps the Date reference it is given, and Date is mutable. Changing that object later also
     * changes this entity's start date, and the getters return the same object.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
