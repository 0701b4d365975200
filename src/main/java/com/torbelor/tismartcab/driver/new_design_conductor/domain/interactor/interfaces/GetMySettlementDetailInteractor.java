/*
 * Use case keyed by an int settlementId whose success callback receives a SettlementDetailVM from
 * the presentation package instead of a domain entity.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.model.SettlementDetailVM;

public interface GetMySettlementDetailInteractor {

    interface Callback {
        void onGetMySettlementDetailSuccess(SettlementDetailVM contentEntity);

        void onGetMySettlementDetailError(String error);
    }

    void execute(Callback callback, int settlementId);
}
