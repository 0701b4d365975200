package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory;

import android.content.Context;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.DataStoreEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.account.AccountAccountDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.AccountDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.AccountRestDataStore;

/**
 * Clase que manejara que datasource se va a usar para la cuenta
 */

public class AccountDataStoreFactory {

    private final Context context;

    /**
     * A null context is rejected up front.
     */
    public AccountDataStoreFactory(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Constructor debe tener parámetros!!!!!");
        }
        // The application context is kept so a long-lived factory does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Metodo para crear el tipo de datasource(REST o ACCOUNT)
     *
     * @param DataStoreEnum El tipo de datasource a crear
     * @return Objeto AccountDataStore con la implementacion de los metodos
     */
    public AccountDataStore create(DataStoreEnum DataStoreEnum) {
        // Any value other than REST or ACCOUNT leaves this null, and null is returned.
        AccountDataStore accountDataStore = null;

        // Switching on a null enum throws NullPointerException.
        switch (DataStoreEnum) {
            case REST:
                accountDataStore = new AccountRestDataStore();
                break;
            case ACCOUNT:
                accountDataStore = new AccountAccountDataStore(context);
                break;
        }

        return accountDataStore;
    }
}
