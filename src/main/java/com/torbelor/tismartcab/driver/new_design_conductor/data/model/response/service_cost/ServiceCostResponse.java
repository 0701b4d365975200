/*
 * Holds the reply under the top-level key GetCostsV2Result. Gson reads it into a ResponseData
 * typed with a list of ServiceCostResultData, which callers get through getListResult.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_cost;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

import java.util.List;

public class ServiceCostResponse {
    @SerializedName("GetCostsV2Result")
    private ResponseData<List<ServiceCostResultData>> listResult;

    public ResponseData<List<ServiceCostResultData>> getListResult() {
        return listResult;
    }

    public void setListResult(ResponseData<List<ServiceCostResultData>> listResult) {
        this.listResult = listResult;
    }
}
