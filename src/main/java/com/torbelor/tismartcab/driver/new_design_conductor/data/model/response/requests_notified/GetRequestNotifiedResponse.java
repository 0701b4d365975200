/*
 * Gson model that reads the JSON member GetRequestResult into a ResponseData holding a single
 * GetRequestsNotifiedResultData. That is the plural-named data class, not
 * GetRequestNotifiedResultData from the same package.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.requests_notified;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.requests_notified.data.GetRequestsNotifiedResultData;

public class GetRequestNotifiedResponse {
    @SerializedName("GetRequestResult")
    private ResponseData<GetRequestsNotifiedResultData> getRequestResult;

    /**
     * Null when the JSON lacks a GetRequestResult member.
     */
    public ResponseData<GetRequestsNotifiedResultData> getGetRequestResult() { return getRequestResult; }


    public void setGetRequestResult(ResponseData<GetRequestsNotifiedResultData> getRequestResult) {
        this.getRequestResult = getRequestResult;
    }
}
