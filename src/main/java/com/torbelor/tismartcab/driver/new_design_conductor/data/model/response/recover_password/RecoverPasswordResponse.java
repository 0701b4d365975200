/*
 * Gson model that reads the JSON member RecoverPasswordResult into a ResponseData with an untyped
 * Object payload. It can also be built directly from such a wrapper through its constructor.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.recover_password;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class RecoverPasswordResponse {
    @SerializedName("RecoverPasswordResult")
    private ResponseData<Object> result;

    public RecoverPasswordResponse(ResponseData<Object> result) {
        this.result = result;
    }

    public ResponseData<Object> getResult() {
        return result;
    }

    public void setResult(ResponseData<Object> result) {
        this.result = result;
    }
}
