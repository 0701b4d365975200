/*
 * Fetches a driver's ride and service history from the backend and turns each reply into either
 * its result data or a HistoryException. Each method builds a request from its arguments and from
 * the account held by DriverApplication. It then runs the Retrofit call synchronously with
 * execute(), checks the HTTP status, and maps the body's error code through ErrorCodeEnum,
 * returning the payload only on SUCCESS. getRidesHistory and getService send flat maps and report
 * failures with string resources. The last four methods wrap a params object under one key and
 * report every failure with one fixed message. Because execute() blocks the calling thread, each
 * method waits for the server before returning.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest;

import android.util.Log;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.ErrorCodeEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.HistoryDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.ApiClient;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.HistoryException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.history.GetRidesHistoryDriverV2RequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.history.ListDailyServiceHistoryByRangeRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.history.ListDaysServiceHistoryByRangeRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.history.ListServiceHistoryByRangeRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.GetRidesHistoryDriverV2Response;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.GetRidesHistoryResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.GetServiceResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.ListDailyServiceHistoryByRangeResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.ListDaysServiceHistoryByRangeResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.ListServiceHistoryByRangeResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.GetRidesHistoryDriverV2ResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.GetRidesHistoryResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.GetServiceResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.ListDailyServiceHistoryByRangeResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.ListDaysServiceHistoryByRangeResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.ListServiceHistoryByRangeResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * Holds no state besides the log tag. Each method reads the current account from DriverApplication
 * when it is called, so requests reflect whichever account is set at that moment.
 */
public class HistoryRestDataStore implements HistoryDataStore {

    private static final String TAG = HistoryRestDataStore.class.getName();

    @Override
    public List<GetRidesHistoryResultData> getRidesHistory(int year, int month) throws HistoryException {

        // Values are typed Object because the map mixes integers with the account email string.
        // idUserType, from and to are fixed, so only email, year and month vary between calls.
        HashMap<String, Object> request = new HashMap<>();
        request.put("idUserType", 1);
        request.put("email", DriverApplication.getAccount().getEmail());
        request.put("year", year);
        request.put("month", month);
        request.put("from", 0);
        request.put("to", 0);

        // The whole map, including the account email, is written to the debug log before the call.
        Log.d(TAG, "GetRidesHistory -> " + request.toString());

        try {
            // execute() runs the request on the current thread. A transport failure surfaces as an
            // IOException, which the catch below converts.
            final Response<GetRidesHistoryResponse> response = ApiClient.getApiClient().getRidesHistory(null ,request).execute();
            // Only 200 counts as HTTP success, so other 2xx codes also fail. The status is
            // appended to the message: a 500 reply gives the general error text followed by " :
            // 500".
            if (response.code() != HttpURLConnection.HTTP_OK) {
                throw new HistoryException(DriverApplication.context.getString(R.string.error_general) + " : " + response.code());
            } else {
                // The application error code inside the body decides the outcome. SUCCESS returns
                // the list, EMPTY_DATA throws a dedicated no-rides message, and every other value
                // throws the general error. An empty history therefore reaches the caller as an
                // exception, not as an empty list.
                switch (ErrorCodeEnum.getError(response.body().getGetRidesHistoryResponse().getErrorCode())) {
                    case SUCCESS: return response.body().getGetRidesHistoryResponse().getResult();
                    case EMPTY_DATA: throw new HistoryException(DriverApplication.context.getString(R.string.error_get_rides_history_no_raids));
                    default: throw new HistoryException(DriverApplication.context.getString(R.string.error_general));
                }
            }
        } catch (IOException ioex) {
            // The IOException is printed here but not attached to the thrown HistoryException, so
            // only the connectivity message reaches the caller.
            ioex.printStackTrace();
            throw new HistoryException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

    @Override
    public GetServiceResultData getService(int idService) throws HistoryException {

        // The map holds a single integer entry, the service id passed in unchanged.
        HashMap<String, Integer> request = new HashMap<>();
        request.put("idService", idService);

        Log.d(TAG, "GetService -> " + request.toString());

        try {
            final Response<GetServiceResponse> response = ApiClient.getApiClient().getService(request).execute();
            if (response.code() != HttpURLConnection.HTTP_OK) {
                throw new HistoryException(DriverApplication.context.getString(R.string.error_general) + " : " + response.code());
            } else {
                // Same three-way mapping as getRidesHistory, except that EMPTY_DATA uses the
                // no-service-data message.
                switch (ErrorCodeEnum.getError(response.body().getGetServiceResult().getErrorCode())) {
                    case SUCCESS: return response.body().getGetServiceResult().getResult();
                    case EMPTY_DATA: throw new HistoryException(DriverApplication.context.getString(R.string.error_get_service_no_data));
                    default: throw new HistoryException(DriverApplication.context.getString(R.string.error_general));
                }
            }
        } catch (IOException ioex) {
            ioex.printStackTrace();
            throw new HistoryException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

    @Override
    public ListDailyServiceHistoryByRangeResultData listDailyServiceHistoryByRange() throws HistoryException {
        // Only the driver id is set. Every other field of the params object keeps whatever value
        // its constructor leaves.
        ListDailyServiceHistoryByRangeRequestData listDailyServiceHistoryByRangeRequestData = new ListDailyServiceHistoryByRangeRequestData();
        listDailyServiceHistoryByRangeRequestData.setIdDriver(DriverApplication.getAccount().getAccountId());

        // The params object sits under a single named key, so the request is a one-entry wrapper
        // rather than the flat fields used by getRidesHistory.
        HashMap<String, ListDailyServiceHistoryByRangeRequestData> request = new HashMap<>();
        request.put("listDailyServiceHistoryByRangeParams", listDailyServiceHistoryByRangeRequestData);

        try {
            final Response<ListDailyServiceHistoryByRangeResponse> response = ApiClient.getApiClient().listDailyServiceHistoryByRange(request).execute();
            // Unlike the first two methods, a non-200 status and every non-SUCCESS error code,
            // EMPTY_DATA included, produce the same fixed unavailable message without the HTTP
            // code. The caller cannot tell these cases apart from the exception.
            if (response.code() == HttpURLConnection.HTTP_OK) {
                switch (ErrorCodeEnum.getError(response.body().getResult().getErrorCode())) {
                    case SUCCESS:
                        // The outer getResult() is the wrapper that carries the error code, and
                        // the inner getResult() is the payload returned to the caller.
                        return response.body().getResult().getResult();
                    default:
                        throw new HistoryException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
                }
            } else {
                throw new HistoryException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
            }
        } catch (IOException ioex) {
            ioex.printStackTrace();
            throw new HistoryException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

    @Override
    public List<ListServiceHistoryByRangeResultData> listServiceHistoryByRange() throws HistoryException {
        // Of the four params set here, only the driver id comes from the account. The range code,
        // offset 0 and order flag are fixed, so every call sends the same query apart from the
        // driver.
        ListServiceHistoryByRangeRequestData listServiceHistoryByRangeRequestData = new ListServiceHistoryByRangeRequestData();
        listServiceHistoryByRangeRequestData.setIdDriver(DriverApplication.getAccount().getAccountId());
        listServiceHistoryByRangeRequestData.setRange("WK");
        listServiceHistoryByRangeRequestData.setOffset(0);
        listServiceHistoryByRangeRequestData.setOrder(true);

        HashMap<String, ListServiceHistoryByRangeRequestData> request = new HashMap<>();
        request.put("listServiceHistoryByRangeParams", listServiceHistoryByRangeRequestData);

        try {
            final Response<ListServiceHistoryByRangeResponse> response = ApiClient.getApiClient().listServiceHistoryByRange(request).execute();
            if (response.code() == HttpURLConnection.HTTP_OK) {
                switch (ErrorCodeEnum.getError(response.body().getResult().getErrorCode())) {
                    case SUCCESS:
                        return response.body().getResult().getResult();
                    default:
                        throw new HistoryException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
                }
            } else {
                throw new HistoryException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
            }
        } catch (IOException ioex) {
            ioex.printStackTrace();
            throw new HistoryException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

    /**
     * beginDate and endDate are passed through as given, with no parsing or checking here, so
     * their format must already match what the server accepts.
     */
    @Override
    public ListDaysServiceHistoryByRangeResultData listDaysServiceHistoryByRange(String beginDate, String endDate) throws HistoryException {
        ListDaysServiceHistoryByRangeRequestData listDaysServiceHistoryByRangeRequestData = new ListDaysServiceHistoryByRangeRequestData();
        listDaysServiceHistoryByRangeRequestData.setIdDriver(DriverApplication.getAccount().getAccountId());
        listDaysServiceHistoryByRangeRequestData.setBeginDate(beginDate);
        listDaysServiceHistoryByRangeRequestData.setEndDate(endDate);
        listDaysServiceHistoryByRangeRequestData.setOffset(0);
        // Offset and order are fixed, as in listServiceHistoryByRange.
        listDaysServiceHistoryByRangeRequestData.setOrder(true);

        HashMap<String, ListDaysServiceHistoryByRangeRequestData> request = new HashMap<>();
        request.put("listDaysServiceHistoryByRangeParams", listDaysServiceHistoryByRangeRequestData);

        try {
            final Response<ListDaysServiceHistoryByRangeResponse> response = ApiClient.getApiClient().listDaysServiceHistoryByRange(request).execute();
            if (response.code() == HttpURLConnection.HTTP_OK) {
                switch (ErrorCodeEnum.getError(response.body().getResult().getErrorCode())) {
                    case SUCCESS:
                        return response.body().getResult().getResult();
                    default:
                        throw new HistoryException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
                }
            } else {
                throw new HistoryException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
            }
        } catch (IOException ioex) {
            ioex.printStackTrace();
            throw new HistoryException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

    @Override
    public GetRidesHistoryDriverV2ResultData getRidesHistoryDriverV2(String dayDate) throws HistoryException {
        GetRidesHistoryDriverV2RequestData getRidesHistoryDriverV2RequestData = new GetRidesHistoryDriverV2RequestData();
        getRidesHistoryDriverV2RequestData.setIdDriver(DriverApplication.getAccount().getAccountId());
        // dayDate is forwarded unchanged, alongside the driver id taken from the current account.
        getRidesHistoryDriverV2RequestData.setDayDate(dayDate);

        HashMap<String, GetRidesHistoryDriverV2RequestData> request = new HashMap<>();
        request.put("getRidesHistoryDriverV2Params", getRidesHistoryDriverV2RequestData);

        try {
            final Response<GetRidesHistoryDriverV2Response> response = ApiClient.getApiClient().getRidesHistoryDriverV2(request).execute();
            if (response.code() == HttpURLConnection.HTTP_OK) {
                // Same status-then-error-code check as the other wrapped-params methods, ending in
                // the same single unavailable message on any failure.
                switch (ErrorCodeEnum.getError(response.body().getResult().getErrorCode())) {
                    case SUCCESS:
                        return response.body().getResult().getResult();
                    default:
                        throw new HistoryException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
                }
            } else {
                throw new HistoryException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
            }
        } catch (IOException ioex) {
            ioex.printStackTrace();
            throw new HistoryException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

}
