/*
 * Loads one daily billing statement by id for an attached view. The constructor builds the
 * repository, mapper and data store factory, then wraps them in an interactor that also gets the
 * application's two executors. A load shows progress, runs the interactor with a callback and
 * passes either the entity or the error text to the view. The view must be attached through
 * initialize before a load; deattach clears it so late results are dropped.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.BillingStatementDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.BillingStatementDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.BillingStatementDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GetBillingStatementDailyDetailInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetBillingStatementDailyDetailInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.BillingStatementRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter.BillingStatementDailyDetailPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.interfaces.IBillingStatementDailyDetailView;

public class BillingStatementDailyDetailPresenterImpl implements BillingStatementDailyDetailPresenter {
    private IBillingStatementDailyDetailView mIBillingStatementDailyDetailView;
    private GetBillingStatementDailyDetailInteractor mGetBillingStatementDailyDetailInteractor;

    public BillingStatementDailyDetailPresenterImpl() {
        // Reads DriverApplication's static executors, so the application's onCreate must already
        // have run or the interactor receives nulls.
        BillingStatementRepository billingStatementRepository = new BillingStatementDataRepository(new BillingStatementDataMapper(), new BillingStatementDataStoreFactory());
        mGetBillingStatementDailyDetailInteractor = new GetBillingStatementDailyDetailInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, billingStatementRepository);
    }

    @Override
    public void getBillingStatementDailyDetail(int idBillingStatementDaily) {
        // With no view attached the call does nothing at all: no progress shown and no request
        // made.
        if (mIBillingStatementDailyDetailView != null) {
            mIBillingStatementDailyDetailView.showProgress(true);
            mGetBillingStatementDailyDetailInteractor.execute(new GetBillingStatementDailyDetailInteractor.Callback() {
                @Override
                public void onGetBillingStatementDailyDetailSuccess(BillingStatementEntity billingStatementEntity) {
                    // Checks again because deattach may have run while the request was in flight.
                    // Without this check a result arriving after the screen left would call into a
                    // null view.
                    if (mIBillingStatementDailyDetailView != null) {
                        // Progress is hidden before the data or the error is delivered. The same
                        // order holds on both paths, so the view never keeps a spinner after a
                        // response.
                        mIBillingStatementDailyDetailView.showProgress(false);
                        mIBillingStatementDailyDetailView.onGetBillingStatementDailyDetail(billingStatementEntity);
                    }
                }

                @Override
                public void onGetBillingStatementDailyDetailError(String error) {
                    if (mIBillingStatementDailyDetailView != null) {
                        mIBillingStatementDailyDetailView.showProgress(false);
                        mIBillingStatementDailyDetailView.onError(error);
                    }
                }
            }, idBillingStatementDaily);
        }
    }


    @Override
    public void initialize(IBillingStatementDailyDetailView view) {
        mIBillingStatementDailyDetailView = view;
    }

    @Override
    public void deattach() {
        // Clearing the reference is what makes in-flight callbacks skip the view, because each
        // callback tests the field when it runs.
        mIBillingStatementDailyDetailView = null;
    }
}
