/*
 * Screen contract for a statement's daily detail: toggles a loading indicator, then receives
 * either the loaded statement or an error message.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementEntity;

public interface IBillingStatementDailyDetailView {

    void showProgress(boolean show);

    void onGetBillingStatementDailyDetail(BillingStatementEntity billingStatementEntity);

    void onError(String error);

}
