/*
 * Lists garage entries for a driver and selects a car, both failing with GarageException.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.GarageException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GarageEntity;

import java.util.List;

/**
 * Garages are filtered by an int driver id.
 */
public interface GarageRepository {
    List<GarageEntity> listCarGarage(int idTaxista) throws GarageException;

    /**
     * Both arguments are ints, user code first and taxi id second.
     */
    void onSelectCarts(int userCode, int idTaxi) throws GarageException;
}
