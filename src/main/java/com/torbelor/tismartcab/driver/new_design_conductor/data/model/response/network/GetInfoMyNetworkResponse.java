/*
 * Wraps the network-information reply. Gson reads the key "GetInfoMyRedTaxiResult", a name that
 * differs from the class and field names, into a ResponseData carrying a
 * GetInfoMyNetworkResultData.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.data.GetInfoMyNetworkResultData;

public class GetInfoMyNetworkResponse {

    /**
     * Renaming this field is harmless, but the annotation string must stay exactly as the reply
     * spells it, or the field stays null.
     */
    @SerializedName("GetInfoMyRedTaxiResult")
    private ResponseData<GetInfoMyNetworkResultData> infoMyNetworkResultData;

    public ResponseData<GetInfoMyNetworkResultData> getInfoMyNetworkResultData() {
        return infoMyNetworkResultData;
    }

    public void setInfoMyNetworkResultData(ResponseData<GetInfoMyNetworkResultData> result) {
        this.infoMyNetworkResultData = result;
    }
}
