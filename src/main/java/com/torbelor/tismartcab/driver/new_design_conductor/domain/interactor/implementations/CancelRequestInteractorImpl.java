/*
 * Cancels a request by id on a background thread. execute records the callback and request id and
 * queues the instance. run calls ServiceRepository.cancelRequest and posts either onCancelRequest
 * or onError to the main thread.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.CancelRequestInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;

import java.io.IOException;

/**
 * <b> CancelRequestInteractorImpl</b><br><br><b>Description</b><br>
 * Implementation of the CancelRequestInteractor Interface<br><br>
 */

public class CancelRequestInteractorImpl extends AbstractInteractor implements CancelRequestInteractor {

    private ServiceRepository serviceRepository;
    private Callback callback;
    /**
     * Overwritten by each execute and read by run when it actually runs.
     */
    private int idRequest;

    public CancelRequestInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor,
                                       ServiceRepository serviceRepository) {
        super(interactorExecutor, mainThreadExecutor);

        this.serviceRepository = serviceRepository;
    }

    @Override
    public void execute(Callback callback, int idRequest) {
        this.callback = callback;
        this.idRequest = idRequest;

        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // onCancelRequest is posted only if this returns without throwing; it receives no
            // result value.
            serviceRepository.cancelRequest(idRequest);
            // Posting through the main-thread executor keeps the callback off the background
            // thread that ran cancelRequest.
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onCancelRequest();
                }
            });
        } catch (ServiceException e) {
            // ServiceException and IOException are handled the same way: the trace is printed and
            // the exception message, which can be null, is passed to onError.
            e.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // e is effectively final, which lets the anonymous Runnable capture it.
                    callback.onError(e.getMessage());
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onError(e.getMessage());
                }
            });
        }
    }
}
