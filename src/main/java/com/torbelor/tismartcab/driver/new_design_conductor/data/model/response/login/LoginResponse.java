/*
 * Wraps the login reply: Gson reads the JSON key "LoginResult" into a ResponseData that carries a
 * LoginResultData, and callers reach it through getLoginResult.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.login;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class LoginResponse {

    /**
     * The key string must match the reply exactly, since Gson matches keys by case. The Java field
     * name can be renamed freely.
     */
    @SerializedName("LoginResult")
    private ResponseData<LoginResultData> loginResult;

    public LoginResponse(ResponseData<LoginResultData> loginResult) {
        this.loginResult = loginResult;
    }

    public ResponseData<LoginResultData> getLoginResult() {
        return loginResult;
    }

    public void setLoginResult(ResponseData<LoginResultData> loginResult) {
        this.loginResult = loginResult;
    }
}
