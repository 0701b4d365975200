/*
 * Declares place, distance and reference address lookups, each failing with GoogleException.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.GoogleException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.PlaceEntity;

import java.util.List;

public interface GoogleRepository {
    List<PlaceEntity> getAddress(String address) throws GoogleException;

    /**
     * Coordinates go origin latitude, origin longitude, then destination latitude and longitude,
     * and the result is a single String.
     */
    String getDistanceTime(double latitudeOrigin, double longitudeOrigin, double latitudeDestination,
                           double longitudeDestination) throws GoogleException;

    String getReferenceAddress() throws GoogleException;
}
