package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.network;

import com.google.gson.annotations.SerializedName;

/**
 * Sends a payment request whose JSON keys are lower camel case ("firstname", "myNetCode"), unlike
 * the capitalized keys of the other request classes.
 */
public class RequestPayRequestData {

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("lastname")
    private String lastname;

    /**
     * An int with no named values here; it is sent as 0 when never set.
     */
    @SerializedName("documentType")
    private int documentType;

    @SerializedName("documentNumber")
    private String documentNumber;

    @SerializedName("phone")
    private String phone;

    @SerializedName("email")
    private String email;

    /**
     * Sent as 0 when never set, so an id must always be set.
     */
    @SerializedName("idPerson")
    private int idPerson;

    /**
     * Sent under "myNetCode"; this is the same name pattern as AccountDataEntity's myNetworkCode,
     * but nothing here links the two.
     */
    @SerializedName("myNetCode")
    private String myNetCode;

    @SerializedName("userType")
    private int userType;

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdPerson(int idPerson) {
        this.idPerson = idPerson;
    }

    public void setMyNetCode(String myNetCode) {
        this.myNetCode = myNetCode;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
