/*
 * Presenter contract for the billing statement screen; it attaches its view through BasePresenter
 * and loads the statement without arguments.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.interfaces.IBillingStatementView;

public interface BillingStatementPresenter extends BasePresenter<IBillingStatementView> {
    public void getBillingStatement();
}
