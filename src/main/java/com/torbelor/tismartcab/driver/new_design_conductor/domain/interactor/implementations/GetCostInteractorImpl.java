/*
 * Loads the cost entries of a service and, when a delivery request id is given, the related
 * EncomiendaEntity, then reports both to a callback. execute saves the callback and both ids into
 * fields, then hands this object to the interactor executor. run() reads those fields, makes one
 * or two repository calls and posts the outcome through the main-thread executor. Both calls sit
 * in one try, so if either throws a ServiceException, only the error message is sent and any cost
 * list already fetched is dropped.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import android.util.Log;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.EncomiendaEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GetCostEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetCostInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;

import java.util.List;

public class GetCostInteractorImpl extends AbstractInteractor implements GetCostInteractor {

    private ServiceRepository repository;
    private Callback callback;
    private int idService;
    private int idDeliveryRequest;

    public GetCostInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor, ServiceRepository repository) {
        super(interactorExecutor, mainThreadExecutor);
        this.repository = repository;
    }

    @Override
    public void execute(Callback callback, int idService, int idDeliveryRequest) {
        this.callback = callback;
        this.idService = idService;
        this.idDeliveryRequest = idDeliveryRequest;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            final List<GetCostEntity> list = repository.getServiceCost(idService);
            EncomiendaEntity encomiendaEntity = null;
            // Only positive ids trigger the second lookup. With idDeliveryRequest 0 or -3 the
            // entity stays null and onGetCostSuccess receives null. With 12 the entity is fetched.
            if(idDeliveryRequest > 0) {
                encomiendaEntity = repository.getEncomienda(idDeliveryRequest);
            }
            // The anonymous Runnable can capture only final or effectively final locals, and
            // encomiendaEntity is reassigned above. This copy is what gets captured.
            final EncomiendaEntity finalEncomiendaEntity = encomiendaEntity;
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main-thread executor and logs the list size just before the
                    // success callback.
                    Log.d("list", "run " + list.size());
                    callback.onGetCostSuccess(list, finalEncomiendaEntity);
                }
            });
        } catch (final ServiceException e){
            e.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onGetCostError(e.getMessage());
                }
            });
        }
    }
}
