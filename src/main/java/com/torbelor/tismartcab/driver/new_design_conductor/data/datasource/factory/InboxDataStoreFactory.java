package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.DataStoreEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.InboxDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.InboxRestDataStore;

/**
 * Clase que manejara que datasource se va a usar para la bandeja de entrada
 */

public class InboxDataStoreFactory {

    /**
     * Constructor Vacio
     */
    public InboxDataStoreFactory() {

    }

    /**
     * Metodo para crear el tipo de datasource
     *
     * @param DataStoreEnum El tipo de datasource a crear
     * @return Objeto InboxDataStore con la implementacion de los metodos
     */
    public InboxDataStore create(DataStoreEnum DataStoreEnum) {
        // Only REST produces a store. Other values return null, and null itself throws
        // NullPointerException at the switch.
        InboxDataStore inboxDataStore = null;

        switch (DataStoreEnum) {
            case REST:
                inboxDataStore = new InboxRestDataStore();
                break;
        }

        return inboxDataStore;
    }
}
