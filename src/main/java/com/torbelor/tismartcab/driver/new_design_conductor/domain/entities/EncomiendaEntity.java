/*
 * Mutable holder for sender and receiver contacts, start and end addresses, three item flags, item
 * value and count, and free-text fields. It implements Parcelable so it can be passed between
 * Android components. writeToParcel and the Parcel constructor must list the same fields in the
 * same order, and CREATOR connects the constructor to the platform.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class EncomiendaEntity implements Parcelable {
    private String senderName;
    private String senderCellphone;
    private String initialAddress;
    private String receiverName;
    private String receiverCellphone;
    private String finalAddress;
    private String entrust;
    private String comment;
    /**
     * documentNumber and receiverEmail are plain strings; no format or length is checked in this
     * class.
     */
    private String documentNumber; //nro de DNI
    private String receiverEmail;

    /**
     * The three flags default to false and each travels through a parcel as one byte, 1 or 0.
     */
    private boolean addInsurance;
    private boolean isDangerous;
    private boolean isFragile;

    /**
     * itemValue is a double and itemCount an int, both 0 until set; neither setter rejects
     * negative values.
     */
    private double itemValue;

    private int itemCount;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderCellphone() {
        return senderCellphone;
    }

    public void setSenderCellphone(String senderCellphone) {
        this.senderCellphone = senderCellphone;
    }

    public String getInitialAddress() {
        return initialAddress;
    }

    public void setInitialAddress(String initialAddress) {
        this.initialAddress = initialAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverCellphone() {
        return receiverCellphone;
    }

    public void setReceiverCellphone(String receiverCellphone) {
        this.receiverCellphone = receiverCellphone;
    }

    public String getFinalAddress() {
        return finalAddress;
    }

    public void setFinalAddress(String finalAddress) {
        this.finalAddress = finalAddress;
    }

    public String getEntrust() {
        return entrust;
    }

    public void setEntrust(String entrust) {
        this.entrust = entrust;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public boolean isAddInsurance() {
        return addInsurance;
    }

    public void setAddInsurance(boolean addInsurance) {
        this.addInsurance = addInsurance;
    }

    public boolean isDangerous() {
        return isDangerous;
    }

    /**
     * The setter name drops the is prefix of the field and pairs with the isDangerous getter.
     */
    public void setDangerous(boolean dangerous) {
        isDangerous = dangerous;
    }

    public boolean isFragile() {
        return isFragile;
    }

    public void setFragile(boolean fragile) {
        isFragile = fragile;
    }

    public double getItemValue() {
        return itemValue;
    }

    public void setItemValue(double itemValue) {
        this.itemValue = itemValue;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public String getReceiverEmail() {
        return receiverEmail;
    }

    public void setReceiverEmail(String receiverEmail) {
        this.receiverEmail = receiverEmail;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: nine strings, three flag bytes, itemValue, itemCount, then receiverEmail
        // last, even though receiverEmail is declared earlier. The Parcel constructor must read in
        // this same order, or every later field shifts.
        dest.writeString(this.senderName);
        dest.writeString(this.senderCellphone);
        dest.writeString(this.initialAddress);
        dest.writeString(this.receiverName);
        dest.writeString(this.receiverCellphone);
        dest.writeString(this.finalAddress);
        dest.writeString(this.entrust);
        dest.writeString(this.comment);
        dest.writeString(this.documentNumber);
        dest.writeByte(this.addInsurance ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDangerous ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFragile ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.itemValue);
        dest.writeInt(this.itemCount);
        dest.writeString(this.receiverEmail);
    }

    /**
     * A public no-arg constructor is needed because the Parcel constructor is protected. All
     * fields start as null, false or 0.
     */
    public EncomiendaEntity() {
    }

    /**
     * Called by CREATOR; it mirrors writeToParcel field by field.
     */
    protected EncomiendaEntity(Parcel in) {
        this.senderName = in.readString();
        this.senderCellphone = in.readString();
        this.initialAddress = in.readString();
        this.receiverName = in.readString();
        this.receiverCellphone = in.readString();
        this.finalAddress = in.readString();
        this.entrust = in.readString();
        this.comment = in.readString();
        this.documentNumber = in.readString();
        // Any non-zero byte reads as true, so only 0 gives false.
        this.addInsurance = in.readByte() != 0;
        this.isDangerous = in.readByte() != 0;
        this.isFragile = in.readByte() != 0;
        this.itemValue = in.readDouble();
        this.itemCount = in.readInt();
        // receiverEmail is read last to match its place in writeToParcel.
        this.receiverEmail = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel,
     * and newArray sizes arrays of them.
     */
    public static final Parcelable.Creator<EncomiendaEntity> CREATOR = new Parcelable.Creator<EncomiendaEntity>() {
        @Override
        public EncomiendaEntity createFromParcel(Parcel source) {
            return new EncomiendaEntity(source);
        }

        @Override
        public EncomiendaEntity[] newArray(int size) {
            return new EncomiendaEntity[size];
        }
    };
}
