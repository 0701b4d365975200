package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.add_credit;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class ValidateCouponResponse {

    /**
     * Gson reads the generic argument from the field's declared type, so the payload is built as
     * ValidateCouponResultData.
     */
    @SerializedName("GetValidateCouponResult")
    private ResponseData<ValidateCouponResultData> response;

    /**
     * Gets response
     * @return response
     */
    public ResponseData<ValidateCouponResultData> getResponse() {
        return response;
    }

    /**
     * Sets response
     * @param response  value to be assigned to property response
     */
    public void setResponse(ResponseData<ValidateCouponResultData> response) {
        this.response = response;
    }
}
