/*
 * Retrieves the terms and conditions text from AccountRepository and hands it to a Callback.
 * execute() stores the callback and passes this object to the interactor executor. run() fetches
 * the string and posts it to onGetTermsAndConditions through the main-thread executor. On an
 * AccountException it posts the exception message to onError instead.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.AccountException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetTermsAndConditionsInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.AccountRepository;

public class GetTermsAndConditionsInteractorImpl extends AbstractInteractor implements GetTermsAndConditionsInteractor {

    /**
     * Final because it is set once in the constructor, while the callback is replaced on every
     * execute().
     */
    private final AccountRepository mAccountRepository;
    private Callback mCallback;

    public GetTermsAndConditionsInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor, AccountRepository accountRepository) {
        super(interactorExecutor, mainThreadExecutor);
        mAccountRepository = accountRepository;
    }

    @Override
    public void execute(Callback callback) {
        mCallback = callback;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // A final local so the anonymous Runnable can capture it; the text is forwarded
            // unchanged.
            final String termsAndConditions = mAccountRepository.getTermsAndConditions();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onGetTermsAndConditions(termsAndConditions);
                }
            });
        } catch (final AccountException aex) {
            // No stack trace is printed on this path; only the exception message reaches the
            // callback.
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onError(aex.getMessage());
                }
            });
        }
    }
}
