/*
 * Sends the driver app's ride actions to the backend through Retrofit calls that block until they
 * finish, and turns each reply into a return value or a ServiceException. Each method builds a
 * small request map or model, often adding the driver id from DriverApplication's account and the
 * last fix from GPSService, then calls execute(). Most methods return only when the reply is HTTP
 * 200 and its error code maps to an accepted ErrorCodeEnum value. In those methods a connection
 * failure becomes the 'cannot connect' message and any other outcome falls through to the 'server
 * unavailable' message. The class has no fields, so its methods share only the static account, GPS
 * service and API client they read.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest;

import android.location.Location;
import android.util.Log;

import com.google.gson.Gson;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.ErrorCodeEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.ServiceDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.ApiClient;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services.GPSService;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.CostData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.CostRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.RateRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.cancel_request.CancelRequestResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.cancel_service.CancelServiceResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.confirm_payment.ConfirmClientPaymentResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.encomienda.EncomiendaResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.encomienda.data.EncomiendaData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.newservice.ServiceResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.panic_alert.PanicAlertResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.request_postulated.GetRequestPostulatedResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.request_postulated.data.GetRequestPostulatedResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.requests_notified.GetRequestNotifiedResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.requests_notified.GetRequestsNotifiedResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.requests_notified.data.GetRequestsNotifiedResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_cost.CostResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_cost.ServiceCostResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_cost.ServiceCostResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_cost.ValidateCodeResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_status.AboardToServiceResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_status.ArriveToServiceResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_status.FinalizeServiceResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_update.ServiceUpdateResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.CostEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * Each call runs execute() on the calling thread, so on Android these methods must be invoked off
 * the main thread.
 */
public class ServiceRestDataStore implements ServiceDataStore {

    @Override
    public void newServiceApply(int idRequest, Double bid) throws ServiceException {
        HashMap<String, Object> newService = new HashMap<>();
        // The driver id is read from the signed-in account, so an account must be loaded before
        // this is called.
        newService.put("idDriver", DriverApplication.getAccount().getAccountId());
        newService.put("idRequest", idRequest);
        newService.put("bid", bid);

        try {
            // The first argument is passed as null, and the call blocks until either the reply or
            // an IOException arrives.
            Response<ServiceResponse> response = ApiClient.getApiClient().newServiceApply(null, newService).execute();
            // Only status 200 counts as an answer. A 201 or 204 is treated like a 500 and skips
            // the switch entirely.
            if (response.code() == 200) {
                // ErrorCodeEnum.getError maps the server's raw code to an enum value. Codes with
                // no case here fall through silently, and that is what sends them to the final
                // throw.
                switch (ErrorCodeEnum.getError(response.body().getResponseData().getErrorCode())) {
                    case SUCCESS:
                        return;
                    case NOT_APPLIED:
                        throw new ServiceException("El servicio ya fue asignado a otro taxista.");
                }
            }
        } catch (IOException ioex) {
            ioex.printStackTrace();
            // Only IOException, which Retrofit raises for network and read failures, becomes the
            // connection message. Callers therefore see a network failure as a ServiceException,
            // not an IOException.
            throw new ServiceException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }

        // Reached for any non-200 status and for any error code the switch does not handle. For
        // example, a 500 reply lands here without its body being read.
        throw new ServiceException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
    }

    @Override
    public boolean cancelService(int idService) throws ServiceException {
        HashMap<String, Object> request = new HashMap<>();
        request.put("idService", idService);
        Location location = GPSService.getLocation();
        // Coordinates are added only when GPSService has a fix. Without one, the request carries
        // just idService and is still sent rather than failing.
        if (location != null) {
            request.put("latitude", location.getLatitude());
            request.put("longitude", location.getLongitude());
        }

        try {
            Response<CancelServiceResponse> response = ApiClient.getApiClient().cancelService(null, request).execute();
            if (response.code() == 200) {
                switch (ErrorCodeEnum.getError(response.body().getResult().getErrorCode())) {
                    case SUCCESS:
                    case INVALID_STATUS:
                    case SERVICE_CANCELED:
                        return true;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new ServiceException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }

        throw new ServiceException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
    }

    /**
     * Without a GPS fix no alert is sent; a ServiceException tells the caller the alert did not
     * go out.
     */
    @Override
    public void sendPanicAlert(int idService) throws ServiceException {
        Location location = GPSService.getLocation();
        if (location != null) {
            HashMap<String, Object> request = new HashMap<>();
            request.put("idService", idService);
            request.put("currentLatitude", location.getLatitude());
            request.put("currentLongitude", location.getLongitude());
            // isClient false marks the alert as coming from the driver side.
            request.put("isClient", false);

            try {
                Response<PanicAlertResponse> response = ApiClient.getApiClient().sendPanicAlert(request).execute();
                if (response.code() == 200) {
                    switch (ErrorCodeEnum.getError(response.body().getResult().getErrorCode())) {
                        // OPERATION_TRUNCATE is accepted like SUCCESS, so either code ends the
                        // method normally.
                        case OPERATION_TRUNCATE:
                        case SUCCESS:
                            return;
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                throw new ServiceException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
            }

            throw new ServiceException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
        }
        // Reached only when GPSService returned null at the top, because every path inside the
        // located branch returns or throws first.
        throw new ServiceException("No se ha podido obtener su ubicación. Active el GPS e intentelo nuevamente.");
    }

    @Override
    public List<ServiceCostResultData> getServiceCost(int idService) throws ServiceException {
        Log.d("getServiceCost", "getServiceCost");
        HashMap<String, Object> request = new HashMap<>();
        request.put("idService", idService);
        try {
            Response<ServiceCostResponse> response = ApiClient.getApiClient().getServiceCost(request).execute();
            if (response.code() == 200) {
                switch (ErrorCodeEnum.getError(response.body().getListResult().getErrorCode())) {
                    case SUCCESS:
                        Log.d("getServiceCost", "SUCCESS");
                        return response.body().getListResult().getResult();
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new ServiceException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }

        throw new ServiceException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
    }

    @Override
    public void setServiceCost(int idService, int idPaymentType, List<CostEntity> costs, Boolean hasPenalty, String voucherCode) throws ServiceException {
        CostRequestData crd = new CostRequestData();

        crd.setIdService(idService);
        crd.setIdPaymentType(idPaymentType);
        crd.setHasPenalty(hasPenalty);
        crd.setVoucherCode(voucherCode);

        // Each CostEntity is reduced to its id and value. costs must not be null; an empty list
        // sends an empty cost list. For example, entries with ids 1 and 3 become two CostData
        // items in that order.
        List<CostData> dataList = new ArrayList<>();
        for (CostEntity cost : costs) {
            dataList.add(new CostData(cost.getIdCost(), cost.getCostValue()));
        }
        crd.setList(dataList);

        // The whole CostRequestData is nested under the single key costDC rather than sent as
        // top-level fields.
        HashMap<String, CostRequestData> request = new HashMap<>();
        request.put("costDC", crd);
        // Gson is used here only to write the outgoing model to the log.
        Log.d("SetCostData ", new Gson().toJson(crd));
        try {
            Response<CostResponse> response = ApiClient.getApiClient().setServiceCost(request).execute();
            if (response.code() == 200) {
                switch (ErrorCodeEnum.getError(response.body().getResult().getErrorCode())) {
                    case SUCCESS:
                        Log.d("SetCostData ", "SUCCESS");
                        return;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new ServiceException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }

        throw new ServiceException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
    }

    @Override
    public void sendCalification(int calification, String comment, int idService) throws ServiceException {
        HashMap<String, RateRequestData> request = new HashMap<>();

        // The account's email is passed along with the score, the comment and the service id, so a
        // signed-in account is required.
        RateRequestData rateRequestData = new RateRequestData(calification, comment,
                DriverApplication.getAccount().getEmail(), idService, 2);

        Location location = GPSService.getLocation();

        if (location != null) {
            rateRequestData.setLatitude(location.getLatitude());
            rateRequestData.setLongitude(location.getLongitude());
        } else {
            rateRequestData.setLatitude(null);
            rateRequestData.setLongitude(null);
        }

        request.put("rateRide", rateRequestData);

        try {
            ApiClient.getApiClient().sendCalification(request).execute();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void serviceUpdate(int idService, String destiny, Location location) throws ServiceException {
        if (location != null) {
            HashMap<String, Object> request = new HashMap<>();
            request.put("idService", idService);
            request.put("currentLatitude", location.getLatitude());
            request.put("currentLongitude", location.getLongitude());
            request.put("destiny", destiny);

            try {
                Response<ServiceUpdateResponse> response = ApiClient.getApiClient().updateService(request).execute();
                if (response.code() == 200) {
                    // Only SUCCESS returns; any other code, like a non-200 status, ends at the
                    // throw after the catch.
                    switch (ErrorCodeEnum.getError(response.body().getResult().getErrorCode())) {
                        case SUCCESS:
                            return;
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                throw new ServiceException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
            }

            throw new ServiceException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
        }
    }

    @Override
    public void confirmPayment(int idService) throws ServiceException {
        HashMap<String, Object> request = new HashMap<>();
        request.put("idService", idService);
        Location location = GPSService.getLocation();

        if (location != null) {
            request.put("latitude", location.getLatitude());
            request.put("longitude", location.getLongitude());
        }

        try {
            Response<ConfirmClientPaymentResponse> response = ApiClient.getApiClient().confirmPayment(request).execute();
            if (response.code() == 200) {
                switch (ErrorCodeEnum.getError(response.body().getResult().getErrorCode())) {
                    case SUCCESS:
                        return;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new ServiceException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
        throw new ServiceException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
    }

    @Override
    public void generateTrace(int idService, double latitude, double longitude, double kilometers) throws ServiceException {
        HashMap<String, Object> request = new HashMap<>();
        request.put("idService", idService);
        request.put("latitude", latitude);
        request.put("longitude", longitude);

        try {
            ApiClient.getApiClient().generateTrace(request).execute();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ServiceException("No se ha podido conectar con el servidor.");
        }
    }

    @Override
    public void cancelRequest(int idRequest) throws ServiceException {
        HashMap<String, Integer> request = new HashMap<>();
        request.put("idRequest", idRequest);
        request.put("idDriver", DriverApplication.getAccount().getAccountId());

        try {
            Response<CancelRequestResponse> response = ApiClient.getApiClient().cancelRequest(request).execute();
            if (response.code() == 200) {
                switch (ErrorCodeEnum.getError(response.body().getResult().getErrorCode())) {
                    case SUCCESS:
                    case INVALID_STATUS:
                    case BAD_PARAMETERS:
                        return;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new ServiceException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }

        throw new ServiceException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
    }

    @Override
    public List<GetRequestsNotifiedResultData> getRequestsNotified() throws ServiceException {
        HashMap<String, Integer> request = new HashMap<>();
        request.put("idDriver", DriverApplication.getAccount().getAccountId());

        try {
            Response<GetRequestsNotifiedResponse> response = ApiClient.getApiClient().getRequestsNotified(request).execute();
            if (response.code() == 200) {
                switch (ErrorCodeEnum.getError(response.body().getGetRequestResult().getErrorCode())) {
                    case SUCCESS:
                        return response.body().getGetRequestResult().getResult();
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new ServiceException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }

        throw new ServiceException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
    }

    @Override
    public GetRequestsNotifiedResultData getRequestNotified(int idRequest) throws ServiceException {
        HashMap<String, Integer> request = new HashMap<>();
        request.put("idDriver", DriverApplication.getAccount().getAccountId());
        request.put("idRequest", idRequest);

        try {
            Response<GetRequestNotifiedResponse> response = ApiClient.getApiClient().getRequestNotified(request).execute();
            if (response.code() == 200) {
                switch (ErrorCodeEnum.getError(response.body().getGetRequestResult().getErrorCode())) {
                    case SUCCESS:
                        return response.body().getGetRequestResult().getResult();
                    case EMPTY_DATA:
                        return null;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new ServiceException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }

        throw new ServiceException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
    }

    @Override
    public GetRequestPostulatedResultData getRequestPostulated() throws ServiceException {
        HashMap<String, Integer> request = new HashMap<>();
        request.put("idDriver", DriverApplication.getAccount().getAccountId());

        try {
            Response<GetRequestPostulatedResponse> response = ApiClient.getApiClient().getRequestPostulated(request).execute();
            if (response.code() == 200) {
                switch (ErrorCodeEnum.getError(response.body().getGetRequestResult().getErrorCode())) {
                    case SUCCESS:
                        return response.body().getGetRequestResult().getResult();
                    case EMPTY_DATA:
                        return null;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new ServiceException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }

        throw new ServiceException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
    }

    @Override
    public void arriveToService(int idService) throws ServiceException {
        HashMap<String, Object> request = new HashMap<>();
        request.put("idService", idService);
        Location location = GPSService.getLocation();
        if (location != null) {
            request.put("latitude", location.getLatitude());
            request.put("longitude", location.getLongitude());
        }

        try {
            Response<ArriveToServiceResponse> response = ApiClient.getApiClient().arriveToService(request).execute();
            if (response.code() == 200) {
                switch (ErrorCodeEnum.getError(response.body().getResponse().getErrorCode())) {
                    case SUCCESS:
                        return;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new ServiceException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }

        throw new ServiceException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
    }

    @Override
    public void finalizeService(int idService) throws ServiceException {
        HashMap<String, Integer> request = new HashMap<>();
        request.put("idService", idService);

        try {
            Response<FinalizeServiceResponse> response = ApiClient.getApiClient().finalizeService(request).execute();
            if (response.code() == 200) {
                switch (ErrorCodeEnum.getError(response.body().getResponse().getErrorCode())) {
                    case SUCCESS:
                        return;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new ServiceException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }

        throw new ServiceException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
    }

    @Override
    public void aboardToService(int idService, int courtesyTime, String referenceAddress) throws ServiceException {
        HashMap<String, Object> request = new HashMap<>();
        request.put("idService", idService);
        request.put("courtesyTime", courtesyTime);
        request.put("newAddress", referenceAddress);

        Location location = GPSService.getLocation();
        if (location != null) {
            request.put("latitude", location.getLatitude());
            request.put("longitude", location.getLongitude());
        }

        try {
            Response<AboardToServiceResponse> response = ApiClient.getApiClient().aboardToService(request).execute();
            if (response.code() == 200) {
                switch (ErrorCodeEnum.getError(response.body().getResponse().getErrorCode())) {
                    case SUCCESS:
                        return;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new ServiceException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }

        throw new ServiceException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
    }

    @Override
    public int validateCodeSecuriryEncomienda(String codeSecurity, int idService) throws ServiceException {

        HashMap<String, Object> request = new HashMap<>();
        request.put("idService", idService);
        request.put("codeSecurity", codeSecurity);
        try {
            Response<ValidateCodeResponse> response = ApiClient.getApiClient().validateCodeEncomienda(request).execute();

            if (response.code() == 200) {
                switch (ErrorCodeEnum.getError(response.body().getValidateCodeResult().getErrorCode())) {
                    case SUCCESS:
                        return response.body().getValidateCodeResult().getResult();
                    default:
                        throw new ServiceException("Error de codigo");
                }
            }


        } catch (IOException ex) {
            ex.printStackTrace();
            throw new ServiceException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }

        throw new ServiceException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
    }

    @Override
    public EncomiendaData getEncomienda(int idDeliveryRequest) throws ServiceException {
        HashMap<String, Integer> request = new HashMap<>();
        request.put("idDeliveryRequest", idDeliveryRequest);

        try {
            Response<EncomiendaResponse> response = ApiClient.getApiClient().getEncomienda(request).execute();

            if (response.code() == 200) {
                switch (ErrorCodeEnum.getError(response.body().getEncomiendaDataResponseData().getErrorCode())) {
                    case SUCCESS:
                        return response.body().getEncomiendaDataResponseData().getResult();
                    default:
                        throw new ServiceException("Error de codigo");
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new ServiceException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
        throw new ServiceException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
    }


}
