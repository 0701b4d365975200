package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.DataStoreEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.ConfigurationDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.ConfigurationRestDataStore;

/**
 * Clase que manejara que datasource se va a usar para la configuracion
 */

public class ConfigurationDataStoreFactory {

    /**
     * Constructor Vacio
     */
    public ConfigurationDataStoreFactory() {

    }

    /**
     * Metodo para crear el tipo de datasource
     *
     * @param DataStoreEnum El tipo de datasource a crear
     * @return Objeto ConfigurationDataStore con la implementacion de los metodos
     */
    public ConfigurationDataStore create(DataStoreEnum DataStoreEnum) {
        // Only REST produces a store. Any other value gives null, which callers need to check.
        ConfigurationDataStore configurationDataStore = null;

        // Passing null throws NullPointerException at the switch.
        switch (DataStoreEnum) {
            case REST:
                configurationDataStore = new ConfigurationRestDataStore();
                break;
        }

        return configurationDataStore;
    }
}
