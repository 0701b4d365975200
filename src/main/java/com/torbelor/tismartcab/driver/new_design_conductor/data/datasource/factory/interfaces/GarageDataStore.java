/*
 * Declares two garage calls: listing GarageResultData entries for a user id, and selecting a car
 * by driver id and garage id. Both fail with GarageException.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.GarageException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.garage.GarageResultData;

import java.util.List;

public interface GarageDataStore {
    List<GarageResultData> listCarGarage (int userId) throws GarageException;
    void selectCarDriver (int driverId, int garageId) throws GarageException;
}
