/*
 * Gathers a service's cost data on a background thread. It fetches a reference address, stores it
 * on the given ServiceEntity, pushes an update with the current GPS location, then loads the cost
 * list and, when the service has a delivery request, the delivery record. Results go back on the
 * main thread through one success callback carrying the mutated service, the cost list and the
 * possibly null delivery entity; GoogleException or ServiceException goes to onReferenceError.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services.GPSService;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.GoogleException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.EncomiendaEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GetCostEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.CalculateServiceInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.GoogleRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;

import java.util.List;

/**
 * <b> CalculateServiceInteractorImpl</b><br><br><b>Description</b><br>
 * Implementation of the CalculateServicemInteractor Interface<br><br>
 */

public class CalculateServiceInteractorImpl extends AbstractInteractor implements CalculateServiceInteractor {

    private GoogleRepository repository;
    private ServiceRepository serviceRepository;
    private Callback callback;
    private ServiceEntity service;

    public CalculateServiceInteractorImpl(InteractorExecutor threadExecutor, MainThreadExecutor mainThreadExecutor,
                                          GoogleRepository googleRepository, ServiceRepository serviceRepository) {
        super(threadExecutor, mainThreadExecutor);
        this.repository = googleRepository;
        this.serviceRepository = serviceRepository;
    }

    @Override
    public void execute(Callback callback, ServiceEntity service) {
        this.callback = callback;
        this.service = service;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        // Declared final so the anonymous Runnable posted to the main thread can capture them.
        final List<GetCostEntity> list;
        final EncomiendaEntity encomiendaEntity;

        try {
            String referenceAddress = repository.getReferenceAddress();
            // This mutates the caller's ServiceEntity in place; the same object is later handed
            // back in the success callback.
            service.setReferenceAddress(referenceAddress);

            // serviceUpdate is only sent after this call returns, and the location passed is
            // whatever GPSService.getLocation gives at that moment.
            GPSService.waitUntilListServiceTraceEmpty();
            serviceRepository.serviceUpdate(service.getIdService(), service.getReferenceAddress(), GPSService.getLocation());
            list = serviceRepository.getServiceCost(service.getIdService());

            // A delivery request id of 0 or less gives null: 0 yields null, while 7 fetches
            // getEncomienda(7).
            encomiendaEntity = service.getIdDeliveryRequest() > 0 ? serviceRepository.getEncomienda(service.getIdDeliveryRequest()) : null;

            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onCalculatedSuccessful(service, list, encomiendaEntity);
                }
            });
        } catch (GoogleException | ServiceException e) {
            e.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // The exception message, possibly null, is forwarded; if a ServiceException
                    // came after the address step, the service already holds the new address.
                    callback.onReferenceError(e.getMessage());
                }
            });
        }
    }
}
