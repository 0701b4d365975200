/*
 * Use case keyed by a service id whose Callback signals success or a failure that carries no
 * message.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface ArriveToServiceInteractor {

    interface Callback {
        void onArriveToServiceSuccess();

        void onArriveToServiceError();
    }

    void execute(Callback callback, int serviceId);
}
