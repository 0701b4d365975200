/*
 * Holds a delivery-request reply: Gson reads the JSON key GetDeliveryRequestResult into a
 * ResponseData whose payload is typed as EncomiendaData.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.encomienda;

import com.google.gson.annotations.SerializedName;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.encomienda.data.EncomiendaData;

public class EncomiendaResponse {
    /**
     * No constructor is declared, so the implicit no-argument one is used and this field stays
     * null when the key is missing.
     */
    @SerializedName("GetDeliveryRequestResult")
    private ResponseData<EncomiendaData> encomiendaDataResponseData;

    public ResponseData<EncomiendaData> getEncomiendaDataResponseData() {
        return encomiendaDataResponseData;
    }

    public void setEncomiendaDataResponseData(ResponseData<EncomiendaData> encomiendaDataResponseData) {
        this.encomiendaDataResponseData = encomiendaDataResponseData;
    }
}
