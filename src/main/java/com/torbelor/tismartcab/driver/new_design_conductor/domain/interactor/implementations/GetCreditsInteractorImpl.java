/*
 * Reads the driver's credit balance as a double from the repository and passes it to a callback.
 * execute stores the callback and hands this object to the interactor executor. run() makes the
 * repository call and posts either onCreditsSuccess or onCreditsError through the main-thread
 * executor.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.DriverException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetCreditsInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.DriverRepository;

public class GetCreditsInteractorImpl extends AbstractInteractor implements GetCreditsInteractor {

    private DriverRepository mDriverRepository;
    private Callback mCallback;

    public GetCreditsInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor, DriverRepository driverRepository) {
        super(interactorExecutor, mainThreadExecutor);
        mDriverRepository = driverRepository;
    }

    @Override
    public void execute(Callback callback) {
        mCallback = callback;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try{
            final double balance = mDriverRepository.getCredits();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onCreditsSuccess(balance);
                }
            });
        }catch (final DriverException dex){
            // Only DriverException is handled here, and its stack trace is not printed. It is
            // final so the posted Runnable can read its message, which may be null and is passed
            // on unchanged.
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onCreditsError(dex.getMessage());
                }
            });
        }
    }

}
