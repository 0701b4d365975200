/*
 * Implements the account repository by asking the factory for a data store on every call.
 * DataStoreEnum.ACCOUNT selects the locally kept account, and DataStoreEnum.REST selects server
 * calls. The call is then forwarded to that store. Login builds a LoginRequestData from fixed type
 * values, the device's ANDROID_ID and a password encrypted by MyKeystoreProvider. It maps the
 * reply to an AccountDataEntity and, when that is non-null, saves DriverApplication.WSCode in
 * ShareAppPreferences. removeAccount clears that local state again: the stored account, the saved
 * web service code and the API client. Only the injected factory and mapper are kept between
 * calls.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.repositories;

import android.provider.Settings;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.DataStoreEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.AccountDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.AccountDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.preferences.ShareAppPreferences;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.ApiClient;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.AccountException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.NetworkCodeException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.AccountDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.AccountDataEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.FindNetworkCodeRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.LoginRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.RegisterRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.util.MyKeystoreProvider;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.AccountRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class AccountDataRepository implements AccountRepository {

    private final AccountDataStoreFactory accountDataStoreFactory;
    private final AccountDataMapper accountDataMapper;

    public AccountDataRepository(AccountDataStoreFactory accountDataStoreFactory, AccountDataMapper accountDataMapper) {
        this.accountDataStoreFactory = accountDataStoreFactory;
        this.accountDataMapper = accountDataMapper;
    }

    /**
     * Reads only the local ACCOUNT store; no server call is made.
     */
    @Override
    public boolean isAccountExist() throws AccountException {
        AccountDataStore dataStore = accountDataStoreFactory.create(DataStoreEnum.ACCOUNT);
        return dataStore.isAccountExist();
    }

    @Override
    public AccountDataEntity getAccount() throws AccountException {
        AccountDataStore dataStore = accountDataStoreFactory.create(DataStoreEnum.ACCOUNT);
        return dataStore.getAccount();
    }

    /**
     * Builds the request, encrypts the password, calls the REST store, maps the reply, and records
     * the web service code only after a non-null mapped account.
     */
    @Override
    public AccountDataEntity login(String email, String password) throws AccountException {
        AccountDataStore dataStore = accountDataStoreFactory.create(DataStoreEnum.REST);
        LoginRequestData request = new LoginRequestData ();
        request.setEmail(email);
        // User type and authentication mode are sent as fixed values on every login; only email
        // and password come from the caller.
        request.setUserType(2);
        request.setUserAuthentication(1);
        request.setSocialNetworkCode("");
        // The Android secure ANDROID_ID is sent as the device token, read through
        // DriverApplication.context, so that context must be set before login runs.
        String device_token = Settings.Secure.getString(DriverApplication.context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        request.setDeviceToken(device_token);
        try {
            // Encryption runs before any network call. If any listed crypto exception occurs, the
            // stack trace is printed and an AccountException with a user-facing Spanish message
            // replaces it, so the server is never contacted.
            request.setPassword(MyKeystoreProvider.encrypt(password));
        } catch (UnsupportedEncodingException | InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            throw new AccountException("No se ha podido autenticar intentelo nuevamente");
        }
        // The raw login reply from the REST store is turned into an AccountDataEntity by the
        // mapper; the result can be null.
        AccountDataEntity account = accountDataMapper.transformLoginDataToAccountDataEntity(dataStore.login(request));
        // The web service code is persisted only when mapping produced an account, so a null
        // result leaves preferences unchanged.
        if(account != null) {
            ShareAppPreferences sp = ShareAppPreferences.getInstance(DriverApplication.context);
            sp.setWebServiceCode(DriverApplication.WSCode);
        }
        return account;
    }

    @Override
    public void registerDevice(String email, String notificationCode, String tokenHeader) throws AccountException {
        AccountDataStore dataStore = accountDataStoreFactory.create(DataStoreEnum.REST);
        dataStore.registerDevice(email, notificationCode, tokenHeader);
    }

    /**
     * Clears local state in order: the stored account, then the saved web service code, then the
     * API client through ApiClient.removeApiClient.
     */
    @Override
    public void removeAccount() throws AccountException {
        AccountDataStore dataStore = accountDataStoreFactory.create(DataStoreEnum.ACCOUNT);
        dataStore.removerAccount();
        ShareAppPreferences shareAppPreferences = ShareAppPreferences.getInstance(DriverApplication.context);
        shareAppPreferences.removeWebServiceCode();
        ApiClient.removeApiClient();
    }

    /**
     * Only informs the server through the REST store; the local account and preferences stay until
     * removeAccount is called.
     */
    @Override
    public void logout() throws AccountException {
        AccountDataStore dataStore = accountDataStoreFactory.create(DataStoreEnum.REST);
        dataStore.logout();
    }

    @Override
    public String findNetworkCode(int type, String networkCode) throws AccountException, NetworkCodeException {
        AccountDataStore dataStore = accountDataStoreFactory.create(DataStoreEnum.REST);
        FindNetworkCodeRequestData requestData = new FindNetworkCodeRequestData();
        requestData.setUserType(type);
        requestData.setNetworkCode(networkCode);
        return dataStore.findNetworkCode(requestData);
    }

    @Override
    public String getTermsAndConditions() throws AccountException {
        AccountDataStore dataStore = accountDataStoreFactory.create(DataStoreEnum.REST);
        return dataStore.getTermsAndConditions();
    }

    @Override
    public boolean createAccount(AccountDataEntity accountDataEntity) throws AccountException {
        AccountDataStore datastore = accountDataStoreFactory.create(DataStoreEnum.ACCOUNT);
        return datastore.createAccount(accountDataEntity);
    }

    @Override
    public void recoverPassword(LoginRequestData data) throws AccountException {
        AccountDataStore dataStore = accountDataStoreFactory.create(DataStoreEnum.REST);
        dataStore.recoverPassword(data);
    }

    @Override
    public void registerDriver(String firstName, String lastName, String identityDocument, String phone, String email, String networkCode) throws AccountException {
        AccountDataStore dataStore = accountDataStoreFactory.create(DataStoreEnum.REST);
        RegisterRequestData registerRequestData = new RegisterRequestData();
        registerRequestData.setFirstName(firstName);
        registerRequestData.setLastName(lastName);
        registerRequestData.setIdentityDocument(identityDocument);
        registerRequestData.setPhone(phone);
        registerRequestData.setEmail(email);
        registerRequestData.setNetworkCode(networkCode);
        dataStore.registerDriver(registerRequestData);
    }
}
