/*
 * Confirms payment for one service through the service repository and reports the outcome to a
 * callback via the main thread executor. execute stores the callback and service id in fields and
 * hands this object to the interactor executor. run() then reads those fields, calls
 * confirmPayment, and posts either the success or the error callback.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.ConfirmPaymentInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;

public class ConfirmPaymentInteractorImpl extends AbstractInteractor implements ConfirmPaymentInteractor {

    /**
     * Set by execute and used only inside the Runnables posted from run(), so execute must have
     * been called before run() does its work.
     */
    private ConfirmPaymentInteractor.Callback callback;
    private ServiceRepository repository;
    private int idService, time;

    public ConfirmPaymentInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor, ServiceRepository repository) {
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
            // If confirmPayment throws ServiceException, the success post below is skipped and
            // only the error post runs.
            repository.confirmPayment(idService);

            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onComfirmPaymentSuccessful();
                }
            });
        } catch (final ServiceException ex) {
            // The exception is declared final in the catch clause so the anonymous Runnable can
            // read its message later on the main thread executor.
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onComfirmPaymentError(ex.getMessage());
                }
            });
        }
    }
}
