/*
 * Use case with no input whose Callback receives a credit as a double, or an error string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface GetCreditsInteractor {

    interface Callback {
        void onCreditsSuccess(double credit);
        void onCreditsError(String error);
    }

    void execute(Callback callback);
}
