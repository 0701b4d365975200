/*
 * View contract for the main history screen: progress toggling, then either the loaded
 * HistoryEntity or an error text.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;

public interface IHistoryView {
    void showProgress(boolean onShow);

    void onGetHistory(HistoryEntity historyEntity);

    void onError(String error);
}
