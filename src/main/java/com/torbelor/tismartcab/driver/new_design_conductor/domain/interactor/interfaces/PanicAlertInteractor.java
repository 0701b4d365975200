/*
 * Use case keyed by a service id; Callback reports success without data or an error string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface PanicAlertInteractor {

    interface Callback {
        void onPanicAlertSuccessful();

        void onPanicAlertError(String error);
    }

    void execute(Callback callback, int serviceId);

}
