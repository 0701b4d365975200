package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.DataStoreEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.HistoryDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.HistoryRestDataStore;

/**
 * Clase que manejara que datasource se va a usar para el historial
 */

public class HistoryDataStoreFactory {

    /**
     * Constructor Vacio
     */
    public HistoryDataStoreFactory() {

    }

    /**
     * Metodo para crear el tipo de datasource
     *
     * @param DataStoreEnum El tipo de datasource a crear
     * @return Objeto HistoryDataStore con la implementacion de los metodos
     */
    public HistoryDataStore create(DataStoreEnum DataStoreEnum) {
        // Only REST yields a store. Other values return null, and a null argument throws
        // NullPointerException at the switch.
        HistoryDataStore historyDataStore = null;

        switch (DataStoreEnum) {
            case REST:
                historyDataStore = new HistoryRestDataStore();
                break;
        }

        return historyDataStore;
    }
}
