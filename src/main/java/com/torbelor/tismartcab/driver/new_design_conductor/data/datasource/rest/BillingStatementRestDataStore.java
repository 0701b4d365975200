/*
 * Fetches the current driver's billing statements from the REST API: the daily list, one daily
 * detail, a paged statement list, one statement detail, and the current period detail. Each method
 * fills a request object, nests it under a single key in a map, calls ApiClient synchronously, and
 * returns the result only when the status is 200 and the body's error code maps to SUCCESS. Every
 * other outcome throws BillingStatementException: a server message for a bad status or code, and a
 * connection message for an IOException. The list and period calls read the driver id from
 * DriverApplication.getAccount(), so an account must be loaded first. The two detail calls take
 * the statement id as an argument.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.ErrorCodeEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.BillingStatementDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.ApiClient;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.BillingStatementException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.billing_statement.BillingStatementByRangeDetailRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.billing_statement.CurrentPeriodBillingStatementDetailRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.billing_statement.DailyBillingStatementByRangeDetailRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.billing_statement.ListBillingStatementByRangeRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.billing_statement.ListDailyBillingStatementByRangeRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.BillingStatementByRangeDetailResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.CurrentPeriodBillingStatementDetailResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.DailyBillingStatementByRangeDetailResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.ListBillingStatementByRangeResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.ListDailyBillingStatementByRangeResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data.BillingStatementByRangeDetailResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data.CurrentPeriodBillingStatementDetailResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data.DailyBillingStatementByRangeDetailResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data.ListBillingStatementByRangeResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data.ListDailyBillingStatementByRangeResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Response;

public class BillingStatementRestDataStore implements BillingStatementDataStore {

    @Override
    public ListDailyBillingStatementByRangeResultData getBillingStatementDaily() throws BillingStatementException {
        ListDailyBillingStatementByRangeRequestData listDailyBillingStatementByRangeRequestData = new ListDailyBillingStatementByRangeRequestData();
        // The driver id comes from the application's current account; no other filter or range
        // field is set on this request.
        listDailyBillingStatementByRangeRequestData.setIdDriver(DriverApplication.getAccount().getAccountId());

        HashMap<String, ListDailyBillingStatementByRangeRequestData> requestData = new HashMap<>();
        // The request object is nested under this single key, which the API call sends as its
        // body.
        requestData.put("listDailyBillingStatementByRangeParams", listDailyBillingStatementByRangeRequestData);
        try {
            Response<ListDailyBillingStatementByRangeResponse> response = ApiClient.getApiClient()
                    .listDailyBillingStatementByRange(requestData)
                    .execute();

            // Only status 200 is examined. Another status, or any code other than SUCCESS, skips
            // the return and reaches the throw below.
            if (response.code() == 200) {
                ErrorCodeEnum errorCodeEnum = ErrorCodeEnum.getError(response.body().getResponse().getErrorCode());
                switch (errorCodeEnum) {
                    case SUCCESS:
                        return response.body().getResponse().getResult();
                }
            }
            // Reached for a non-200 status or a non-success error code.
            throw new BillingStatementException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new BillingStatementException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

    @Override
    public DailyBillingStatementByRangeDetailResultData getBillingStatementDailyDetail(int idBillingStatementDaily) throws BillingStatementException {
        DailyBillingStatementByRangeDetailRequestData dailyBillingStatementByRangeDetailRequestData = new DailyBillingStatementByRangeDetailRequestData();
        // Only the daily statement id is set. The caller supplies it, and it is passed through
        // unchanged.
        dailyBillingStatementByRangeDetailRequestData.setIdDailyBillingStatement(idBillingStatementDaily);

        HashMap<String, DailyBillingStatementByRangeDetailRequestData> requestData = new HashMap<>();
        // Nested under "dailyBillingStatementByRangeDetailParams"; the detail call reads no
        // account data.
        requestData.put("dailyBillingStatementByRangeDetailParams", dailyBillingStatementByRangeDetailRequestData);

        try {
            Response<DailyBillingStatementByRangeDetailResponse> response = ApiClient.getApiClient()
                    .dailyBillingStatementByRangeDetail(requestData)
                    .execute();

            if (response.code() == 200) {
                ErrorCodeEnum errorCodeEnum = ErrorCodeEnum.getError(response.body().getResponse().getErrorCode());
                switch (errorCodeEnum) {
                    case SUCCESS:
                        return response.body().getResponse().getResult();
                }
            }
            // Any outcome other than a 200 status with SUCCESS ends here with the generic server
            // message.
            throw new BillingStatementException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new BillingStatementException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

    @Override
    public ListBillingStatementByRangeResultData getBillingStatement() throws BillingStatementException {
        ListBillingStatementByRangeRequestData listBillingStatementByRangeRequestData = new ListBillingStatementByRangeRequestData();
        // Uses the current account's id, so the account must be loaded before this call.
        listBillingStatementByRangeRequestData.setIdDriver(DriverApplication.getAccount().getAccountId());
        // Requests a single page: offset 0 with 10 rows, so at most the first ten statements come
        // back, and the order flag is sent as true. More rows would need different offset and row
        // values here.
        listBillingStatementByRangeRequestData.setOffset(0);
        listBillingStatementByRangeRequestData.setRows(10);
        listBillingStatementByRangeRequestData.setOrder(true);

        HashMap<String, ListBillingStatementByRangeRequestData> requestData = new HashMap<>();
        // Nested under "listBillingStatementByRangeParams".
        requestData.put("listBillingStatementByRangeParams", listBillingStatementByRangeRequestData);
        try {
            Response<ListBillingStatementByRangeResponse> response = ApiClient.getApiClient()
                    .listBillingStatementByRange(requestData)
                    .execute();

            if (response.code() == 200) {
                ErrorCodeEnum errorCodeEnum = ErrorCodeEnum.getError(response.body().getResponse().getErrorCode());
                switch (errorCodeEnum) {
                    case SUCCESS:
                        return response.body().getResponse().getResult();
                }
            }
            throw new BillingStatementException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new BillingStatementException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

    @Override
    public BillingStatementByRangeDetailResultData getBillingStatementDetail(int idBillingStatement) throws BillingStatementException {
        BillingStatementByRangeDetailRequestData billingStatementByRangeDetailRequestData = new BillingStatementByRangeDetailRequestData();
        // The statement id is passed through unchanged. No driver id is sent, so the statement is
        // found by its id alone.
        billingStatementByRangeDetailRequestData.setIdBillingStatement(idBillingStatement);

        HashMap<String, BillingStatementByRangeDetailRequestData> requestData = new HashMap<>();
        requestData.put("billingStatementByRangeDetailParams", billingStatementByRangeDetailRequestData);
        try {
            Response<BillingStatementByRangeDetailResponse> response = ApiClient.getApiClient()
                    .billingStatementByRangeDetail(requestData)
                    .execute();

            // The same checks as the other methods apply: status 200 and SUCCESS return the
            // result, and anything else throws.
            if (response.code() == 200) {
                ErrorCodeEnum errorCodeEnum = ErrorCodeEnum.getError(response.body().getResponse().getErrorCode());
                switch (errorCodeEnum) {
                    case SUCCESS:
                        return response.body().getResponse().getResult();
                }
            }
            throw new BillingStatementException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new BillingStatementException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

    @Override
    public CurrentPeriodBillingStatementDetailResultData getBillingStatementPeriod() throws BillingStatementException {
        CurrentPeriodBillingStatementDetailRequestData currentPeriodBillingStatementDetailRequestData = new CurrentPeriodBillingStatementDetailRequestData();
        // Only the driver id is set; the period itself is not sent from here.
        currentPeriodBillingStatementDetailRequestData.setIdDriver(DriverApplication.getAccount().getAccountId());

        HashMap<String, CurrentPeriodBillingStatementDetailRequestData> requestData = new HashMap<>();
        // Nested under "currentPeriodBillingStatementDetailParams".
        requestData.put("currentPeriodBillingStatementDetailParams", currentPeriodBillingStatementDetailRequestData);

        try {
            Response<CurrentPeriodBillingStatementDetailResponse> response = ApiClient.getApiClient()
                    .currentPeriodBillingStatementDetail(requestData)
                    .execute();

            if (response.code() == 200) {
                ErrorCodeEnum errorCodeEnum = ErrorCodeEnum.getError(response.body().getResponse().getErrorCode());
                switch (errorCodeEnum) {
                    case SUCCESS:
                        // Returns the result object from the body's response wrapper as it was
                        // parsed, without further checks.
                        return response.body().getResponse().getResult();
                }
            }
            throw new BillingStatementException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
        } catch (IOException ex) {
            // As in every method here, an IOException is printed and rethrown as
            // BillingStatementException with the connection message.
            ex.printStackTrace();
            throw new BillingStatementException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }
}
