/*
 * Serializes login input through Gson under capitalized keys. It can be filled through the
 * five-argument constructor or through setters.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request;

import com.google.gson.annotations.SerializedName;

public class LoginRequestData {

    @SerializedName("Email")
    private String email;

    @SerializedName("Password")
    private String password;

    /**
     * An int, so it is sent as 0 when it is never set.
     */
    @SerializedName("UserAuthentication")
    private int userAuthentication;

    @SerializedName("SocialNetworkCode")
    private String socialNetworkCode;

    @SerializedName("UserType")
    private int userType;

    /**
     * Left null by both constructors; with Gson's default settings a null field is left out of the
     * JSON, so the key only appears after setDeviceToken.
     */
    @SerializedName("DeviceToken")
    private String deviceToken;

    /**
     * Used when every value is given through setters; the ints then default to 0 and the Strings
     * to null.
     */
    public LoginRequestData() {
    }

    /**
     * Sets all fields but deviceToken, which must still be set apart if the request should carry
     * it.
     */
    public LoginRequestData(String email, String password, int userAuthentication, String socialNetworkCode, int userType) {
        this.email = email;
        this.password = password;
        this.userAuthentication = userAuthentication;
        this.socialNetworkCode = socialNetworkCode;
        this.userType = userType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserAuthentication(int userAuthentication) {
        this.userAuthentication = userAuthentication;
    }

    public void setSocialNetworkCode(String socialNetworkCode) {
        this.socialNetworkCode = socialNetworkCode;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
