/*
 * Use case that needs no input besides Callback and delivers a single BillingStatementDailyEntity
 * on success, or an error string on failure.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementDailyEntity;

public interface GetBillingStatementDailyInteractor {

    interface Callback {
        void onGetBillingStatementDailySuccess(BillingStatementDailyEntity billingStatementDailyEntity);

        void onGetBillingStatementDailyError(String error);
    }

    void execute(Callback callback);
}
