/*
 * Use case with no input besides Callback that delivers a list of BillingStatementEntity on
 * success, or an error string on failure.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementEntity;

import java.util.List;

public interface GetBillingStatementInteractor {

    interface Callback {
        void onGetBillingStatementSuccess(List<BillingStatementEntity> billingStatementEntities);

        void onGetBillingStatementError(String error);
    }

    void execute(Callback callback);
}
