/*
 * Use case fetching a ServiceEntity by int service id; success passes it to Callback, failure an
 * error string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;

public interface GetServiceInteractor {

    interface Callback {
        void onGetServiceSuccess(ServiceEntity service);

        void onGetServiceError(String error);
    }

    void execute(Callback callback, int serviceId);
}
