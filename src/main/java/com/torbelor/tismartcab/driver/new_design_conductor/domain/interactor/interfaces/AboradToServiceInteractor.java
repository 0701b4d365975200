/*
 * Use case taking a service id and a city id; execute returns void, so the outcome reaches the
 * caller through Callback, whose error method carries no message.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface AboradToServiceInteractor {

    interface Callback {
        void onAboradToServiceSuccess();

        void onAboradToServiceError();
    }

    void execute(AboradToServiceInteractor.Callback callback, int serviceId, int cityId);
}
