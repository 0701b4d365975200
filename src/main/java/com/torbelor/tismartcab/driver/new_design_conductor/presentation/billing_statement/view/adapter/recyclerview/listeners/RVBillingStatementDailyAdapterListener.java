/*
 * Callbacks from the daily adapter: one gets the tapped day's entry, the other signals a tap on
 * the more row.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.adapter.recyclerview.listeners;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementDailyEntity;

public interface RVBillingStatementDailyAdapterListener {

    void onBillingStatementDailyClick(BillingStatementDailyEntity.Day billingStatementDailyEntityDay);

    void onBillingStatementClick();

}
