/*
 * Binds account-manager clients to an authenticator created in onBind.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.account.authenticator;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class AccountService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A new authenticator is made on each bind, and its binder is returned to the caller.
        AccountAuthenticator accountAuthenticator = new AccountAuthenticator(this);
        return accountAuthenticator.getIBinder();
    }
}
