/*
 * Contract for the services history presenter bound to IHistoryServicesView; getHistoryServices
 * takes no arguments, so the implementation supplies its own query.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.interfaces.IHistoryServicesView;

public interface HistoryServicesPresenter extends BasePresenter<IHistoryServicesView> {
    void getHistoryServices();
}
