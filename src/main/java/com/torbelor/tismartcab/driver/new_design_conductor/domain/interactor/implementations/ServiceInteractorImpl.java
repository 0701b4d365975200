/*
 * Applies the driver to a service request. execute records the callback and the service entity,
 * then submits this object to the interactor executor. The executor calls run, which asks the
 * service repository to create the service from the entity's request id. Success is posted as
 * onApplyServiceSuccessful and a ServiceException as onAppyToServiceError with its message, both
 * through the main-thread executor.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.ServiceInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;

public class ServiceInteractorImpl extends AbstractInteractor implements ServiceInteractor {

    private Callback callback;
    private ServiceEntity service;
    private int idRequest;
    private ServiceRepository repository;


    public ServiceInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor,
                                 ServiceRepository repository){
        super(interactorExecutor,mainThreadExecutor);
        this.repository = repository;
    }

    @Override
    public void execute(Callback callback, ServiceEntity service) {
        this.callback = callback;
        this.service = service;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // Only the request id is read from the entity, and null is passed as the second
            // argument.
            repository.newService(service.getIdRequest(),null);
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onApplyServiceSuccessful();
                }
            });
        } catch (final ServiceException ex) {
            // Unlike the other interactors here, the exception is not printed. Only its message
            // reaches the callback.
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onAppyToServiceError(ex.getMessage());
                }
            });
        }
    }
}
