/*
 * Use case that takes a ServiceEntity and on success passes a ServiceEntity to Callback, or an
 * error string on failure.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;

public interface EtaInteractor {

    interface Callback {
        void onEtaSuccess(ServiceEntity newService);
        void onEtaError(String error);
    }

    void execute(Callback callback, ServiceEntity service);
}
