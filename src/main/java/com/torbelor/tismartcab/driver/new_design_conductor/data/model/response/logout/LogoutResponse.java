/*
 * Wraps the logout reply under the key "LogoutResult". The payload is typed Object, so only
 * generic JSON values come back, and the field is null if the key is absent.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.logout;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class LogoutResponse {

    @SerializedName("LogoutResult")
    private ResponseData<Object> response;

    public ResponseData<Object> getResponse() {
        return response;
    }

    public void setResponse(ResponseData<Object> response) {
        this.response = response;
    }
}
