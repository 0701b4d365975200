/*
 * Presenter contract for a settlement's detail screen, which loads one settlement chosen by its
 * integer id.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.interfaces.IMySettlementDetailView;

public interface MySettlementDetailPresenter extends BasePresenter<IMySettlementDetailView> {
    void getSettlement(int settlementId);
}
