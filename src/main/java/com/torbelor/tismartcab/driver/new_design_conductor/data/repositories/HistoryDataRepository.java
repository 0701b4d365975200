/*
 * Fetches ride and service history for the domain layer. Each method asks the factory for a
 * REST-backed HistoryDataStore, forwards its arguments unchanged, and passes the raw result
 * through the injected HistoryDataMapper to return domain entities. Nothing is cached between
 * calls, so every call reaches the store again and the methods can be called in any order. A
 * HistoryException from the store or the mapper propagates to the caller.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.repositories;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.DataStoreEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.HistoryDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.HistoryDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.HistoryException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.HistoryDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.HistoryRepository;

import java.util.List;

/**
 * {@link HistoryRepository} implementation.
 */
public class HistoryDataRepository implements HistoryRepository {

    /**
     * Creates the data store; every method requests DataStoreEnum.REST, so no other source is used
     * here.
     */
    private final HistoryDataStoreFactory historyDataStoreFactory;
    /**
     * Converts store result data into ServiceEntity, HistoryEntity and HistoryEntity.Day objects;
     * each method uses its own transform.
     */
    private final HistoryDataMapper historyDataMapper;

    public HistoryDataRepository(
            final HistoryDataStoreFactory historyDataStoreFactory,
            final HistoryDataMapper historyDataMapper) {
        this.historyDataStoreFactory = historyDataStoreFactory;
        this.historyDataMapper = historyDataMapper;
    }

    @Override
    public List<ServiceEntity> getRidesHistory(int year, int month) throws HistoryException {
        final HistoryDataStore dataStore = this.historyDataStoreFactory.create(DataStoreEnum.REST);
        // Year and month go to the store as given, with no range check in this layer.
        return this.historyDataMapper.transformGetRidesHistoryResultDataListToServiceEntityList(dataStore.getRidesHistory(year, month));
    }

    @Override
    public ServiceEntity getService(int id) throws HistoryException {
        final HistoryDataStore dataStore = this.historyDataStoreFactory.create(DataStoreEnum.REST);
        return this.historyDataMapper.transformGetServiceResultDataToServiceEntity(dataStore.getService(id));
    }

    @Override
    public HistoryEntity listDailyServiceHistoryByRange() throws HistoryException {
        final HistoryDataStore dataStore = this.historyDataStoreFactory.create(DataStoreEnum.REST);
        // Takes no range arguments, so the range covered is whatever the store applies on its own.
        return this.historyDataMapper.transformListDailyServiceHistoryByRangeResultDataToHistoryEntity(dataStore.listDailyServiceHistoryByRange());
    }

    @Override
    public List<HistoryEntity.Day> listServiceHistoryByRange() throws HistoryException {
        final HistoryDataStore dataStore = this.historyDataStoreFactory.create(DataStoreEnum.REST);
        // Unlike the other calls, this one returns the list of days directly rather than a
        // wrapping HistoryEntity.
        return this.historyDataMapper.transformListListServiceHistoryByRangeResultDataToListHistoryEntityDay(dataStore.listServiceHistoryByRange());
    }

    @Override
    public HistoryEntity listDaysServiceHistoryByRange(String initialDate, String finalDate) throws HistoryException {
        final HistoryDataStore dataStore = this.historyDataStoreFactory.create(DataStoreEnum.REST);
        // Both dates are passed as strings without parsing or validation, so their format must
        // match what the store expects.
        return this.historyDataMapper.transformListDaysServiceHistoryByRangeResultDataToHistoryEntity(dataStore.listDaysServiceHistoryByRange(initialDate, finalDate));
    }

    @Override
    public HistoryEntity getRidesHistoryDriverV2(String dateService) throws HistoryException {
        final HistoryDataStore dataStore = this.historyDataStoreFactory.create(DataStoreEnum.REST);
        return this.historyDataMapper.transformGetRidesHistoryDriverV2ResultDataToHistoryEntity(dataStore.getRidesHistoryDriverV2(dateService));
    }
}
