/*
 * Use case with no input besides Callback; success delivers one HistoryEntity and failure an error
 * string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;

public interface GetHistoryDailyInteractor {

    interface Callback {
        void onListDailyServiceHistoryByRangeSuccess(HistoryEntity historyDailyEntity);

        void onListDailyServiceHistoryByRangeError(String error);
    }

    void execute(Callback callback);
}
