package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.interfaces.IHistoryDetailView;

/**
 * Requests detail for the given intService; results reach IHistoryDetailView.
 */
public interface HistoryDetailPresenter extends BasePresenter<IHistoryDetailView> {
    void getHistoryDetail(int intService);
}
