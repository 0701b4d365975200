/*
 * Holds one node of the driver's network as sent in the "GetInfoMyRedTaxiResult" reply: codes,
 * names, totals, flags, and the direct children, which are GetInfoNetworkChildResultData entries.
 * Gson fills every field from the key in its @SerializedName. Missing numbers stay 0, missing
 * booleans stay false, and missing strings and the children list stay null. The limit and total
 * counts are stored side by side, but no comparison between them is made here; each value is
 * exactly what the reply carried.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetInfoMyNetworkResultData {

    /**
     * This code and codeNetTaxiParent are both plain strings. The parent code links this node to
     * the one above it, and it is null when the reply leaves it out.
     */
    @SerializedName("CodeNetTaxi")
    private String codeNetTaxi;

    @SerializedName("CodeNetTaxiParent")
    private String codeNetTaxiParent;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    /**
     * Reads the key "Nombres" into fullname. It is filled separately from firstName and lastName
     * and is never built from them.
     */
    @SerializedName("Nombres")
    private String fullname;

    @SerializedName("TotalPay")
    private double totalPay;

    /**
     * Stored as a double, so a value like 3.0 or 3.5 parses. The child class keeps TotalRides as
     * an int, where a fractional value would not parse.
     */
    @SerializedName("TotalRides")
    private double totalRides;

    /**
     * Both flags default to false when their keys are absent, so a missing flag reads as "no".
     */
    @SerializedName("CanCharge")
    private boolean canCharge;

    @SerializedName("HasSettlements")
    private boolean hasSettlements;

    @SerializedName("IdDocumentType")
    private int idDocumentType;

    @SerializedName("Document")
    private String document;

    /**
     * Gson builds this list from the "Children" array in reply order. It stays null, not empty,
     * when the key is missing.
     */
    @SerializedName("Children")
    private List<GetInfoNetworkChildResultData> children;

    /**
     * The limit fields and the total fields are separate ints, all defaulting to 0. A reply
     * without them shows a limit of 0 and a total of 0.
     */
    @SerializedName("LimitChildrenPerNode")
    private int limitChildrenPerNode;

    @SerializedName("TotalHierarchyNodes")
    private int totalHierarchyNodes;

    @SerializedName("LimitHierarchyNodes")
    private int limitHierarchyNodes;

    @SerializedName("TotalHierarchyNodesDirect")
    private int totalHierarchyNodesDirect;

    /**
     * The contributor counts differ only in key: "TotalHierarchyNodesContributors" against
     * "...FromParent". Each is copied as sent.
     */
    @SerializedName("TotalHierarchyNodesContributors")
    private int totalHierarchyNodesContributors;

    @SerializedName("TotalHierarchyNodesContributorsFromParent")
    private int totalHierarchyNodesContributorsFromParent;

    @SerializedName("Email")
    private String email;

    @SerializedName("Cellphone")
    private String cellphone;

    public String getCodeNetTaxi() {
        return codeNetTaxi;
    }

    public void setCodeNetTaxi(String codeNetTaxi) {
        this.codeNetTaxi = codeNetTaxi;
    }

    public String getCodeNetTaxiParent() {
        return codeNetTaxiParent;
    }

    public void setCodeNetTaxiParent(String codeNetTaxiParent) {
        this.codeNetTaxiParent = codeNetTaxiParent;
    }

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

    public double getTotalRides() {
        return totalRides;
    }

    public void setTotalRides(double totalRides) {
        this.totalRides = totalRides;
    }

    public boolean isCanCharge() {
        return canCharge;
    }

    public void setCanCharge(boolean canCharge) {
        this.canCharge = canCharge;
    }

    public boolean isHasSettlements() {
        return hasSettlements;
    }

    public void setHasSettlements(boolean hasSettlements) {
        this.hasSettlements = hasSettlements;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object's
     * children too.
     */
    public List<GetInfoNetworkChildResultData> getChildren() {
        return children;
    }

    public void setChildren(List<GetInfoNetworkChildResultData> children) {
        this.children = children;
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

    public int getTotalHierarchyNodes() {
        return totalHierarchyNodes;
    }

    public void setTotalHierarchyNodes(int totalHierarchyNodes) {
        this.totalHierarchyNodes = totalHierarchyNodes;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public int getIdDocumentType() {
        return idDocumentType;
    }

    public void setIdDocumentType(int idDocumentType) {
        this.idDocumentType = idDocumentType;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }
}
