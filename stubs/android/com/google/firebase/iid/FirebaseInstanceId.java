// Stand-in for Firebase's FirebaseInstanceId: a push token made once per install, kept in the app's preferences.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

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
            }
        }
        return token;
    }

    /** The next getToken makes a new token. */
    public synchronized void deleteInstanceId() throws IOException {
        token = null;
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().remove(TOKEN).apply();
        }
    }

    /** The running application's preferences, or null (the token is then kept in memory only). */
    private static SharedPreferences preferences() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app == null ? null : app.getSharedPreferences("firebase_instance_id", Context.MODE_PRIVATE);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
