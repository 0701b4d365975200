/*
 * Declares the account operations the domain layer relies on: creating, checking, fetching and
 * removing the account, login, logout, device and driver registration, terms retrieval, password
 * recovery and network code lookup. Every method reports failure by throwing AccountException.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.AccountException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.NetworkCodeException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.AccountDataEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.LoginRequestData;

public interface AccountRepository {
    boolean createAccount(AccountDataEntity accountDataEntity) throws AccountException;

    void registerDevice(String email, String notificationCode, String tokenHeader) throws AccountException;

    /**
     * Six String parameters in a row, so swapping two of them compiles without error.
     */
    void registerDriver(String firstName, String lastName, String identityDocument, String phone,
                        String email, String networkCode) throws AccountException;

    String getTermsAndConditions() throws AccountException;

    boolean isAccountExist() throws AccountException;

    void removeAccount() throws AccountException;

    AccountDataEntity getAccount() throws AccountException;

    AccountDataEntity login(String email, String password) throws AccountException;

    void logout() throws AccountException;

    void recoverPassword(LoginRequestData loginRequestData) throws AccountException;

    /**
     * The only method here that can also throw NetworkCodeException, so callers must handle both
     * exception types.
     */
    String findNetworkCode(int type, String networkCode) throws AccountException, NetworkCodeException;
}
