/*
 * Callback through which the statement list adapter reports the tapped statement; the adapter
 * skips it when unset.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.adapter.recyclerview.listeners;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementEntity;

public interface RVBillingStatementAdapterListener {

    void onBillingStatementClick(BillingStatementEntity billingStatementEntity);

}
