/*
 * Use case with no input besides Callback, which reports success without data or an error string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface ConfigurationInteractor {

    interface Callback {
        void onGetConfiguartionSuccess();
        void onGetConfigurationError(String error);
    }

    void execute(Callback callback);
}
