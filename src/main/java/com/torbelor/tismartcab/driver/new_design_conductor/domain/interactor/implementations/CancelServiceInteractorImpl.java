/*
 * Cancels a service on a background thread. execute stores the callback and ServiceEntity and
 * queues the instance. run passes the entity's id to ServiceRepository.cancelService and posts the
 * boolean result, or a ServiceException message, to the callback on the main thread.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.CancelServiceInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;

/**
 * <b> CancelServiceInteractorImpl</b><br><br><b>Description</b><br>
 * Implementation of the CancelServicemInteractor Interface<br><br>
 */

public class CancelServiceInteractorImpl extends AbstractInteractor implements CancelServiceInteractor {

    private ServiceRepository repository;
    private Callback callback;
    /**
     * Kept by reference, so changes the caller makes to it before run executes are seen by run.
     */
    private ServiceEntity service;

    public CancelServiceInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor, ServiceRepository repository) {
        super(interactorExecutor, mainThreadExecutor);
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
            // The id is read from the entity when run executes; a false result is still delivered
            // through onServiceCancelled, not onError, so the callback must check the flag.
            final boolean iscancelled = repository.cancelService(service.getIdService());

            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onServiceCancelled(iscancelled);
                }
            });

        } catch (final ServiceException sex) {

            // Only ServiceException is caught; its message, possibly null, becomes the error text,
            // and no stack trace is printed.
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onError(sex.getMessage());
                }
            });
        }
    }
}
