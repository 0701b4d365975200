/*
 * Use case with no input besides Callback; success yields a single BillingStatementEntity and
 * failure an error string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementEntity;

public interface GetBillingStatementPeriodInteractor {

    interface Callback {
        void onGetBillingStatementPeriodSuccess(BillingStatementEntity billingStatementEntity);

        void onGetBillingStatementPeriodError(String error);
    }

    void execute(Callback callback);
}
