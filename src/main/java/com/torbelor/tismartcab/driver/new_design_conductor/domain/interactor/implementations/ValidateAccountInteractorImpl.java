/*
 * Checks whether a stored account exists and, if so, registers the device's FCM token for it. run
 * loads the configuration into DriverApplication first. It then either loads the account, posts
 * onAccountValidated and registers the token against the account email, or posts onNewUser. An
 * AccountException becomes onError with its message. A ConfigurationException becomes
 * onServiceUrlNotValid.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.google.firebase.iid.FirebaseInstanceId;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.preferences.ShareAppPreferences;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.AccountException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ConfigurationException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.ValidateAccountInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.AccountRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ConfigurationRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

public class ValidateAccountInteractorImpl extends AbstractInteractor implements ValidateAccountInteractor {

    private Callback callback;
    private AccountRepository accountRepository;
    private ConfigurationRepository configurationRepository;

    public ValidateAccountInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor,
                                         AccountRepository accountRepository, ConfigurationRepository configurationRepository){
        super(interactorExecutor,mainThreadExecutor);
        this.accountRepository = accountRepository;
        this.configurationRepository = configurationRepository;
    }

    @Override
    public void run() {

        try {
            // Configuration is fetched first, so a ConfigurationException here ends run before the
            // account is checked.
            DriverApplication.setConfiguration(configurationRepository.getConfiguration());
            if (accountRepository.isAccountExist()){
                // The account is stored globally before the callback is posted, so code reacting
                // to onAccountValidated can read it, and the registration below uses its email.
                DriverApplication.setAccount(accountRepository.getAccount());
                // onAccountValidated is posted before the token is obtained, so the caller can
                // continue while this thread keeps working on registration.
                getMainThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAccountValidated();
                    }
                });
                // Wait until the FCM token is available
                String tokenFCM;
                // The loop polls getToken with no pause until it returns non-null, holding this
                // executor thread until then.
                do {
                    tokenFCM = FirebaseInstanceId.getInstance().getToken();
                }while (tokenFCM == null);
                // The token is saved in shared preferences before registration, so it is kept even
                // if registerDevice then throws.
                ShareAppPreferences.getInstance(DriverApplication.context).setPreferenceToken(tokenFCM);
                // An AccountException from this call reaches onError after onAccountValidated was
                // already posted, so the callback can receive both.
                accountRepository.registerDevice(DriverApplication.getAccount().getEmail(),tokenFCM,null);
            }else{
                getMainThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // No account data is loaded on this path, so DriverApplication keeps
                        // whatever account it held before.
                        callback.onNewUser();
                    }
                });
            }
        } catch (final AccountException aex) {
            aex.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onError(aex.getMessage());
                }
            });
        } catch (final ConfigurationException cex) {
            cex.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onServiceUrlNotValid();
                }
            });
        }
    }

    @Override
    public void execute(ValidateAccountInteractor.Callback callback) {
        this.callback = callback;
        getInteractorExecutor().run(this);
    }

}
