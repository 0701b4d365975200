/*
 * Drives the splash start-up sequence: a permission step on newer Android versions, then a network
 * check, then account validation. An interactor decides whether that validation ends on the main
 * screen, login, an error message or a restart. Each step reports back through the attached
 * ISplashView, and SplashActivity answers by calling the next presenter method. callback is the
 * shared state: initialize sets it and deattach clears it. Every step method does nothing while
 * callback is null, so the chain only advances while a view is attached.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.presenter.implementations;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.AccountDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.ConfigurationDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.AccountDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.ConfigurationDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.AccountDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.ConfigurationDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.ValidateAccountInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.ValidateAccountInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.AccountRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ConfigurationRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.presenter.SplashPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.view.interfaces.ISplashView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.ConnectionUtil;

public class SplashPresenterImpl implements SplashPresenter {

    private boolean ismReceiverRegister = false;
    private ISplashView callback;
    private Context mContext;

    private ValidateAccountInteractor validateInteractor;

    /**
     * Builds the account and configuration repositories and the validation interactor once per
     * presenter. The interactor gets the executors held in static fields of DriverApplication.
     */
    public SplashPresenterImpl(Context context) {
        mContext = context;
        AccountRepository accountRepository = new AccountDataRepository(new AccountDataStoreFactory(context), new AccountDataMapper());
        ConfigurationRepository configurationRepository = new ConfigurationDataRepository(new ConfigurationDataStoreFactory(), new ConfigurationDataMapper());
        this.validateInteractor = new ValidateAccountInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, accountRepository, configurationRepository);
    }

    @Override
    public void initialize(ISplashView view) {
        this.callback = view;
    }

    @Override
    public void deattach() {
        this.callback = null;
    }


    /**
     * API levels above LOLLIPOP_MR1 (23 and up) grant permissions at runtime, so the view is asked
     * to check them. Older devices skip straight to the network check.
     */
    private void verifyPermissions(){
        if (this.callback != null) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                this.callback.onVerifyPermissions();
            }else{
                validateInternet();
            }
        }
    }

    @Override
    public void onStart() {
        verifyPermissions();
    }

    @Override
    public void validateInternet() {
        if (this.callback != null) {
            // On success SplashActivity calls validateAccount next. On failure only a message
            // resource id is passed, and the chain stops until a step is called again.
            if (ConnectionUtil.isNetworkAvailable(mContext)) {
                Log.d("validateInternet", "validateInternet");
                this.callback.onValidateInternet();
            } else {
                this.callback.onNotConnectionInternet(R.string.internet_conection);
            }
        }
    }

    @Override
    public void onActivityResultPresenter(int requestCode, int resultCode, Intent data) {
        if (this.callback != null) {
        }
    }

    @Override
    public void snackBarNoAccept(View view) {
        if (this.callback != null) {
            // An indefinite snackbar stays until it is dismissed or its action is used. The OK
            // action opens the system location settings through the view rather than starting an
            // activity from the presenter.
            this.callback.onViewSnackBar(Snackbar.make(view, R.string.message_active_gps,
                    Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.startActivityLocations(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            }));
        }
    }

    @Override
    public void validateAccount() {
        if (this.callback != null) {
            // Results may arrive after deattach has cleared callback, so each handler checks it
            // again instead of relying on the outer check.
            this.validateInteractor.execute(new ValidateAccountInteractor.Callback() {

                @Override
                public void onAccountValidated() {
                    if (callback != null) {
                        Log.d("Account", "Splash AcVali");
                        // A validated account goes to the main screen, while a new user goes to
                        // login below.
                        callback.navigateToMain();
                    }
                }

                @Override
                public void onNewUser() {
                    if (callback != null) {
                        Log.d("Account", "Splash AcLogin");
                        callback.navigateToLogin();
                    }
                }

                @Override
                public void onError(String message) {
                    if (callback != null) {
                        callback.onError(message);
                    }
                }

                @Override
                public void onServiceUrlNotValid() {
                    if (callback != null) {
                        // The view decides how to recover; SplashActivity restarts the sequence
                        // from the permission step.
                        callback.onServiceUrlNotValid();
                    }
                }
            });
        }
    }
}
