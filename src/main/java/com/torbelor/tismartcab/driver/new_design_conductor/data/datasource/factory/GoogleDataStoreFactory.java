package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.GoogleDataStoreEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.GoogleDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.GoogleRestDataStore;

/**
 * Clase que manejara que servicio de Google se va a usar
 */

public class GoogleDataStoreFactory {

    /**
     * Constructor Vacio
     */
    public GoogleDataStoreFactory() {

    }

    /**
     * Metodo para crear el datasource de Google segun el servicio
     *
     * @param GoogleDataStoreEnum El tipo de datasource a crear
     * @return Objeto GoogleDataStore con la implementacion de los metodos
     */
    public GoogleDataStore create(GoogleDataStoreEnum GoogleDataStoreEnum) {

        // If the value matches neither case, the URL keeps this initial value. A store is still
        // built with it rather than returning null.
        String URL = "";

        switch (GoogleDataStoreEnum) {
            case REFERENCE_ADDRESS:
                URL = "http://maps.googleapis.com/maps/api/geocode/ ";
                break;
            case DIRECTION:
                URL = "https://maps.googleapis.com/maps/api/directions/";
                break;
        }

        // Unlike the other factories, this never returns null. A null argument throws
        // NullPointerException at the switch.
        GoogleDataStore googleDataStore = new GoogleRestDataStore(URL);

        return googleDataStore;
    }
}
