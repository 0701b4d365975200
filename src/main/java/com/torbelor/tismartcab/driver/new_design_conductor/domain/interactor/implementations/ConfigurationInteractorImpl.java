/*
 * Loads the app configuration on a background thread and stores it in static application-wide
 * state. execute only records the callback and queues the instance. run fetches the configuration
 * from ConfigurationRepository, hands it to DriverApplication.setConfiguration, then posts a
 * success or error callback on the main thread.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ConfigurationException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.ConfigurationInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ConfigurationRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

/**
 * <b> ConfigurationInteractorImpl</b><br><br><b>Description</b><br>
 * Implementation of the CofigurationIntercator Interface<br><br>
 */

public class ConfigurationInteractorImpl extends AbstractInteractor implements ConfigurationInteractor {

    private ConfigurationRepository configurationRepository;
    /**
     * The only per-call state; each execute replaces it before queuing run.
     */
    private Callback callback;

    public ConfigurationInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor, ConfigurationRepository configurationRepository) {
        super(interactorExecutor, mainThreadExecutor);
        this.configurationRepository = configurationRepository;
    }

    @Override
    public void execute(Callback callback) {
        this.callback = callback;

        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {

        try {

            // The success callback carries no data, so callers read the result through
            // DriverApplication; if getConfiguration throws ConfigurationException,
            // setConfiguration is not called.
            DriverApplication.setConfiguration(configurationRepository.getConfiguration());

            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onGetConfiguartionSuccess();
                }
            });
        } catch (final ConfigurationException e) {
            // The exception's message, possibly null, is the only detail passed to
            // onGetConfigurationError.
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onGetConfigurationError(e.getMessage());
                }
            });
        }
    }
}
