/*
 * Declares the network calls: a configuration list with no arguments, and four calls that each
 * take their own request object and return info, a settlement list, a settlement-detail list, or
 * nothing for the pay request. Every method declares MyNetworkException.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.MyNetworkException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.network.GetInfoMyNetworkRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.network.GetMySettlementDetailRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.network.GetMySettlementsRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.network.RequestPayRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.data.GetInfoMyNetworkResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.data.GetMyNetworkConfigurationResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.data.GetMySettlementDetailResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.data.GetMySettlementResultData;

import java.util.List;

public interface NetworkDataStore {
    List<GetMyNetworkConfigurationResultData> getMyNetworkConfiguration() throws MyNetworkException;

    GetInfoMyNetworkResultData getInfoMyNetwork(GetInfoMyNetworkRequestData requestData) throws MyNetworkException;

    List<GetMySettlementResultData> listMySettlements(GetMySettlementsRequestData requestData) throws MyNetworkException;

    /**
     * Returns a List of detail entries rather than a single object, so callers handle zero or more
     * results.
     */
    List<GetMySettlementDetailResultData> getMySettlementDetail(GetMySettlementDetailRequestData requestData) throws MyNetworkException;

    /**
     * Returns nothing, so a failure surfaces as MyNetworkException.
     */
    void requestPay(RequestPayRequestData requestData) throws MyNetworkException;
}
