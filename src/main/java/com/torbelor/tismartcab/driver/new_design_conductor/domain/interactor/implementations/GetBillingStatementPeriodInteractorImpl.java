/*
 * Fetches a billing statement period from the repository and reports it to a callback. execute
 * stores the callback and hands this object to the interactor executor inherited from
 * AbstractInteractor. run() then calls the repository and wraps either the success call or the
 * error call in a Runnable given to the main-thread executor. The callback field is shared by both
 * methods, so execute must set it before run() reaches the posted Runnables.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.BillingStatementException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetBillingStatementPeriodInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.BillingStatementRepository;

public class GetBillingStatementPeriodInteractorImpl extends AbstractInteractor implements GetBillingStatementPeriodInteractor {

    private BillingStatementRepository mBillingStatementRepository;
    /**
     * Written by execute and read only when a posted Runnable runs, not when run() starts. A
     * second execute before those Runnables fire redirects both results to the newer callback.
     */
    private Callback mCallback;

    public GetBillingStatementPeriodInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor, BillingStatementRepository billingStatementRepository) {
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
        try{
            final BillingStatementEntity billingStatementEntity = mBillingStatementRepository.getBillingStatementPeriod();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onGetBillingStatementPeriodSuccess(billingStatementEntity);
                }
            });
        }catch (final BillingStatementException bsex){
            // Only BillingStatementException is caught, so any other exception leaves run() with
            // no callback. The exception is final so the anonymous Runnable can capture it and
            // read its message later on the main-thread executor.
            bsex.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onGetBillingStatementPeriodError(bsex.getMessage());
                }
            });
        }
    }

}
