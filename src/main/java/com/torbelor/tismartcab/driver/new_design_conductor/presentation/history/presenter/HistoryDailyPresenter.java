/*
 * Contract for the daily history presenter: it attaches an IHistoryDailyView through BasePresenter
 * and loads with no arguments.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.interfaces.IHistoryDailyView;

public interface HistoryDailyPresenter extends BasePresenter<IHistoryDailyView> {
    void getHistoryDaily();
}
