/*
 * Holds the reply under the top-level key ValidateCodeSecurityDeliveryRequestResult. Gson reads it
 * into a ResponseData typed with Integer rather than int, so its payload is a boxed value that
 * callers unbox.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_cost;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class ValidateCodeResponse {
    @SerializedName("ValidateCodeSecurityDeliveryRequestResult")
    private ResponseData<Integer> validateCodeResult;

    public ResponseData<Integer> getValidateCodeResult() {
        return validateCodeResult;
    }

    public void setValidateCodeResult(ResponseData<Integer> validateCodeResult) {
        this.validateCodeResult = validateCodeResult;
    }
}
