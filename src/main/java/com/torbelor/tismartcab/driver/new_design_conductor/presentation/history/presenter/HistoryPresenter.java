/*
 * Contract for the history presenter bound to IHistoryView; getHistory takes the reference date as
 * a string in the implementation's format.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.interfaces.IHistoryView;

public interface HistoryPresenter extends BasePresenter<IHistoryView> {
    void getHistory(String currenteDate);
}
