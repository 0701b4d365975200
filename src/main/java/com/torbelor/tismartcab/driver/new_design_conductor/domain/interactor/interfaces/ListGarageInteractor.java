/*
 * Use case listing GarageEntity items for an int service_type; Callback receives the list or an
 * error string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GarageEntity;

import java.util.List;

public interface ListGarageInteractor {

    interface Callback {
        void onGarageCarList(List<GarageEntity> carsVM);
        void onError(String error);
    }

    void execute(Callback callback, int service_type);
}
