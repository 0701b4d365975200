/*
 * Maps the "GetServiceTraceResult" key to a ResponseData whose payload is a list of
 * GetServiceTraceResultData entries. The class offers only a getter, so the field is set through
 * the constructor or by Gson when parsing.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.GetServiceTraceResultData;

import java.util.List;

public class GetServiceTraceResponse {

    @SerializedName("GetServiceTraceResult")
    private ResponseData<List<GetServiceTraceResultData>> getServiceTraceResult;

    public GetServiceTraceResponse(ResponseData<List<GetServiceTraceResultData>> getServiceTraceResult) {
        this.getServiceTraceResult = getServiceTraceResult;
    }

    public ResponseData<List<GetServiceTraceResultData>> getGetServiceTraceResult() {
        return getServiceTraceResult;
    }

}
