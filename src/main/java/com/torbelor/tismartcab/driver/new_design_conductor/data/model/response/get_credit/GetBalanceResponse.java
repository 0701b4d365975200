/*
 * Maps the "GetDriverBalanceResult" key of a JSON reply to a ResponseData holding a BalanceData
 * payload. The class has no explicit constructor, so Gson fills the field by reflection and leaves
 * it null when the key is absent.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.get_credit;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.get_credit.data.BalanceData;

public class GetBalanceResponse {

    @SerializedName("GetDriverBalanceResult")
    private ResponseData<BalanceData> response;

    public ResponseData<BalanceData> getResponse() {
        return response;
    }

    public void setResponse(ResponseData<BalanceData> response) {
        this.response = response;
    }
}
