/*
 * Maps the "GetServiceResult" key to a ResponseData holding one GetServiceResultData payload. The
 * single constructor takes the envelope, and with no setter, only that constructor or Gson's
 * reflective field write can fill it.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.GetServiceResultData;

public class GetServiceResponse {

    @SerializedName("GetServiceResult")
    private ResponseData<GetServiceResultData> getServiceResult;

    public GetServiceResponse(ResponseData<GetServiceResultData> getServiceResult) {
        this.getServiceResult = getServiceResult;
    }

    public ResponseData<GetServiceResultData> getGetServiceResult() {
        return getServiceResult;
    }

}
