/*
 * Sends a network-code lookup under wire names that differ from the Java ones: userType goes out
 * as "netTypeUser" and networkCode as "codeNetTaxi".
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request;

import com.google.gson.annotations.SerializedName;

public class FindNetworkCodeRequestData {

    @SerializedName("netTypeUser")
    private int userType;

    @SerializedName("codeNetTaxi")
    private String networkCode;

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setNetworkCode(String networkCode) {
        this.networkCode = networkCode;
    }
}
