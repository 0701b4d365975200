package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.network;

import com.google.gson.annotations.SerializedName;

public class GetInfoMyNetworkRequestData {

    @SerializedName("netTypeUser")
    private int netTypeUser;

    /**
     * A null code is left out of the JSON rather than sent as null, under Gson's default settings.
     */
    @SerializedName("codeNetTaxi")
    private String codeNetTaxi;

    /**
     * A primitive boolean is always written, as false when never set, unlike a null String, which
     * is omitted.
     */
    @SerializedName("withChildren")
    private boolean withChildren;

    /**
     * Sets netTypeUser
     * @param netTypeUser  value to be assigned to property netTypeUser
     */
    public void setNetTypeUser(int netTypeUser) {
        this.netTypeUser = netTypeUser;
    }

    /**
     * Gets netTypeUser
     * @return netTypeUser
     */
    public int getNetTypeUser() {
        return netTypeUser;
    }

    /**
     * Sets codeNetTaxi
     * @param codeNetTaxi  value to be assigned to property codeNetTaxi
     */
    public void setCodeNetTaxi(String codeNetTaxi) {
        this.codeNetTaxi = codeNetTaxi;
    }

    /**
     * Gets codeNetTaxi
     * @return codeNetTaxi
     */
    public String getCodeNetTaxi() {
        return codeNetTaxi;
    }

    /**
     * Sets withChildren
     * @param withChildren  value to be assigned to property withChildren
     */
    public void setWithChildren(boolean withChildren) {
        this.withChildren = withChildren;
    }

    /**
     * Gets withChildren
     * @return withChildren
     */
    public boolean isWithChildren() {
        return withChildren;
    }
}
