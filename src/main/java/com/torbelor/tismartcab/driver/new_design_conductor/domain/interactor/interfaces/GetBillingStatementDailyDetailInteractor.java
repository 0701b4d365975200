/*
 * Use case fetching one BillingStatementEntity for an int settlementId; the entity or an error
 * string is delivered through Callback because execute returns void.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementEntity;

public interface GetBillingStatementDailyDetailInteractor {

    interface Callback {
        void onGetBillingStatementDailyDetailSuccess(BillingStatementEntity billingStatementEntity);

        void onGetBillingStatementDailyDetailError(String error);
    }

    void execute(Callback callback, int settlementId);
}
