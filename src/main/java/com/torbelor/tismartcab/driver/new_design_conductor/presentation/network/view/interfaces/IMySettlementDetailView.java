/*
 * Declares the settlement detail screen: progress, a text error, whether the screen is finishing,
 * and display of one SettlementDetailVM.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.model.SettlementDetailVM;

public interface IMySettlementDetailView {

    boolean isFinishing();

    void showProgress();

    void hideProgress();

    void showErrorMessage(String message);

    void showSettlementDetail(SettlementDetailVM settlementDetail);
}
