/*
 * Use case taking start and end dates as plain strings, so this interface does not check their
 * format; success yields a HistoryEntity, failure an error string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;

public interface GetHistoryDayInteractor {

    interface Callback {
        void onListDaysServiceHistoryByRangeSuccess(HistoryEntity historyDayEntity);

        void onListDaysServiceHistoryByRangeError(String error);
    }

    void execute(Callback callback, String startDate, String endDate);
}
