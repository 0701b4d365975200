package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory;

import android.content.Context;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.DataStoreEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.DriverDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.DriverRestDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.s3.DriverS3DataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

/**
 * Clase que manejara que datasource (REST o S3) se va a usar para el conductor
 */

public class DriverDataStoreFactory {

    private final Context context;

    /**
     * A null context is rejected. The application context is kept so no Activity is held.
     */
    public DriverDataStoreFactory(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Constructor debe tener parámetros!!!!!");
        }
        this.context = context.getApplicationContext();
    }

    /**
     * Metodo para crear el tipo de datasource(REST o S3)
     *
     * @param DataStoreEnum El tipo de datasource a crear
     * @return Objeto DriverDataStore con la implementacion de los metodos
     */
    public DriverDataStore create(DataStoreEnum DataStoreEnum) {
        // Any value other than REST or S3 returns null.
        DriverDataStore driverDataStore = null;

        switch (DataStoreEnum) {
            case REST:
                // Both stores are built from DriverApplication.context, not from the context given
                // to this factory, so the constructor argument has no effect on them.
                driverDataStore = new DriverRestDataStore(DriverApplication.context);
                break;
            case S3:
                driverDataStore = new DriverS3DataStore(DriverApplication.context);
                break;
        }

        return driverDataStore;
    }
}
