/*
 * Answers location questions for the domain layer by asking a GoogleDataStoreFactory for a store
 * of the needed kind on each call, then shaping the result. Travel time becomes a whole-minute
 * label, the reference address is looked up for the current GPS fix, and address search results
 * are mapped to PlaceEntity objects. No state is kept besides the factory, so the calls need no
 * particular order.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.repositories;

import android.location.Location;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.GoogleDataStoreEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.GoogleDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.GoogleDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services.GPSService;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.GoogleException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.GoogleDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.PlaceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.GoogleRepository;

import java.util.List;

/**
 * {@link GoogleRepository} implementation.
 */
public class GoogleDataRepository implements GoogleRepository {

    /**
     * Sole dependency; a fresh store is created from it on every call and none is cached.
     */
    private final GoogleDataStoreFactory googleDataStoreFactory;

    public GoogleDataRepository(final GoogleDataStoreFactory googleDataStoreFactory) {
        this.googleDataStoreFactory = googleDataStoreFactory;
    }

    @Override
    public String getDistanceTime(double originLatitude, double originLongitude,
                                  double destinyLatitude, double destinyLongitude)
            throws GoogleException {
        final GoogleDataStore dataStore = this.googleDataStoreFactory.create(GoogleDataStoreEnum.DIRECTION);
        // The store's value is divided by 60.0 and the int cast truncates toward zero, so 150
        // gives 2.5 and then 2.
        int rawDuration = (int) (dataStore.getDistanceTime(originLatitude, originLongitude,
                destinyLatitude, destinyLongitude) / 60.0);
        // Results under one, such as 45 giving 0 or any negative value, are raised to 1, so the
        // label is never below "1 min".
        return new StringBuilder().append(rawDuration < 1 ? 1 : rawDuration).append(" min").toString();
    }

    @Override
    public String getReferenceAddress() throws GoogleException {
        final GoogleDataStore dataStore = this.googleDataStoreFactory.create(GoogleDataStoreEnum.REFERENCE_ADDRESS);
        Location location;
        // Waits until the GPS service has a location available
        do {
            // Polls with no sleep and no timeout, so the calling thread stays blocked until
            // GPSService reports a location.
            location = GPSService.getLocation();
        } while (location == null);
        String address = dataStore.getReferenceAddress(location.getLatitude(), location.getLongitude());
        return address;
    }

    @Override
    public List<PlaceEntity> getAddress(String address) throws GoogleException {
        // Address search reuses the REFERENCE_ADDRESS store kind; DIRECTION is used only for
        // travel time.
        final GoogleDataStore dataStore = this.googleDataStoreFactory.create(GoogleDataStoreEnum.REFERENCE_ADDRESS);
        return GoogleDataMapper.transformPlaceResultDataToPlaceEntity(dataStore.getAddress(address));
    }
}
