package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.network;

import com.google.gson.annotations.SerializedName;

/**
 * This has the same keys and shape as the class of this name in the mynetwork package; changing
 * one does not change the other.
 */
public class GetMySettlementsRequestData {

    @SerializedName("netTypeUser")
    private int netTypeUser;

    /**
     * A null code is omitted from the JSON under Gson's default settings.
     */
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
