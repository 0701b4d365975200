/*
 * Presenter contract for the daily statement detail screen; it attaches a view through
 * BasePresenter and loads one daily statement by id.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.interfaces.IBillingStatementDailyDetailView;

public interface BillingStatementDailyDetailPresenter extends BasePresenter<IBillingStatementDailyDetailView> {
    public void getBillingStatementDailyDetail(int idBillingStatementDaily);
}
