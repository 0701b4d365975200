/*
 * Cost value holding a GetCostType, an amount and an optional description, mutable through setters
 * and parcelable so it can move between Android components. It uses the same parcel layout as
 * CostEntity, but with a different enum, and it exposes its type directly.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums.GetCostType;

public class GetCostEntity implements Parcelable{
    private GetCostType type;
    private double costValue;
    private String description;

    public GetCostEntity(GetCostType type, double costValue, String description) {
        this.type = type;
        this.costValue = costValue;
        this.description = description;
    }

    /**
     * Leaves description null.
     */
    public GetCostEntity(GetCostType type, double costValue) {
        this.type = type;
        this.costValue = costValue;
    }

    /**
     * May return null when the object was built with a null type or read from a parcel that held
     * -1.
     */
    public GetCostType getType() {
        return type;
    }

    public void setType(GetCostType type) {
        this.type = type;
    }

    public double getCostValue() {
        return costValue;
    }

    public void setCostValue(double costValue) {
        this.costValue = costValue;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type goes out as its ordinal, or -1 for null, so the parcel depends on GetCostType's
        // constant order being the same on both sides.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeDouble(this.costValue);
        dest.writeString(this.description);
    }

    protected GetCostEntity(Parcel in) {
        int tmpType = in.readInt();
        // -1 restores null. Any other value indexes values(), so an ordinal outside the array
        // throws ArrayIndexOutOfBoundsException.
        this.type = tmpType == -1 ? null : GetCostType.values()[tmpType];
        this.costValue = in.readDouble();
        this.description = in.readString();
    }

    public static final Parcelable.Creator<GetCostEntity> CREATOR = new Parcelable.Creator<GetCostEntity>() {
        @Override
        public GetCostEntity createFromParcel(Parcel source) {
            return new GetCostEntity(source);
        }

        @Override
        public GetCostEntity[] newArray(int size) {
            return new GetCostEntity[size];
        }
    };
}
