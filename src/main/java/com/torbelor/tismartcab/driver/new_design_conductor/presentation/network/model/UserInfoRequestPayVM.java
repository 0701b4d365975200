/*
 * Carries the driver's name, contact details, document and an amount between screens by
 * implementing Parcelable. writeToParcel and the Parcel constructor handle the seven fields in the
 * same order. CREATOR is what the platform uses to rebuild an instance. The remaining members are
 * plain getters and setters.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The driver's data that prefills the collection request form; travels as an intent extra.
 */
public class UserInfoRequestPayVM implements Parcelable {

    private String firstname;
    private String lastname;
    private String email;
    private String phoneNumber;
    private int documentType;
    private String documentNumber;
    private double amount;

    public UserInfoRequestPayVM() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: four strings, an int, a
     * string, then a double. Adding or reordering a field means changing both methods the same
     * way, or values land in the wrong fields.
     */
    protected UserInfoRequestPayVM(Parcel in) {
        firstname = in.readString();
        lastname = in.readString();
        email = in.readString();
        phoneNumber = in.readString();
        documentType = in.readInt();
        documentNumber = in.readString();
        amount = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstname);
        dest.writeString(lastname);
        dest.writeString(email);
        dest.writeString(phoneNumber);
        dest.writeInt(documentType);
        dest.writeString(documentNumber);
        dest.writeDouble(amount);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * This must be a public static field named CREATOR for the platform to unparcel the class.
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<UserInfoRequestPayVM> CREATOR = new Creator<UserInfoRequestPayVM>() {
        @Override
        public UserInfoRequestPayVM createFromParcel(Parcel in) {
            return new UserInfoRequestPayVM(in);
        }

        @Override
        public UserInfoRequestPayVM[] newArray(int size) {
            // Gives the platform a typed array of the requested size.
            return new UserInfoRequestPayVM[size];
        }
    };

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getDocumentType() {
        return documentType;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
