/*
 * Declares location lookups: an address string from one coordinate pair, a double from an origin
 * pair and a destination pair, and a list of PlaceResultData for an address text. Each fails with
 * GoogleException.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.GoogleException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.places.PlaceResultData;

import java.util.List;

public interface GoogleDataStore {
    String getReferenceAddress(double latitude, double longitude) throws GoogleException;
    double getDistanceTime(double originLatitude, double originLongitude, double finalLatitude, double finalLongitude) throws GoogleException;
    List<PlaceResultData> getAddress(String address) throws GoogleException;
}
