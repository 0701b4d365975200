package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Carries sign-up data as six String fields under capitalized keys, filled through setters. With
 * Gson's default settings, a field that is never set is left out of the JSON.
 */
public class RegisterRequestData {

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    /**
     * The Java name and the "IdentityDocument" key match here; no format is checked.
     */
    @SerializedName("IdentityDocument")
    private String identityDocument;

    @SerializedName("Phone")
    private String phone;

    @SerializedName("Email")
    private String email;

    /**
     * Sent as given; this class does not check it against any lookup.
     */
    @SerializedName("NetworkCode")
    private String networkCode;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setIdentityDocument(String identityDocument) {
        this.identityDocument = identityDocument;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNetworkCode(String networkCode) {
        this.networkCode = networkCode;
    }
}
