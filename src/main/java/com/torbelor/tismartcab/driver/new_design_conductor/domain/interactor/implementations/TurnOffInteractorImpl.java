/*
 * Turns the driver off through the driver repository on the interactor executor and reports the
 * outcome on the main thread. execute saves the callback and submits this object. run calls
 * turnOff and then posts onTurnOffSuccess. On a DriverException it prints the exception instead
 * and posts onTurnOffError with its message.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.DriverException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.TurnOffInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.DriverRepository;

public class TurnOffInteractorImpl extends AbstractInteractor implements TurnOffInteractor {

    private Callback callback;
    private DriverRepository driverRepository;
    public TurnOffInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor,
                                 DriverRepository driverRepository){
        super(interactorExecutor,mainThreadExecutor);
        this.driverRepository = driverRepository;
    }

    @Override
    public void execute(Callback callback) {
        this.callback = callback;
        // The callback is saved before submission because run reads it from the executor's thread.
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // If turnOff throws, the success Runnable is never posted, so each run produces one of
            // the two callbacks.
            driverRepository.turnOff();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onTurnOffSuccess();
                }
            });
        } catch (final DriverException ex) {
            // The stack trace is printed on the worker thread. Only the message string crosses to
            // the main thread.
            ex.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onTurnOffError(ex.getMessage());
                }
            });
        }
    }
}
