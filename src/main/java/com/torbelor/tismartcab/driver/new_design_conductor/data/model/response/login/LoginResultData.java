/*
 * Holds the driver profile carried inside LoginResponse's "LoginResult". Gson fills each field
 * from the JSON key named in its @SerializedName, so wire names and Java names can differ, as with
 * myNetworkCode. Strings missing from the reply stay null. Numeric fields stay 0, so a missing
 * value looks the same as a real zero. tokenHeader is the only field that Gson never reads or
 * writes; code outside this class has to set it after parsing.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.login;

import com.google.gson.annotations.SerializedName;

public class LoginResultData {

    @SerializedName("Cellphone")
    private String cellPhone;

    /**
     * Both coordinates are plain doubles. If the reply leaves them out they stay 0.0, which reads
     * as a real position rather than "unknown".
     */
    @SerializedName("CurrentLocationLatitude")
    private double currentLatitude;

    @SerializedName("CurrentLocationLongitude")
    private double currentLongitude;

    @SerializedName("Email")
    private String email;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    /**
     * The company id is kept as text, unlike idPerson and idSocialNetwork, which are ints. Its
     * value is whatever string the reply sends.
     */
    @SerializedName("IdCompany")
    private String idCompany;

    /**
     * If the key is missing, this stays 0. A JSON value with a fraction, such as 12.5, will not
     * parse into this int.
     */
    @SerializedName("IdPerson")
    private int idPerson;

    @SerializedName("IdSocialNetwork")
    private int idSocialNetwork;

    @SerializedName("Pin")
    private String pin;

    @SerializedName("SocialNetworkCode")
    private String socialNetworkCode;

    @SerializedName("UrlPhoto")
    private String urlPhoto;

    /**
     * Reads the key "CodeMyNetTaxi" even though the field is named myNetworkCode. Only the
     * annotation string ties it to the reply.
     */
    @SerializedName("CodeMyNetTaxi")
    private String myNetworkCode;

    /**
     * Because the field is transient, Gson skips it both when parsing and when serializing. It is
     * null after parsing until setTokenHeader is called, and it is dropped if this object is
     * turned back into JSON.
     */
    private transient String tokenHeader;

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public double getCurrentLatitude() {
        return currentLatitude;
    }

    public void setCurrentLatitude(double currentLatitude) {
        this.currentLatitude = currentLatitude;
    }

    public double getCurrentLongitude() {
        return currentLongitude;
    }

    public void setCurrentLongitude(double currentLongitude) {
        this.currentLongitude = currentLongitude;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getIdCompany() {
        return idCompany;
    }

    public void setIdCompany(String idCompany) {
        this.idCompany = idCompany;
    }

    public int getIdPerson() {
        return idPerson;
    }

    public void setIdPerson(int idPerson) {
        this.idPerson = idPerson;
    }

    public int getIdSocialNetwork() {
        return idSocialNetwork;
    }

    public void setIdSocialNetwork(int idSocialNetwork) {
        this.idSocialNetwork = idSocialNetwork;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getSocialNetworkCode() {
        return socialNetworkCode;
    }

    public void setSocialNetworkCode(String socialNetworkCode) {
        this.socialNetworkCode = socialNetworkCode;
    }

    public String getUrlPhoto() {
        return urlPhoto;
    }

    public void setUrlPhoto(String urlPhoto) {
        this.urlPhoto = urlPhoto;
    }

    public String getTokenHeader() {
        return tokenHeader;
    }

    /**
     * This is the only way tokenHeader gets a value, because no JSON key feeds it.
     */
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
