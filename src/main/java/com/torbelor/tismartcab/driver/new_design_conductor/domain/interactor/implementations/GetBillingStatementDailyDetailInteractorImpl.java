/*
 * Fetches the detail of one daily billing statement by id from the billing statement repository
 * and delivers it to a callback through the main thread executor. execute stores the callback and
 * id in fields and hands this object to the interactor executor. run() reads the id, calls
 * getBillingStatementDailyDetail, and posts the entity to the success callback. On
 * BillingStatementException it prints the stack trace and posts the message to the error callback.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.BillingStatementException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetBillingStatementDailyDetailInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.BillingStatementRepository;

public class GetBillingStatementDailyDetailInteractorImpl extends AbstractInteractor implements GetBillingStatementDailyDetailInteractor {

    private Callback mCallback;
    /**
     * Holds the id from the most recent execute call; run() uses whatever value is stored when it
     * reads it.
     */
    private int mIdBillingStatementDaily;
    private BillingStatementRepository mBillingStatementRepository;

    public GetBillingStatementDailyDetailInteractorImpl(InteractorExecutor interactorExecutor,
                                                        MainThreadExecutor mainThreadExecutor,
                                                        BillingStatementRepository billingStatementRepository) {
        super(interactorExecutor, mainThreadExecutor);

        mBillingStatementRepository = billingStatementRepository;
    }

    @Override
    public void execute(Callback callback, int idBillingStatementDaily) {
        mCallback = callback;
        mIdBillingStatementDaily = idBillingStatementDaily;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // The entity is declared final so the anonymous Runnable can capture it. A null result
            // is forwarded to the success callback as is.
            final BillingStatementEntity billingStatementEntity = mBillingStatementRepository.getBillingStatementDailyDetail(mIdBillingStatementDaily);

            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onGetBillingStatementDailyDetailSuccess(billingStatementEntity);
                }
            });
        } catch (final BillingStatementException bsex) {
            bsex.printStackTrace();

            // Only the message string reaches the callback, not the exception itself.
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onGetBillingStatementDailyDetailError(bsex.getMessage());
                }
            });
        }
    }

}
