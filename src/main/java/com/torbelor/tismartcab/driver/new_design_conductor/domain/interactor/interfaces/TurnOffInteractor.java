/*
 * Declares a turn-off use case whose result arrives through a success or an error callback.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface TurnOffInteractor {
    void execute(Callback callback);

    interface Callback {
        void onTurnOffSuccess();

        void onTurnOffError(String error);
    }
}
