/*
 * Checks login input and, if it passes, runs the login interactor and routes the result back to
 * the attached ILoginView. The constructor builds the repository and interactor itself, using the
 * application's executors. initialize must be called with a view before validateCredential does
 * anything, and deattach drops the view so that later interactor results are ignored. Validation
 * first requires a network connection, then checks email and password, collecting every field
 * error before it decides.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.login.presenter.implementations;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.AccountDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.preferences.ShareAppPreferences;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.AccountDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.AccountDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.LoginInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.LoginInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.AccountRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.login.presenter.LoginPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.login.view.interfaces.ILoginView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.ConnectionUtil;

public class LoginPresenterImpl implements LoginPresenter {

    private ILoginView callback;
    private Context context;
    private LoginInteractor loginInteractor;

    public LoginPresenterImpl (Context context){
        this.context = context;

        // Builds the account repository from a data store factory and a mapper; the interactor
        // gets the background and main-thread executors from DriverApplication.
        AccountRepository accountRepository = new AccountDataRepository(new AccountDataStoreFactory(context), new AccountDataMapper());
        loginInteractor = new LoginInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, accountRepository);
    }

    @Override
    public void initialize(ILoginView callback) {
        this.callback = callback;
    }

    @Override
    public void deattach() {
        this.callback=null;
    }

    @Override
    public void validateCredential(String email, String password) {
        // With no view attached the call does nothing, so no error or result is reported anywhere.
        if(callback != null){
            // The network check comes first: when offline, only the connection message is shown
            // and field errors are not checked.
            if(!ConnectionUtil.isNetworkAvailable(context)) {
                callback.showMessageError(context.getString(R.string.internet_conection));
            }else{
                // The flag lets both the email and the password error be set in one pass instead
                // of stopping at the first failure.
                boolean validate = true;

                if(TextUtils.isEmpty(email.trim())){
                    callback.setEmailError(R.string.email_empty_error);
                    validate = false;
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()){
                    callback.setEmailError(R.string.email_format_error);
                    validate = false;
                }

                if(TextUtils.isEmpty(password.trim())){
                    callback.setPasswordError(R.string.login_password_empty_error);
                    validate = false;
                }
                else if(password.trim().length() < 8){
                    callback.setPasswordError(R.string.login_password_textsize_error);
                    validate = false;
                }

                if(validate){
                    callback.showProgress();
                    // The stored preference token from ShareAppPreferences is sent along with the
                    // email and password.
                    loginInteractor.execute(new LoginInteractor.Callback() {
                        @Override
                        public void onLoginSuccessful() {
                            // The view may have been detached while the request ran, so each
                            // result checks for null before touching it.
                            if(callback != null) {
                                callback.hideProgress();
                                callback.navigateToMain();
                            }
                        }

                        @Override
                        public void onError(String message) {
                            if(callback != null) {
                                callback.hideProgress();
                                callback.showMessageError(message);
                            }
                        }
                    }, email, password, ShareAppPreferences.getInstance(DriverApplication.context).getPreferenceToken());
                }
            }
        }
    }
}
