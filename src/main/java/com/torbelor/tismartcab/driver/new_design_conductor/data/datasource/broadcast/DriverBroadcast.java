/*
 * On any broadcast it receives, starts the GPS and MQTT flavor services when an account of the
 * app's type is stored, and does nothing otherwise.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.account.AccountAccountDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.AccountDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.AccountException;

public class DriverBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("Driver", "Broadcast Receiver");

        AccountDataStore accountStore = new AccountAccountDataStore(context);

        try {
            if (accountStore.isAccountExist()) {
                // The class is resolved by name at runtime from the package name plus a fixed
                // suffix, so whichever class has that name in the build is started.
                String classNameGPSService = context.getPackageName() + ".new_design_conductor.data.datasource.services.GPSServiceFlavor";
                try {
                    context.startService(new Intent(context, Class.forName(classNameGPSService)));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

                String classNameMqttSErvice = context.getPackageName() + ".new_design_conductor.data.datasource.services.MqttServiceFlavor";
                try {
                    context.startService(new Intent(context, Class.forName(classNameMqttSErvice)));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } catch (AccountException e) {
            e.printStackTrace();
        }
    }
}
