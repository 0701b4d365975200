/*
 * The user's profile as Gson reads it from the reply: names, phone, email and a photo address,
 * exposed through getters only. A missing key leaves its field null.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.userinformation;

import com.google.gson.annotations.SerializedName;

public class UserResultData {

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("Cellphone")
    private String cellphone;

    @SerializedName("Email")
    private String email;

    /**
     * Kept as the string sent; nothing here checks it or loads the image.
     */
    @SerializedName("UrlPhoto")
    private String urlPhoto;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getEmail() {
        return email;
    }

    public String getUrlPhoto() {
        return urlPhoto;
    }
}
