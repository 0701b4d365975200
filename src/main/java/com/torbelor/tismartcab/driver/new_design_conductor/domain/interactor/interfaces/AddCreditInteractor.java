/*
 * Use case submitting a photo path and a double amount; Callback reports success without data or
 * an error string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface AddCreditInteractor {

    interface Callback {
        void onAddCreditSuccess();

        void onAddCreditError(String error);
    }

    void execute(Callback callback, String photoPath, double amount);
}
