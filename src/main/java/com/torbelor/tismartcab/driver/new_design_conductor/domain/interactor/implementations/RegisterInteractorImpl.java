/*
 * Registers a new driver through the account repository from six text fields and reports the
 * result to a callback. execute, declared after run, stores the callback and the six values and
 * then passes this object to the interactor executor, so run sees only the values set by the
 * latest execute. run hands them to registerDriver in the order they were received and posts
 * onRegisterSuccess or onRegisterError through the main-thread executor.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.AccountException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.RegisterInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.AccountRepository;

public class RegisterInteractorImpl extends AbstractInteractor implements RegisterInteractor {

    private AccountRepository repository;
    private Callback callback;

    /**
     * Filled by execute and read by run; none are checked for null or empty here.
     */
    private String firstName, lastName, dni, phone, email, networkCode;


    public RegisterInteractorImpl(InteractorExecutor interactorExecutor,
                                  MainThreadExecutor mainThreadExecutor,
                                  AccountRepository accountRepository) {
        super(interactorExecutor, mainThreadExecutor);
        this.repository = accountRepository;
    }

    @Override
    public void run() {
        try {
            // An AccountException here skips the success post and sends only its message to
            // onRegisterError.
            repository.registerDriver(firstName, lastName, dni, phone, email, networkCode);
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onRegisterSuccess();
                }
            });
        } catch (final AccountException ex) {
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onRegisterError(ex.getMessage());
                }
            });
        }
    }

    @Override
    public void execute(Callback callback, String firstName, String lastName,
                        String dni, String phone, String email, String networkCode) {
        this.callback = callback;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dni = dni;
        this.phone = phone;
        this.email = email;
        this.networkCode = networkCode;

        getInteractorExecutor().run(this);
    }
}
