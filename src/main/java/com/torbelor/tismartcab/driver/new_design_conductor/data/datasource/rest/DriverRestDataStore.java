/*
 * Sends the driver's REST calls as blocking Retrofit requests: status, position updates, current
 * service, turning service on and off, credit top-ups and balance. Each call builds a small map
 * keyed by the account id taken from DriverApplication.getAccount(), runs it through ApiClient,
 * checks for HTTP 200 and then the error code in the body. It returns the data or throws a
 * DriverException with a user-facing message. getStatusDriver and getCurrentService also copy the
 * "TokenHeader" reply header into the shared account on success. Only IOException is turned into
 * the connection message; other exceptions pass through.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest;

import android.content.Context;
import android.util.Log;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.ErrorCodeEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.DriverDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.ApiClient;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.DriverException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.CurrentLocationRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.RegisterReloadRequest;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.CurrentLocationResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.add_credit.RegisterReloadResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.current_service.CurrentServiceResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.current_service.CurrentServiceResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.get_credit.GetBalanceResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.get_credit.data.BalanceData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.status_driver.StatusDriverResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.turn_off.TurnOffResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.turn_on_service.TurnOnServiceResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Response;

public class DriverRestDataStore implements DriverDataStore {

    private static final String TAG = DriverRestDataStore.class.getName();

    private Context context;

    public DriverRestDataStore(Context context) {
        this.context = context;
    }

    /**
     * Returns the driver's status value and refreshes the account's token header. Both a non-200
     * reply and a non-SUCCESS code fall through to the same server-unavailable exception.
     */
    @Override
    public int getStatusDriver() throws com.torbelor.tismartcab.driver.new_design_conductor.data.exception.DriverException {

        HashMap<String, Integer> request = new HashMap<>();
        request.put("idDriver", DriverApplication.getAccount().getAccountId());

        try {
            retrofit2.Response<StatusDriverResponse> response = ApiClient.getApiClient()
                    .getStatusDriver(null,
                            request)
                    .execute();

            if (response.code() == 200) {
                switch (ErrorCodeEnum.getError(response.body().getResponse().getErrorCode())) {
                    case SUCCESS:
                        // The header is stored before the result is returned, so later calls that
                        // read the account's token see the value from this reply.
                        DriverApplication.getAccount().setTokenHeader(response.headers().get("TokenHeader"));
                        return response.body().getResponse().getResult();
                    default:
                        break;
                }
            }
            // Reached when the status is not 200 or the switch breaks out on any error code other
            // than SUCCESS.
            throw new DriverException("El servidor no está disponible en estos momentos. Intentelo " +
                    "nuevamente");

        } catch (IOException ex) {
            ex.printStackTrace();
            throw new DriverException("No se ha podido conectar con el servidor. Revise su conexión a " +
                    "Internet.");
        }
    }

    /**
     * Sends the current position in the background and never throws. Failures are only logged, so
     * a missed update is silently dropped and the caller cannot detect it.
     */
    @Override
    public void setCurrentLocation(double lat, double lng, double angle, Integer eta) {
        // A null ETA becomes 0; otherwise the value is divided by 60 with integer division. For
        // example, 125 gives 2 and 59 gives 0.
        Integer intEta = eta == null ? 0 : eta;

        intEta = intEta / 60;
        Log.d("SetCurrentLocation", String.format("%1$f %2$f %3$f ETA -> %4$d", lat, lng, angle, intEta));

        HashMap<String, CurrentLocationRequestData> mapData = new HashMap<>();
        // The payload is keyed "setCurrentPosition" and identifies the driver by account email,
        // not by account id as the other calls do.
        mapData.put("setCurrentPosition", new CurrentLocationRequestData(DriverApplication.getAccount().getEmail(),
                lat, lng, angle, 2, intEta));
        try {
            retrofit2.Response<CurrentLocationResponse> response = ApiClient.getApiClient()
                    .setCurrentLocation(mapData)
                    .execute();
            // A non-200 reply is only logged, just like the IOException below.
            if (response.code() == 200) {
                Log.d("setCurrentLocation", "envio ok :) " + lat + " " + lng);
            } else {
                Log.d("setCurrentLocation", "envio no ok :(");
            }

        } catch (IOException e) {
            Log.d("setCurrentLocation", "envio no ok :(");
            e.printStackTrace();
        }
    }

    /**
     * Returns the service assigned to the driver and stores the token header like getStatusDriver
     * does. EMPTY_DATA is told apart from other error codes so the user learns that no service is
     * assigned, rather than seeing a server error.
     */
    @Override
    public CurrentServiceResultData getCurrentService() throws com.torbelor.tismartcab.driver.new_design_conductor.data.exception.DriverException {

        HashMap<String, Integer> request = new HashMap<>();
        request.put("idDriver", DriverApplication.getAccount().getAccountId());

        try {
            retrofit2.Response<CurrentServiceResponse> response = ApiClient.getApiClient()
                    .getCurrentService(null, request)
                    .execute();

            if (response.code() == 200) {
                switch (ErrorCodeEnum.getError(response.body().getResult().getErrorCode())) {
                    case SUCCESS:
                        Log.d("ServiceResultData", "SUCCESS");
                        DriverApplication.getAccount().setTokenHeader(response.headers().get("TokenHeader"));
                        return response.body().getResult().getResult();
                    case EMPTY_DATA:
                        throw new DriverException("No está asignado a ningún servicio");
                    default:
                        break;
                }
            }
            // Reached for a non-200 status and for every error code other than SUCCESS and
            // EMPTY_DATA.
            throw new DriverException("El servidor no está disponible en estos momentos. Intentelo " +
                    "nuevamente");
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new DriverException("No se ha podido conectar con el servidor. Revise su conexión a " +
                    "Internet.");
        }
    }

    /**
     * Succeeds silently. EMPTY_DATA gets its own message; every other failure, including a non-200
     * status, gets the server-unavailable message.
     */
    @Override
    public void turnOnService() throws com.torbelor.tismartcab.driver.new_design_conductor.data.exception.DriverException {

        HashMap<String, Integer> request = new HashMap<>();
        request.put("idDriver", DriverApplication.getAccount().getAccountId());

        try {
            retrofit2.Response<TurnOnServiceResponse> response = ApiClient.getApiClient()
                    .turnOnService(request)
                    .execute();
            if (response.code() == 200) {

                switch (ErrorCodeEnum.getError(response.body().getResponse().getErrorCode())) {
                    case SUCCESS:
                        return;
                    case EMPTY_DATA:
                        throw new DriverException("No se pudo validar el estado del servicio asignado");
                    default:
                        break;
                }
            }
            throw new DriverException("El servidor no está disponible en estos momentos. Intentelo " +
                    "nuevamente");
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new DriverException("No se ha podido conectar con el servidor. Revise su conexión a " +
                    "Internet.");
        }
    }

    /**
     * Unlike the calls above, this uses the error_general string resource through
     * DriverApplication.context. Only a non-200 failure has the HTTP status appended.
     */
    @Override
    public void turnOff() throws com.torbelor.tismartcab.driver.new_design_conductor.data.exception.DriverException {

        HashMap<String, Integer> request = new HashMap<>();
        request.put("idDriver", DriverApplication.getAccount().getAccountId());

        try {

            retrofit2.Response<TurnOffResponse> response = ApiClient.getApiClient()
                    .turnOff(request)
                    .execute();

            if (response.code() == 200) {

                switch (ErrorCodeEnum.getError(response.body().getResponse().getErrorCode())) {
                    case SUCCESS:
                        return;
                    default:
                        throw new DriverException(DriverApplication.context.getString(R.string.error_general));
                }

            } else {
                // For example, a 500 reply gives the error_general text followed by " 500".
                throw new DriverException(DriverApplication.context.getString(R.string.error_general) + " " + response.code());
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new DriverException("No se ha podido conectar con el servidor. Revise su conexión a " +
                    "Internet.");
        }
    }

    /**
     * Registers a credit top-up: the photo URL, amount and account id are sent together under the
     * key "model".
     */
    @Override
    public void addCredit(String urlPhoto, double amount) throws com.torbelor.tismartcab.driver.new_design_conductor.data.exception.DriverException {

        HashMap<String, RegisterReloadRequest> request = new HashMap<>();
        RegisterReloadRequest reload = new RegisterReloadRequest();
        reload.setAmount(amount);
        reload.setUrl(urlPhoto);
        reload.setIdDriver(DriverApplication.getAccount().getAccountId());
        request.put("model", reload);
        try {
            retrofit2.Response<RegisterReloadResponse> response = ApiClient.getApiClient()
                    .registerReloadRequest(request)
                    .execute();

            if (response.code() == 200) {

                switch (ErrorCodeEnum.getError(response.body().getResponse().getErrorCode())) {
                    case SUCCESS:
                        return;
                    // EMPTY_DATA is listed but falls through to default, so every error code other
                    // than SUCCESS gives the same retry message as a non-200 status.
                    case EMPTY_DATA:
                    default:
                        throw new DriverException("No se ha podido enviar su recarga. Intentelo nuevamente");
                }

            } else {
                throw new DriverException("No se ha podido enviar su recarga. Intentelo nuevamente");
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new DriverException("No se ha podido conectar con el servidor. Revise su conexión a " +
                    "Internet.");
        }
    }

    @Override
    public String uploadPhoto(String namePhoto, String bucketId) throws com.torbelor.tismartcab.driver.new_design_conductor.data.exception.DriverException {
        //TODO implementar
        return null;
    }

    /**
     * Returns the balance from the first response's result. Every failure except IOException uses
     * error_general plus the HTTP code.
     */
    @Override
    public double getCredits() throws com.torbelor.tismartcab.driver.new_design_conductor.data.exception.DriverException {

        HashMap<String, Integer> request = new HashMap<>();
        request.put("idDriver", DriverApplication.getAccount().getAccountId());

        try {
            retrofit2.Response<GetBalanceResponse> response = ApiClient.getApiClient()
                    .getBalance(request)
                    .execute();

            if (response.code() == 200) {

                switch (ErrorCodeEnum.getError(response.body().getResponse().getErrorCode())) {
                    case SUCCESS:
                        return response.body().getResponse().getResult().getBalance();
                    default:
                        // Here the status is already 200, so the text always ends in " 200".
                        throw new DriverException(DriverApplication.context.getString(R.string.error_general) + " " + response.code());
                }

            } else {
                throw new DriverException(DriverApplication.context.getString(R.string.error_general) + " " + response.code());
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new DriverException("No se ha podido conectar con el servidor. Revise su conexión a " +
                    "Internet.");
        }
    }
}
