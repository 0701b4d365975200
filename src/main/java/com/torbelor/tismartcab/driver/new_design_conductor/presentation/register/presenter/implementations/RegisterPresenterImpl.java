/*
 * Validates the driver sign-up form and submits it through a RegisterInteractorImpl built on an
 * AccountDataRepository and the application's executors. registerDriver checks connectivity first,
 * then calls validateData, which flags every failing field on the view instead of stopping at the
 * first failure. Only when all fields pass does it show progress and run the interactor with
 * trimmed values. Both callbacks check the view again, because deattach may clear it while the
 * request is running.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.presenter.implementations;

import android.content.Context;
import android.text.TextUtils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.AccountDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.AccountDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.AccountDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.RegisterInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.RegisterInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.AccountRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.presenter.RegisterPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.interfaces.IRegisterView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.ConnectionUtil;
import com.torbelor.tismartcab.driver.util.ConstantsUtils;

public class RegisterPresenterImpl implements RegisterPresenter {

    private final Context context;
    private IRegisterView view;

    private RegisterInteractor interactor;

    public RegisterPresenterImpl(Context context) {
        this.context = context;
        AccountRepository accountRepository = new AccountDataRepository(new AccountDataStoreFactory(context),
                new AccountDataMapper());

        interactor = new RegisterInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor,
                accountRepository);
    }

    @Override
    public void initialize(IRegisterView view) {
        this.view = view;
    }

    @Override
    public void deattach() {
        view = null;
    }

    @Override
    public void registerDriver(String firstName, String lastName, String dni, String phone, String email,
                               String networkCode) {
        // The whole call is ignored when no view is attached.
        if (view != null) {
            if (!ConnectionUtil.isNetworkAvailable(context)) {
                view.showErrorMessage(context.getString(R.string.internet_conection));
            } else if (validateData(firstName, lastName, dni, phone, email)) {
                // Progress is shown before execute, and each callback hides it, so the dialog
                // closes on both success and failure.
                view.showProgress();
                interactor.execute(new RegisterInteractor.Callback() {
                    @Override
                    public void onRegisterSuccess() {
                        if (view != null) {
                            // The fields are cleared before the success snackbar appears, so the
                            // form is empty once the user sees the confirmation.
                            view.cleanFields();
                            view.hideProgress();
                            view.showSnackBarSuccess();
                        }
                    }

                    @Override
                    public void onRegisterError(String error) {
                        if (view != null) {
                            view.hideProgress();
                            view.showErrorMessage(error);
                        }
                    }
                }, firstName.trim(), lastName.trim(), dni.trim(), phone.trim(), email.trim(), networkCode);
            }
        }
    }

    @Override
    public boolean validateData(String firstName, String lastName, String dni, String phone, String email) {
        // Every check runs even after one has failed, so all field errors show at once. For
        // example, an empty first name together with a 7-character dni sets both errors and
        // returns false.
        boolean isValidate = true;

        // Unlike registerDriver, this method has no null check on view, so callers must have a
        // view attached. Every string is trimmed before it is tested, so input made only of spaces
        // counts as empty.
        if (TextUtils.isEmpty(firstName.trim())) {
            view.setFirstnameError(R.string.register_firstName_empty_error_message);
            isValidate = false;
        }

        if (TextUtils.isEmpty(lastName.trim())) {
            view.setLastNameError(R.string.register_lastName_empty_error_message);
            isValidate = false;
        }

        if (TextUtils.isEmpty(dni.trim())) {
            view.setDniError(R.string.register_dni_empty_error_message);
            isValidate = false;

        } else if (dni.trim().length() != 8) {
            view.setDniError(R.string.register_dni_value_error_message);
            isValidate = false;
        }

        if (TextUtils.isEmpty(phone.trim())) {
            view.setPhoneError(R.string.register_phone_empty_error_message);
            isValidate = false;

        } else if (phone.trim().length() != 9) {
            view.setPhoneError(R.string.register_phone_value_error_message);
            isValidate = false;

        } else if (!ConstantsUtils.NUM_CEL_PATTERN.matcher(phone.trim()).matches()) {
            view.setPhoneError(R.string.register_phone_value_error_message);
            isValidate = false;
        }

        if (TextUtils.isEmpty(email.trim())) {
            view.setEmailError(R.string.register_email_empty_error_message);
            isValidate = false;

        } else if (!ConstantsUtils.EMAIL_ADDRESS_PATTERN.matcher(email.trim()).matches()) {
            view.setEmailError(R.string.register_email_format_error_message);
            isValidate = false;
        }

        return isValidate;
    }
}
