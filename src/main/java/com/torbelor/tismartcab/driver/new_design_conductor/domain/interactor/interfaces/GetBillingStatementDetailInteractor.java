/*
 * Use case fetching a BillingStatementEntity for an int settlementId; success passes the entity to
 * Callback, failure an error string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementEntity;

public interface GetBillingStatementDetailInteractor {

    interface Callback {
        void onGetBillingStatementDetailSuccess(BillingStatementEntity billingStatementEntity);

        void onGetBillingStatementDetailError(String error);
    }

    void execute(Callback callback, int settlementId);
}
