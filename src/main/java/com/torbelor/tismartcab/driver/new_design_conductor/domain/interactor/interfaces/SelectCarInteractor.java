/*
 * Use case pairing a user id with a car id; Callback reports success via onActiveCar or an error
 * string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface SelectCarInteractor {

    interface Callback {
        void onActiveCar();

        void onError(String error);
    }

    void execute(Callback callback, int userId, int carId);

}
