/*
 * Use case with no input whose Callback receives the terms as a string or an error string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface GetTermsAndConditionsInteractor {

    interface Callback {
        void onGetTermsAndConditions(String terms);

        void onError(String error);
    }

    void execute(Callback callback);
}
