/*
 * Plugs the app into the Android account framework. Adding an account hands the caller an intent
 * for the login screen. Every other authenticator operation throws UnsupportedOperationException,
 * so editing properties, confirming or updating credentials, issuing tokens and checking features
 * all fail through AccountManager.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.account.authenticator;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torbelor.tismartcab.driver.new_design_conductor.presentation.login.view.activities.LoginActivity;

/**
 * Accounts are created only by the app after a login (addAccountExplicitly), so adding one from
 * the system settings opens the login screen and nothing else is supported.
 */
public class AccountAuthenticator extends AbstractAccountAuthenticator {

    /**
     * Kept because the login intent built in addAccount needs a Context.
     */
    private final Context mContext;

    public AccountAuthenticator(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Returns no account; AccountManager sees KEY_INTENT in the bundle and starts that activity
     * for the caller.
     */
    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) {
        Bundle bundle = new Bundle();
        // The intent is plain, with no extras, so the login screen receives no account type or
        // options.
        bundle.putParcelable(AccountManager.KEY_INTENT, new Intent(mContext, LoginActivity.class));
        return bundle;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        throw new UnsupportedOperationException();
    }

    /**
     * Any AccountManager token request for this account type ends in this exception.
     */
    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        throw new UnsupportedOperationException();
    }
}
