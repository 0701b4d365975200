/*
 * Screen contract for daily billing: toggles a loading indicator, then receives either the loaded
 * daily entity or an error message.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementDailyEntity;

public interface IBillingStatementDailyView {

    void showProgress(boolean show);

    void onGetBillingStatementDaily(BillingStatementDailyEntity billingStatementDailyEntity);

    void onError(String error);

}
