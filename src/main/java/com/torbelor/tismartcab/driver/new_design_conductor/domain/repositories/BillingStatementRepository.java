/*
 * Declares billing statement lookups: a list, a daily summary, a period summary and per-id detail
 * for regular and daily statements, all failing with BillingStatementException.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.BillingStatementException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementDailyEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementEntity;

import java.util.List;

public interface BillingStatementRepository {
    List<BillingStatementEntity> getBillingStatement() throws BillingStatementException;

    BillingStatementDailyEntity getBillingStatementDaily() throws BillingStatementException;

    BillingStatementEntity getBillingStatementPeriod() throws BillingStatementException;

    /**
     * Detail lookups are keyed by a billing statement id, not by a statement object.
     */
    BillingStatementEntity getBillingStatementDetail(int billingStatement) throws BillingStatementException;

    /**
     * Returns a BillingStatementEntity, not a BillingStatementDailyEntity, even though it is keyed
     * by a daily statement id.
     */
    BillingStatementEntity getBillingStatementDailyDetail(int billingStatementDaily) throws BillingStatementException;
}
