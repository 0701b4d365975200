// Stand-in for Firebase's FirebaseInstanceId: a push token made once per install, kept in the app's preferences;
// each new token is told to the app's INSTANCE_ID_EVENT service, as Firebase does on a device.
package com.google.firebase.iid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private static final String TOKEN = "token";
    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized String getToken() {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            token = preferences.getString(TOKEN, null);
        }
        if (token == null) {
            token = UUID.randomUUID().toString();
            if (preferences != null) {
                preferences.edit().putString(TOKEN, token).apply();
                tokenRefreshed();
            }
        }
        return token;
    }

    /** Drops the token and makes a new one at once, which the app hears of. */
    public synchronized void deleteInstanceId() throws IOException {
        token = null;
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().remove(TOKEN).apply();
        }
        getToken();
    }

    /** Starts the app's service for com.google.firebase.INSTANCE_ID_EVENT, if it declares one. */
    private static void tokenRefreshed() {
        Context app = application();
        Intent event = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveService(event, 0);
        if (info != null) {
            app.startService(event.setClassName(info.serviceInfo.packageName, info.serviceInfo.name));
        }
    }

    /** The running application's preferences, or null (the token is then kept in memory only). */
    private static SharedPreferences preferences() {
        Context app = application();
        return app == null ? null : app.getSharedPreferences("firebase_instance_id", Context.MODE_PRIVATE);
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
