/*
 * Sends a panic alert for one service id through the service repository and reports success or
 * failure to a callback. execute records the callback and service id, then passes this object to
 * the interactor executor. run uses those saved values, so execute must set them first. Both
 * outcomes reach the callback only through the main-thread executor.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.PanicAlertInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;

public class PanicAlertInteractorImpl extends AbstractInteractor implements PanicAlertInteractor {
    private Callback callback;

    private ServiceRepository repository;

    /**
     * Service id captured in execute and read in run; a later execute overwrites it.
     */
    private int idService;

    public PanicAlertInteractorImpl(InteractorExecutor interactorExecutor,
                                    MainThreadExecutor mainThreadExecutor,
                                    ServiceRepository repository) {
        super(interactorExecutor, mainThreadExecutor);
        this.repository = repository;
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
            // A ServiceException from panicAlert skips the success post, and the error callback
            // then gets only the exception's message text.
            repository.panicAlert(idService);
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onPanicAlertSuccessful();
                }
            });
        } catch (final ServiceException ex) {
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onPanicAlertError(ex.getMessage());
                }
            });
        }
    }
}
