/*
 * Implements the billing statement repository as a thin pass-through to the REST data store. Each
 * method asks the factory for a fresh REST store, fetches one raw result and hands it to the
 * matching BillingStatementDataMapper method. The returned domain entity, or list of entities,
 * comes straight from that mapper. No results are cached, so every call reaches the store again.
 * Exceptions from the store or mapper surface as BillingStatementException where the signatures
 * declare it.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.repositories;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.DataStoreEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.BillingStatementDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.BillingStatementDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.BillingStatementException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.BillingStatementDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementDailyEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.BillingStatementRepository;

import java.util.List;

public class BillingStatementDataRepository implements BillingStatementRepository {

    /**
     * Both collaborators are final and injected, so the mapper and factory are fixed for the
     * object's lifetime.
     */
    private final BillingStatementDataMapper billingStatementDataMapper;
    private final BillingStatementDataStoreFactory billingStatementDataStoreFactory;

    public BillingStatementDataRepository(BillingStatementDataMapper billingStatementDataMapper, BillingStatementDataStoreFactory billingStatementDataStoreFactory) {
        this.billingStatementDataMapper = billingStatementDataMapper;
        this.billingStatementDataStoreFactory = billingStatementDataStoreFactory;
    }

    /**
     * Maps the store's daily statement result into a single BillingStatementDailyEntity.
     */
    @Override
    public BillingStatementDailyEntity getBillingStatementDaily() throws BillingStatementException {
        BillingStatementDataStore billingStatementDataStore = billingStatementDataStoreFactory.create(DataStoreEnum.REST);
        return this.billingStatementDataMapper.transformListDailyBillingStatementByRangeResulDataToBillingStatementDailyEntity(billingStatementDataStore.getBillingStatementDaily());
    }

    /**
     * The daily statement identifier goes unchanged to the store, and the detail reply is mapped
     * to a BillingStatementEntity.
     */
    @Override
    public BillingStatementEntity getBillingStatementDailyDetail(int billingStatementDaily) throws BillingStatementException {
        BillingStatementDataStore billingStatementDataStore = billingStatementDataStoreFactory.create(DataStoreEnum.REST);
        return this.billingStatementDataMapper.transformDailyBillingStatementByRangeDetailResultDataToBillingStatementEntity(billingStatementDataStore.getBillingStatementDailyDetail(billingStatementDaily));
    }

    /**
     * Only the item list from getLstItem reaches the mapper, which turns each item into a
     * BillingStatementEntity; the rest of the store's result is not used.
     */
    @Override
    public List<BillingStatementEntity> getBillingStatement() throws BillingStatementException {
        BillingStatementDataStore billingStatementDataStore = billingStatementDataStoreFactory.create(DataStoreEnum.REST);
        return this.billingStatementDataMapper.transformListListBillingStatementByRangeResultDataItemToListBillingStatementEntity(billingStatementDataStore.getBillingStatement().getLstItem());
    }

    /**
     * Passes the statement identifier to the store and maps the returned detail into one
     * BillingStatementEntity.
     */
    @Override
    public BillingStatementEntity getBillingStatementDetail(int billingStatement) throws BillingStatementException {
        BillingStatementDataStore billingStatementDataStore = billingStatementDataStoreFactory.create(DataStoreEnum.REST);
        return this.billingStatementDataMapper.transformBillingStatementByRangeDetailResultDataToBillingStatementEntity(billingStatementDataStore.getBillingStatementDetail(billingStatement));
    }

    /**
     * Fetches the current period's statement detail; it takes no parameters, so the period is
     * chosen by the store or server.
     */
    @Override
    public BillingStatementEntity getBillingStatementPeriod() throws BillingStatementException {
        BillingStatementDataStore billingStatementDataStore = billingStatementDataStoreFactory.create(DataStoreEnum.REST);
        return billingStatementDataMapper.transformCurrentPeriodBillingStatementDetailResultDataToBillingStatementEntity(billingStatementDataStore.getBillingStatementPeriod());
    }
}
