/*
 * Presents the billing statement list. The constructor builds a repository from a data mapper and
 * a data store factory, then wraps it in an interactor together with DriverApplication's
 * threadExecutor and mainThreadExecutor. getBillingStatement runs that interactor and forwards
 * either its list or its error text to the attached view. The view lives in a single field that
 * initialize sets and deattach clears. If initialize has not been called, getBillingStatement does
 * nothing at all, and each callback checks the field again, so a reply that arrives after deattach
 * is dropped.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.BillingStatementDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.BillingStatementDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.BillingStatementDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GetBillingStatementInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetBillingStatementInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.BillingStatementRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter.BillingStatementPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.interfaces.IBillingStatementView;

import java.util.List;

/**
 * Implementación del Presenter BillingStatementPresenter
 * Se encarga de conectar la Vista con el Interactor
 */
public class BillingStatementPresenterImpl implements BillingStatementPresenter {

    /**
     * Attached view. It is null before initialize and after deattach, and every use below is
     * guarded against that.
     */
    private IBillingStatementView mIBillingStatementView;
    private GetBillingStatementInteractor mGetBillingStatementInteractor;

    /**
     * Builds its own dependencies, so each presenter instance gets a fresh repository and
     * interactor.
     */
    public BillingStatementPresenterImpl() {
        BillingStatementRepository billingStatementRepository = new BillingStatementDataRepository(
                new BillingStatementDataMapper(),
                new BillingStatementDataStoreFactory()
        );
        mGetBillingStatementInteractor = new GetBillingStatementInteractorImpl(
                DriverApplication.threadExecutor,
                DriverApplication.mainThreadExecutor,
                billingStatementRepository
        );
    }

    @Override
    public void getBillingStatement() {
        // With no view attached, no request is made and no progress is shown.
        if (mIBillingStatementView != null) {
            mIBillingStatementView.showProgress(true);
            mGetBillingStatementInteractor.execute(new GetBillingStatementInteractor.Callback() {
                @Override
                public void onGetBillingStatementSuccess(List<BillingStatementEntity> lstBillingStatementEntity) {
                    // Checked again because the view may have been detached while the request was
                    // running. Progress is hidden before the list is handed over.
                    if (mIBillingStatementView != null) {
                        mIBillingStatementView.showProgress(false);
                        mIBillingStatementView.onGetBillingStatement(lstBillingStatementEntity);
                    }
                }
                @Override
                public void onGetBillingStatementError(String error) {
                    // Same guard as on success. The error text reaches the view unchanged.
                    if (mIBillingStatementView != null) {
                        mIBillingStatementView.showProgress(false);
                        mIBillingStatementView.onError(error);
                    }
                }
            });
        }
    }

    @Override
    public void initialize(IBillingStatementView iBillingStatementView) {
        // Replaces any earlier view. Attaching the same view again is harmless, and the activities
        // do exactly that in both onCreate and onStart.
        this.mIBillingStatementView = iBillingStatementView;
    }

    @Override
    public void deattach() {
        mIBillingStatementView = null;
    }
}
