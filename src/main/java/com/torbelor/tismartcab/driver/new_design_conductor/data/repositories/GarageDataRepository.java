/*
 * Implements the garage repository by forwarding to a REST data store from the injected factory.
 * listCarGarage maps the store's raw list into GarageEntity objects through GarageDataMapper.
 * onSelectCarts sends the chosen car for a user and returns nothing. A new store is requested for
 * each call.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.repositories;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.DataStoreEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.GarageDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.GarageDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.GarageException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.GarageDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GarageEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.GarageRepository;

import java.util.List;

public class GarageDataRepository implements GarageRepository {

    private final GarageDataStoreFactory garageDataStoreFactory;
    private final GarageDataMapper garageDataMapper;

    public GarageDataRepository(GarageDataStoreFactory garageDataStoreFactory, GarageDataMapper garageDataMapper) {
        this.garageDataStoreFactory = garageDataStoreFactory;
        this.garageDataMapper = garageDataMapper;
    }

    /**
     * The idTaxista argument goes unchanged to the store, and the whole reply is mapped in one
     * call to a list of entities.
     */
    @Override
    public List<GarageEntity> listCarGarage(int idTaxista) throws GarageException {
        GarageDataStore dataStore = garageDataStoreFactory.create(DataStoreEnum.REST);
        return garageDataMapper.transformGarageDataToEntity(dataStore.listCarGarage(idTaxista));
    }

    /**
     * The interface name onSelectCarts maps to the store method selectCarDriver. The user code and
     * taxi id are passed in that order, and no result is returned.
     */
    @Override
    public void onSelectCarts(int userCode, int idTaxi) throws GarageException {
        GarageDataStore dataStore = garageDataStoreFactory.create(DataStoreEnum.REST);
        dataStore.selectCarDriver(userCode, idTaxi);
    }
}
