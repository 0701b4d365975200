/*
 * Applies to a service request with a bid amount through the service repository and reports the
 * outcome to a callback. execute keeps the callback, the service entity and the bid in fields and
 * passes this object to the interactor executor. run sends the entity's request id and the bid to
 * newService. The callback hears onApplyServiceSuccessful or, on ServiceException,
 * onAppyToServiceError with the message, both posted through the main-thread executor.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.RequestSubastaInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;

public class RequestSubastaInteractorImpl extends AbstractInteractor implements RequestSubastaInteractor {

    private RequestSubastaInteractor.Callback callback;
    private ServiceRepository repository;
    /**
     * Only getIdRequest is read from this entity, and it must be non-null when run executes.
     */
    private ServiceEntity service;
    private double bid;

    public RequestSubastaInteractorImpl(InteractorExecutor interactorExecutor,
                                        MainThreadExecutor mainThreadExecutor,
                                        ServiceRepository serviceRepository) {
        super(interactorExecutor, mainThreadExecutor);

        this.repository = serviceRepository;
    }

    @Override
    public void execute(RequestSubastaInteractor.Callback callback, ServiceEntity service, double bid) {
        this.callback = callback;
        this.service = service;
        this.bid = bid;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // The request id is read in run, so changes made to the entity after execute but
            // before run are seen here.
            repository.newService(service.getIdRequest(), bid);
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onApplyServiceSuccessful();
                }
            });
        } catch (final ServiceException ex) {
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onAppyToServiceError(ex.getMessage());
                }
            });
        }
    }
}
