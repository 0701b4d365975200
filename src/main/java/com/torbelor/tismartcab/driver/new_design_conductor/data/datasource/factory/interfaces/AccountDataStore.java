/*
 * Declares the account operations a data source must supply: checking for and reading a stored
 * account, looking up a network code and terms text, and logging in, creating, removing and
 * registering accounts or devices. Every method declares the checked AccountException, so callers
 * must catch or rethrow it.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.AccountException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.NetworkCodeException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.AccountDataEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.FindNetworkCodeRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.LoginRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.RegisterRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.login.LoginResultData;

public interface AccountDataStore {
    //Cuenta
    boolean isAccountExist() throws AccountException;

    //Getters
    AccountDataEntity getAccount() throws AccountException;
    /**
     * The only method that also declares NetworkCodeException, so callers have two checked
     * exception types to handle here.
     */
    String findNetworkCode(FindNetworkCodeRequestData data) throws AccountException, NetworkCodeException;
    String getTermsAndConditions() throws AccountException;

    //Logs
    LoginResultData login(LoginRequestData loginRequestData) throws AccountException;
    /**
     * Returns a boolean, unlike removerAccount and logout, which return nothing.
     */
    boolean createAccount(AccountDataEntity account) throws AccountException;
    void removerAccount() throws AccountException;

    //Otros
    void logout() throws AccountException;
    void registerDriver(RegisterRequestData registerRequestData) throws AccountException;
    /**
     * Email, notification code and token header are three plain strings, so a swapped order still
     * compiles.
     */
    void registerDevice(String email, String notificationCode, String tokenHeader) throws AccountException;
    void recoverPassword(LoginRequestData loginRequestData) throws AccountException;
}
