/*
 * Presenter contract for the daily billing statement screen: it attaches its view through
 * BasePresenter and loads the daily statement.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.interfaces.IBillingStatementDailyView;

public interface BillingStatementDailyPresenter extends BasePresenter<IBillingStatementDailyView> {
    public void getBillingStatementDaily();
}
