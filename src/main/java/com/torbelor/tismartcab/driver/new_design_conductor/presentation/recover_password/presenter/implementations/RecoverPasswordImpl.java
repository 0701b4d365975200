/*
 * Validates an email and asks the account layer to send a password-recovery message. initialize
 * must run first, because it stores the view and builds the interactor that sendEmail uses.
 * sendEmail checks connectivity, then the email, and only then shows progress and runs the
 * interactor. The interactor's callback hides progress and then either confirms and clears the
 * field or shows the error text. deattach drops the view reference.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.recover_password.presenter.implementations;

import android.content.Context;
import android.text.TextUtils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.AccountDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.AccountDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.AccountDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.RecoverPasswordInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.RecoverPasswordInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.AccountRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.recover_password.presenter.RecoverPassword;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.recover_password.view.interfaces.IRecoverPasswordView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.ConnectionUtil;
import com.torbelor.tismartcab.driver.util.ConstantsUtils;

public class RecoverPasswordImpl implements RecoverPassword {

    /**
     * Set by initialize and set back to null by deattach.
     */
    private IRecoverPasswordView view;
    /**
     * Null until initialize builds it, so sendEmail must not be called first.
     */
    private RecoverPasswordInteractor interactor;
    private Context context;

    public RecoverPasswordImpl(Context context){
        this.context = context;
    }

    @Override
    public void initialize(IRecoverPasswordView view) {
        this.view = view;

        // The repository pairs a data-store factory, built from the presenter's context, with a
        // mapper for account data.
        AccountRepository accountRepository = new AccountDataRepository(new AccountDataStoreFactory(context),new AccountDataMapper());
        // The interactor receives the application's shared worker executor and main-thread
        // executor along with the repository.
        interactor = new RecoverPasswordInteractorImpl(DriverApplication.threadExecutor,DriverApplication.mainThreadExecutor,accountRepository);
    }

    @Override
    public void deattach() {
        this.view = null;
    }

    @Override
    public void sendEmail(String email) {

        // Connectivity is checked first. When offline, only the connection message is shown, and
        // validation and the request are both skipped.
        if (!ConnectionUtil.isNetworkAvailable(context)){
            view.showErrorMessage(context.getString(R.string.internet_conection));
        }else if (validateEmail(email)){
            view.showProgress();
            // The email is passed exactly as entered, not trimmed, even though validation checked
            // the trimmed form.
            interactor.execute(new RecoverPasswordInteractor.Callback() {
                @Override
                public void onRestorePasswordSuccess() {
                    // On success the progress is hidden, the confirmation snackbar is shown and
                    // the input is cleared, so a second send needs the email typed again.
                    view.hideProgress();
                    view.showSnackBarAlert();
                    view.cleanEmailText();
                }

                @Override
                public void onRestorePasswordError(String error) {
                    view.hideProgress();
                    view.showErrorMessage(error);
                }
            },email);
        }
    }

    /**
     * Returns true only when the trimmed address is non-empty and matches EMAIL_ADDRESS_PATTERN.
     * Each failure sets exactly one field error, and the empty check comes before the format
     * check. For example, "  " gets the empty error and "abc" gets the format error.
     */
    private boolean validateEmail(String email) {

        boolean valid = false;
        if (TextUtils.isEmpty(email.trim()))
            view.setErrorEmail(R.string.email_empty_error);
        else if (!ConstantsUtils.EMAIL_ADDRESS_PATTERN.matcher(email.trim()).matches())
            view.setErrorEmail(R.string.email_format_error);
        else
            valid = true;

        return  valid;
    }
}
