/*
 * Gson model that reads the JSON member FindCodeResult into a ResponseData whose payload is
 * declared as String, unlike the Object payloads of the sibling responses.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.register;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

public class FindCodeResponse {
    @SerializedName("FindCodeResult")
    private ResponseData<String> findCodeResult;

    public ResponseData<String> getFindCodeResult() {
        return findCodeResult;
    }

    public void setFindCodeResult(ResponseData<String> findCodeResult) {
        this.findCodeResult = findCodeResult;
    }
}
