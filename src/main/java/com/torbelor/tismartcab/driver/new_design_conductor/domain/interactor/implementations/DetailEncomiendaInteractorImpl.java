/*
 * Loads one delivery request entity (EncomiendaEntity) by id and hands it to a callback through
 * the main thread executor. Unlike the interactors that take a ServiceRepository in their
 * constructor, it builds its own ServiceDataRepository from a new ServiceDataStoreFactory and
 * CostDataMapper. execute records the callback and id, then passes this object to the interactor
 * executor. run() performs the lookup and posts success or error.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.ServiceDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.CostDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.ServiceDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.EncomiendaEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.DetailEncomiendaInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;

public class DetailEncomiendaInteractorImpl extends AbstractInteractor implements DetailEncomiendaInteractor{

    private int idDeliveryRequest;
    private ServiceRepository serviceRepository;
    private DetailEncomiendaInteractor.Callback callback;

    /**
     * Because the repository is created here, callers cannot substitute a different
     * ServiceRepository for this interactor.
     */
    public DetailEncomiendaInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor) {
        super(interactorExecutor, mainThreadExecutor);
        serviceRepository = new ServiceDataRepository(new ServiceDataStoreFactory(), new CostDataMapper());
    }

    @Override
    public void execute(Callback callback, int idDeliveryRequest) {
        this.callback = callback;
        this.idDeliveryRequest = idDeliveryRequest;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            final EncomiendaEntity encomienda = serviceRepository.getEncomienda(this.idDeliveryRequest);
            // A null entity without an exception results in no callback at all, so the caller gets
            // neither success nor error in that case.
            if(encomienda != null){
                getMainThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onDetailEncomiendaSuccess(encomienda);
                    }
                });
            }

        } catch (final ServiceException e) {
            // Only ServiceException is caught; its message is passed to ontError through the main
            // thread executor.
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.ontError(e.getMessage());
                }
            });
        }
    }
}
