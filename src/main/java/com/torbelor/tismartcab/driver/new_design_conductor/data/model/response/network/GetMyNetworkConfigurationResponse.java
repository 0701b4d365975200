/*
 * Wraps the network-configuration reply. The key "GetMyNetConfigurationResult" holds a
 * ResponseData whose payload is a list of GetMyNetworkConfigurationResultData.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.data.GetMyNetworkConfigurationResultData;

import java.util.List;

public class GetMyNetworkConfigurationResponse {

    /**
     * An empty JSON array gives an empty list. A missing key leaves the whole field null, so
     * callers have to tell those two cases apart.
     */
    @SerializedName("GetMyNetConfigurationResult")
    private ResponseData<List<GetMyNetworkConfigurationResultData>> myNetworkConfiguration;

    public ResponseData<List<GetMyNetworkConfigurationResultData>> getMyNetworkConfiguration() {
        return myNetworkConfiguration;
    }

    public void setMyNetworkConfiguration(ResponseData<List<GetMyNetworkConfigurationResultData>> myNetworkConfiguration) {
        this.myNetworkConfiguration = myNetworkConfiguration;
    }
}
