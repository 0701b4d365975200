/*
 * Gson model that reads the JSON member GeneratePanicResult into a ResponseData with an untyped
 * Object payload. Its one constructor takes that wrapper, and the setter can replace it later.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.panic_alert;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class PanicAlertResponse {
    @SerializedName("GeneratePanicResult")
    private ResponseData<Object> result;

    public PanicAlertResponse(ResponseData<Object> result) {
        this.result = result;
    }

    public ResponseData<Object> getResult() {
        return result;
    }

    public void setResult(ResponseData<Object> result) {
        this.result = result;
    }
}
