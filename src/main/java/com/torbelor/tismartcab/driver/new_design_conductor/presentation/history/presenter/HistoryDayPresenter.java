/*
 * Contract for the day history presenter bound to IHistoryDayView; it loads history for a range
 * given as start and end date strings.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.interfaces.IHistoryDayView;

public interface HistoryDayPresenter extends BasePresenter<IHistoryDayView> {
    void getHistoryDay(String startDate, String endDate);
}
