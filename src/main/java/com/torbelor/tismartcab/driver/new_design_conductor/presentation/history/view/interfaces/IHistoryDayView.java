/*
 * View contract for a single history day: progress toggling, then either the loaded HistoryEntity
 * or an error text.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;

public interface IHistoryDayView {

    void showProgress(boolean onShow);

    void onGetHistoryDay(HistoryEntity root);

    void onError(String error);
}
