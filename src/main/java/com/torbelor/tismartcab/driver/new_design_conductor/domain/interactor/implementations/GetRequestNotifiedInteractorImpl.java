/*
 * Fetches one notified request by id from ServiceRepository and delivers it to a Callback.
 * execute() records the callback and request id, then passes this object to the interactor
 * executor. run() calls getRequestNotified and posts the ServiceEntity, or an error message,
 * through the main-thread executor. Two failure types are handled, ServiceException and
 * IOException, and both end in the same onGetRequestNotifiedError call.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetRequestNotifiedInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;

import java.io.IOException;

public class GetRequestNotifiedInteractorImpl extends AbstractInteractor implements GetRequestNotifiedInteractor {
    private Callback callback;
    private int idRequest;
    private ServiceRepository serviceRepository;

    public GetRequestNotifiedInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor,
                                            ServiceRepository serviceRepository) {
        super(interactorExecutor, mainThreadExecutor);
        this.serviceRepository=serviceRepository;
    }

    @Override
    public void execute(Callback callback, int idRequest) {
        this.callback=callback;
        // Read back in run(); a later execute() call replaces it.
        this.idRequest=idRequest;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // Both exceptions handled below can come from this call; any other exception is not
            // caught here.
            final ServiceEntity serviceEntity=this.serviceRepository.getRequestNotified(idRequest);
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onGetRequestNotifiedSuccess(serviceEntity);
                }
            });
        } catch (final ServiceException e) {
            // On the ServiceException path the trace is printed and the message is forwarded to
            // the error callback.
            e.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onGetRequestNotifiedError(e.getMessage());
                }
            });
        } catch (final IOException e) {
            // The IOException path behaves the same as the ServiceException path. getMessage() may
            // be null for either exception, and the callback receives that value unchanged.
            e.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onGetRequestNotifiedError(e.getMessage());
                }
            });
        }
    }
}
