/*
 * Fetches the terms and conditions text through a GetTermsAndConditionsInteractorImpl and passes
 * either the text or an error message to the attached view. The constructor uses the given context
 * only to build the repository and does not keep it. getTermsAndConditions does nothing until
 * initialize has attached a view. Each callback checks again, because deattach may have cleared
 * the view before the result came back.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.presenter.implementations;

import android.content.Context;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.AccountDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.AccountDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.AccountDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GetTermsAndConditionsInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetTermsAndConditionsInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.AccountRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.presenter.TermsAndContidionsPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.interfaces.ITermsAndConditionsView;

public class TermsAndConditionsPresenterImpl implements TermsAndContidionsPresenter {


    private GetTermsAndConditionsInteractor mGetTermsAndConditionsInteractor;
    /**
     * Null before initialize and after deattach; every use below is guarded against that.
     */
    private ITermsAndConditionsView mITermsAndConditionsView;

    public TermsAndConditionsPresenterImpl(Context context) {
        AccountRepository accountRepository = new AccountDataRepository(
                new AccountDataStoreFactory(context), new AccountDataMapper());

        mGetTermsAndConditionsInteractor = new GetTermsAndConditionsInteractorImpl(
                DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor,
                accountRepository);
    }

    @Override
    public void initialize(ITermsAndConditionsView view) {
        mITermsAndConditionsView = view;
    }

    @Override
    public void deattach() {
        mITermsAndConditionsView = null;
    }

    @Override
    public void getTermsAndConditions() {
        // With no view attached, no request is started at all.
        if (mITermsAndConditionsView != null) {
            // No connectivity check is made here, so any failure reaches the view only through
            // onError.
            mGetTermsAndConditionsInteractor.execute(new GetTermsAndConditionsInteractor.Callback() {
                @Override
                public void onGetTermsAndConditions(String termsAndConditions) {
                    // The result is dropped if the view was detached while the request was
                    // running.
                    if (mITermsAndConditionsView != null) {
                        mITermsAndConditionsView.onGetTermsAndConditions(termsAndConditions);
                    }
                }

                @Override
                public void onError(String error) {
                    if (mITermsAndConditionsView != null) {
                        mITermsAndConditionsView.onError(error);
                    }
                }
            });
        }
    }
}
