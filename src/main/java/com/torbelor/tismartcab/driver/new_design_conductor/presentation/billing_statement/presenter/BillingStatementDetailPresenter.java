/*
 * Presenter contract for the billing statement detail screen; it attaches its view through
 * BasePresenter and loads one statement by id.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.interfaces.IBillingStatementDetailView;

public interface BillingStatementDetailPresenter extends BasePresenter<IBillingStatementDetailView> {
    public void getBillingStatemenDetail(int idBillingStatement);
}
