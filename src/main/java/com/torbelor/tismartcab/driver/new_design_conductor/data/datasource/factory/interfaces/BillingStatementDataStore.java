/*
 * Declares reads of billing statements: a current-period detail, a list and a daily list that take
 * no arguments, and a detail and a daily detail fetched by statement id. Each method declares
 * BillingStatementException as its single checked failure.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.BillingStatementException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data.BillingStatementByRangeDetailResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data.CurrentPeriodBillingStatementDetailResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data.DailyBillingStatementByRangeDetailResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data.ListBillingStatementByRangeResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data.ListDailyBillingStatementByRangeResultData;

public interface BillingStatementDataStore {
    CurrentPeriodBillingStatementDetailResultData getBillingStatementPeriod() throws BillingStatementException;
    ListBillingStatementByRangeResultData getBillingStatement () throws BillingStatementException;
    /**
     * Takes the statement id as a plain int, as getBillingStatementDailyDetail does, so the
     * compiler cannot tell ids meant for the two detail calls apart.
     */
    BillingStatementByRangeDetailResultData getBillingStatementDetail (int billingStatementId) throws BillingStatementException;
    ListDailyBillingStatementByRangeResultData getBillingStatementDaily () throws BillingStatementException;
    DailyBillingStatementByRangeDetailResultData getBillingStatementDailyDetail (int billingStatementId) throws BillingStatementException;
}
