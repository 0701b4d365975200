/*
 * Sends the driver app's REST calls through the shared ApiClient Retrofit service and turns each
 * asynchronous reply into callbacks on a view interface. A caller picks the constructor or
 * getInstance overload that matches the view it holds, then calls the request method that reports
 * to that view. Most request methods first read the logged-in account from DriverApplication,
 * build a HashMap body, enqueue the call and map the ErrorCodeEnum value in the reply to either
 * result data or an error message. The history, service-history and profile calls also copy the
 * reply's TokenHeader value onto the shared account object when they succeed.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.entities.Coupon;
import com.torbelor.tismartcab.driver.entities.ServiceHistory;
import com.torbelor.tismartcab.driver.interfaces.AvailableBalanceView;
import com.torbelor.tismartcab.driver.interfaces.BalanceView;
import com.torbelor.tismartcab.driver.interfaces.ChargeCouponView;
import com.torbelor.tismartcab.driver.interfaces.ProfileView;
import com.torbelor.tismartcab.driver.interfaces.ReferenteRate;
import com.torbelor.tismartcab.driver.interfaces.ReservationsView;
import com.torbelor.tismartcab.driver.interfaces.SendCalificationView;
import com.torbelor.tismartcab.driver.interfaces.ServiceHistoryView;
import com.torbelor.tismartcab.driver.interfaces.ServiceStatusView;
import com.torbelor.tismartcab.driver.interfaces.ValidateCouponView;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.ErrorCodeEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.AccountDataEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.add_credit.AddCreditResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.add_credit.ValidateCouponResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.get_credit.GetBalanceResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.CashHistoryResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.reservation.ReservationServicesResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_history.ServiceHistoryResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.userinformation.UserInformationResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.util.DateConverter;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each view field is set only by its matching constructor and is null otherwise.
 * getHistoryBalance, getDriverCash, getProfile and validateCoupon call their view without a null
 * check. On an instance built for another view, that call throws NullPointerException, either
 * inside the callback or, for the two balance methods, at once when no account is set.
 */
public class HttpTaxiRequest {

    private Context context;
    private BalanceView balance;
    private AvailableBalanceView availableBalanceView;
    private static final String TAG = HttpTaxiRequest.class.getSimpleName();

    private ServiceHistoryView serviceHistoryView;
    private ProfileView view;
    private ValidateCouponView couponView;
    private ReservationsView reservationsView;
    private ServiceStatusView serviceStatusView;
    private Activity activity;
    /**
     * Every getInstance overload replaces this with a newly built object, so it only refers to the
     * most recently created instance.
     */
    private static HttpTaxiRequest instance = null;

    public HttpTaxiRequest(Context context, SendCalificationView sendCalificationView) {
        this.context = context;
    }

    public HttpTaxiRequest(Activity activity, ServiceStatusView serviceStatusView) {
        this.activity = activity;
        this.serviceStatusView = serviceStatusView;
    }

    /**
     * Fills reservationsView, the only view getReservations reports to.
     */
    public HttpTaxiRequest(Context context, ReservationsView reservationsView) {
        this.context = context;
        this.reservationsView = reservationsView;
    }

    public HttpTaxiRequest(Context context, ReferenteRate rr) {
        this.context = context;
    }

    public HttpTaxiRequest(Context context, ChargeCouponView chargeCouponView) {
        this.context = context;
    }

    public HttpTaxiRequest(Context context) {
        this.context = context;
    }

    /**
     * The only constructor that fills balance and availableBalanceView. getHistoryBalance reports
     * to balance and getDriverCash reports to availableBalanceView.
     */
    public HttpTaxiRequest(Context context, BalanceView balance, AvailableBalanceView availableBalanceView) {
        this.context = context;
        this.balance = balance;
        this.availableBalanceView = availableBalanceView;
    }

    /**
     * Fills couponView, which both validateCoupon and addCupon report to.
     */
    public HttpTaxiRequest(Context context, ValidateCouponView vc) {
        this.context = context;
        this.couponView = vc;
    }

    /**
     * Fills serviceHistoryView for getServiceHistory.
     */
    public HttpTaxiRequest(Context context, ServiceHistoryView serviceHistoryView) {
        this.context = context;
        this.serviceHistoryView = serviceHistoryView;
    }

    public HttpTaxiRequest(Activity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Fills view, the ProfileView used by getProfile. context stays null here.
     */
    public HttpTaxiRequest(Activity activity, ProfileView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Each overload builds a fresh object rather than reusing one, so no state carries over
     * between callers. When an Activity is passed with a second argument that has no
     * Activity-typed constructor, Java picks the Context constructor: activity then stays null and
     * context holds the Activity.
     */
    public static HttpTaxiRequest getInstance(Context context) {
        instance = new HttpTaxiRequest(context);
        return instance;
    }

    public static HttpTaxiRequest getInstance(Context context, ReservationsView reservationsView) {
        instance = new HttpTaxiRequest(context, reservationsView);
        return instance;
    }

    /**
     * Resolves to the Context constructor, so the Activity is stored as context.
     */
    public static HttpTaxiRequest getInstance(Activity activity, BalanceView balance, AvailableBalanceView availableBalanceView) {
        instance = new HttpTaxiRequest(activity, balance, availableBalanceView);
        return instance;
    }

    public static HttpTaxiRequest getInstance(Activity activity, ServiceHistoryView serviceHistoryView) {
        instance = new HttpTaxiRequest(activity, serviceHistoryView);
        return instance;
    }

    public static HttpTaxiRequest getInstance(Activity activity, ValidateCouponView cv) {
        instance = new HttpTaxiRequest(activity, cv);
        return instance;
    }

    public static HttpTaxiRequest getInstance(Context context, SendCalificationView sendCalificationView) {
        instance = new HttpTaxiRequest(context, sendCalificationView);
        return instance;
    }

    public static HttpTaxiRequest getInstance(Activity activity, ChargeCouponView chargeCouponView) {
        instance = new HttpTaxiRequest(activity, chargeCouponView);
        return instance;
    }

    public static HttpTaxiRequest getInstance(Activity activity) {
        instance = new HttpTaxiRequest(activity);
        return instance;
    }

    public static HttpTaxiRequest getInstance(Activity activity, ReferenteRate rr) {
        instance = new HttpTaxiRequest(activity, rr);
        return instance;
    }

    /**
     * Resolves to the Activity constructor, so activity and serviceStatusView are set and context
     * stays null.
     */
    public static HttpTaxiRequest getInstance(Activity activity, ServiceStatusView serviceStatusView) {
        instance = new HttpTaxiRequest(activity, serviceStatusView);
        return instance;
    }

    /**
     * Builds a new map on each call with a JSON Content-Type. isToken adds a TokenHeader key.
     */
    public HashMap<String, String> getHeaders(boolean isToken) {

        HashMap<String, String> headers = new HashMap<>();

        headers.put("Content-Type", "application/json");

        if (isToken) {
            String tokenHeader = null;
            headers.put("TokenHeader", tokenHeader);
        }

        return headers;
    }

    /**
     * Requests the logged-in driver's cash history for the given month, year and from/to values
     * and reports to balance. With no account or no email it reports cant_process_order
     * immediately and sends nothing.
     */
    public void getHistoryBalance(int month, int year, int from, int to) {

        // Values are Object because the body mixes the String email with int fields. Gson writes
        // the map as one JSON object.
        HashMap<String, Object> request = new HashMap<>();

        AccountDataEntity accountDataEntity = DriverApplication.getAccount();

        if (accountDataEntity != null && accountDataEntity.getEmail() != null) {

            request.put("email", DriverApplication.getAccount().getEmail());
            request.put("month", month);
            request.put("year", year);
            request.put("from", from);
            request.put("to", to);

            // The try only guards building and enqueuing the call. The callbacks run later, so
            // exceptions thrown inside them are not caught here.
            try {

                Call<CashHistoryResponse> call = ApiClient.getApiClient().getCashHistory(null, request);

                call.enqueue(new Callback<CashHistoryResponse>() {
                    @Override
                    public void onResponse(Call<CashHistoryResponse> call, Response<CashHistoryResponse> response) {
                        // A non-2xx status or an empty body stops here with error_in_service, so
                        // the code below can dereference the body.
                        if (!response.isSuccessful() || response.body() == null) {
                            balance.showLoading(false);
                            balance.onRequestError(DriverApplication.context.getString(R.string.error_in_service));
                            return;
                        }
                        // SUCCESS delivers the history and EMPTY_DATA means nothing matched the
                        // chosen dates. Any other ErrorCodeEnum value is shown as a service error.
                        switch (ErrorCodeEnum.getError(response.body().getHistoryResult().getErrorCode())) {
                            case SUCCESS:
                                balance.onRequestSuccess(response.body().getHistoryResult().getResult());
                                // The token is refreshed after the view has been notified. If the
                                // reply lacks the header, Headers.get returns null and that null
                                // is stored.
                                DriverApplication.getAccount().setTokenHeader(response.headers().get("TokenHeader"));
                                break;
                            case EMPTY_DATA:
                                balance.showLoading(false);
                                balance.onRequestError(DriverApplication.context.getString(R.string.error_no_data_in_selected_date));
                                break;
                            default:
                                balance.showLoading(false);
                                balance.onRequestError(DriverApplication.context.getString(R.string.error_in_service));
                                break;
                        }

                    }

                    @Override
                    public void onFailure(Call<CashHistoryResponse> call, Throwable t) {
                        // Transport and response-conversion failures land here. They show
                        // cant_process_order rather than error_in_service.
                        t.printStackTrace();
                        balance.showLoading(false);
                        balance.onRequestError(DriverApplication.context.getString(R.string.cant_process_order));
                    }
                });

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            balance.showLoading(false);
            balance.onRequestError(DriverApplication.context.getString(R.string.cant_process_order));
        }

    }

    /**
     * Fetches the available balance for the logged-in driver. An account id of 0 is treated like a
     * missing account, so it is rejected before any call is made.
     */
    public void getDriverCash() {

        // An Integer map is enough because the only field sent is the driver id.
        HashMap<String, Integer> request = new HashMap<>();

        AccountDataEntity accountDataEntity = DriverApplication.getAccount();

        if (accountDataEntity != null && accountDataEntity.getAccountId() != 0) {

            request.put("idDriver", accountDataEntity.getAccountId());

            try {

                Call<GetBalanceResponse> call = ApiClient.getApiClient().getBalance(request);

                call.enqueue(new Callback<GetBalanceResponse>() {
                    @Override
                    public void onResponse(Call<GetBalanceResponse> call, Response<GetBalanceResponse> response) {
                        if (!response.isSuccessful() || response.body() == null) {
                            availableBalanceView.showLoading(false);
                            availableBalanceView.onError(DriverApplication.context.getString(R.string.error_in_service));
                            return;
                        }
                        // Unlike the history call, there is no EMPTY_DATA case: any code other
                        // than SUCCESS shows error_in_service.
                        switch (ErrorCodeEnum.getError(response.body().getResponse().getErrorCode())) {
                            case SUCCESS:
                                // Only the balance value from the result reaches the view. No
                                // token header is stored for this call.
                                availableBalanceView.onResponse(response.body().getResponse().getResult().getBalance());
                                break;
                            default:
                                availableBalanceView.showLoading(false);
                                availableBalanceView.onError(DriverApplication.context.getString(R.string.error_in_service));
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<GetBalanceResponse> call, Throwable t) {
                        t.printStackTrace();
                        availableBalanceView.showLoading(false);
                        availableBalanceView.onError(DriverApplication.context.getString(R.string.cant_process_order));
                    }
                });

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            availableBalanceView.showLoading(false);
            availableBalanceView.onError(DriverApplication.context.getString(R.string.cant_process_order));
        }

    }

    /**
     * Fetches the driver's past services for the period and converts each row into a
     * ServiceHistory for serviceHistoryView. Every view call is null-checked, so an instance built
     * without that view still sends the request but reports nothing.
     */
    public void getServiceHistory(int month, int year, int from, int to) {

        HashMap<String, Object> request = new HashMap<>();

        AccountDataEntity accountDataEntity = DriverApplication.getAccount();

        if (accountDataEntity != null && accountDataEntity.getEmail() != null) {
            request.put("email", DriverApplication.getAccount().getEmail());
            // idUserType is fixed at 2, the same value getProfile sends as userType.
            request.put("idUserType", 2);
            request.put("month", month);
            request.put("year", year);
            request.put("from", from);
            request.put("to", to);

            Call<ServiceHistoryResponse> call = ApiClient.getApiClient().serviceHistory(null, request);

            call.enqueue(new Callback<ServiceHistoryResponse>() {
                @Override
                public void onResponse(Call<ServiceHistoryResponse> call, Response<ServiceHistoryResponse> response) {

                    ArrayList<ServiceHistory> serviceHistories = new ArrayList<>();
                    // Only status 200 exactly is accepted here, not the isSuccessful() range used
                    // above. Any other status, including other 2xx codes, takes the generic error
                    // branch.
                    if (response.code() == 200) {

                        switch (ErrorCodeEnum.getError(response.body().getResponse().getErrorCode())) {
                            case SUCCESS:

                                for (int i = 0; i < response.body().getResponse().getResult().size(); i++) {
                                    ServiceHistory s = new ServiceHistory();
                                    s.setOrigin(response.body().getResponse().getResult().get(i).getInitialAddress());
                                    s.setDestiny(response.body().getResponse().getResult().get(i).getFinalAddress());
                                    // Joins date and time with a space and converts them from UTC
                                    // through DateConverter. The substrings below take characters
                                    // 0–1 as day, 3–4 as month and 11–15 as hour:minute. The
                                    // converted text must therefore follow that fixed layout and
                                    // be at least 16 characters long, or substring throws inside
                                    // the callback.
                                    String date = response.body().getResponse().getResult().get(i).getDateService() + " " + response.body().getResponse().getResult().get(i).getTimeService();
                                    String dateToGMT = DateConverter.convertUtcToGmt(date);
                                    s.setDay(dateToGMT.substring(0, 2));
                                    s.setMonth(dateToGMT.substring(3, 5));
                                    s.setHour(dateToGMT.substring(11, 16));
                                    s.setIdService(response.body().getResponse().getResult().get(i).getIdService());
                                    serviceHistories.add(s);
                                }

                                // Here the token is stored before the view is notified, which is
                                // the reverse of the order in getHistoryBalance.
                                DriverApplication.getAccount().setTokenHeader(response.headers().get("TokenHeader"));
                                if (serviceHistoryView != null)
                                    serviceHistoryView.onRequestSuccess(serviceHistories);

                                break;

                            // These messages are inline literals, unlike the string resources used
                            // by the balance methods.
                            case EMPTY_DATA:
                                if (serviceHistoryView != null) {
                                    serviceHistoryView.showLoading(false);
                                    serviceHistoryView.onRequestError("No hay datos con la fecha indicada");
                                }
                                break;

                            default:
                                if (serviceHistoryView != null) {
                                    serviceHistoryView.showLoading(false);
                                    serviceHistoryView.onRequestError("Error en el servicio");
                                }
                                break;
                        }
                    } else if (serviceHistoryView != null) {
                        serviceHistoryView.showLoading(false);
                        serviceHistoryView.onRequestError("Error en el servicio");
                    }
                }

                // Transport or conversion failures report a retry message, and the throwable is
                // not logged.
                @Override
                public void onFailure(Call<ServiceHistoryResponse> call, Throwable t) {
                    if (serviceHistoryView != null) {
                        serviceHistoryView.showLoading(false);
                        serviceHistoryView.onRequestError("No se pudo realizar la consulta. Intentelo nuevamente");
                    }
                }
            });

        } else {
            // A missing account or email gives the generic service error without any network call.
            if (serviceHistoryView != null) {
                serviceHistoryView.showLoading(false);
                serviceHistoryView.onRequestError("Error en el servicio");
            }
        }
    }

    /**
     * Looks up a profile by the email passed in rather than the stored account, so it needs no
     * logged-in account. Results go to view, which must be non-null.
     */
    public void getProfile(String email) {

        HashMap<String, Object> request = new HashMap<>();

        request.put("email", email);
        // userType is fixed at 2.
        request.put("userType", 2);

        try {

            Call<UserInformationResponse> call = ApiClient.getApiClient().getUserInformation(null, request);

            call.enqueue(new Callback<UserInformationResponse>() {
                @Override
                public void onResponse(Call<UserInformationResponse> call, Response<UserInformationResponse> response) {
                    if (!response.isSuccessful() || response.body() == null) {
                        view.onRequestError("Error en el servicio");
                        return;
                    }
                    // On SUCCESS the token header is stored first and then the result is passed
                    // on. For any other code the server's own errorMessage is shown, so its
                    // wording comes from the server.
                    switch (ErrorCodeEnum.getError(response.body().getUserinfoResult().getErrorCode())) {
                        case SUCCESS:
                            DriverApplication.getAccount().setTokenHeader(response.headers().get("TokenHeader"));
                            view.onRequestSuccess(response.body().getUserinfoResult().getResult());
                            break;
                        default:
                            view.onRequestError(response.body().getUserinfoResult().getErrorMessage());
                            break;
                    }

                }

                @Override
                public void onFailure(Call<UserInformationResponse> call, Throwable t) {
                    t.printStackTrace();
                    view.onRequestError("No se ha podido conectactar con el servidor. Revise su conexión a Internet.");
                }
            });

        } catch (Exception ex) {
            // Only errors raised while building or enqueuing the call reach here, and the view
            // then receives an empty message.
            ex.printStackTrace();
            view.onRequestError("");
        }

    }

    /**
     * Checks a coupon code without redeeming it. It sends only the code, needs no logged-in
     * account, and reports to couponView, which must be non-null.
     */
    public void validateCoupon(String couponCode) {

        HashMap<String, Object> requestParameters = new HashMap<>();

        requestParameters.put("couponCode", couponCode);
        Call<ValidateCouponResponse> request = ApiClient.getApiClient().validateCoupon(requestParameters);

        request.enqueue(new Callback<ValidateCouponResponse>() {
            @Override
            public void onResponse(Call<ValidateCouponResponse> call, Response<ValidateCouponResponse> response) {

                if (!response.isSuccessful() || response.body() == null) {
                    couponView.onRequestError("No se pudo obtener los datos solicitados. Por favor inténtelo nuevamente");
                    return;
                }
                // There are three outcomes. SUCCESS still requires codeMessage to equal 1, ERROR
                // means an invalid or used code, and every other ErrorCodeEnum value is reported
                // as an already-used code.
                switch (ErrorCodeEnum.getError(response.body().getResponse().getErrorCode())) {
                    case SUCCESS:
                        Log.d(TAG, "SUCCESS");
                        // Copies the message code, mount and extra mount from the result into a
                        // Coupon entity.
                        Coupon coupon = new Coupon();
                        coupon.setCodeMessage(response.body().getResponse().getResult().getCodeMessage());
                        coupon.setExtraMount(response.body().getResponse().getResult().getExtraMount());
                        coupon.setMount(response.body().getResponse().getResult().getMount());
                        // A SUCCESS reply whose codeMessage is anything but 1, such as 0 or 2, is
                        // rejected with the invalid-code message. Only 1 reaches onRequestSuccess.
                        if (coupon.getCodeMessage() == 1) {
                            couponView.onRequestSuccess(coupon);
                        } else {
                            couponView.onRequestError("El código ingresado es incorrecto o ya sido usado. Por favor ingrese un código válido");
                        }
                        break;
                    case ERROR:
                        couponView.onRequestError("El código ingresado es incorrecto o ya sido usado. Por favor ingrese un código válido");
                        break;
                    default:
                        Log.d(TAG, "ERROR");
                        couponView.onRequestError("El código ingresado ya fue usado. Por favor ingrese un nuevo código ");
                        break;
                }
            }

            @Override
            public void onFailure(Call<ValidateCouponResponse> call, Throwable t) {
                couponView.onRequestError("No se pudo obtener los datos solicitados. Por favor inténtelo nuevamente");
            }
        });

    }

    /**
     * Redeems a coupon for the logged-in driver by sending idDriver with the code. Unlike
     * validateCoupon, it needs an account id other than 0 and null-checks couponView everywhere.
     */
    public void addCupon(String cuponCode) {

        HashMap<String, Object> requestParameters = new HashMap<>();
        AccountDataEntity accountDataEntity = DriverApplication.getAccount();

        if (accountDataEntity != null && accountDataEntity.getAccountId() != 0) {

            requestParameters.put("idDriver", DriverApplication.getAccount().getAccountId());

            requestParameters.put("couponCode", cuponCode);
            Call<AddCreditResponse> request = ApiClient.getApiClient().addCredit(requestParameters);


            request.enqueue(new Callback<AddCreditResponse>() {
                @Override
                public void onResponse(Call<AddCreditResponse> call, Response<AddCreditResponse> response) {


                    if (!response.isSuccessful() || response.body() == null) {
                        if (couponView != null)
                            couponView.onRequestError("No se pudo cargar el cupon solicitado. Por favor inténtelo nuevamente");
                        return;
                    }
                    // Uses the same error-code mapping as validateCoupon, but SUCCESS is final
                    // here. onAddCuponSuccess carries no data, and codeMessage is not checked.
                    switch (ErrorCodeEnum.getError(response.body().getResponse().getErrorCode())) {
                        case SUCCESS:
                            Log.d(TAG, "SUCCESS");
                            if (couponView != null)
                                couponView.onAddCuponSuccess();
                            break;
                        case ERROR:
                            if (couponView != null)
                                couponView.onRequestError("El código ingresado es incorrecto o ya sido usado. Por favor ingrese un código válido");
                            break;
                        default:
                            Log.d(TAG, "ERROR");
                            if (couponView != null)
                                couponView.onRequestError("El código ingresado ya fue usado. Por favor ingrese un nuevo código ");
                            break;

                    }

                }

                @Override
                public void onFailure(Call<AddCreditResponse> call, Throwable t) {
                    if (couponView != null)
                        couponView.onRequestError("No se pudo cargar el cupon solicitado. Por favor inténtelo nuevamente");
                }
            });
        } else {

            // Without a usable account the view gets the load-failure message and no request is
            // sent.
            if (couponView != null)
                couponView.onRequestError("No se pudo cargar el cupon solicitado. Por favor inténtelo nuevamente");
        }
    }

    /**
     * Loads the driver's reservations by idDriver and maps each row to a ServiceHistory for
     * reservationsView. The view is null-checked throughout, and showLoading is never called in
     * this method.
     */
    public void getReservations() {

        HashMap<String, Object> request = new HashMap<>();

        AccountDataEntity accountDataEntity = DriverApplication.getAccount();

        if (accountDataEntity != null && accountDataEntity.getAccountId() != 0) {

            request.put("idDriver", DriverApplication.getAccount().getAccountId());

            Call<ReservationServicesResponse> call = ApiClient.getApiClient().getReservationServices(request);
            call.enqueue(new Callback<ReservationServicesResponse>() {
                @Override
                public void onResponse(Call<ReservationServicesResponse> call, Response<ReservationServicesResponse> response) {

                    ArrayList<ServiceHistory> serviceHistories = new ArrayList<>();
                    // As in getServiceHistory, only status 200 exactly proceeds.
                    if (response.code() == 200) {
                        switch (ErrorCodeEnum.getError(response.body().getResponse().getErrorCode())) {
                            case SUCCESS:


                                for (int i = 0; i < response.body().getResponse().getResult().size(); i++) {

                                    ServiceHistory serviceHistory = new ServiceHistory();

                                    // Date and time are joined and converted from UTC as in
                                    // getServiceHistory. Here characters 0–9 become the date and
                                    // 11–15 the hour:minute, so the converted text must be at
                                    // least 16 characters long.
                                    String date = response.body().getResponse().getResult().get(i).getDateService() + " " + response.body().getResponse().getResult().get(i).getTimeSevice();
                                    String dateToGmt = DateConverter.convertUtcToGmt(date);

                                    serviceHistory.setDateService(dateToGmt.substring(0, 10));
                                    serviceHistory.setIdService(response.body().getResponse().getResult().get(i).getIdService());
                                    serviceHistory.setHour(dateToGmt.substring(11, 16));
                                    serviceHistory.setOrigin(response.body().getResponse().getResult().get(i).getInitialAddress());
                                    serviceHistory.setDestiny(response.body().getResponse().getResult().get(i).getFinalAddress());
                                    serviceHistory.setPhone(response.body().getResponse().getResult().get(i).getCellPhone());
                                    serviceHistory.setInitialLatitude(response.body().getResponse().getResult().get(i).getInitialLatitude());
                                    serviceHistory.setInitialLongitude(response.body().getResponse().getResult().get(i).getInitalLongitude());
                                    serviceHistory.setFinalLatitude(response.body().getResponse().getResult().get(i).getFinalLatitude());
                                    serviceHistory.setFinalLongitude(response.body().getResponse().getResult().get(i).getFinalLongitude());
                                    serviceHistory.setFirstNameClient(response.body().getResponse().getResult().get(i).getFirstNameClient());
                                    serviceHistory.setLastNameClient(response.body().getResponse().getResult().get(i).getLastNameClient());
                                    serviceHistory.setUrlPhoto(response.body().getResponse().getResult().get(i).getUrlPhoto());
                                    serviceHistory.setIdTaxi(response.body().getResponse().getResult().get(i).getIdTaxi());
                                    serviceHistory.setServicePrice(response.body().getResponse().getResult().get(i).getServicePrice());
                                    // idPayType 10 maps to the label Efectivo; every other value,
                                    // for example 0 or 20, maps to Tarjeta.
                                    serviceHistory.setPayType(response.body().getResponse().getResult().get(i).getIdPayType() == 10 ? "Efectivo" : "Tarjeta");
                                    serviceHistory.setIdServiceType(response.body().getResponse().getResult().get(i).getIdServiceType());

                                    serviceHistories.add(serviceHistory);

                                }
                                // Unlike getServiceHistory, no token header is stored for this
                                // call.
                                if (reservationsView != null)
                                    reservationsView.onRequestSuccess(serviceHistories);

                                break;

                            // EMPTY_DATA gets its own no-history message. Other codes and non-200
                            // statuses share one retry message.
                            case EMPTY_DATA:
                                if (reservationsView != null)
                                    reservationsView.onRequestError("Actualmente no dispone de un historial de reservas");
                                break;

                            default:
                                if (reservationsView != null)
                                    reservationsView.onRequestError("No se pudo enviar los datos. Por favor intentelo nuevamente");
                                break;
                        }
                    } else if (reservationsView != null) {
                        reservationsView.onRequestError("No se pudo enviar los datos. Por favor intentelo nuevamente");
                    }

                }

                @Override
                public void onFailure(Call<ReservationServicesResponse> call, Throwable t) {
                    // Transport or conversion failures get a separate update-failed message.
                    if (reservationsView != null)
                        reservationsView.onRequestError("No se pudo actulizar correctamente");
                }
            });


        } else {

            if (reservationsView != null)
                reservationsView.onRequestError("No se pudo enviar los datos. Por favor intentelo nuevamente");
        }

    }

}
