/*
 * Asks the account repository to start password recovery for an email and reports the result to a
 * callback. execute stores the callback and email, then passes this object to the interactor
 * executor. run wraps the email in a LoginRequestData and posts onRestorePasswordSuccess or
 * onRestorePasswordError through the main-thread executor.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.AccountException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.LoginRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.RecoverPasswordInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.AccountRepository;

public class RecoverPasswordInteractorImpl extends AbstractInteractor implements RecoverPasswordInteractor {
    private Callback callback;

    /**
     * Set by execute and read by run; a second execute before run replaces it.
     */
    private String email;
    private AccountRepository accountRepository;

    public RecoverPasswordInteractorImpl(InteractorExecutor interactorExecutor,
                                         MainThreadExecutor mainThreadExecutor,
                                         AccountRepository iAccountRepository) {
        super(interactorExecutor, mainThreadExecutor);

        accountRepository = iAccountRepository;
    }

    @Override
    public void execute(Callback callback, String email) {
        this.callback = callback;
        this.email = email;

        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // Only the email comes from the caller; the other four constructor arguments are fixed
            // values passed as they stand. An AccountException from recoverPassword skips the
            // success post.
            accountRepository.recoverPassword(new LoginRequestData(email, "", 0, "", 2));
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onRestorePasswordSuccess();
                }
            });
        } catch (final AccountException aex) {
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // The error callback receives just the exception message.
                    callback.onRestorePasswordError(aex.getMessage());
                }
            });
        }
    }
}
