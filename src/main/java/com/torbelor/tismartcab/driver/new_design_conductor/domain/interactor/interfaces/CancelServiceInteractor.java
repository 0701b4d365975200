/*
 * Use case taking a whole ServiceEntity; its success callback carries a boolean response instead
 * of signalling plain success, next to an error string path.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;

public interface CancelServiceInteractor {

    interface Callback {
        void onServiceCancelled(boolean response);
        void onError(String error);
    }

    void execute(Callback callback, ServiceEntity service);
}
