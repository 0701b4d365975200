/*
 * Lists the garage cars for a given driver id and hands them to a Callback. execute() stores the
 * callback and driver id, then passes this object to the interactor executor. run() calls
 * listCarGarage and posts the GarageEntity list to onGarageCarList through the main-thread
 * executor. On a GarageException it posts the exception message to onError instead.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.GarageException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GarageEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.ListGarageInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.GarageRepository;

import java.util.List;

public class ListGarageInteractorImpl extends AbstractInteractor implements ListGarageInteractor {
    private Callback callback;
    private GarageRepository garageRepository;
    /**
     * The driver id comes from the caller of execute(), not from the account held by
     * DriverApplication.
     */
    private int idDriver;

    public ListGarageInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor, GarageRepository garageRepository) {
        super(interactorExecutor, mainThreadExecutor);
        this.garageRepository = garageRepository;
    }

    @Override
    public void execute(final Callback callback, int idDriver) {
        this.callback = callback;
        this.idDriver = idDriver;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // The local is final so the anonymous Runnable can capture it.
            final List<GarageEntity> lst = garageRepository.listCarGarage(idDriver);
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onGarageCarList(lst);
                }
            });
        } catch (final GarageException gex) {
            // No stack trace is printed; the error callback gets only the exception message.
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onError(gex.getMessage());
                }
            });
        }
    }
}
