/*
 * Calls five ApiClient endpoints and returns each payload only when the HTTP status is 200 and the
 * body's error code maps to SUCCESS. Four of the methods take a request object built by the
 * caller. Three of those send it unchanged, while requestPay wraps it under one key, and
 * getMyNetworkConfiguration sends nothing. A non-200 status or any non-SUCCESS code throws a
 * MyNetworkException with the general error string from resources, without the HTTP code. An
 * IOException from the synchronous execute() becomes a fixed connectivity message.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.ErrorCodeEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.NetworkDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.ApiClient;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.MyNetworkException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.network.GetInfoMyNetworkRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.network.GetMySettlementDetailRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.network.GetMySettlementsRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.network.RequestPayRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.GetInfoMyNetworkResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.GetMyNetworkConfigurationResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.GetMySettlementDetailResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.GetMySettlementsResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.RequestPayResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.data.GetInfoMyNetworkResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.data.GetMyNetworkConfigurationResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.data.GetMySettlementDetailResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.data.GetMySettlementResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class NetworkRestDataStore implements NetworkDataStore {

    @Override
    public GetInfoMyNetworkResultData getInfoMyNetwork(GetInfoMyNetworkRequestData requestData) throws MyNetworkException {
        try {
            // The caller's request object is passed straight to the API call. No account data is
            // added here, unlike the history store.
            final Response<GetInfoMyNetworkResponse> response = ApiClient.getApiClient().getInfoMyNetwork(requestData).execute();
            if (response.code() != HttpURLConnection.HTTP_OK) {
                throw new MyNetworkException(DriverApplication.context.getString(R.string.error_general));
            } else {
                // resultData starts null but is returned only after the SUCCESS case assigns it,
                // because the default branch throws. The effect matches the direct returns used by
                // the other methods.
                GetInfoMyNetworkResultData resultData = null;
                switch (ErrorCodeEnum.getError(response.body().getInfoMyNetworkResultData().getErrorCode())) {
                    case SUCCESS:
                        resultData = response.body().getInfoMyNetworkResultData().getResult();
                        break;
                    default:
                        throw new MyNetworkException(DriverApplication.context.getString(R.string.error_general));
                }
                return resultData;
            }
        } catch (IOException ioex) {
            ioex.printStackTrace();
            throw new MyNetworkException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

    @Override
    public List<GetMySettlementResultData> listMySettlements(GetMySettlementsRequestData requestData) throws MyNetworkException {
        try {
            final Response<GetMySettlementsResponse> response = ApiClient.getApiClient().listMySettlements(requestData).execute();
            if (response.code() != HttpURLConnection.HTTP_OK) {
                throw new MyNetworkException(DriverApplication.context.getString(R.string.error_general));
            } else {
                switch (ErrorCodeEnum.getError(response.body().getSettlementsResult().getErrorCode())) {
                    // EMPTY_DATA has no case of its own here, so an empty reply flagged that way
                    // throws the general error like any other non-SUCCESS code.
                    case SUCCESS: return response.body().getSettlementsResult().getResult();
                    default: throw new MyNetworkException(DriverApplication.context.getString(R.string.error_general));
                }
            }
        } catch (IOException ioex) {
            ioex.printStackTrace();
            throw new MyNetworkException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

    @Override
    public List<GetMySettlementDetailResultData> getMySettlementDetail(GetMySettlementDetailRequestData requestData) throws MyNetworkException {
        try {
            // Same status-then-error-code pattern as listMySettlements, reading the error code and
            // payload from the settlement detail wrapper.
            final Response<GetMySettlementDetailResponse> response = ApiClient.getApiClient().getMySettlementDetail(requestData).execute();
            if (response.code() != HttpURLConnection.HTTP_OK) {
                throw new MyNetworkException(DriverApplication.context.getString(R.string.error_general));
            } else {
                // The detail list is returned as the body holds it, with no check for an empty or
                // null list.
                switch (ErrorCodeEnum.getError(response.body().getMySettlementDetailList().getErrorCode())) {
                    case SUCCESS: return response.body().getMySettlementDetailList().getResult();
                    default: throw new MyNetworkException(DriverApplication.context.getString(R.string.error_general));
                }
            }
        } catch (IOException ioex) {
            ioex.printStackTrace();
            throw new MyNetworkException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

    @Override
    public void requestPay(RequestPayRequestData requestData) throws MyNetworkException {
        try {
            // requestPay is the only method in this file that wraps its request object in a map,
            // under the single key requestMyNetTaxiPay.
            HashMap<String, Object> request = new HashMap<>();
            request.put("requestMyNetTaxiPay", requestData);
            final Response<RequestPayResponse> response = ApiClient.getApiClient().requestPay(request).execute();
            if (response.code() != HttpURLConnection.HTTP_OK) {
                throw new MyNetworkException(DriverApplication.context.getString(R.string.error_general));
            } else {
                switch (ErrorCodeEnum.getError(response.body().getResult().getErrorCode())) {
                    // Success returns nothing, so a caller learns the outcome only from whether an
                    // exception is thrown.
                    case SUCCESS: return;
                    default: throw new MyNetworkException(DriverApplication.context.getString(R.string.error_general));
                }
            }
        } catch (IOException ioex) {
            // The IOException is printed but not chained into the MyNetworkException, so callers
            // receive only the connectivity message.
            ioex.printStackTrace();
            throw new MyNetworkException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

    @Override
    public List<GetMyNetworkConfigurationResultData> getMyNetworkConfiguration() throws MyNetworkException {
        try {
            // The call takes no arguments and sends no request data from this side.
            final Response<GetMyNetworkConfigurationResponse> response = ApiClient.getApiClient().getMyNetworkConfiguration().execute();
            if (response.code() != HttpURLConnection.HTTP_OK) {
                throw new MyNetworkException(DriverApplication.context.getString(R.string.error_general));
            } else {
                // The configuration list is returned only on SUCCESS. Every other error code,
                // EMPTY_DATA included, throws the general error.
                switch (ErrorCodeEnum.getError(response.body().getMyNetworkConfiguration().getErrorCode())) {
                    case SUCCESS: return response.body().getMyNetworkConfiguration().getResult();
                    default: throw new MyNetworkException(DriverApplication.context.getString(R.string.error_general));
                }
            }
        } catch (IOException ioex) {
            ioex.printStackTrace();
            throw new MyNetworkException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

}
