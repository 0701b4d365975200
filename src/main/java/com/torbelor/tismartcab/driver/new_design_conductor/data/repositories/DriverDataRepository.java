/*
 * Implements the driver repository by forwarding each operation to a data store from the factory.
 * All methods but uploadPhoto use the REST store; uploadPhoto uses the S3 store. Status and
 * current-service reads are mapped into domain types, and the other calls return the store's
 * values unchanged or nothing. No state is kept apart from the factory and mapper.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.repositories;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.DataStoreEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.DriverDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.DriverDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.DriverException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.DriverDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums.DriverStatus;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.DriverRepository;

public class DriverDataRepository implements DriverRepository {

    private final DriverDataStoreFactory dataStoreFactory;
    /**
     * The only field not declared final, and only assigned in the constructor.
     */
    private DriverDataMapper driverDataMapper;

    public DriverDataRepository(DriverDataStoreFactory dataStoreFactory, DriverDataMapper driverDataMapper) {
        this.dataStoreFactory = dataStoreFactory;
        this.driverDataMapper = driverDataMapper;
    }

    /**
     * The store returns the status as an int, and DriverStatus.valueIntOf turns it into the enum;
     * which numbers map to which constants is decided there.
     */
    @Override
    public DriverStatus getStatusDriver() throws DriverException {
        DriverDataStore dataStore = dataStoreFactory.create(DataStoreEnum.REST);
        int driverStatus = dataStore.getStatusDriver();
        return DriverStatus.valueIntOf(driverStatus);
    }

    @Override
    public ServiceEntity getCurrentService() throws DriverException {
        DriverDataStore dataStore = dataStoreFactory.create(DataStoreEnum.REST);
        // This local DriverDataMapper shadows the field, so the current service is mapped by a
        // freshly made mapper, not the injected one.
        DriverDataMapper driverDataMapper = new DriverDataMapper();
        return driverDataMapper.transformCurrentServiceToService(dataStore.getCurrentService());
    }

    @Override
    public void turnOnService() throws DriverException {
        DriverDataStore driverDataStore = dataStoreFactory.create(DataStoreEnum.REST);
        driverDataStore.turnOnService();
    }

    @Override
    public void turnOff() throws DriverException {
        DriverDataStore driverDataStore = dataStoreFactory.create(DataStoreEnum.REST);
        driverDataStore.turnOff();
    }

    @Override
    public void addCredit(String photoURI, double baucher) throws DriverException {
        DriverDataStore driverDataStore = dataStoreFactory.create(DataStoreEnum.REST);
        driverDataStore.addCredit(photoURI, baucher);
    }

    @Override
    public String uploadPhoto(String filePath, String pathBucket) throws DriverException {
        DriverDataStore driverDataStore = dataStoreFactory.create(DataStoreEnum.S3);
        return driverDataStore.uploadPhoto(filePath, pathBucket);
    }

    @Override
    public double getCredits() throws DriverException {
        DriverDataStore driverDataStore = dataStoreFactory.create(DataStoreEnum.REST);
        return driverDataStore.getCredits();
    }
}
