/*
 * Use case cancelling by service id; Callback reports completion with no payload or an error
 * string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface CancelRequestInteractor {

    interface Callback {
        void onCancelRequest();

        void onError(String error);
    }

    void execute(Callback callback, int serviceId);
}
