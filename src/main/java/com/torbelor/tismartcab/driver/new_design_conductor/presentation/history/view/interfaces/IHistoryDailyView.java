/*
 * View contract for daily history: the presenter toggles progress, then delivers either the loaded
 * HistoryEntity or an error text.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;

public interface IHistoryDailyView {

    void showProgress(boolean onShow);

    void onGetHistoryDaily(HistoryEntity root);

    void onError(String error);
}
