package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.network;

import com.google.gson.annotations.SerializedName;

public class GetMySettlementDetailRequestData {

    /**
     * Both fields are primitive ints, so each is always sent and defaults to 0. The netTypeUser
     * key matches the one in the settlement list requests.
     */
    @SerializedName("idSettlement")
    private int idSettlement;

    @SerializedName("netTypeUser")
    private int netTypeUser;

    /**
     * Gets idSettlement
     * @return idSettlement
     */
    public int getIdSettlement() {
        return idSettlement;
    }

    /**
     * Sets idSettlement
     * @param idSettlement  value to be assigned to property idSettlement
     */
    public void setIdSettlement(int idSettlement) {
        this.idSettlement = idSettlement;
    }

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
}
