/*
 * Runs the account operations against the REST API through ApiClient using Retrofit's synchronous
 * execute(), so each method blocks its calling thread. Each method wraps its data in a map, sends
 * it, checks the HTTP status, and maps the body's error code through ErrorCodeEnum. It then
 * returns the result or throws an exception carrying a user-facing Spanish message, and an
 * IOException becomes a connection message. Login and device registration read the "TokenHeader"
 * response header. Login puts it on the returned result, and device registration puts it on the
 * application's current account. Logout also reads the current account.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest;

import android.util.Log;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.ErrorCodeEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.AccountDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.ApiClient;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.AccountException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.NetworkCodeException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.AccountDataEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.FindNetworkCodeRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.LoginRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.RegisterRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.login.LoginResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.login.LoginResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.login.RegisterDeviceResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.logout.LogoutResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.recover_password.RecoverPasswordResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.register.FindCodeResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.register.GetTermsAndConditionsResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.register.RegisterResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Response;

public class AccountRestDataStore implements AccountDataStore {

    /**
     * Log tag made from the class's full name; recoverPassword uses it.
     */
    private static final String TAG = AccountRestDataStore.class.getName();


    /**
     * This store keeps no local account: getAccount returns null, isAccountExist and createAccount
     * return false, and removerAccount does nothing.
     */
    @Override
    public AccountDataEntity getAccount() {
        return null;
    }

    @Override
    public boolean isAccountExist() {
        return false;
    }

    @Override
    public boolean createAccount(AccountDataEntity accountDataEntity) throws AccountException {
        return false;
    }

    @Override
    public void removerAccount() throws AccountException {

    }

    @Override
    public LoginResultData login(LoginRequestData data) throws AccountException {
        // The login data is sent nested under the single key "login".
        HashMap<String, LoginRequestData> requestData = new HashMap<>();
        requestData.put("login", data);

        try {
            Response<LoginResponse> response = ApiClient.getApiClient()
                    .loginData(requestData)
                    .execute();

            // Only status 200 is examined. Any other status, and any error code without a case
            // below, falls through to the generic "server unavailable" exception.
            if (response.code() == 200) {
                ErrorCodeEnum errorCodeEnum = ErrorCodeEnum.getError(response.body().getLoginResult().getErrorCode());
                switch (errorCodeEnum) {
                    case SUCCESS:
                        // Copies the "TokenHeader" response header onto the result before
                        // returning it; if the header is absent, the value set is null.
                        response.body().getLoginResult().getResult().setTokenHeader(response.headers().get("TokenHeader"));
                        return response.body().getLoginResult().getResult();
                    case TAXI_INACTIVE:
                        // Messages for these codes come from string resources through the static
                        // DriverApplication.context.
                        throw new AccountException(DriverApplication.context.getString(R.string.error_garage_driver_inactive));
                    // These five codes share one message, so the user is not told which check
                    // failed.
                    case LOGIN_INVALIDATE:
                    case PASSWORD_INVALIDATE:
                    case EMAIL_INVALIDATE:
                    case OPERATION_TRUNCATE:
                    case NO_EXIST:
                        throw new AccountException(DriverApplication.context.getString(R.string.error_email_invalidate));
                    case USER_HAS_MULTIPLE_NETWORKS:
                        throw new AccountException(DriverApplication.context.getString(R.string.error_user_has_multiple_networks));
                    case USER_NO_REGISTERED_IN_MY_NETWORK_OR_IS_INACTIVE:
                        throw new AccountException(DriverApplication.context.getString(R.string.error_user_no_registered_in_my_network_or_is_inactive));
                    case USER_INACTIVE:
                        throw new AccountException(DriverApplication.context.getString(R.string.error_login_user_inactive));
                }
            }
            // Reached for a non-200 status or an error code that matched no case.
            throw new AccountException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
        } catch (IOException ioex) {
            ioex.printStackTrace();
            throw new AccountException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

    @Override
    public void registerDevice(String email, String notificationCode, String tokenHeader) throws AccountException {

        HashMap<String, Object> requestData = new HashMap<>();

        requestData.put("email", email);
        // idDeviceType is sent as the string "1" and userType as the number 2, exactly as written.
        requestData.put("idDeviceType", "1");
        requestData.put("notificationCode", notificationCode);
        requestData.put("userType", 2);

        // Logs the whole request map, including the email and notification code.
        Log.d("registerDevice", requestData.toString());
        try {
            // The token goes to the API call as its own argument, apart from the body map.
            Response<RegisterDeviceResponse> response = ApiClient.getApiClient()
                    .registerDevice(tokenHeader, requestData)
                    .execute();

            if (response.code() == 200) {
                ErrorCodeEnum errorCodeEnum = ErrorCodeEnum.getError(response.body().getResponse().getErrorCode());
                switch (errorCodeEnum) {
                    case SUCCESS:
                        // On success, the TokenHeader from this response replaces the one on the
                        // application's current account, so DriverApplication.getAccount() must
                        // return an account here.
                        DriverApplication.getAccount().setTokenHeader(response.headers().get("TokenHeader"));
                        return;
                }
            }
            throw new AccountException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
        } catch (IOException ioex) {
            ioex.printStackTrace();
            throw new AccountException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

    @Override
    public void recoverPassword(LoginRequestData data) throws AccountException {
        Log.d(TAG, "Begin Recover Password Service");
        HashMap<String, Object> recoverPasswordData = new HashMap<>();
        // Only the email and user type are taken from the login data; its other fields are not
        // sent.
        recoverPasswordData.put("email", data.getEmail());
        recoverPasswordData.put("userType", data.getUserType());

        try {
            Response<RecoverPasswordResponse> response = ApiClient.getApiClient()
                    .recoverPassword(recoverPasswordData).execute();
            if (response.code() == 200) {
                ErrorCodeEnum errorCodeEnum = ErrorCodeEnum.getError(response.body().getResult().getErrorCode());
                switch (errorCodeEnum) {
                    case SUCCESS:
                        return;
                    case NO_EXIST:
                        // A missing email gets its own message; every other non-success code gets
                        // the generic server message below.
                        throw new AccountException("El correo ingresado no existe");
                }
            }
            throw new AccountException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
        } catch (IOException ioex) {
            ioex.printStackTrace();
            throw new AccountException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

    @Override
    public void registerDriver(RegisterRequestData registerRequestData) throws AccountException {
        HashMap<String, RegisterRequestData> registerDriverData = new HashMap<>();
        // The form is nested under the single key "registerApplicationForm".
        registerDriverData.put("registerApplicationForm", registerRequestData);

        try {
            Response<RegisterResponse> response = ApiClient.getApiClient()
                    .registerDriver(registerDriverData).execute();
            if (response.code() == 200) {

                ErrorCodeEnum errorCode = ErrorCodeEnum.getError(response.body().getResponseData().getErrorCode());

                switch (errorCode) {
                    case SUCCESS:
                        return;
                    case REGISTER_EXIST:
                        // A duplicate request is reported separately so the user knows the data
                        // was already submitted.
                        throw new AccountException("Ya existe una solicitud registrada con sus datos");
                }
            }
            throw new AccountException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
        } catch (IOException e) {
            e.printStackTrace();
            throw new AccountException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

    @Override
    public void logout() throws AccountException {
        HashMap<String, Integer> logoutData = new HashMap<>();
        // The person id comes from the application's current account, so an account must be loaded
        // before logout.
        logoutData.put("idPerson", DriverApplication.getAccount().getAccountId());

        try {
            Response<LogoutResponse> response = ApiClient.getApiClient()
                    .logout(logoutData).execute();
            if (response.code() == 200) {
                ErrorCodeEnum errorCodeEnum = ErrorCodeEnum.getError(response.body().getResponse().getErrorCode());
                switch (errorCodeEnum) {
                    case SUCCESS:
                    // NO_EXIST is treated like SUCCESS, so logging out a person the server does
                    // not know still returns normally.
                    case NO_EXIST:
                        return;
                }
            }
            throw new AccountException("El servidor no está disponible en estos momentos. Intentelo nuevamente");
        }
        catch (IOException e) {
            e.printStackTrace();
            throw new AccountException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

    @Override
    public String findNetworkCode(FindNetworkCodeRequestData findNetworkCodeRequestData) throws AccountException, NetworkCodeException {
        try {
            Response<FindCodeResponse> response = ApiClient.getApiClient()
                    .findNetworkCode(findNetworkCodeRequestData).execute();
            // isSuccessful() accepts any 2xx status, unlike the exact 200 checks in the other
            // methods.
            if (response.isSuccessful()) {
                ErrorCodeEnum errorCodeEnum = ErrorCodeEnum.getError(response.body().getFindCodeResult().getErrorCode());
                switch (errorCodeEnum) {
                    case SUCCESS:
                        return response.body().getFindCodeResult().getResult();
                    // An unknown code and an invalid user type give the same message, so the two
                    // cases look alike to the user.
                    case NETWORK_CODE_NO_EXISTS:
                        throw new NetworkCodeException("El código no esta disponible");
                    case NETWORK_CODE_INVALID_TYPE_USER:
                        throw new NetworkCodeException("El código no esta disponible");
                    case NETWORK_CODE_NO_AVAILABLE:
                        throw new NetworkCodeException("El código existe pero no esta disponible");
                }
            }
            // A plain Exception carries a non-2xx status or an unmatched code to the general catch
            // below, which turns it into the "try again" AccountException.
            throw new Exception();
        }
        catch (IOException e) {
            // IOException is caught before the general Exception handler, so network failures get
            // the connection message.
            throw new AccountException("Revise su conexión a Internet");
        } catch (Exception ex){
            // Network code errors keep their message; anything else becomes a generic retry error
            if (ex instanceof  NetworkCodeException){
                // A new NetworkCodeException is built from the message alone, so the original
                // stack trace is not carried along.
                throw new NetworkCodeException(ex.getMessage());
            }else{
                throw new AccountException("Vuelva a intentarlo en un momento");
            }
        }
    }

    @Override
    public String getTermsAndConditions() throws AccountException {
        try {
            HashMap<String, Object> param = new HashMap<>();
            // NetTypeUser is sent as the number 2, the same value registerDevice sends as
            // userType.
            param.put("NetTypeUser",2);
            Response<GetTermsAndConditionsResponse> response = ApiClient.getApiClient()
                    .getTermsAndConditions(param)
                    .execute();
            // Success is checked by comparing the raw error code with the string "1.000", not
            // through ErrorCodeEnum. A missing body or result ends in the exception below.
            if (response.isSuccessful() && response.body() != null && response.body().getResult() != null
                    && "1.000".equals(response.body().getResult().getErrorCode()))
                return response.body().getResult().getResult();
            // This AccountException is rethrown as is by the first catch below.
            throw new AccountException("No se pudo obtener los términos y condiciones");
        }catch (AccountException aex){
            throw aex;
        }catch (IOException ioex){
            ioex.printStackTrace();
            throw new AccountException("Revise su conexión a Internet");
        }catch (Exception ex){
            // Any other exception gets the same connection message as an IOException.
            ex.printStackTrace();
            throw new AccountException("Revise su conexión a Internet");
        }
    }
}
