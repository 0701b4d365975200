/*
 * Fetches the network info for the logged-in account's network code and reports it to a Callback.
 * execute() stores the callback and hands this object to the interactor executor. run() then calls
 * the repository and posts either the entity or the MyNetworkException message through the
 * main-thread executor. The callback field is written in execute() and read inside the posted
 * Runnables, so execute() must come before run().
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.MyNetworkException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.NetworkInfoEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetMyNetworkInfoInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.NetworkRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

public class GetMyNetworkInfoInteractorImpl extends AbstractInteractor implements GetMyNetworkInfoInteractor {
    private Callback callback;
    private NetworkRepository networkRepository;
    /**
     * A fixed user-type argument that is passed on every getInfoMyNetwork call.
     */
    private final int USER_TYPE = 2;

    public GetMyNetworkInfoInteractorImpl(InteractorExecutor interactorExecutor,
                                          MainThreadExecutor mainThreadExecutor,
                                          NetworkRepository networkRepository) {
        super(interactorExecutor, mainThreadExecutor);
        this.networkRepository=networkRepository;
    }

    @Override
    public void execute(Callback callback) {
        this.callback=callback;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // The network code is read from DriverApplication's account when run() executes, and
            // the third argument is always true here. The local is final so the anonymous Runnable
            // below can capture it.
            final NetworkInfoEntity infoMyNetwork= this.networkRepository.getInfoMyNetwork(DriverApplication.getAccount().getMyNetworkCode(),USER_TYPE,true);
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onGetMyNetworkInfoSuccess(infoMyNetwork);
                }
            });
        } catch (final MyNetworkException nex) {
            // Only MyNetworkException is caught. Its stack trace is printed, then its message is
            // reported through onGetMyNetworkInfoError.
            nex.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onGetMyNetworkInfoError(nex.getMessage());
                }
            });
        }
    }
}
