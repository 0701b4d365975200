/*
 * Calls ServiceRepository.arriveToService for one service id on a background thread. execute
 * stores the callback and service id, then hands the instance to the interactor executor. run
 * makes the single repository call and relays the outcome to the callback through the main-thread
 * executor.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.ArriveToServiceInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;

import java.io.IOException;

/**
 * <b> ArriveToServiceInteractorImpl</b><br><br><b>Description</b><br>
 * Implementation of the ArriveToServiceInteractor Interface<br><br>
 */

public class ArriveToServiceInteractorImpl extends AbstractInteractor implements ArriveToServiceInteractor {

    private ServiceRepository serviceRepository;
    private Callback callback;
    /**
     * Read by run at execution time, so a second execute before run starts would replace it.
     */
    private int idService;

    public ArriveToServiceInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor,
                                         ServiceRepository serviceRepository) {
        super(interactorExecutor, mainThreadExecutor);

        this.serviceRepository = serviceRepository;
    }

    @Override
    public void execute(Callback callback, int idService) {
        this.callback = callback;
        this.idService = idService;

        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {

        try {
            // Any ServiceException or IOException from this call leads to onArriveToServiceError;
            // other exceptions are not caught here and no callback is posted.
            serviceRepository.arriveToService(idService);
            // Success is posted only after arriveToService returns without throwing.
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onArriveToServiceSuccess();
                }
            });
        } catch (ServiceException e) {
            // The stack trace is printed, but neither error branch passes the exception or its
            // message on to the callback.
            e.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onArriveToServiceError();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onArriveToServiceError();
                }
            });
        }
    }
}
