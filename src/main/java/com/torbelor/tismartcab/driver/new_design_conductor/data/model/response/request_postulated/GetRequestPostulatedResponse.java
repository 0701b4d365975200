/*
 * Gson model that reads the JSON member GetRequestPostulatedResult into a ResponseData holding a
 * single GetRequestPostulatedResultData object, not a list.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.request_postulated;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.request_postulated.data.GetRequestPostulatedResultData;

public class GetRequestPostulatedResponse {
    @SerializedName("GetRequestPostulatedResult")
    private ResponseData<GetRequestPostulatedResultData> getRequestResult;

    /**
     * Returns null when the JSON had no GetRequestPostulatedResult member, because nothing ever
     * assigns the field.
     */
    public ResponseData<GetRequestPostulatedResultData> getGetRequestResult() { return getRequestResult; }


    public void setGetRequestResult(ResponseData<GetRequestPostulatedResultData> getRequestResult) {
        this.getRequestResult = getRequestResult;
    }
}
