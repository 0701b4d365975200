/*
 * Use case submitting a ServiceEntity alone; its Callback matches RequestSubastaInteractor's,
 * which additionally takes a predicted time.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;

public interface ServiceInteractor {

    interface Callback {
        void onApplyServiceSuccessful();

        void onAppyToServiceError(String error);
    }

    void execute(Callback callback, ServiceEntity serviceEntity);

}
