/*
 * Holds the string constants for building request addresses: two base roots, service segments
 * ending in .svc, and operation segments. Every segment starts with a slash, so a base root
 * followed by a service segment and then an operation segment, such as BASE_URL + DRIVER_SERVICE +
 * METHOD_GET_DRIVER, forms one path. The class has only static final fields and no behaviour.
 */
package com.torbelor.tismartcab.driver.rest;

public class ConstantUrl {
    public static final String BASE_URL = "https://cab-service.example/WSTSMTaxi";
    /**
     * Differs from BASE_URL only in the letter case of its final path segment, which matters
     * wherever the server treats paths as case-sensitive.
     */
    public static final String BASE_URL_DEBUG = "https://cab-service.example/wstsmtaxi";

    /**
     * Segments ending in .svc name a service, while the unsuffixed segments name an operation on
     * one of those services.
     */
    public static final String SECURITY_SERVICE = "/SecurityService.svc";
    public static final String METHOD_REGISTER_DEVICE = "/SetDevicePerPerson";
    public static final String CLIENT_SERVICE = "/ClientService.svc";
    public static final String METHOD_GENERATE_TRACE = "/GenerateTrace";
    public static final String COSTS_REFERENTIAL = "/GetCostsReferential";

    public static final String TOKEN_SERVICE = "/TokenService.svc";
    public static final String GET_TOKEN = "/GetToken";
    public static final String DRIVER_SERVICE = "/DriverService.svc";
    public static final String USER_INFORMATION = "/GetUserInformation";
    public static final String RIDE_SERVICE = "/RideService.svc";
    public static final String MAIN_SERVICE = "/MainService.svc";


    /**
     * Constant names do not always match their values; for example, METHOD_GET_CACH_HISTORY holds
     * /GetCashHistory, so search by the string value when matching a server operation.
     */
    public static final String METHOD_LOGIN = "/Login";
    public static final String METHOD_RECOVERY_PASS = "/RecoverPassword";
    public static final String METHOD_VALIDATE_COUPON = "/GetValidateCoupon";
    public static final String METHOD_RESERVES_DRIVER = "/GetReservesDriver";
    public static final String METHOD_APPLY_SERVICE = "/ApplyToService";
    public static final String METHOD_CANCEL_SERVICE = "/CancelRide";
    public static final String METHOD_RATE_RIDE = "/RateRide";
    public static final String METHOD_CHARGE_COUPON = "/ChargeCouponDriver";
    public static final String METHOD_APPLY_SERVICE_RESERVATION = "/ApplyToServiceReserve";
    public static final String METHOD_SET_CLIENT_DELAY = "/SetClientDelayTime";
    public static final String CANCEL_REQUEST = "/CancelRequest";
    public static final String METHOD_GET_SERVICE = "/GetService";
    public static final String CONFIRM_PAY_CLIENT = "/ConfirmClientPayment";
    public static final String METHOD_GET_SERVICE_ACTUAL = "/GetCurrentServiceInformationDriver";
    public static final String METHOD_JOIN_US = "/RegisterApplicationForm";
    public static final String METHOD_SEND_DRIVER_STATUS = "/SetStatusDriver";
    public static final String METHOD_GET_DRIVER = "/GetDriver";
    public static final String METHOD_GET_CURRENT_INFORMATION = "/GetCurrentServiceInformation";
    public static final String METHOD_SET_CURRENT_POSITION = "/SetCurrentPosition";
    public static final String METHOD_SET_COST = "/SetCost";
    public static final String METHOD_GET_COST = "/GetCosts";
    public static final String METHOD_GET_RIDE_HISTORY = "/GetRidesHistory";
    public static final String METHOD_CHANGE_STATUS_SERVICE = "/ChangeStatusService";
    public static final String METHOD_UPDATE_SERVICE = "/UpdateService";
    public static final String METHOD_GET_CACH_HISTORY = "/GetCashHistory";
}
