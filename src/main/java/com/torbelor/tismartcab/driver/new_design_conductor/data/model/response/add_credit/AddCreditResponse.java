package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.add_credit;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class AddCreditResponse {

    /**
     * The wrapper key ChargeCouponDriverResult must match exactly; if it is absent from the JSON,
     * this field stays null.
     */
    @SerializedName("ChargeCouponDriverResult")
    private ResponseData<Object> response;

    /**
     * Gets response
     * @return response
     */
    public ResponseData<Object> getResponse() {
        return response;
    }

    /**
     * Sets response
     * @param response  value to be assigned to property response
     */
    public void setResponse(ResponseData<Object> response) {
        this.response = response;
    }
}
