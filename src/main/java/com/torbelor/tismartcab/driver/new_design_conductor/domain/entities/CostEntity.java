/*
 * Cost value made of a SetCostType, an amount and an optional description, parcelable so it can
 * travel between Android components. Only the description has a setter, so the type and the amount
 * stay as constructed.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums.SetCostType;

public class CostEntity implements Parcelable{
    private SetCostType type;
    private double costValue;
    private String description;

    public CostEntity(SetCostType type, double costValue, String description) {
        this.type = type;
        this.costValue = costValue;
        this.description = description;
    }

    /**
     * This constructor leaves description null, and the parcel then carries it as a null string.
     */
    public CostEntity(SetCostType type, double costValue) {
        this.type = type;
        this.costValue = costValue;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getCostValue() {
        return costValue;
    }

    /**
     * Returns the id the type itself reports, so type must be non-null. An instance read from a
     * parcel holding -1 has a null type and throws NullPointerException here.
     */
    public int getIdCost() {
        return type.getID();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type is written as its enum ordinal, with -1 for null. Reordering the SetCostType
        // constants changes which type a stored ordinal reads back as.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeDouble(this.costValue);
        dest.writeString(this.description);
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: type ordinal, amount,
     * description.
     */
    protected CostEntity(Parcel in) {
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : SetCostType.values()[tmpType];
        this.costValue = in.readDouble();
        this.description = in.readString();
    }

    public static final Parcelable.Creator<CostEntity> CREATOR = new Parcelable.Creator<CostEntity>() {
        @Override
        public CostEntity createFromParcel(Parcel source) {
            return new CostEntity(source);
        }

        @Override
        public CostEntity[] newArray(int size) {
            return new CostEntity[size];
        }
    };
}
