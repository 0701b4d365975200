/*
 * Screen contract for the statement list: toggles a loading indicator, then receives either the
 * loaded list of statements or an error message.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementEntity;

import java.util.List;

public interface IBillingStatementView {

    void showProgress(boolean show);

    void onGetBillingStatement(List<BillingStatementEntity> lstBillingStatementEntity);

    void onError(String error);

}
