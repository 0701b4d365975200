/*
 * Use case submitting a ServiceEntity with a double predictedTime; its Callback method names match
 * ServiceInteractor's, success without data or an error string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;

public interface RequestSubastaInteractor {

    interface Callback {
        void onApplyServiceSuccessful();

        void onAppyToServiceError(String error);
    }

    void execute(Callback callback, ServiceEntity newService, double predictedTime);

}
