/*
 * Wraps the device-registration reply under the key "SetDevicePerPersonResult". The payload type
 * is Object, so Gson turns any body into generic maps, lists, strings, numbers or booleans rather
 * than a model class.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.login;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class RegisterDeviceResponse {

    @SerializedName("SetDevicePerPersonResult")
    private ResponseData<Object> response;

    public RegisterDeviceResponse(ResponseData<Object> response) {
        this.response = response;
    }

    public ResponseData<Object> getResponse() {
        return response;
    }

    public void setResponse(ResponseData<Object> response) {
        this.response = response;
    }
}
