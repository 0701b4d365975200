/*
 * Loads the daily billing statement for an attached view and hands it on with one extra entry
 * appended. The constructor wires a repository, mapper and data store factory into an interactor
 * that also gets the application's two executors. A load shows progress, runs the interactor and
 * delivers either the list-bearing entity or an error string. initialize must attach the view
 * first; deattach nulls it so results arriving later are ignored.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.BillingStatementDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.BillingStatementDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.BillingStatementDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementDailyEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GetBillingStatementDailyInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetBillingStatementDailyInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.BillingStatementRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter.BillingStatementDailyPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.interfaces.IBillingStatementDailyView;

public class BillingStatementDailyPresenterImpl implements BillingStatementDailyPresenter {
    private IBillingStatementDailyView mIBillingStatementDailyView;
    private GetBillingStatementDailyInteractor mGetBillingStatementDailyInteractor;

    public BillingStatementDailyPresenterImpl() {
        // Depends on DriverApplication's static executors being set, so this presenter can only be
        // built after the application's onCreate.
        BillingStatementRepository billingStatementRepository = new BillingStatementDataRepository(new BillingStatementDataMapper(), new BillingStatementDataStoreFactory());
        mGetBillingStatementDailyInteractor = new GetBillingStatementDailyInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, billingStatementRepository);
    }

    @Override
    public void initialize(IBillingStatementDailyView view) {
        mIBillingStatementDailyView = view;
    }

    @Override
    public void deattach() {
        mIBillingStatementDailyView = null;
    }

    @Override
    public void getBillingStatementDaily() {
        // Without an attached view the request is never started and no progress is shown.
        if (mIBillingStatementDailyView != null) {
            mIBillingStatementDailyView.showProgress(true);
            mGetBillingStatementDailyInteractor.execute(new GetBillingStatementDailyInteractor.Callback() {
                @Override
                public void onGetBillingStatementDailySuccess(BillingStatementDailyEntity billingStatementDailyEntity) {
                    // Re-checked because the view may have been detached while the interactor was
                    // running.
                    if (mIBillingStatementDailyView != null) {
                        mIBillingStatementDailyView.showProgress(false);
                        // Day is an inner, non-static class, so creating one needs an enclosing
                        // BillingStatementDailyEntity. This throwaway instance exists only to
                        // supply it.
                        BillingStatementDailyEntity billingStatementDailyEntity2=new BillingStatementDailyEntity();
                        BillingStatementDailyEntity.Day day=billingStatementDailyEntity2.new Day();
                        // Marks the appended entry as having no data. For example, a response with
                        // 7 days reaches the view as 8, and the eighth reports false.
                        day.setData(false);
                        // Mutates the received entity's own list, so getLstDay() must return a
                        // non-null list that accepts add. Each successful load appends exactly one
                        // such entry.
                        billingStatementDailyEntity.getLstDay().add(day);
                        mIBillingStatementDailyView.onGetBillingStatementDaily(billingStatementDailyEntity);
                    }
                }

                @Override
                public void onGetBillingStatementDailyError(String error) {
                    if (mIBillingStatementDailyView != null) {
                        // On error only the message string reaches the view, after progress is
                        // hidden; no placeholder day is added on this path.
                        mIBillingStatementDailyView.showProgress(false);
                        mIBillingStatementDailyView.onError(error);
                    }
                }
            });
        }
    }
}
