/*
 * Stores the driver's profile in the Android AccountManager under the account type read from
 * resources, and reads it back. createAccount writes each profile field as a string in the
 * account's user-data bundle, and getAccount reads the same keys from the first account of that
 * type, so both must agree on key names. The id is written as text and parsed back into an
 * integer. isAccountExist and removerAccount also work only on accounts of that type, and the
 * first one returned is the one treated as the driver's.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.AccountDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.AccountException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.NetworkCodeException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.AccountDataEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.FindNetworkCodeRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.LoginRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.RegisterRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.login.LoginResultData;

public class AccountAccountDataStore implements AccountDataStore {

    /**
     * Account type read from the string resource app_account_type; every lookup filters by it, so
     * accounts of other types are ignored.
     */
    private final String ACCOUNT_TYPE;
    private AccountManager accountManager;

    public AccountAccountDataStore(Context context) {
        this.ACCOUNT_TYPE = context.getString(R.string.app_account_type);
        this.accountManager = AccountManager.get(context);
    }

    /**
     * Builds the profile from the first account of ACCOUNT_TYPE. Any failure ends in the catch and
     * becomes an AccountException: with no account, index 0 is out of range, and a missing or
     * non-numeric "id" value makes Integer.valueOf throw.
     */
    @Override
    public AccountDataEntity getAccount() throws AccountException {
        try {
            Account account = accountManager.getAccountsByType(ACCOUNT_TYPE)[0];

            AccountDataEntity accountDataEntity = new AccountDataEntity();
            accountDataEntity.setEmail(account.name);
            accountDataEntity.setDni(accountManager.getUserData(account, "dni"));
            accountDataEntity.setFirstName(accountManager.getUserData(account, "firstName"));
            accountDataEntity.setLastName(accountManager.getUserData(account, "lastName"));
            // createAccount stored the id as text, e.g. 42 became "42", and it is parsed back to
            // 42 here.
            accountDataEntity.setAccountId(Integer.valueOf(accountManager.getUserData(account, "id")));
            accountDataEntity.setCompanyCode(accountManager.getUserData(account, "companyCode"));
            accountDataEntity.setPinCode(accountManager.getUserData(account, "pinCode"));
            accountDataEntity.setPhone(accountManager.getUserData(account, "phone"));
            accountDataEntity.setTokenHeader(accountManager.getUserData(account, "tokenHeader"));
            accountDataEntity.setMyNetworkCode(accountManager.getUserData(account, "myNetworkCode"));

            return accountDataEntity;
        } catch (Exception e) {
            throw new AccountException("No existe la cuenta");
        }
    }

    @Override
    public boolean isAccountExist() {
        return accountManager.getAccountsByType(ACCOUNT_TYPE).length > 0;
    }

    @Override
    public LoginResultData login(LoginRequestData requestData) throws AccountException {
        return null;
    }

    /**
     * Copies the profile into a Bundle and adds an account named by the email. The return value
     * only tells whether any account of ACCOUNT_TYPE exists afterwards, not which one.
     */
    @Override
    public boolean createAccount(AccountDataEntity accountDataEntity) throws AccountException {
        final Bundle data = new Bundle();
        // Concatenating with an empty string turns the int id into its decimal text, which
        // getAccount parses back.
        data.putString("id", "" + accountDataEntity.getAccountId());
        data.putString("firstName", accountDataEntity.getFirstName());
        data.putString("lastName", accountDataEntity.getLastName());
        data.putString("phone", accountDataEntity.getPhone());
        data.putString("companyCode", accountDataEntity.getCompanyCode());
        data.putString("pinCode", accountDataEntity.getPinCode());
        data.putString("tokenHeader", accountDataEntity.getTokenHeader());
        data.putString("myNetworkCode", accountDataEntity.getMyNetworkCode());

        final Account account = new Account(accountDataEntity.getEmail(), ACCOUNT_TYPE);
        final String password = "password";
        accountManager.addAccountExplicitly(account, password, data);

        return accountManager.getAccountsByType(ACCOUNT_TYPE).length > 0;
    }

    @Override
    public void registerDriver(RegisterRequestData requestData) throws AccountException {

    }

    @Override
    public void recoverPassword(LoginRequestData loginRequestData) throws AccountException {

    }

    @Override
    public void registerDevice(String email, String deviceid, String tokenHeader) throws AccountException {

    }

    @Override
    public void removerAccount() throws AccountException {
        // Raises AccountException with a message when no account exists, instead of an index error
        // on the lookup below.
        if (accountManager.getAccountsByType(ACCOUNT_TYPE).length <= 0) {
            throw new AccountException("No hay cuenta");
        }

        final Account account = accountManager.getAccountsByType(ACCOUNT_TYPE)[0];
        // Removes the first account of the type. With a null callback and handler, the call
        // returns without waiting for the removal to finish.
        accountManager.removeAccount(account, null, null);
    }

    @Override
    public void logout() throws AccountException {

    }

    @Override
    public String findNetworkCode(FindNetworkCodeRequestData findNetworkCodeRequestData) throws AccountException, NetworkCodeException {
        return null;
    }

    @Override
    public String getTermsAndConditions() throws AccountException {
        return null;
    }
}
