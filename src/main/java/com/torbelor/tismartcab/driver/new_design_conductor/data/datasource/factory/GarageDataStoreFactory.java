package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.DataStoreEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.GarageDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.GarageRestDataStore;

/**
 * Clase que manejara que datasource se va a usar para el garaje
 */

public class GarageDataStoreFactory {

    /**
     * Constructor Vacio
     */
    public GarageDataStoreFactory() {

    }

    /**
     * Metodo para crear el tipo de datasource
     *
     * @param DataStoreEnum El tipo de datasource a crear
     * @return Objeto GarageDataStore con la implementacion de los metodos
     */
    public GarageDataStore create(DataStoreEnum DataStoreEnum) {
        // Only REST yields a store. Other values return null, and a null argument throws
        // NullPointerException at the switch.
        GarageDataStore garageDataStore = null;

        switch (DataStoreEnum) {
            case REST:
                garageDataStore = new GarageRestDataStore();
                break;
        }

        return garageDataStore;
    }
}
