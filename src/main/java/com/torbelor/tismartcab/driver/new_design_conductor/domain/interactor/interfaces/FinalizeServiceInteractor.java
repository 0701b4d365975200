/*
 * Use case keyed by a service id; Callback signals success or a failure that carries no message.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface FinalizeServiceInteractor {

    interface Callback {
        void onFinalizeServiceSuccess();

        void onFinalizeServiceError();
    }

    void execute(Callback callback, int serviceId);
}
