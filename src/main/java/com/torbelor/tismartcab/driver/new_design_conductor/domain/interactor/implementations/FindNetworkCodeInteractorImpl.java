/*
 * Looks up the owner tied to a network code through the account repository, always passing the
 * fixed user type 2, and reports the result to a callback through the main thread executor.
 * execute records the callback and code, then passes this object to the interactor executor. run()
 * calls findNetworkCode and posts the returned owner to onNetworkCodeSuccess. Account failures and
 * network-code validation failures go to two separate callbacks, so the caller can handle them
 * differently.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.AccountException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.NetworkCodeException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.FindNetworkCodeInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.AccountRepository;

public class FindNetworkCodeInteractorImpl extends AbstractInteractor implements FindNetworkCodeInteractor {

    /**
     * Passed as the first argument of every findNetworkCode call made by this class; callers have
     * no way to change it.
     */
    private static final int USER_TYPE = 2;
    private Callback mCallback;
    private AccountRepository mAccountRepository;
    private String mNetworkCode;

    public FindNetworkCodeInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor,
                                         AccountRepository accountRepository) {
        super(interactorExecutor, mainThreadExecutor);

        mAccountRepository = accountRepository;
    }

    @Override
    public void execute(Callback callback, String networkCode) {
        mCallback = callback;
        mNetworkCode = networkCode;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // The owner string is passed through unchanged, so a null return reaches
            // onNetworkCodeSuccess as null.
            final String owner = mAccountRepository.findNetworkCode(USER_TYPE, mNetworkCode);

            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onNetworkCodeSuccess(owner);
                }
            });
        } catch (final AccountException aex) {
            // Both catch blocks print the stack trace before posting only the exception message to
            // the main thread executor.
            aex.printStackTrace();

            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onNetworkCodeError(aex.getMessage());
                }
            });
        } catch (final NetworkCodeException nce) {
            nce.printStackTrace();

            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onNetworkCodeValidationError(nce.getMessage());
                }
            });
        }
    }

}
