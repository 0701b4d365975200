/*
 * Finalizes one service through the service repository and reports completion to a callback
 * through the main thread executor. execute stores the callback and service id, then passes this
 * object to the interactor executor. run() calls finalizeService and posts
 * onFinalizeServiceSuccess. If the repository throws ServiceException or IOException, it prints
 * the stack trace and posts onFinalizeServiceError instead.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.FinalizeServiceInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;

import java.io.IOException;

public class FinalizeServiceInteractorImpl extends AbstractInteractor implements FinalizeServiceInteractor {

    private FinalizeServiceInteractor.Callback callback;
    private ServiceRepository serviceRepository;
    /**
     * Overwritten on every execute call; run() reads whatever value was stored last.
     */
    private int idService;

    public FinalizeServiceInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor,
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
            // Both exceptions from finalizeService lead to onFinalizeServiceError with no
            // arguments, so the callback gets no detail about which failure occurred. IOException
            // is checked, so finalizeService must declare it.
            serviceRepository.finalizeService(idService);

            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onFinalizeServiceSuccess();
                }
            });
        } catch (ServiceException e) {
            e.printStackTrace();
            // This catch and the IOException one below post identical Runnables, so a change to
            // error handling must be made in both.
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onFinalizeServiceError();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onFinalizeServiceError();
                }
            });
        }
    }

}
