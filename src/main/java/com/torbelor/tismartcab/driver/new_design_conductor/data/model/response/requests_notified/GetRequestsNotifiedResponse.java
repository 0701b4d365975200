/*
 * Gson model that reads the JSON member GetRequestsNotifiedResult into a ResponseData whose
 * payload is a List of GetRequestsNotifiedResultData. Gson gets the element type from the field's
 * generic signature, so it parses each list entry as that class.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.requests_notified;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.requests_notified.data.GetRequestsNotifiedResultData;

import java.util.List;

public class GetRequestsNotifiedResponse {
    @SerializedName("GetRequestsNotifiedResult")
    private ResponseData<List<GetRequestsNotifiedResultData>> getRequestResult;

    public ResponseData<List<GetRequestsNotifiedResultData>> getGetRequestResult() { return getRequestResult; }


    public void setGetRequestResult(ResponseData<List<GetRequestsNotifiedResultData>> getRequestResult) {
        this.getRequestResult = getRequestResult;
    }
}
