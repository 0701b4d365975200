/*
 * Holds one row of the settlement-detail list: an amount, a person's names, ids, a ride count and
 * a direct flag. Gson fills each field from the key in its annotation. Missing numbers stay 0 and
 * a missing flag stays false.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.data;

import com.google.gson.annotations.SerializedName;

public class GetMySettlementDetailResultData {

    @SerializedName("Amount")
    private double amount;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("IdDocument")
    private int idDocument;

    @SerializedName("IdMyNetUser")
    private int idMyNetUser;

    /**
     * This key is lower-case "idPerson", unlike the capitalized keys around it. Gson matches case
     * exactly, so "IdPerson" in a reply would leave this at 0.
     */
    @SerializedName("idPerson")
    private int idPerson;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("TotalRides")
    private int totalRides;

    /**
     * The key is literally "isDirect". Gson binds through the field, not through isDirect() or
     * setDirect(), so the accessor names do not affect parsing.
     */
    @SerializedName("isDirect")
    private boolean isDirect;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public int getIdDocument() {
        return idDocument;
    }

    public void setIdDocument(int idDocument) {
        this.idDocument = idDocument;
    }

    public int getIdMyNetUser() {
        return idMyNetUser;
    }

    public void setIdMyNetUser(int idMyNetUser) {
        this.idMyNetUser = idMyNetUser;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public int getTotalRides() {
        return totalRides;
    }

    public void setTotalRides(int totalRides) {
        this.totalRides = totalRides;
    }

    public int getIdPerson() {
        return idPerson;
    }

    public void setIdPerson(int idPerson) {
        this.idPerson = idPerson;
    }

    public boolean isDirect() {
        return isDirect;
    }

    /**
     * The parameter is named direct to avoid clashing with the field. The assignment still writes
     * to isDirect.
     */
    public void setDirect(boolean direct) {
        isDirect = direct;
    }
}
