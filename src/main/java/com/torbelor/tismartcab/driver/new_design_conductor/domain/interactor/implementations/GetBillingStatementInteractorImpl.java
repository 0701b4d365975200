/*
 * Fetches the full list of billing statements from the billing statement repository and hands it
 * to a callback through the main thread executor. execute takes only the callback, stores it and
 * passes this object to the interactor executor. run() calls getBillingStatement and posts the
 * list to onGetBillingStatementSuccess. On BillingStatementException it prints the trace and posts
 * the message to onGetBillingStatementError.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.BillingStatementException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetBillingStatementInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.BillingStatementRepository;

import java.util.List;

public class GetBillingStatementInteractorImpl extends AbstractInteractor implements GetBillingStatementInteractor {

    private Callback mCallback;
    private BillingStatementRepository mBillingStatementRepository;

    public GetBillingStatementInteractorImpl(InteractorExecutor interactorExecutor,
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
            // The list is forwarded as returned, empty or not, with no filtering in this class.
            final List<BillingStatementEntity> lstBillingStatementEntity = mBillingStatementRepository.getBillingStatement();

            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onGetBillingStatementSuccess(lstBillingStatementEntity);
                }
            });
        } catch (final BillingStatementException bsex) {
            // The trace is printed inside run() before the error is posted, and the callback
            // receives only the message.
            bsex.printStackTrace();

            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onGetBillingStatementError(bsex.getMessage());
                }
            });
        }
    }

}
