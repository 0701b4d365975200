/*
 * Fetches every notified request from ServiceRepository and hands the list to a Callback. Because
 * the query takes no parameters, execute() only stores the callback before passing this object to
 * the interactor executor. run() calls getRequestsNotified and posts the list through the
 * main-thread executor. On failure it posts the message of a ServiceException or IOException
 * instead.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetRequestsNotifiedInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;

import java.io.IOException;
import java.util.List;

public class GetRequestsNotifiedInteractorImpl extends AbstractInteractor implements GetRequestsNotifiedInteractor {
    private Callback callback;
    private ServiceRepository serviceRepository;
    public GetRequestsNotifiedInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor,
                                             ServiceRepository serviceRepository) {
        super(interactorExecutor, mainThreadExecutor);
        this.serviceRepository=serviceRepository;
    }

    @Override
    public void execute(Callback callback) {
        // Must be set before the hand-off, since the posted Runnables read this field rather than
        // a captured parameter.
        this.callback=callback;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // The list is handed to the callback as returned, without filtering.
            final List<ServiceEntity> lstServiceEntity=this.serviceRepository.getRequestsNotified();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onGetRequestsNotifiedSuccess(lstServiceEntity);
                }
            });
        } catch (final ServiceException e) {
            // For a ServiceException the stack trace is printed, then only the message goes to
            // onGetRequestsNotifiedError.
            e.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onGetRequestsNotifiedError(e.getMessage());
                }
            });
        } catch (final IOException e) {
            // IOException is reported through the same error callback, so the receiver can tell
            // the two failure kinds apart only by the message.
            e.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onGetRequestsNotifiedError(e.getMessage());
                }
            });
        }
    }
}
