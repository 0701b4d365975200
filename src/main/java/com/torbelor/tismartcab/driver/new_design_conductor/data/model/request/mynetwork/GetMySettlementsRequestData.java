package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.mynetwork;

import com.google.gson.annotations.SerializedName;

/**
 * A class with this name and the same two keys also exists in the network package; imports decide
 * which one is used.
 */
public class GetMySettlementsRequestData {

    /**
     * These keys start lowercase, unlike the PascalCase keys of the other requests. The annotation
     * text is what goes on the wire.
     */
    @SerializedName("netTypeUser")
    private int netTypeUser;

    @SerializedName("codeNetTaxi")
    private String codeNetTaxi;

    /**
     * Gets netTypeUser
     * @return netTypeUser
     */
    public int getNetTypeUser() {
        return netTypeUser;
    }

    /**
     * Sets netTypeUser
     * @param netTypeUser  value to be assigned to property netTypeUser
     */
    public void setNetTypeUser(int netTypeUser) {
        this.netTypeUser = netTypeUser;
    }

    /**
     * Gets codeNetTaxi
     * @return codeNetTaxi
     */
    public String getCodeNetTaxi() {
        return codeNetTaxi;
    }

    /**
     * Sets codeNetTaxi
     * @param codeNetTaxi  value to be assigned to property codeNetTaxi
     */
    public void setCodeNetTaxi(String codeNetTaxi) {
        this.codeNetTaxi = codeNetTaxi;
    }
}
