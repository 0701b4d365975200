/*
 * Holds one settlement line as plain fields with getters and setters: an amount, a first and last
 * name, several integer ids, a ride count and a direct flag. It has no logic, validation or
 * serialization of its own, so a new instance starts with zeros, null names and false.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities;

public class SettlementDetailEntity {
    private double amount;
    private String firstName;
    private int idDocument;
    private int idMyNetUser;

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    private String lastName;
    private int totalRides;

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

    private int idPerson;
    private boolean isDirect;

    public boolean isDirect() {
        return isDirect;
    }

    /**
     * The field is named isDirect but the accessors are isDirect and setDirect, so JavaBeans
     * introspection sees a property called direct, while field-based tools see isDirect.
     */
    public void setDirect(boolean direct) {
        isDirect = direct;
    }
}
