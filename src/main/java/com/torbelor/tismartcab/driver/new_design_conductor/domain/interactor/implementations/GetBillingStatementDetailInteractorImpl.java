/*
 * Fetches one billing statement's detail by id from the billing statement repository and returns
 * it to a callback through the main thread executor. execute keeps the callback and id in fields
 * and passes this object to the interactor executor. run() calls getBillingStatementDetail with
 * the stored id and posts the entity to the success callback. On BillingStatementException it
 * prints the trace and posts the message to the error callback.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.BillingStatementException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetBillingStatementDetailInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.BillingStatementRepository;

public class GetBillingStatementDetailInteractorImpl extends AbstractInteractor implements GetBillingStatementDetailInteractor {

    private Callback mCallback;
    /**
     * Overwritten on each execute call; a later call replaces the id that run() will use if run()
     * has not read it yet.
     */
    private int mIdBillingStatement;
    private BillingStatementRepository mBillingStatementRepository;

    public GetBillingStatementDetailInteractorImpl(InteractorExecutor interactorExecutor,
                                                   MainThreadExecutor mainThreadExecutor,
                                                   BillingStatementRepository billingStatementRepository) {
        super(interactorExecutor, mainThreadExecutor);

        mBillingStatementRepository = billingStatementRepository;
    }

    @Override
    public void execute(Callback callback, int idBillingStatement) {
        mCallback = callback;
        mIdBillingStatement = idBillingStatement;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // Like the daily detail lookup, this returns a BillingStatementEntity, but through
            // getBillingStatementDetail rather than the daily variant.
            final BillingStatementEntity billingStatementEntity = mBillingStatementRepository.getBillingStatementDetail(mIdBillingStatement);

            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onGetBillingStatementDetailSuccess(billingStatementEntity);
                }
            });
        } catch (final BillingStatementException bsex) {
            bsex.printStackTrace();

            // The Runnable captures bsex, declared final in the catch clause, to read its message
            // through the main thread executor.
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onGetBillingStatementDetailError(bsex.getMessage());
                }
            });
        }
    }

}
