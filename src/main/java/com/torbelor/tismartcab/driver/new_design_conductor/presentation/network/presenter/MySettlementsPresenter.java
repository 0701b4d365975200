/*
 * Presenter contract for the settlements list view, with a single call that lists settlements.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.interfaces.IMySettlementsView;

public interface MySettlementsPresenter extends BasePresenter<IMySettlementsView> {
    void listMySettlements();
}
