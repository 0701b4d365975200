/*
 * Wraps the payment-request reply under the key "RequestPayResult". The payload is typed Object,
 * so any body arrives only as generic JSON values.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class RequestPayResponse {

    @SerializedName("RequestPayResult")
    private ResponseData<Object> result;

    public ResponseData<Object> getResult() {
        return result;
    }

    public void setResult(ResponseData<Object> result) {
        this.result = result;
    }
}
