/*
 * A domain record of the driver's network: its code, the member's personal and document data,
 * totals, flags, hierarchy limits and partner list, each read and written through accessors.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities;

import java.util.List;

public class NetworkInfoEntity {

    private String myNetworkCode;

    private String firstname;

    private String lastname;

    /**
     * Has a setter only, and it is stored apart from firstname and lastname; nothing here builds
     * it from them.
     */
    private String fullname;

    private String email;

    private String phone;

    /**
     * A numeric code kept as given; nothing here checks its range.
     */
    private int documentType;

    private String documentNumber;

    private double totalPay;

    /**
     * Has a setter only, while totalPay has both a setter and a getter.
     */
    private double totalRide;

    /**
     * The flag getters are named canCharge() and hasSettlements() rather than isX or getX.
     */
    private boolean canCharge;

    private boolean hasSettlements;

    /**
     * The three hierarchy numbers are stored side by side; nothing here checks totalHierarchyNodes
     * against limitHierarchyNodes or limitChildrenPerNode.
     */
    private int limitChildrenPerNode;

    private int limitHierarchyNodes;

    private int totalHierarchyNodes;

    /**
     * Null until set. The setter keeps the list reference it is given, so later changes to that
     * list show here too.
     */
    private List<NetworkPartnerEntity> myNetworkPartnerList;

    public String getMyNetworkCode() {
        return myNetworkCode;
    }

    public void setMyNetworkCode(String myNetworkCode) {
        this.myNetworkCode = myNetworkCode;
    }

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

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public double getTotalPay() {
        return totalPay;
    }

    public void setTotalPay(double totalPay) {
        this.totalPay = totalPay;
    }

    public void setTotalRide(double totalRide) {
        this.totalRide = totalRide;
    }

    public boolean canCharge() {
        return canCharge;
    }

    public void setCanCharge(boolean canCharge) {
        this.canCharge = canCharge;
    }

    public boolean hasSettlements() {
        return hasSettlements;
    }

    public void setHasSettlements(boolean hasSettlements) {
        this.hasSettlements = hasSettlements;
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

    public List<NetworkPartnerEntity> getMyNetworkPartnerList() {
        return myNetworkPartnerList;
    }

    public void setMyNetworkPartnerList(List<NetworkPartnerEntity> myNetworkPartnerList) {
        this.myNetworkPartnerList = myNetworkPartnerList;
    }
}
