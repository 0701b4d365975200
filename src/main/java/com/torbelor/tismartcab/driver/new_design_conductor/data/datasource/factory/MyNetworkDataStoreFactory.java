package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory;

import android.content.Context;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.DataStoreEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.NetworkDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.NetworkRestDataStore;

/**
 * Clase que manejara que datasource se va a usar para la red
 */

public class MyNetworkDataStoreFactory {

    private final Context context;

    /**
     * A null context is rejected, and only the application context is kept so no Activity is held.
     */
    public MyNetworkDataStoreFactory(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Constructor debe tener parámetros!!!!!");
        }

        this.context = context.getApplicationContext();
    }

    /**
     * Metodo para crear el tipo de datasource
     *
     * @param DataStoreEnum El tipo de datasource a crear
     * @return Objeto NetworkDataStore con la implementacion de los metodos
     */
    public NetworkDataStore create(DataStoreEnum DataStoreEnum) {
        // Only REST produces a store. Other values return null.
        NetworkDataStore networkDataStore = null;

        switch (DataStoreEnum) {
            case REST:
                networkDataStore = new NetworkRestDataStore();
                break;
        }

        return networkDataStore;
    }
}
