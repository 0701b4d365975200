/*
 * Loads the driver's network configuration entries from the network repository and delivers them
 * to a callback. execute stores the callback and hands this object to the interactor executor.
 * run() calls getMyNetworkConfiguration and posts onSuccess with the list, or onError with the
 * message, through the main-thread executor.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.MyNetworkException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.MyNetworkConfigurationEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetMyNetworkConfigurationInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.NetworkRepository;

import java.util.List;

public class GetMyNetworkConfigurationInteractorImpl extends AbstractInteractor implements GetMyNetworkConfigurationInteractor {

    private NetworkRepository repository;
    /**
     * Assigned in execute and read only inside the posted Runnables, so it must be set before they
     * run.
     */
    private Callback callback;

    public GetMyNetworkConfigurationInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor, NetworkRepository networkRepository) {
        super(interactorExecutor, mainThreadExecutor);
        this.repository = networkRepository;
    }

    @Override
    public void execute(Callback callback) {
        this.callback = callback;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // Captured by the anonymous Runnable, hence final. It is passed to onSuccess
            // unchanged, whether empty or not.
            final List<MyNetworkConfigurationEntity> configurationEntities = repository.getMyNetworkConfiguration();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(configurationEntities);
                }
            });
        } catch (final MyNetworkException e) {
            // Prints the MyNetworkException trace before posting its message. Other exceptions
            // escape run() without a callback.
            e.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onError(e.getMessage());
                }
            });
        }
    }
}
