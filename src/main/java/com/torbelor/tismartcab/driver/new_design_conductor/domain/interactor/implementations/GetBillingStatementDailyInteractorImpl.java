/*
 * Fetches the daily billing statement summary from the billing statement repository, through a
 * call that takes no arguments, and returns it to a callback through the main thread executor.
 * execute needs only the callback, which it stores before handing this object to the interactor
 * executor. run() calls getBillingStatementDaily and posts the entity to
 * onGetBillingStatementDailySuccess. On BillingStatementException it prints the trace and posts
 * the message to onGetBillingStatementDailyError.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.BillingStatementException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementDailyEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetBillingStatementDailyInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.BillingStatementRepository;

public class GetBillingStatementDailyInteractorImpl extends AbstractInteractor implements GetBillingStatementDailyInteractor {

    /**
     * The only per-request state; execute sets it before the interactor executor is called, and
     * both posted Runnables read it.
     */
    private Callback mCallback;
    private BillingStatementRepository mBillingStatementRepository;

    public GetBillingStatementDailyInteractorImpl(InteractorExecutor interactorExecutor,
                                                  MainThreadExecutor mainThreadExecutor,
                                                  BillingStatementRepository billingStatementRepository) {
        super(interactorExecutor, mainThreadExecutor);

        mBillingStatementRepository = billingStatementRepository;
    }

    @Override
    public void execute(Callback callback) {
        mCallback = callback;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // Exceptions other than BillingStatementException are not caught here, so they produce
            // no callback from this class.
            final BillingStatementDailyEntity billingStatementDailyEntity = mBillingStatementRepository.getBillingStatementDaily();

            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onGetBillingStatementDailySuccess(billingStatementDailyEntity);
                }
            });
        } catch (final BillingStatementException bsex) {
            bsex.printStackTrace();

            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onGetBillingStatementDailyError(bsex.getMessage());
                }
            });
        }
    }

}
