/*
 * Use case with no input besides Callback that delivers a list of ServiceEntity on success, or an
 * error string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;

import java.util.List;

public interface GetRequestsNotifiedInteractor {

    interface Callback {
        void onGetRequestsNotifiedSuccess(List<ServiceEntity> services);

        void onGetRequestsNotifiedError(String error);
    }

    void execute(Callback callback);
}
