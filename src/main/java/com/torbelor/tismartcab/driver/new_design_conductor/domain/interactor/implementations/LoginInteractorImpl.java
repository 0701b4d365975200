/*
 * Logs a driver in and registers a push notification token for the device. run() calls login,
 * passes the result to createAccount and DriverApplication.setAccount, and registers the supplied
 * notification code if it is non-empty. Only then does it post onLoginSuccessful through the
 * main-thread executor. When no code was supplied, it obtains a Firebase token after reporting
 * success, saves it through ShareAppPreferences and registers it. An AccountException from any
 * call inside the try produces onError. If that exception comes from the late registration,
 * onError follows the onLoginSuccessful already posted.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.preferences.ShareAppPreferences;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.AccountException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.AccountDataEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.LoginInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.AccountRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

public class LoginInteractorImpl extends AbstractInteractor implements LoginInteractor {
    private AccountRepository repository;
    private Callback callback;
    private String email;
    private String password;
    private String notificationCode;

    public LoginInteractorImpl(InteractorExecutor interactorExecutor,
                               MainThreadExecutor mainThreadExecutor,
                               AccountRepository accountRepository) {
        super(interactorExecutor, mainThreadExecutor);
        this.repository = accountRepository;
    }

    @Override
    public void execute(Callback callback, String email, String password, String notificationCode) {
        this.callback = callback;
        this.email = email;
        this.password = password;
        // Whether this value is empty decides if registration happens before the success callback,
        // or afterwards with a Firebase token.
        this.notificationCode=notificationCode;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            AccountDataEntity accountData = this.repository.login(this.email, this.password);
            // The account is handed to createAccount and DriverApplication before any registration
            // call or success callback is made.
            repository.createAccount(accountData);
            DriverApplication.setAccount(accountData);
            // TextUtils.isEmpty treats both null and "" as empty, so either value skips this early
            // registration.
            if(!TextUtils.isEmpty(notificationCode)) {
                this.repository.registerDevice(email, notificationCode, accountData.getTokenHeader());
            }
            // Success is posted before the fallback token lookup below, so the callback does not
            // wait for the Firebase token.
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onLoginSuccessful();
                }
            });

            if(TextUtils.isEmpty(notificationCode)) {
                // Wait until Firebase has a token, then store and register it
                notificationCode = FirebaseInstanceId.getInstance().getToken();
                while (notificationCode == null) {
                    notificationCode = FirebaseInstanceId.getInstance().getToken();
                }
                // The token is saved through ShareAppPreferences with the application context. It
                // is then registered with the same email and token header used for the login.
                ShareAppPreferences.getInstance(DriverApplication.context).setPreferenceToken(notificationCode);
                this.repository.registerDevice(email, notificationCode, accountData.getTokenHeader());
            }

        } catch (final AccountException aex) {
            // onError receives only the message; no stack trace is printed on this path.
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onError(aex.getMessage());
                }
            });
        }
    }
}
