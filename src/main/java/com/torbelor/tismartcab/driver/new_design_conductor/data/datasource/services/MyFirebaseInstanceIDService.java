/*
 * When Firebase issues a refreshed instance-ID token, the service saves it in the shared app
 * preferences. If a local account exists, it also registers the token with the REST backend under
 * that account's email.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.account.AccountAccountDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.AccountDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.preferences.ShareAppPreferences;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.AccountRestDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.AccountException;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService{

    private static final String TAG = MyFirebaseInstanceIDService.class.getName();
    private AccountDataStore restStore;
    private AccountDataStore dataStore;

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Token refreshed");

        // A null or empty token changes nothing: nothing is stored or registered.
        if(refreshedToken != null && refreshedToken.length()> 0){
            restStore = new AccountRestDataStore();
            dataStore =  new AccountAccountDataStore(getApplicationContext());
            ShareAppPreferences.getInstance(this).setPreferenceToken(refreshedToken);
            try {
                if (dataStore.isAccountExist()){
                    try{
                        // A registration AccountException is logged here. Any other exception in
                        // the account check or the registration reaches the outer catch and is
                        // logged as a failed registration.
                        restStore.registerDevice(DriverApplication.getAccount().getEmail(), refreshedToken, null);
                    }catch(AccountException aex){
                        aex.printStackTrace();
                    }
                }
            } catch (Exception ex) {
                Log.e(TAG, "Device registration failed", ex);
            }
        }
    }
}
