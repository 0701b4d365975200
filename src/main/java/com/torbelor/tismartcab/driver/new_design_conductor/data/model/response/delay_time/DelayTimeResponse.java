/*
 * Holds the reply to setting a client delay time, read by Gson from the key
 * SetClientDelayTimeResult into a ResponseData with an Object payload.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.delay_time;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class DelayTimeResponse {
    @SerializedName("SetClientDelayTimeResult")
    private ResponseData<Object> result;

    public ResponseData<Object> getResult() {
        return result;
    }

    public void setResult(ResponseData<Object> result) {
        this.result = result;
    }
}
