/*
 * Checks a network code against the account repository and forwards the code once the user has
 * accepted the terms. The constructor wires an AccountDataRepository into a
 * FindNetworkCodeInteractorImpl using the application's shared thread and main-thread executors.
 * initialize must attach a view before validateCode or sendCode is called. Each interactor
 * callback checks the view again, because deattach may have cleared it, or the screen may be
 * finishing, by the time the result arrives.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.presenter.implementations;

import android.content.Context;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.AccountDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.AccountDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.AccountDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.FindNetworkCodeInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.FindNetworkCodeInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.AccountRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.presenter.JoinToNetworkPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.interfaces.IJoinToNetworkView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.ConnectionUtil;

public class JoinToNetworkPresenterImpl implements JoinToNetworkPresenter {

    private IJoinToNetworkView mView;
    /**
     * Kept for the connectivity check and for string lookups in validateCode.
     */
    private Context context;
    private FindNetworkCodeInteractor mFindNetworkCodeInteractor;

    public JoinToNetworkPresenterImpl(Context context) {
        this.context = context;
        AccountRepository accountRepository = new AccountDataRepository(new AccountDataStoreFactory(context),
                new AccountDataMapper());

        mFindNetworkCodeInteractor = new FindNetworkCodeInteractorImpl(DriverApplication.threadExecutor,
                DriverApplication.mainThreadExecutor, accountRepository);
    }

    @Override
    public void initialize(IJoinToNetworkView view) {
        this.mView = view;
    }

    @Override
    public void deattach() {
        mView = null;
    }

    @Override
    public void validateCode(String code) {
        // When offline, no request is made and the view gets an alert. mView is dereferenced here
        // without a null check, so a view must already be attached.
        if (!ConnectionUtil.isNetworkAvailable(context)) {
            mView.showAlertError(context.getString(R.string.internet_conection));
        } else {
            mFindNetworkCodeInteractor.execute(new FindNetworkCodeInteractor.Callback() {
                @Override
                public void onNetworkCodeSuccess(String owner) {
                    // On a match, the screen shows a confirmation, shows the owner returned for
                    // the code, and marks the code as verified.
                    if (mView != null && !mView.isFinishing()) {
                        mView.showCodeSuccess("El código existe");
                        mView.showNetworkOwner(owner);
                        mView.setCodeVerified(true);
                    }
                }

                @Override
                public void onNetworkCodeValidationError(String error) {
                    // The code was rejected: the verified flag is cleared, the error is shown on
                    // the code field, and the owner line is hidden.
                    if (mView != null && !mView.isFinishing()) {
                        mView.setCodeVerified(false);
                        mView.showCodeError(error);
                        mView.hideNetworkOwner();
                    }
                }

                @Override
                public void onNetworkCodeError(String error) {
                    // Request-level failure: the verified flag is cleared and the error appears as
                    // an alert, while the owner display is left as it was.
                    if (mView != null && !mView.isFinishing()) {
                        mView.setCodeVerified(false);
                        mView.showAlertError(error);
                    }
                }
            }, code);
        }
    }

    @Override
    public void sendCode(String code, boolean isTermsChecked) {
        // No network call happens here; the terms flag is the only gate. For example,
        // sendCode("A1", false) shows the terms error and never forwards "A1". The call does
        // nothing when no view is attached or the view is finishing.
        if (mView != null && !mView.isFinishing()) {
            if (isTermsChecked) {
                mView.onCodeSentSuccess(code);
            } else {
                mView.showTermnsAndConditionsError();
            }
        }
    }
}
