package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.DataStoreEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.ServiceDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.ServiceRestDataStore;

/**
 * Clase que manejara que datasource se va a usar para los servicios
 */

public class ServiceDataStoreFactory {

    /**
     * Constructor Vacio
     */
    public ServiceDataStoreFactory() {

    }

    /**
     * Metodo para crear el tipo de datasource
     *
     * @param DataStoreEnum El tipo de datasource a crear
     * @return Objeto ServiceDataStore con la implementacion de los metodos
     */
    public ServiceDataStore create(DataStoreEnum DataStoreEnum) {
        // Only REST yields a store. Other values return null, and a null argument throws
        // NullPointerException at the switch.
        ServiceDataStore serviceDataStore = null;

        switch (DataStoreEnum) {
            case REST:
                serviceDataStore = new ServiceRestDataStore();
                break;
        }

        return serviceDataStore;
    }
}
