/*
 * Holds account fields as a mutable bean that other code fills through setters. It does no checks:
 * String fields stay null and accountId stays 0 until they are set. Each getter returns exactly
 * the value last stored.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model;

public class AccountDataEntity {

    /**
     * An unset id reads as 0, so 0 cannot be told apart from a missing id.
     */
    private int accountId;

    private String email;

    /**
     * There is a setter for dni but no getter in this class.
     */
    private String dni;

    private String firstName;

    private String lastName;

    private String companyCode;

    private String pinCode;

    private String phone;

    /**
     * Stored and returned as given; nothing here adds a prefix or changes the format.
     */
    private String tokenHeader;

    /**
     * Stored as given and not checked against any code format.
     */
    private String myNetworkCode;

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDni(String dni) {
        this.dni = dni;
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

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTokenHeader() {
        return tokenHeader;
    }

    public void setTokenHeader(String tokenHeader) {
        this.tokenHeader = tokenHeader;
    }

    public String getMyNetworkCode() {
        return myNetworkCode;
    }

    public void setMyNetworkCode(String myNetworkCode) {
        this.myNetworkCode = myNetworkCode;
    }
}
