/*
 * Declares the Retrofit interface through which the driver app calls its backend. Each method maps
 * one remote operation to an HTTP request whose relative path is added to the base URL of the
 * Retrofit instance that builds the implementation, and the path prefixes group the calls by
 * service: security, driver, ride, main, network and client. Callers get back an unsent Call that
 * does nothing until execute() or enqueue() runs it, and a Call can run only once, so a retry
 * needs clone(). Most bodies are maps, and when a converter serializes one, its keys become the
 * top-level names of the body, so each call site chooses the field names the server reads.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.ChangeStatusDriverRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.CostRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.CurrentLocationRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.FindNetworkCodeRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.LoginRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.RateRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.RegisterReloadRequest;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.RegisterRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.billing_statement.BillingStatementByRangeDetailRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.billing_statement.CurrentPeriodBillingStatementDetailRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.billing_statement.DailyBillingStatementByRangeDetailRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.billing_statement.ListBillingStatementByRangeRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.billing_statement.ListDailyBillingStatementByRangeRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.history.GetRidesHistoryDriverV2RequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.history.ListDailyServiceHistoryByRangeRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.history.ListDaysServiceHistoryByRangeRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.history.ListServiceHistoryByRangeRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.network.GetInfoMyNetworkRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.network.GetMySettlementDetailRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.network.GetMySettlementsRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.CurrentLocationResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.add_credit.AddCreditResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.add_credit.RegisterReloadResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.add_credit.ValidateCouponResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.BillingStatementByRangeDetailResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.CurrentPeriodBillingStatementDetailResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.DailyBillingStatementByRangeDetailResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.ListBillingStatementByRangeResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.ListDailyBillingStatementByRangeResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.cancel_request.CancelRequestResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.cancel_service.CancelServiceResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.configuration.ConfigurationResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.confirm_payment.ConfirmClientPaymentResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.current_service.CurrentServiceResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.current_service.GenerateTraceResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.delay_time.DelayTimeResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.encomienda.EncomiendaResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.garage.GarageResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.garage.TaxiActiveResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.get_credit.GetBalanceResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.CashHistoryResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.GetRidesHistoryDriverV2Response;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.GetRidesHistoryResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.GetServiceResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.ListDailyServiceHistoryByRangeResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.ListDaysServiceHistoryByRangeResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.ListServiceHistoryByRangeResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.login.LoginResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.login.RegisterDeviceResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.logout.LogoutResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.GetInfoMyNetworkResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.GetMyNetworkConfigurationResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.GetMySettlementDetailResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.GetMySettlementsResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.RequestPayResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.newservice.ServiceResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.panic_alert.PanicAlertResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.rating.RateResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.recover_password.RecoverPasswordResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.register.FindCodeResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.register.GetTermsAndConditionsResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.register.RegisterResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.request_postulated.GetRequestPostulatedResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.requests_notified.GetRequestNotifiedResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.requests_notified.GetRequestsNotifiedResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.reservation.ReservationResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.reservation.ReservationServicesResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_cost.CostResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_cost.ServiceCostResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_cost.ValidateCodeResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_history.ServiceHistoryResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_status.AboardToServiceResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_status.ArriveToServiceResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_status.FinalizeServiceResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_status.ServiceStatusResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_update.ServiceUpdateResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.status_driver.ChangeStatusDriverResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.status_driver.StatusDriverResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.turn_off.TurnOffResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.turn_on_service.TurnOnServiceResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.userinformation.UserInformationResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The implementation comes from Retrofit's create(); the annotations on each method are the whole
 * request definition, so an edit to a path string or an annotation changes the request sent over
 * the network, and nothing checks it against the server at compile time.
 */
public interface IApiClient {

    /**
     * The LoginRequestData value is nested under whatever key the caller puts in the map, and no
     * TokenHeader is sent, unlike registerDevice and getStatusDriver below.
     */
    @POST("SecurityService.svc/Login")
    Call<LoginResponse> loginData(@Body HashMap<String, LoginRequestData> requestBody);

    @POST("SecurityService.svc/Logout")
    Call<LogoutResponse> logout(@Body HashMap<String, Integer> requestBody);

    /**
     * The token goes into a header named exactly TokenHeader. Retrofit leaves out a header whose
     * value is null, so a null token sends the request without that header instead of failing on
     * the device.
     */
    @POST("SecurityService.svc/SetDevicePerPerson")
    Call<RegisterDeviceResponse> registerDevice(@Header("TokenHeader") String token, @Body HashMap<String, Object> requestBody);

    /**
     * The map only takes Integer values, so the compiler rejects any other field type; an endpoint
     * that needs mixed types uses an Object-valued map, as registerDevice does.
     */
    @POST("DriverService.svc/GetStatusDriverV2")
    Call<StatusDriverResponse> getStatusDriver(@Header("TokenHeader") String userToken, @Body HashMap<String, Integer> requestBody);

    /**
     * The body map takes Object values, so the caller can mix strings, numbers and nested objects;
     * the serialized form of each value is left to the converter.
     */
    @POST("MainService.svc/getTerms")
    Call<GetTermsAndConditionsResponse> getTermsAndConditions(@Body HashMap<String, Object> requestBody);

    /**
     * Unlike the map-based methods, the request object itself is the whole body, with no wrapper
     * key. The same holds for listMySettlements, getMySettlementDetail and getInfoMyNetwork.
     */
    @POST("MyNetTaxiService.svc/FindCode")
    Call<FindCodeResponse> findNetworkCode(@Body FindNetworkCodeRequestData request);

    /**
     * The method name and the remote operation name differ here (listMySettlements against
     * GetInfoSettlement), so search by path string when tracing a server call.
     */
    @POST("MyNetTaxiService.svc/GetInfoSettlement")
    Call<GetMySettlementsResponse> listMySettlements(@Body GetMySettlementsRequestData request);

    @POST("MyNetTaxiService.svc/GetInfoSettlementDetail")
    Call<GetMySettlementDetailResponse> getMySettlementDetail(@Body GetMySettlementDetailRequestData request);

    @POST("MyNetTaxiService.svc/RequestPay")
    Call<RequestPayResponse> requestPay(@Body HashMap<String, Object> requestBody);

    @POST("MyNetTaxiService.svc/GetInfoMyRedTaxi")
    Call<GetInfoMyNetworkResponse> getInfoMyNetwork(@Body GetInfoMyNetworkRequestData request);

    /**
     * This is the only GET in this interface. It takes no arguments, so the request has no body,
     * query or header, and its result depends only on the path.
     */
    @GET("MyNetTaxiService.svc/GetMyNetConfiguration")
    Call<GetMyNetworkConfigurationResponse> getMyNetworkConfiguration();

    @POST("RideService.svc/GetService")
    Call<GetServiceResponse> getService(@Body HashMap<String, Integer> requestBody);

    /**
     * This posts to the same RideService.svc/GetRidesHistory path as serviceHistory below but
     * parses the reply into GetRidesHistoryResponse. Both methods share one endpoint, so a change
     * to that endpoint's reply affects both response types.
     */
    @POST("RideService.svc/GetRidesHistory")
    Call<GetRidesHistoryResponse> getRidesHistory(@Header("TokenHeader") String token, @Body HashMap<String, Object> requestBody);

    /**
     * The history and billing-statement calls from here to dailyBillingStatementByRangeDetail each
     * wrap one typed request object in a map, so the caller writes only the wrapper key by hand.
     */
    @POST("DriverService.svc/GetRidesHistoryDriverV2")
    Call<GetRidesHistoryDriverV2Response> getRidesHistoryDriverV2(@Body HashMap<String, GetRidesHistoryDriverV2RequestData> request);

    @POST("DriverService.svc/ListServiceHistoryByRange")
    Call<ListServiceHistoryByRangeResponse> listServiceHistoryByRange(@Body HashMap<String, ListServiceHistoryByRangeRequestData> request);

    @POST("DriverService.svc/ListDaysServiceHistoryByRange")
    Call<ListDaysServiceHistoryByRangeResponse> listDaysServiceHistoryByRange(@Body HashMap<String, ListDaysServiceHistoryByRangeRequestData> request);

    @POST("DriverService.svc/ListDailyServiceHistoryByRange")
    Call<ListDailyServiceHistoryByRangeResponse> listDailyServiceHistoryByRange(@Body HashMap<String, ListDailyServiceHistoryByRangeRequestData> request);

    /**
     * The current-period detail sits beside the range-based list and detail calls that follow.
     * Each of them has its own request and response types, so a change to one statement call does
     * not change the others.
     */
    @POST("DriverService.svc/CurrentPeriodBillingStatementDetail")
    Call<CurrentPeriodBillingStatementDetailResponse> currentPeriodBillingStatementDetail(@Body HashMap<String, CurrentPeriodBillingStatementDetailRequestData> request);

    @POST("DriverService.svc/ListBillingStatementByRange")
    Call<ListBillingStatementByRangeResponse> listBillingStatementByRange(@Body HashMap<String, ListBillingStatementByRangeRequestData> request);

    @POST("DriverService.svc/ListDailyBillingStatementByRange")
    Call<ListDailyBillingStatementByRangeResponse> listDailyBillingStatementByRange(@Body HashMap<String, ListDailyBillingStatementByRangeRequestData> request);

    @POST("DriverService.svc/BillingStatementByRangeDetail")
    Call<BillingStatementByRangeDetailResponse> billingStatementByRangeDetail(@Body HashMap<String, BillingStatementByRangeDetailRequestData> request);

    @POST("DriverService.svc/DailyBillingStatementByRangeDetail")
    Call<DailyBillingStatementByRangeDetailResponse> dailyBillingStatementByRangeDetail(@Body HashMap<String, DailyBillingStatementByRangeDetailRequestData> request);

    @POST("MainService.svc/GetConfigurationApp")
    Call<ConfigurationResponse> getConfigurationApp();

    @POST("DriverService.svc/GetDriverBalance")
    Call<GetBalanceResponse> getBalance(@Body HashMap<String, Integer> requestBody);

    @POST("DriverService.svc/SetClientDelayTime")
    Call<DelayTimeResponse> setDelayTime(@Body HashMap<String, Object> requestBody);

    /**
     * This is the only call to the ClientService prefix. It reuses ValidateCodeResponse from the
     * service-cost package.
     */
    @POST("ClientService.svc/ValidateCodeSecurityDeliveryRequest")
    Call<ValidateCodeResponse> validateCodeEncomienda(@Body HashMap<String, Object> requestBody);

    /**
     * The method name does not match the remote operation (getListGarage against
     * TaxiDetailDriver); selectCar against TaxiDriverActive below is another such pair.
     */
    @POST("DriverService.svc/TaxiDetailDriver")
    Call<GarageResponse> getListGarage(@Body HashMap<String, Integer> requestBody);

    /**
     * Along with a TokenHeader, the body takes Object values, so the caller can put non-integer
     * fields in it, unlike the Integer-only maps around it.
     */
    @POST("DriverService.svc/GetCashHistory")
    Call<CashHistoryResponse> getCashHistory(@Header("TokenHeader") String userToken, @Body HashMap<String, Object> requestBody);

    @POST("DriverService.svc/TaxiDriverActive")
    Call<TaxiActiveResponse> selectCar(@Body HashMap<String, Integer> requestBody);

    /**
     * turnOnService and turnOff hit two separate paths, TurnOnService and TurnOffService. Each
     * sends only integer fields and returns its own response type.
     */
    @POST("DriverService.svc/TurnOnService")
    Call<TurnOnServiceResponse> turnOnService(@Body HashMap<String, Integer> requestBody);

    @POST("DriverService.svc/TurnOffService")
    Call<TurnOffResponse> turnOff(@Body HashMap<String, Integer> requestBody);

    /**
     * The status change sends both the token header and a map wrapping one
     * ChangeStatusDriverRequestData.
     */
    @POST("DriverService.svc/SetStatusDriver")
    Call<ChangeStatusDriverResponse> changeStatusDriver(@Header("TokenHeader") String userToken, @Body HashMap<String, ChangeStatusDriverRequestData> requestBody);

    /**
     * getRequestsNotified and getRequestNotified differ by one letter. They post to different
     * paths (GetRequestsNotified against GetRequest) and parse into different response types, so
     * pick the right one with care.
     */
    @POST("DriverService.svc/GetRequestsNotified")
    Call<GetRequestsNotifiedResponse> getRequestsNotified(@Body HashMap<String, Integer> requestBody);

    @POST("DriverService.svc/GetRequest")
    Call<GetRequestNotifiedResponse> getRequestNotified(@Body HashMap<String, Integer> requestBody);

    @POST("DriverService.svc/GetRequestPostulated")
    Call<GetRequestPostulatedResponse> getRequestPostulated(@Body HashMap<String, Integer> requestBody);

    /**
     * The panic alert goes to the RideService prefix, not DriverService, and takes an
     * Object-valued map.
     */
    @POST("RideService.svc/GeneratePanic")
    Call<PanicAlertResponse> sendPanicAlert(@Body HashMap<String, Object> requestBody);

    @POST("DriverService.svc/ApplyToServiceReserve")
    Call<ReservationResponse> applyToReservation(@Body HashMap<String, Object> requestBody);

    /**
     * This shares the GetRidesHistory path with getRidesHistory above but parses the reply as
     * ServiceHistoryResponse and always sends a TokenHeader.
     */
    @POST("RideService.svc/GetRidesHistory")
    Call<ServiceHistoryResponse> serviceHistory(@Header("TokenHeader") String userToken, @Body HashMap<String, Object> requestBody);

    @POST("DriverService.svc/GetReservesDriver")
    Call<ReservationServicesResponse> getReservationServices(@Body HashMap<String, Object> requestBody);

    /**
     * Driver registration wraps one RegisterRequestData under the caller's key and sends no token
     * header.
     */
    @POST("DriverService.svc/RegisterApplicationForm")
    Call<RegisterResponse> registerDriver(@Body HashMap<String, RegisterRequestData> requestBody);

    @POST("RideService.svc/RateRide")
    Call<RateResponse> sendCalification(@Body HashMap<String, RateRequestData> requestBody);

    /**
     * getServiceCost reads costs from the V2 operation with a free-form map. setServiceCost below
     * writes a cost through a typed CostRequestData, so the read body and the write body are
     * shaped independently.
     */
    @POST("RideService.svc/GetCostsV2")
    Call<ServiceCostResponse> getServiceCost(@Body HashMap<String, Object> requestBody);

    @POST("RideService.svc/SetCost")
    Call<CostResponse> setServiceCost(@Body HashMap<String, CostRequestData> requestBody);

    /**
     * arriveToService, aboardToService, setServiceStatus and finalizeService are separate calls,
     * one per ride state change. This interface does not enforce any order among them, so any
     * sequencing is up to the callers and the server.
     */
    @POST("DriverService.svc/ArriveToService")
    Call<ArriveToServiceResponse> arriveToService(@Body HashMap<String, Object> requestBody);

    @POST("DriverService.svc/AboardToServiceV2")
    Call<AboardToServiceResponse> aboardToService(@Body HashMap<String, Object> requestBody);

    @POST("DriverService.svc/ChangeStatusService")
    Call<ServiceStatusResponse> setServiceStatus(@Body HashMap<String, Object> requestBody);

    /**
     * Unlike the state calls above it, finalizeService only takes integer fields.
     */
    @POST("DriverService.svc/FinalizeService")
    Call<FinalizeServiceResponse> finalizeService(@Body HashMap<String, Integer> requestBody);

    /**
     * cancelRequest (CancelRequest path, integer body, no token) differs from cancelService below
     * (CancelRide path, Object body, TokenHeader); they are separate operations.
     */
    @POST("DriverService.svc/CancelRequest")
    Call<CancelRequestResponse> cancelRequest(@Body HashMap<String, Integer> requestBody);

    @POST("RideService.svc/UpdateService")
    Call<ServiceUpdateResponse> updateService(@Body HashMap<String, Object> requestBody);

    @POST("SecurityService.svc/RecoverPassword")
    Call<RecoverPasswordResponse> recoverPassword(@Body HashMap<String, Object> requestBody);

    /**
     * Applying for a new service uses the V2 operation and sends the token header.
     */
    @POST("DriverService.svc/ApplyToServiceV2")
    Call<ServiceResponse> newServiceApply(@Header("TokenHeader") String userToken, @Body HashMap<String, Object> requestBody);

    @POST("DriverService.svc/CancelRide")
    Call<CancelServiceResponse> cancelService(@Header("TokenHeader") String userToken, @Body HashMap<String, Object> requestBody);

    /**
     * The trace operation is the V3 version, and its reply is parsed into GenerateTraceResponse
     * from the current-service package.
     */
    @POST("RideService.svc/GenerateTraceV3")
    Call<GenerateTraceResponse> generateTrace(@Body HashMap<String, Object> requestBody);

    @POST("MainService.svc/GetValidateCoupon")
    Call<ValidateCouponResponse> validateCoupon(@Body HashMap<String, Object> requestBody);

    /**
     * The method name does not match the remote operation (addCredit against ChargeCouponDriver).
     * validateCoupon above is a separate request, and nothing here links the two.
     */
    @POST("MainService.svc/ChargeCouponDriver")
    Call<AddCreditResponse> addCredit(@Body HashMap<String, Object> requestBody);

    /**
     * The reload request wraps one typed RegisterReloadRequest; note that the request class name
     * has no Data suffix, unlike the other typed requests.
     */
    @POST("DriverService.svc/RegisterReloadRequest")
    Call<RegisterReloadResponse> registerReloadRequest(@Body HashMap<String, RegisterReloadRequest> requestBody);

    /**
     * The current-service lookup requires the token header and integer-only body fields.
     */
    @POST("RideService.svc/GetCurrentServiceInformationDriverV2")
    Call<CurrentServiceResponse> getCurrentService(@Header("TokenHeader") String userToken, @Body HashMap<String, Integer> requestBody);

    /**
     * Location updates go to the SecurityService prefix, not DriverService, and wrap one
     * CurrentLocationRequestData.
     */
    @POST("SecurityService.svc/SetCurrentPosition")
    Call<CurrentLocationResponse> setCurrentLocation(@Body HashMap<String, CurrentLocationRequestData> requestBody);

    @POST("DriverService.svc/GetDeliveryRequest")
    Call<EncomiendaResponse> getEncomienda(@Body HashMap<String, Integer> requestBody);

    /**
     * This is one of the calls that send TokenHeader; it uses an Object-valued body.
     */
    @POST("SecurityService.svc/GetUserInformation")
    Call<UserInformationResponse> getUserInformation(@Header("TokenHeader") String userToken, @Body HashMap<String, Object> requestBody);

    @POST("DriverService.svc/ConfirmClientPayment")
    Call<ConfirmClientPaymentResponse> confirmPayment(@Body HashMap<String, Object> requestBody);
}
