/*
 * Keeps fused location updates flowing for the driver app and shares the latest fix. Each start
 * command checks the GPS provider and connects a static GoogleApiClient. Once connected, a
 * high-accuracy request is created and the location settings are checked. That result either
 * starts updates and broadcasts type 1, or broadcasts type 2 when the user must resolve the
 * settings. Each fix, while an account exists, is cached statically, broadcast locally as
 * action_location_change, and used to refresh DriverApplication.eta when a destination is set.
 * Other code reads the static client, fix, status and serviceID through the class.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.DriverDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.GoogleDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.ServiceDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.DriverRestDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.GoogleRestDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.ServiceRestDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.GoogleException;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

/**
 * onStartCommand is overridden without calling the IntentService version, so start intents never
 * reach onHandleIntent, which is empty; the service stays alive as a sticky started service
 * instead.
 */
public class DriverService extends IntentService implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, ResultCallback {
    public static int serviceID = -1;
    public static Status status;
    /**
     * The client and the cached fix are static so getDisplayLocation can serve callers that hold
     * no service instance.
     */
    private static GoogleApiClient googleApiClient;
    private static Location mLocation;
    private DriverDataStore repository;
    private ServiceDataStore serviceRestDataStore;
    private LocationRequest locationRequest;
    private GoogleDataStore mIGoogleDataStore;
    private Intent mIntent;

    public DriverService() {
        super(DriverService.class.getName());
    }

    public static Location getDisplayLocation() {
        // The cached fix from onLocationChanged is preferred, and the fused provider's last known
        // location is the fallback.
        Location location = return_current_location();
        return location;
    }

    private static Location return_current_location() {
        if (mLocation == null) {
            try {
                return LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            } catch (SecurityException sex) {
                sex.printStackTrace();
            }
            return null;
        } else {
            return mLocation;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // sendBroadcastSync delivers the disabled-GPS notice to local receivers before returning;
        // the service keeps setting itself up either way.
        if (!enabled) {
            Intent intentGPS = new Intent(getPackageName() + ".action_gps_disabled");
            LocalBroadcastManager.getInstance(DriverApplication.context).sendBroadcastSync(intentGPS);
            Log.d("gpsenabled", "desactivado");
        }
        repository = new DriverRestDataStore(DriverApplication.context);
        mIGoogleDataStore = new GoogleRestDataStore("https://maps.googleapis.com/maps/api/directions/");
        serviceRestDataStore = new ServiceRestDataStore();
        // This intent object is reused for every settings result, and each send overwrites its
        // type extra.
        mIntent = new Intent(getPackageName() + "." + getString(R.string.intent_filter_broadcast));
        // Another component can broadcast this action to ask for location updates to be requested
        // again.
        registerReceiver(mReceiver, new IntentFilter(getPackageName() + "." + getString(R.string.intent_filter_broadcast_update_location)));
        buildGoogleApiClient();
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver only re-registers for updates and does not check whether the client is
            // connected first.
            locationServiceUpdate();
        }
    };

    // GoogleApi
    synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    private void locationServiceUpdate() {
        try {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        } catch (SecurityException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void apiSetting() {
        // locationRequest exists only after onConnected, so the call made from onStartCommand
        // before the connection finishes does nothing; onConnected repeats the check once the
        // client is ready.
        if (locationRequest != null && googleApiClient != null) {
            LocationSettingsRequest.Builder mBuilder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);
            // setAlwaysShow asks that the settings dialog be offered even when the user declined
            // before.
            mBuilder.setAlwaysShow(true);
            PendingResult<LocationSettingsResult> pendingResult;
            pendingResult = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, mBuilder.build());
            pendingResult.setResultCallback(this);
        }
    }

    @Override
    public void onResult(@NonNull Result result) {
        // The status is kept in a static field so a component receiving the type 2 broadcast can
        // start the resolution from it.
        status = result.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                Log.d(this.getClass().getSimpleName(), "SUCCESS");
                // Updates are requested only after the settings check succeeds, and type 1 tells
                // listeners that location is ready.
                locationServiceUpdate();
                mIntent.putExtra("type", 1);
                sendBroadcast(mIntent);
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                // Type 2 means the user must change the settings, and updates are not requested on
                // this path.
                mIntent.putExtra("type", 2);
                sendBroadcast(mIntent);
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                Log.d(this.getClass().getSimpleName(), "SETTINGS_CHANGE_UNAVAILABLE");
                break;
            default:
                break;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!enabled) {
            Intent intentGPS = new Intent(getPackageName() + ".action_gps_disabled");
            LocalBroadcastManager.getInstance(DriverApplication.context).sendBroadcastSync(intentGPS);
            Log.d("gpsenabled", "desactivado");
        }
        // The client is rebuilt if it was never built, and connect runs only when the client is
        // not already connected; the connection finishes asynchronously in onConnected.
        if (googleApiClient == null)
            buildGoogleApiClient();
        if (!googleApiClient.isConnected())
            googleApiClient.connect();
        apiSetting();
        return START_STICKY;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        createLocationRequest();
        // The request must exist before apiSetting, because the settings check is built from it.
        apiSetting();
    }

    private void createLocationRequest() {
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(5000)
                .setFastestInterval(2500);
    }

    @Override
    public void onConnectionSuspended(int i) {
        // After reconnecting, updates are requested again when a request already exists; if the
        // client is not yet connected, locationServiceUpdate swallows the IllegalStateException.
        googleApiClient.connect();
        if (locationRequest != null)
            locationServiceUpdate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            // Fixes are ignored while no account is signed in, so the cache and broadcasts stay
            // unchanged.
            if (DriverApplication.getAccount() != null) {
                mLocation = location;
                Log.d("location", location.toString());
                Intent intent = new Intent("action_location_change");
                intent.putExtra("latitude", location.getLatitude());
                intent.putExtra("longitude", location.getLongitude());
                intent.putExtra("rotation", location.getBearing());
                LocalBroadcastManager.getInstance(DriverApplication.context).sendBroadcastSync(intent);
                // A latitude or longitude of 0 is treated as no destination set, so no travel time
                // is requested.
                if (DriverApplication.latitude != 0 && DriverApplication.longitude != 0) {
                    new EtaAsyncTask().execute(location);
                }
                if (serviceID > 0) {
                }
            }
        } else {
            // A null fix is taken as a sign that GPS may be off, and local listeners are told when
            // the provider is disabled.
            LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
            boolean enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);

            if (!enabled) {
                Intent intentGPS = new Intent(this.getPackageName() + ".action_gps_disabled");
                LocalBroadcastManager.getInstance(DriverApplication.context).sendBroadcastSync(intentGPS);
                Log.d("gpsenabled", "esactivado");
            } else {
                Log.d("gpsenabled", "activado");
            }
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // The handling mirrors onStartCommand: rebuild the client if it is missing, then retry the
        // connection.
        if (googleApiClient == null)
            buildGoogleApiClient();
        if (!googleApiClient.isConnected())
            googleApiClient.connect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("location", "onDestroy");

        try {
            if (googleApiClient != null) {
                // Updates are removed and the client disconnected only while connected, and the
                // static client reference is kept for the next start.
                if (googleApiClient.isConnected()) {
                    LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
                    googleApiClient.disconnect();
                }
            }
            // An IllegalArgumentException from an unregistered receiver is caught, so onDestroy
            // never fails here.
            unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the travel-time lookup off the main thread and writes its result into the shared
     * DriverApplication.eta.
     */
    private class EtaAsyncTask extends AsyncTask<Location, Void, Void> {

        @Override
        protected Void doInBackground(Location... params) {
            try {
                // The time from the current fix to the stored destination is cast to int,
                // truncating any fraction; on any exception the previous eta is kept.
                DriverApplication.eta = (int) mIGoogleDataStore.getDistanceTime(params[0].getLatitude(), params[0].getLongitude(), DriverApplication.latitude, DriverApplication.longitude);
            } catch (GoogleException e) {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }
    }
}
