/*
 * Selects a car for a driver through the garage repository on a background executor, then reports
 * the result on the main thread. execute stores the callback and both ids in fields and hands this
 * object to the interactor executor, which calls run. run passes the stored ids to the repository
 * and posts either onActiveCar or onError with the exception message. Because execute and run
 * share these fields, execute must set them before run reads them.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.GarageException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.SelectCarInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.GarageRepository;

public class SelectCarInteractorImpl extends AbstractInteractor implements SelectCarInteractor {

    private GarageRepository repository;
    private int idCar;
    private int idDriver;
    private Callback callback;

    public SelectCarInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor,
                                   GarageRepository repository){
        super(interactorExecutor,mainThreadExecutor);
        this.repository = repository;
    }

    @Override
    public void run() {
        try {
            // The repository receives the driver id first, then the car id. A GarageException
            // skips the success post and jumps to the catch.
            repository.onSelectCarts(idDriver,idCar);
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onActiveCar();
                }
            });
        } catch (final GarageException gex) {
            gex.printStackTrace();
            // The error is printed and then delivered through the main-thread executor. The
            // exception is final so the anonymous Runnable can capture its message.
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onError(gex.getMessage());
                }
            });
        }
    }

    @Override
    public void execute(Callback callback, int idDriver, int idCar) {
        this.callback = callback;
        this.idDriver = idDriver;
        this.idCar = idCar;
        // Fields are assigned before the handoff because run reads them on whatever thread the
        // executor uses.
        getInteractorExecutor().run(this);

    }
}
