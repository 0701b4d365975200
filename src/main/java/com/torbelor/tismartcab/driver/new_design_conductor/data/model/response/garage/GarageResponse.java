/*
 * Wraps the "TaxiDetailDriverResult" JSON object as a ResponseData carrying a list of
 * GarageResultData, so the list sits one level below that envelope.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.garage;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;

import java.util.List;

public class GarageResponse {

    @SerializedName("TaxiDetailDriverResult")
    private ResponseData<List<GarageResultData>> garageResult;

    public GarageResponse(ResponseData<List<GarageResultData>> carResult) {
        this.garageResult = carResult;
    }

    public ResponseData<List<GarageResultData>> getGarageResult() {
        return garageResult;
    }

    /**
     * Despite its name, setCarResult replaces garageResult, the same field that the constructor
     * fills and getGarageResult returns.
     */
    public void setCarResult(ResponseData<List<GarageResultData>> carResult) {
        this.garageResult = carResult;
    }
}
