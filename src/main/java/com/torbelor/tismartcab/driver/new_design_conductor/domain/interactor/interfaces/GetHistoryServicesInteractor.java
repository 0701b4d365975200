/*
 * Use case with no input besides Callback; success delivers a list of the nested HistoryEntity.Day
 * type instead of whole HistoryEntity objects.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;

import java.util.List;

public interface GetHistoryServicesInteractor {

    interface Callback {
        void onListServiceHistoryByRangeSuccess(List<HistoryEntity.Day> daysHistory);
        void onListServiceHistoryByRangeError(String error);
    }

    void execute(Callback callback);
}
