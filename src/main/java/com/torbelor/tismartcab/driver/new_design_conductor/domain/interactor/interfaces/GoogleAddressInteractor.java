/*
 * Use case turning free search text into a list of PlaceEntity, delivered through Callback, or an
 * error string on failure.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.PlaceEntity;

import java.util.List;

public interface GoogleAddressInteractor {

    interface Callback {
        void onAddressSuccess(List<PlaceEntity> places);
        void onAddressError(String error);
    }

    void execute(Callback callback, String searchText);
}
