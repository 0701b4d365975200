/*
 * Holds one network partner's contact details, ride and payment totals, and hierarchy limits, and
 * moves them between Android components as a Parcel. Callers either fill an instance through its
 * setters or rebuild one from a Parcel through CREATOR. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, so the field sequence acts as the wire format.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

public class NetworkPartnerEntity implements Parcelable {
    private String firstname;
    private String lastname;
    /**
     * Stored on its own: no code here builds it from firstname and lastname, so changing either
     * name leaves fullname as it was.
     */
    private String fullname;
    private String phoneNumber;
    private String email;
    private double totalPay;
    private int totalRide;
    private double totalAportToParent;
    private int totalRidesToParent;
    private int totalHierarchyNodes;
    private double totalSummary;
    private int limitChildrenPerNode;
    private int limitHierarchyNodes;
    private String imageUrl;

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

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public double getTotalPay() {
        return totalPay;
    }

    public void setTotalPay(double totalPay) {
        this.totalPay = totalPay;
    }

    public int getTotalRide() {
        return totalRide;
    }

    public void setTotalRide(int totalRide) {
        this.totalRide = totalRide;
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

    public double getTotalAportToParent() {
        return totalAportToParent;
    }

    public void setTotalAportToParent(double totalAportToParent) {
        this.totalAportToParent = totalAportToParent;
    }

    public int getTotalRidesToParent() {
        return totalRidesToParent;
    }

    public void setTotalRidesToParent(int totalRidesToParent) {
        this.totalRidesToParent = totalRidesToParent;
    }

    public int getTotalHierarchyNodes() {
        return totalHierarchyNodes;
    }

    public void setTotalHierarchyNodes(int totalHierarchyNodes) {
        this.totalHierarchyNodes = totalHierarchyNodes;
    }

    public double getTotalSummary() {
        return totalSummary;
    }

    public void setTotalSummary(double totalSummary) {
        this.totalSummary = totalSummary;
    }

    public int getLimitChildrenPerNode() {
        return limitChildrenPerNode;
    }

    public void setLimitChildrenPerNode(int limitChildrenPerNode) {
        this.limitChildrenPerNode = limitChildrenPerNode;
    }

    public int getLimitHierarchyNodes() {
        return limitHierarchyNodes;
    }

    public void setLimitHierarchyNodes(int limitHierarchyNodes) {
        this.limitHierarchyNodes = limitHierarchyNodes;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Fields keep Java defaults: null strings and zero numbers. A Parcel writes and reads null
     * strings, so an empty instance still round-trips.
     */
    public NetworkPartnerEntity() {
    }

    /**
     * Admite el Parcels realizado por {@link Parcel}.
     */
    protected NetworkPartnerEntity(Parcel in) {
        // Values are read back by position, not by name, so this sequence must match writeToParcel
        // exactly. If two adjacent int fields such as totalRidesToParent and totalHierarchyNodes
        // were swapped here, each would silently receive the other's value.
        firstname = in.readString();
        lastname = in.readString();
        fullname = in.readString();
        phoneNumber = in.readString();
        email = in.readString();
        // After the five strings, reads alternate between double and int to mirror the writes.
        // Reading an int where a double was written would misalign every field that follows.
        totalPay = in.readDouble();
        totalRide = in.readInt();
        totalAportToParent = in.readDouble();
        totalRidesToParent = in.readInt();
        totalHierarchyNodes = in.readInt();
        totalSummary = in.readDouble();
        limitChildrenPerNode = in.readInt();
        limitHierarchyNodes = in.readInt();
        imageUrl = in.readString();
    }

    /**
     * The Parcelable mechanism finds this public static field named CREATOR to rebuild instances,
     * for example from Intent extras or a Bundle.
     */
    public static final Creator<NetworkPartnerEntity> CREATOR = new Creator<NetworkPartnerEntity>() {
        @Override
        public NetworkPartnerEntity createFromParcel(Parcel in) {
            return new NetworkPartnerEntity(in);
        }

        @Override
        public NetworkPartnerEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // when it unparcels typed arrays.
            return new NetworkPartnerEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns zero because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Defines the layout that the protected constructor reads back. Any new field must go at
        // the same position in both methods. The flags argument is not used.
        dest.writeString(firstname);
        dest.writeString(lastname);
        dest.writeString(fullname);
        dest.writeString(phoneNumber);
        dest.writeString(email);
        dest.writeDouble(totalPay);
        dest.writeInt(totalRide);
        dest.writeDouble(totalAportToParent);
        dest.writeInt(totalRidesToParent);
        dest.writeInt(totalHierarchyNodes);
        dest.writeDouble(totalSummary);
        dest.writeInt(limitChildrenPerNode);
        dest.writeInt(limitHierarchyNodes);
        // imageUrl comes last on both the write and read sides.
        dest.writeString(imageUrl);
    }
}
