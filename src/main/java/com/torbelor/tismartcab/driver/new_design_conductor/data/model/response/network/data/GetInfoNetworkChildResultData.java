/*
 * Holds one direct child in the "Children" array of GetInfoMyNetworkResultData: its names, contact
 * details, ride and pay totals, amounts passed to the parent, and its own hierarchy counts. Gson
 * fills each field from its annotated key. Missing strings stay null and missing numbers stay 0,
 * so no value is derived or checked here.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.data;

import com.google.gson.annotations.SerializedName;

public class GetInfoNetworkChildResultData {

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    /**
     * The key "Nombres" maps to fullname on its own. This value is not built from firstName and
     * lastName.
     */
    @SerializedName("Nombres")
    private String fullname;

    @SerializedName("TotalPay")
    private double totalPay;

    /**
     * Unlike the parent class, this is an int. A reply value such as 4.5 would fail to parse here,
     * while 4 parses.
     */
    @SerializedName("TotalRides")
    private int totalRides;

    /**
     * The key "Cellphone" lands in phoneNumber. Renaming the getter or field does not change which
     * key is read.
     */
    @SerializedName("Cellphone")
    private String phoneNumber;

    @SerializedName("Email")
    private String email;

    /**
     * Reads the key "TotalAportToParent" as a double, and totalRidesToParent reads its key as an
     * int. Both are 0 when absent.
     */
    @SerializedName("TotalAportToParent")
    private double totalAportToParent;

    @SerializedName("TotalRidesToParent")
    private int totalRidesToParent;

    @SerializedName("TotalHierarchyNodes")
    private int totalHierarchyNodes;

    @SerializedName("UrlPhoto")
    private String urlPhoto;

    @SerializedName("TotalHierarchyNodesDirect")
    private int totalHierarchyNodesDirect;

    @SerializedName("TotalHierarchyNodesContributors")
    private int totalHierarchyNodesContributors;

    @SerializedName("TotalHierarchyNodesContributorsFromParent")
    private int totalHierarchyNodesContributorsFromParent;

    /**
     * This limit appears only on child entries; the parent class has no field for this key. A
     * missing key gives 0.
     */
    @SerializedName("LimitHierarchyNodesContributorsFromParent")
    private int limitHierarchyNodesContributorsFromParent;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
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

    public int getTotalRides() {
        return totalRides;
    }

    public void setTotalRides(int totalRides) {
        this.totalRides = totalRides;
    }

    /**
     * Returns the value parsed from "Cellphone", the same key that LoginResultData reads into
     * cellPhone.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getUrlPhoto() {
        return urlPhoto;
    }

    public void setUrlPhoto(String urlPhoto) {
        this.urlPhoto = urlPhoto;
    }

    public int getTotalHierarchyNodesDirect() {
        return totalHierarchyNodesDirect;
    }

    public void setTotalHierarchyNodesDirect(int totalHierarchyNodesDirect) {
        this.totalHierarchyNodesDirect = totalHierarchyNodesDirect;
    }

    public int getTotalHierarchyNodesContributors() {
        return totalHierarchyNodesContributors;
    }

    public void setTotalHierarchyNodesContributors(int totalHierarchyNodesContributors) {
        this.totalHierarchyNodesContributors = totalHierarchyNodesContributors;
    }

    public int getTotalHierarchyNodesContributorsFromParent() {
        return totalHierarchyNodesContributorsFromParent;
    }

    public void setTotalHierarchyNodesContributorsFromParent(int totalHierarchyNodesContributorsFromParent) {
        this.totalHierarchyNodesContributorsFromParent = totalHierarchyNodesContributorsFromParent;
    }

    public int getLimitHierarchyNodesContributorsFromParent() {
        return limitHierarchyNodesContributorsFromParent;
    }

    public void setLimitHierarchyNodesContributorsFromParent(int limitHierarchyNodesContributorsFromParent) {
        this.limitHierarchyNodesContributorsFromParent = limitHierarchyNodesContributorsFromParent;
    }
}
