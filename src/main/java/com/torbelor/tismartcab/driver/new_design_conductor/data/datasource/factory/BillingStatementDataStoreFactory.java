package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.DataStoreEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.BillingStatementDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.BillingStatementRestDataStore;

/**
 * Clase que manejara que datasource se va a usar para el estado de cuenta
 */

public class BillingStatementDataStoreFactory {

    /**
     * Constructor Vacio
     */
    public BillingStatementDataStoreFactory() {

    }

    /**
     * Metodo para crear el tipo de datasource
     *
     * @param DataStoreEnum El tipo de datasource a crear
     * @return Objeto BillingStatementDataStore con la implementacion de los metodos
     */
    public BillingStatementDataStore create(DataStoreEnum DataStoreEnum) {
        // Only REST is handled. Every other value returns null, so callers must check the result.
        BillingStatementDataStore billingStatementDataStore = null;

        // A null argument throws NullPointerException here.
        switch (DataStoreEnum) {
            case REST:
                billingStatementDataStore = new BillingStatementRestDataStore();
                break;
        }

        return billingStatementDataStore;
    }
}
