/*
 * Checks a security code for a service through the service repository, off the main thread.
 * execute stores the callback, the code and the service id, then submits this object. run passes
 * the code and id to validateCodeSecuriryEncomienda. It posts onSuccesValidateCode when that call
 * returns normally, or onErrorCode when it throws ServiceException.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.ValidateCodeSecurityEncomiendaInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;

public class ValidateCodeSecurityEncomiendaInteractorImpl extends AbstractInteractor implements ValidateCodeSecurityEncomiendaInteractor {

    private Callback callback;
    private String codeSecurity;
    private int idService;
    private ServiceRepository repository;

    public ValidateCodeSecurityEncomiendaInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor, ServiceRepository repository) {
        super(interactorExecutor, mainThreadExecutor);
        this.repository = repository;
    }

    @Override
    public void execute(Callback callback, String codeSecurity, int idService) {
        this.callback = callback;
        this.codeSecurity = codeSecurity;
        this.idService = idService;
        // The arguments go into fields first because run, invoked by the executor, reads them
        // instead of taking parameters.
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // A normal return counts as a valid code. A rejection must surface as ServiceException
            // to reach onErrorCode.
            repository.validateCodeSecuriryEncomienda(codeSecurity, idService);
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccesValidateCode();
                }
            });
        } catch (ServiceException e) {
            // The exception's message is dropped because onErrorCode takes no arguments, so the
            // callback cannot tell a wrong code from another service failure.
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onErrorCode();
                }
            });
        }
    }
}
