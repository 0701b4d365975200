/*
 * Gson reads a reply whose JSON holds one property, GetUserInformationResult, into this object.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.userinformation;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class UserInformationResponse {

    /**
     * UserResultData comes from this same package, so no import is needed, and Gson builds it from
     * the result's data.
     */
    @SerializedName("GetUserInformationResult")
    private ResponseData<UserResultData> userinfoResult;

    public ResponseData<UserResultData> getUserinfoResult() {
        return userinfoResult;
    }

    public void setUserinfoResult(ResponseData<UserResultData> userinfoResult) {
        this.userinfoResult = userinfoResult;
    }
}
