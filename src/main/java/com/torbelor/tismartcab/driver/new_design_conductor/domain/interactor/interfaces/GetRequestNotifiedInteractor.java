/*
 * Use case fetching a single ServiceEntity by service id; Callback receives it on success or an
 * error string on failure.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;

public interface GetRequestNotifiedInteractor {

    interface Callback {
        void onGetRequestNotifiedSuccess(ServiceEntity service);

        void onGetRequestNotifiedError(String error);
    }

    void execute(Callback callback, int serviceId);
}
