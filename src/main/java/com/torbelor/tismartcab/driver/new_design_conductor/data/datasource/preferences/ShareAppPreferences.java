/*
 * Stores small app values in the default SharedPreferences: the FCM token, a web service code, a
 * delivery request id, a background flag and a configuration list saved as JSON with Gson. One
 * lazily created instance keeps the Context it was first given. Every getter and setter opens the
 * default preferences for that context on each call, so nothing is cached in memory and each read
 * sees the latest write.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ConfigurationEntity;

import java.util.List;

public class ShareAppPreferences {

    private static final String KEY_CONFIGURATION = "app_configuration_key";

    /**
     * Holds the instance and the context from the first getInstance call for the rest of the
     * process; later calls return it and ignore their own context.
     */
    private static ShareAppPreferences appPreferences;

    private Context mContext;

    private ShareAppPreferences(Context context) {
        mContext = context;
    }

    public static ShareAppPreferences getInstance(Context context) {
        if (appPreferences == null) {
            appPreferences = new ShareAppPreferences(context);
        }
        return appPreferences;
    }

    public String getPreferenceToken() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Gives an empty string when no token has been stored yet.
        String tokenFcm = preferences.getString("tokenFcm", "");
        return tokenFcm;
    }

    public void setPreferenceToken(String tokenFcm) {
        PreferenceManager.getDefaultSharedPreferences(mContext).edit().putString("tokenFcm", tokenFcm).apply();
    }

    public void setWebServiceCode(String wsCode) {
        PreferenceManager.getDefaultSharedPreferences(mContext).edit().putString("wsCode", wsCode).apply();
    }

    public String getWebServiceCode() {
        String wsCode = PreferenceManager.getDefaultSharedPreferences(mContext).getString("wsCode", "");
        return wsCode;
    }

    public void setIdDeliveryRequest(int idDeliveryRequest) {
        PreferenceManager.getDefaultSharedPreferences(mContext).edit().putInt("IdDeliveryRequest", idDeliveryRequest).apply();
    }

    public int getIdDeliveryRequest() {
        // Gives 0 when no id has been stored, so callers can't tell a stored 0 from no value.
        int idDeliveryRequest = PreferenceManager.getDefaultSharedPreferences(mContext).getInt("IdDeliveryRequest", 0);
        return idDeliveryRequest;
    }

    public void removeWebServiceCode() {
        PreferenceManager.getDefaultSharedPreferences(mContext).edit().remove("wsCode").apply();
    }

    public Boolean isInBackground() {
        boolean isInBackground = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("isBackground", false);
        return isInBackground;
    }

    public void setInBackground(boolean isInBackground) {
        // Uses commit(), which writes synchronously before returning, unlike the apply() calls
        // above, which write in the background.
        PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("isBackground", isInBackground).commit();
    }

    public void setConfiguration(List<ConfigurationEntity> configurationEntities) {
        Gson gson = new Gson();
        String json = gson.toJson(configurationEntities);
        // The whole list is written as one JSON string under KEY_CONFIGURATION, replacing any
        // earlier list.
        PreferenceManager.getDefaultSharedPreferences(mContext).edit().putString(KEY_CONFIGURATION, json).commit();
    }

    public List<ConfigurationEntity> getConfiguration() {
        Gson gson = new Gson();
        // The null default means that when nothing has been saved, the method returns null rather
        // than an empty list.
        String json = PreferenceManager.getDefaultSharedPreferences(mContext).getString(KEY_CONFIGURATION, null);
        List<ConfigurationEntity> configurationEntities = null;
        if (json != null) {
            try {
                // The anonymous TypeToken subclass keeps the generic List<ConfigurationEntity>
                // type for Gson. If parsing fails, the exception is printed and null is returned.
                configurationEntities = gson.fromJson(json, new TypeToken<List<ConfigurationEntity>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return configurationEntities;
    }
}
