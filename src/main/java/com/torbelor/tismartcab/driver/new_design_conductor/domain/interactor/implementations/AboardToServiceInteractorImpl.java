/*
 * Runs the boarding step of a service off the calling thread and reports back on the main thread.
 * execute stores the callback, service id and courtesy time in fields and hands the object to the
 * interactor executor. Its run first fetches a reference address from GoogleRepository, then
 * passes it with the stored values to ServiceRepository.aboardToService. Success or any caught
 * failure is delivered through one of two callback methods via the main-thread executor.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.GoogleException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.AboradToServiceInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.GoogleRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;

import java.io.IOException;

/**
 * <b> AboardToServiceInteractorImpl</b><br><br><b>Description</b><br>
 * Implementation of the AboradToServiceInteractor Interface <br><br>
 */

public class AboardToServiceInteractorImpl extends AbstractInteractor implements AboradToServiceInteractor {

    private ServiceRepository serviceRepository;
    private GoogleRepository googleRepository;
    private Callback callback;
    /**
     * These fields hold one request at a time; each execute overwrites them, and run reads them
     * when it runs, not when execute is called.
     */
    private int idService;
    private int courtesyTime;

    public AboardToServiceInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor,
                                         ServiceRepository serviceRepository, GoogleRepository googleRepository) {
        super(interactorExecutor, mainThreadExecutor);

        this.serviceRepository = serviceRepository;
        this.googleRepository = googleRepository;
    }

    @Override
    public void execute(Callback callback, int idService, int time) {
        this.callback = callback;
        this.idService = idService;
        this.courtesyTime = time;

        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // The address is fetched first; if this throws GoogleException or IOException,
            // aboardToService is never called.
            String referenceAddress = googleRepository.getReferenceAddress();
            serviceRepository.aboardToService(idService, courtesyTime, referenceAddress);
            // The posted Runnable reads the callback field only when it runs on the main thread.
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onAboradToServiceSuccess();
                }
            });
        } catch (ServiceException e) {
            e.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onAboradToServiceError();
                }
            });
        } catch (GoogleException | IOException e) {
            // Both failure branches call the same error method without passing the exception, so
            // the callback cannot tell a backend failure from an address failure.
            e.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onAboradToServiceError();
                }
            });
        }
    }
}
