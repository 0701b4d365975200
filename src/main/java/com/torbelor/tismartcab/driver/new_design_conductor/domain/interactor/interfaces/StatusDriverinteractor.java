/*
 * Declares a driver status check whose callback has eight outcome methods; only the error outcome
 * carries a message, and some carry garage or service entities.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GarageEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;

public interface StatusDriverinteractor {
    void execute(Callback callback);

    interface Callback {
        void onStatusDriverWithoutTaxi();

        /**
         * Takes the garage entity first and the service second, while onDriverInService takes them
         * in the reverse order.
         */
        void onStatusDriverAppliedRequest(GarageEntity garageEntity, ServiceEntity currentService);

        void onStatusDriverInactive();

        void onStatusDriverBusy();

        void onDriverInService(ServiceEntity currentService, GarageEntity garageEntity);

        void onStatusDriverAvailable(GarageEntity selectedGarage);

        void onStatusDriverError(String errorMessage);

        void onStatusDriverWithoutCoins();
    }
}
