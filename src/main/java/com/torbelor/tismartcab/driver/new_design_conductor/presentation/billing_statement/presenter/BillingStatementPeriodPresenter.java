/*
 * Presenter contract for the billing statement period screen, with its view attached through
 * BasePresenter and one load call without arguments.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.interfaces.IBillingStatementPeriodView;

public interface BillingStatementPeriodPresenter extends BasePresenter<IBillingStatementPeriodView> {
    public void getBillingStatementPeriod();
}
