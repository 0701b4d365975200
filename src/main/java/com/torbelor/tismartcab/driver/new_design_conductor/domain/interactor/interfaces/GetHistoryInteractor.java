/*
 * Use case selecting history by a historyType string; Callback receives a HistoryEntity on success
 * or an error string on failure.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;

public interface GetHistoryInteractor {

    interface Callback {
        void onGetRidesHistoryDriverV2Success(HistoryEntity historyEntity);

        void onGetRidesHistoryDriverV2Error(String error);
    }

    void execute(Callback callback, String historyType);
}
