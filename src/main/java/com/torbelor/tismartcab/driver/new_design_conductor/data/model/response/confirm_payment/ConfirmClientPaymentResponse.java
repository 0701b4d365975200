/*
 * Carries the reply to a client payment confirmation: Gson reads the JSON key
 * ConfirmClientPaymentResult into a ResponseData wrapper with an untyped Object payload.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.confirm_payment;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class ConfirmClientPaymentResponse {

    @SerializedName("ConfirmClientPaymentResult")
    private ResponseData<Object> result;

    public ResponseData<Object> getResult() {
        return result;
    }

    public void setResult(ResponseData<Object> result) {
        this.result = result;
    }
}
