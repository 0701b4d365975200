/*
 * Fetches one billing statement by id for an attached view. The constructor builds the repository
 * from a mapper and a data store factory. It wraps that in an interactor given DriverApplication's
 * two executors. getBillingStatemenDetail shows progress, runs the interactor with a callback and
 * the id, and forwards the entity or the error text. Views attach through initialize and leave
 * through deattach; every callback checks the field so late responses are discarded.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.BillingStatementDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.BillingStatementDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.BillingStatementDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GetBillingStatementDetailInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetBillingStatementDetailInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.BillingStatementRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter.BillingStatementDetailPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.interfaces.IBillingStatementDetailView;

public class BillingStatementDetailPresenterImpl implements BillingStatementDetailPresenter {
    private IBillingStatementDetailView mIBillingStatementDetailView;
    private GetBillingStatementDetailInteractor mGetBillingStatementDetailInteractor;

    public BillingStatementDetailPresenterImpl() {
        BillingStatementRepository billingStatementRepository = new BillingStatementDataRepository(new BillingStatementDataMapper(), new BillingStatementDataStoreFactory());
        // The static executors come from the application's onCreate; constructing this presenter
        // earlier hands the interactor null executors.
        mGetBillingStatementDetailInteractor = new GetBillingStatementDetailInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, billingStatementRepository);
    }

    @Override
    public void getBillingStatemenDetail(int idBillingStatement) {
        // A call made while no view is attached is a no-op, with no request and no progress
        // indicator.
        if (mIBillingStatementDetailView != null) {
            mIBillingStatementDetailView.showProgress(true);
            mGetBillingStatementDetailInteractor.execute(new GetBillingStatementDetailInteractor.Callback() {
                @Override
                public void onGetBillingStatementDetailSuccess(BillingStatementEntity billingStatementEntity) {
                    // The view can be detached between the request and the response; this check
                    // drops the result in that case.
                    if (mIBillingStatementDetailView != null) {
                        // Progress is turned off first on both success and error, so the view
                        // shows data or a message without a lingering spinner.
                        mIBillingStatementDetailView.showProgress(false);
                        mIBillingStatementDetailView.onGetBillingStatementDetail(billingStatementEntity);
                    }
                }

                @Override
                public void onGetBillingStatementDetailError(String error) {
                    if (mIBillingStatementDetailView != null) {
                        mIBillingStatementDetailView.showProgress(false);
                        mIBillingStatementDetailView.onError(error);
                    }
                }
            }, idBillingStatement);
        }
    }

    @Override
    public void initialize(IBillingStatementDetailView view) {
        mIBillingStatementDetailView = view;
    }

    @Override
    public void deattach() {
        // Afterwards any pending callback finds null and skips delivery.
        mIBillingStatementDetailView = null;
    }
}
