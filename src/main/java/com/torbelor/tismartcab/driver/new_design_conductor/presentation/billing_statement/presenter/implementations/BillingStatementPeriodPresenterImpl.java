/*
 * Loads the billing statement for the current period for an attached view. The constructor
 * assembles the repository from a mapper and a data store factory. It hands that to an interactor
 * along with DriverApplication's two executors. A load shows progress, runs the interactor and
 * passes the entity or the error text to the view. The request takes no id or date arguments.
 * initialize must attach the view before loading, and deattach clears it so pending results are
 * skipped.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.BillingStatementDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.BillingStatementDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.BillingStatementDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GetBillingStatementPeriodInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetBillingStatementPeriodInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.BillingStatementRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter.BillingStatementPeriodPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.interfaces.IBillingStatementPeriodView;

public class BillingStatementPeriodPresenterImpl implements BillingStatementPeriodPresenter {
    private IBillingStatementPeriodView mIBillingStatementPeriodView;
    private GetBillingStatementPeriodInteractor mGetBillingStatementPeriodInteractor;

    public BillingStatementPeriodPresenterImpl() {
        BillingStatementRepository billingStatementRepository = new BillingStatementDataRepository(new BillingStatementDataMapper(), new BillingStatementDataStoreFactory());
        // Uses DriverApplication's static executors, which exist only once the application's
        // onCreate has run.
        mGetBillingStatementPeriodInteractor = new GetBillingStatementPeriodInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, billingStatementRepository);
    }

    @Override
    public void getBillingStatementPeriod() {
        // Nothing happens without an attached view: no progress, no request.
        if (mIBillingStatementPeriodView != null) {
            mIBillingStatementPeriodView.showProgress(true);
            mGetBillingStatementPeriodInteractor.execute(new GetBillingStatementPeriodInteractor.Callback() {
                @Override
                public void onGetBillingStatementPeriodSuccess(BillingStatementEntity billingStatementEntity) {
                    // Re-checked since deattach may run while the interactor is still working; a
                    // response arriving later is discarded.
                    if (mIBillingStatementPeriodView != null) {
                        // Progress is hidden before delivering on both paths, so the view is never
                        // left showing progress after a response.
                        mIBillingStatementPeriodView.showProgress(false);
                        mIBillingStatementPeriodView.onGetBillingStatementPeriod(billingStatementEntity);
                    }
                }

                @Override
                public void onGetBillingStatementPeriodError(String error) {
                    if (mIBillingStatementPeriodView != null) {
                        mIBillingStatementPeriodView.showProgress(false);
                        mIBillingStatementPeriodView.onError(error);
                    }
                }
            });
        }
    }

    @Override
    public void initialize(IBillingStatementPeriodView view) {
        mIBillingStatementPeriodView = view;
    }

    @Override
    public void deattach() {
        // Pending callbacks read this field when they fire, so nulling it here stops any further
        // view updates.
        mIBillingStatementPeriodView = null;
    }
}
