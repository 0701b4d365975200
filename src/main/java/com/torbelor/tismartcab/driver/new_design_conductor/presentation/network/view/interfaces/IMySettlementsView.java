/*
 * Declares the settlements list screen: progress, a text error, whether it is finishing, and
 * display of a list of settlement entities.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.SettlementEntity;

import java.util.List;

public interface IMySettlementsView {

    boolean isFinishing();

    void showProgress();

    void hideProgress();

    void showErrorMessage(String message);

    void showMySettlementsList(List<SettlementEntity> settlementEntities);
}
