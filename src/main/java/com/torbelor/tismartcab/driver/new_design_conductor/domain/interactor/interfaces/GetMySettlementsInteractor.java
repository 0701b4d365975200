/*
 * Use case with no input besides Callback; success delivers a list of SettlementEntity and failure
 * an error string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.SettlementEntity;

import java.util.List;

public interface GetMySettlementsInteractor {

    interface Callback {
        void onGetMySettlementsSuccess(List<SettlementEntity> contentEntity);

        void onGetMySettlementsError(String error);
    }

    void execute(Callback callback);
}
