/*
 * Runs as a foreground Android service that connects to the fused location provider, checks
 * location settings, then receives fixes and decides, per driver status, which fixes become the
 * new reference point. Every fix is broadcast locally while an account exists; each kept fix is
 * published through the bound MqttService, appended to a shared trace list while the service ID is
 * positive, and may start a background ETA request while IN_SERVICE. Static fields (current fix,
 * reference point, service ID, driver status, trace list) are shared with static entry points used
 * elsewhere, and INSTANCE links them to the running service. Control runs onStartCommand, connect,
 * onConnected, createApiSettings, onResult, requestLocationUpdates, then onLocationChanged for
 * each fix.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.account.AccountAccountDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.AccountDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.DriverDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.GoogleDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.ServiceDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.DriverRestDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.GoogleRestDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.ServiceRestDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.AccountException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.ServiceTrace;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums.DriverStatus;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own connection, settings-result and location callback, so all play-services events
 * arrive on the methods below.
 */
public class GPSService extends Service
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback,
        LocationListener {

    /**
     * Notification ID passed to startForeground.
     */
    public static final int ID_GPS_SERVICE = 5000;
    /**
     * AVAILABLE and APPLIED thresholds: a move of at least 50 m counts only if it is no faster
     * than 50 m/s since the reference time; a smaller move counts once 60 s have passed.
     */
    public static final int AVAILABLE_MIN_DISTANCE_METERS = 50;
    public static final int AVAILABLE_MIN_TIME_SECONDS = 60;
    public static final int AVAILABLE_MAX_SPEED_MS = 50;
    /**
     * IN_SERVICE thresholds, tighter on distance (10 m) and time (30 s) so the trace is denser
     * during a trip.
     */
    public static final int IN_SERVICE_MIN_DISTANCE_METERS = 10;
    public static final int IN_SERVICE_MIN_TIME_SECONDS = 30;
    public static final int IN_SERVICE_MAX_SPEED_MS = 50;
    /**
     * Any other status ignores distance and keeps a fix only every 900 s.
     */
    public static final int NO_AVAILABLE_MIN_TIME_SECONDS = 900;
    /**
     * Status of the last location-settings check, written in onResult.
     */
    public static com.google.android.gms.common.api.Status status;
    /**
     * Set in onStartCommand and cleared in onDestroy; the static methods reach the running service
     * only through it.
     */
    private static GPSService INSTANCE;
    /**
     * Newest non-null fix, stored before any filtering; null until the first fix arrives.
     */
    private static Location mLocation;
    /**
     * Reference fix that later fixes are measured against; null makes the next fix the reference
     * unconditionally.
     */
    private static Location mLastLocation;
    /**
     * Point where the last ETA request was made; together with its time it throttles getEta, and
     * both are cleared when the service ID is reset to -1.
     */
    private static Location mLastLocationEta = null;
    /**
     * -1 means no active service; trace points are recorded and uploaded only while it is greater
     * than zero.
     */
    private static int serviceID = -1;
    private static DriverStatus driverStatus = DriverStatus.AVAILABLE;
    private GoogleApiClient mGoogleApiClient;
    private GoogleDataStore mIGoogleDataStore;
    private AccountDataStore mAccountDataStore;
    private Intent mIntent;
    private EtaAsyncTask mEtaAsyncTask;
    /**
     * Time paired with mLastLocation; a null here also makes the next fix the new reference.
     */
    private Date mLastLocationTime;
    /**
     * Synchronized because onLocationChanged adds points while SendTraceToServerTask removes them
     * on a worker thread; each point holds the kilometres from the previous reference.
     */
    private static List<ServiceTrace> mLstServiceTrace = Collections.synchronizedList(new ArrayList<ServiceTrace>());
    private SendTraceToServerTask mSendTraceToServerTask;
    private ServiceDataStore serviceRestDataStore;
    private LocationRequest mLocationRequest;
    private static Date mLastLocationEtaTime;

    private MqttService mMqttService;

    /**
     * Static so the static entry points can check whether a previous run is still going.
     */
    private static SendCurrentLocationToServerTask mSendCurrentLocationToServerTask;
    private static RecalculateEtaAsyncTask mRecalculateEtaAsyncTask;

    /**
     * Re-subscribes to location updates whenever the app sends the update-location broadcast
     * registered in onCreate.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            requestLocationUpdates();
        }
    };

    /**
     * Becomes true after a successful bind and is what onDestroy checks before unbinding.
     */
    private boolean isBinded = false;
    /**
     * Keeps a reference to the bound MqttService; it is null before the bind completes and after a
     * disconnect, and the callers check for null before publishing.
     */
    private final ServiceConnection mMqttServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MqttService.MqttServiceBinder binder = (MqttService.MqttServiceBinder) service;
            mMqttService = binder.getService();
            isBinded = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mMqttService = null;
        }
    };

    /**
     * A new ID drops pending trace points and the reference fix, so the next fix opens the new
     * trace with 0 km; the same ID keeps them. Setting -1 also forgets the ETA anchor, so the next
     * getEta request goes out at once.
     */
    public static void setServiceID(int newServiceId) {
        if (serviceID != newServiceId) {
            mLstServiceTrace.clear();
            mLastLocation = null;
        }
        serviceID = newServiceId;
        if (serviceID == -1) {
            mLastLocationEta = null;
            mLastLocationEtaTime = null;
        }
    }

    /**
     * Has effect only while the service runs; the next fix then becomes the reference and is
     * published regardless of the filters.
     */
    public static void resetLastLocationVariables() {
        if (INSTANCE != null) {
            mLastLocation = null;
            INSTANCE.mLastLocationTime = null;
        }
    }

    /**
     * Sends the newest fix with the current ETA on a worker thread; nothing happens before the
     * first fix, and a call made while a previous send is running is dropped, not queued.
     */
    public static void forceSendCurrentLocation() {
        if (mLocation != null) {
            if (mSendCurrentLocationToServerTask == null || !mSendCurrentLocationToServerTask.getStatus().equals(
                    AsyncTask.Status.RUNNING)) {
                mSendCurrentLocationToServerTask = new SendCurrentLocationToServerTask();
                mSendCurrentLocationToServerTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mLocation);
            }
        }
    }

    /**
     * Fetches a fresh ETA from the newest fix to the target in DriverApplication, then sends and
     * publishes the location; like forceSendCurrentLocation, a call made while one is running is
     * dropped.
     */
    public static void recalculateEta() {
        if (mLocation != null) {
            if (mRecalculateEtaAsyncTask == null || !mRecalculateEtaAsyncTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
                mRecalculateEtaAsyncTask = new RecalculateEtaAsyncTask();
                mRecalculateEtaAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mLocation);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Checked once at creation; a disabled GPS provider only notifies listeners and the
        // service keeps starting.
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Intent intentGPS = new Intent(getPackageName() + ".action_gps_disabled");
            LocalBroadcastManager.getInstance(DriverApplication.context).sendBroadcastSync(intentGPS);
            Log.d("gpsenabled", "desactivado");
        }

        // The data stores are created here because onLocationChanged and the inner tasks use them
        // without null checks.
        mIGoogleDataStore = new GoogleRestDataStore("https://maps.googleapis.com/maps/api/directions/");
        serviceRestDataStore = new ServiceRestDataStore();
        mAccountDataStore = new AccountAccountDataStore(getApplicationContext());

        // Reused by onResult, which adds the type extra before sending it.
        mIntent = new Intent(getPackageName() + "." + getString(R.string.intent_filter_broadcast));
        // Unregistering first avoids a double registration; the exception raised when the receiver
        // was not yet registered is caught and only logged.
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        registerReceiver(mReceiver, new IntentFilter(
                getPackageName() + "." + getString(R.string.intent_filter_broadcast_update_location)));
    }

    /**
     * Builds the client with this service as every callback; it is not connected here.
     */
    synchronized private void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    /**
     * Returns the newest fix, or null before the first one.
     */
    public static Location getLocation() {
        return mLocation;
    }

    /**
     * Starts an upload if the service is running, then blocks the calling thread until the trace
     * list is empty; the list shrinks only as SendTraceToServerTask uploads and removes points.
     */
    public static void waitUntilListServiceTraceEmpty() {
        if (mLstServiceTrace != null && !mLstServiceTrace.isEmpty()) {
            if (INSTANCE != null) {
                INSTANCE.sendTraceToServer();
            }
            // Busy-wait until the trace upload task has drained the list
            while (!mLstServiceTrace.isEmpty()) {

            }
        }
    }

    /**
     * Read by hasToSendGeolocation to choose the filter and by onLocationChanged to decide whether
     * to request an ETA.
     */
    public static void setDriverStatus(DriverStatus status) {
        driverStatus = status;

    }

    /**
     * Subscribes this service to fixes using mLocationRequest, then makes sure MqttServiceFlavor
     * is started and bound. A SecurityException or IllegalStateException is caught and logged, and
     * the MQTT step is then skipped.
     */
    @SuppressWarnings({ "MissingPermission" }) private void requestLocationUpdates() {
        try {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);

            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            boolean isMqttServiceRunning = false;

            // The class is looked up by a name built from the package name; if it does not exist,
            // ClassNotFoundException is logged and no bind is made.
            String mqttServiceFlavorClassName = getPackageName() + ".new_design_conductor.data.datasource.services"
                    + ".MqttServiceFlavor";

            // Scans the running services only to decide whether startService is needed before
            // binding.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (mqttServiceFlavorClassName.equals(service.service.getClassName())) {
                    isMqttServiceRunning = true;
                }
            }

            try {
                Intent intentMqtt = new Intent(getApplicationContext(), Class.forName(mqttServiceFlavorClassName));

                if (!isMqttServiceRunning) {
                    startService(intentMqtt);
                }

                // OR-ing with the old value keeps isBinded true once any bind has succeeded, even
                // if a later bind returns false.
                isBinded = bindService(intentMqtt, mMqttServiceConnection, BIND_AUTO_CREATE) || isBinded;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } catch (SecurityException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The client is built lazily; a successful connect leads to onConnected, which starts the
        // settings check.
        if (mGoogleApiClient == null) {
            buildGoogleApiClient();
        }
        if (!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }

        // Set on every start, so a recreated service replaces the old reference.
        INSTANCE = this;

        String NOTIFICATION_CHANNEL_ID = "channel-services";

        // Ongoing notification required for foreground mode; API levels below 21 get the other
        // icon variant.
        Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID).setContentTitle(
                getResources().getString(R.string.app_name))
                .setContentText("Enviando su posición...")
                .setSmallIcon((Build.VERSION.SDK_INT < 21) ? R.mipmap.ic_noti_taxista : R.mipmap.ic_noti_taxista_blanco)
                .setOngoing(true)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();
        startForeground(ID_GPS_SERVICE, notification);

        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand again.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Releases the binding, the receiver and the client, then cancels with interruption any
        // task still running.
        super.onDestroy();

        // isBinded is true once a bindService call succeeded, so unbinding happens only for a
        // binding that was made.
        if (isBinded) {
            // Runs only when a bind succeeded, as the existing comment notes.
            unbindService(mMqttServiceConnection);
        }

        // Pairs with the registration made in onCreate.
        unregisterReceiver(mReceiver);

        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        // Cleared so a later start builds a new client instead of reusing this one.
        mGoogleApiClient = null;

        if (mEtaAsyncTask != null && mEtaAsyncTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            mEtaAsyncTask.cancel(true);
        }

        if (mSendCurrentLocationToServerTask != null
                && mSendCurrentLocationToServerTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            mSendCurrentLocationToServerTask.cancel(true);
        }

        if (mRecalculateEtaAsyncTask != null && mRecalculateEtaAsyncTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            mRecalculateEtaAsyncTask.cancel(true);
        }

        if (mSendTraceToServerTask != null && mSendTraceToServerTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            mSendTraceToServerTask.cancel(true);
        }

        // After this the static entry points no longer reach this instance.
        INSTANCE = null;
    }

    @Override
    public @Nullable IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Asks for a fix every 5 s, at most every 2 s, with high accuracy; which fixes count is
     * decided later by the distance and time filters.
     */
    private void createLocationRequest() {
        mLocationRequest = LocationRequest.create()
                .setInterval(5000)
                .setFastestInterval(2000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * When connected, asks the settings API whether mLocationRequest can be met, with the answer
     * arriving in onResult. A missing request is created and the method calls itself once. When
     * not connected it only connects, and onConnected calls it again.
     */
    private void createApiSettings() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            if (mLocationRequest != null) {
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(
                        mLocationRequest);
                PendingResult<LocationSettingsResult> result =
                        LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
                result.setResultCallback(this);
            } else {
                createLocationRequest();
                createApiSettings();
            }
        } else {
            if (mGoogleApiClient == null) {
                buildGoogleApiClient();
            }
            mGoogleApiClient.connect();
        }
    }

    /**
     * Each connection rebuilds the request and repeats the settings check before any updates are
     * requested.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        createLocationRequest();
        createApiSettings();
    }

    /**
     * Reconnects, then either re-subscribes with the existing request or, if none exists, goes
     * through the settings check first.
     */
    @Override
    public void onConnectionSuspended(int i) {
        if (mGoogleApiClient == null) {
            buildGoogleApiClient();
        }
        if (mGoogleApiClient != null && !mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }
        if (mLocationRequest == null) {
            createLocationRequest();
            createApiSettings();
        } else {
            requestLocationUpdates();
        }
    }

    /**
     * Handled the same way as a suspension: rebuild if needed, reconnect and re-subscribe.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        if (mGoogleApiClient == null) {
            buildGoogleApiClient();
        }
        if (mGoogleApiClient != null && !mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }
        if (mLocationRequest == null) {
            createLocationRequest();
            createApiSettings();
        } else {
            requestLocationUpdates();
        }
    }

    @Override
    public void onResult(@NonNull Result result) {

        status = result.getStatus();

        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                mIntent.putExtra("type", 2);
                sendBroadcast(mIntent);
                break;
            case LocationSettingsStatusCodes.SUCCESS:
                requestLocationUpdates();
                break;
            default:
                Log.d("GPSService-RS", "" + result.getStatus().getStatusCode());
                Log.d("GPSService-RM", "" + result.getStatus().getStatusMessage());
                break;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {

            Log.d("onLocationChanged",
                    "Recalculate -> " + location.getLatitude() + " " + location.getLongitude() + " " + location
                            .getBearing());
            // Stored before the account check and the filters, so forceSendCurrentLocation and
            // recalculateEta always use the newest fix.
            mLocation = location;

            try {

                // Without an account the service stops itself instead of tracking.
                if (mAccountDataStore.isAccountExist()) {

                    Log.d("location", location.toString());
                    // Sent for every fix, filtered or not; sendBroadcastSync runs the receivers
                    // before the method continues.
                    Intent intent = new Intent("action_location_change");
                    intent.putExtra("latitude", location.getLatitude());
                    intent.putExtra("longitude", location.getLongitude());
                    intent.putExtra("rotation", location.getBearing());
                    LocalBroadcastManager.getInstance(DriverApplication.context).sendBroadcastSync(intent);

                    Log.d("GPSService", "serviceId: " + serviceID);

                    // First fix after a start or reset: it becomes the reference with a trace
                    // distance of 0 km and is published without filtering.
                    if (mLastLocation == null || mLastLocationTime == null) {
                        mLastLocationTime = Calendar.getInstance().getTime();
                        mLastLocation = location;
                        if (serviceID > 0) {
                            ServiceTrace serviceTrace = new ServiceTrace();
                            serviceTrace.setLatitude(mLastLocation.getLatitude());
                            serviceTrace.setLongitude(mLastLocation.getLongitude());
                            serviceTrace.setKilometers(0D);
                            mLstServiceTrace.add(serviceTrace);
                        }

                        if (driverStatus == DriverStatus.IN_SERVICE) {
                            getEta(mLastLocation);
                        }

                        if (mMqttService != null) {
                            mMqttService.publishLocation(location.getLatitude(), location.getLongitude(),
                                    location.getBearing());
                        }
                    } else {
                        // Distance is measured from the reference fix, not from the previous
                        // callback, so small moves add up until one passes a filter.
                        LatLng lastLatLng =
                                new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
                        LatLng currentLatLng =
                                new LatLng(location.getLatitude(), location.getLongitude());

                        double distanceInMeters = SphericalUtil.computeDistanceBetween(lastLatLng, currentLatLng);

                        // When this returns true the filter has already updated the reference fix
                        // and time; the assignment below repeats it.
                        if (hasToSendGeolocation(location, distanceInMeters)) {
                            mLastLocation = location;
                            if (serviceID > 0) {
                                ServiceTrace serviceTrace = new ServiceTrace();
                                serviceTrace.setLongitude(location.getLongitude());
                                serviceTrace.setLatitude(location.getLatitude());
                                // Metres to kilometres, e.g. 250 m becomes 0.25.
                                serviceTrace.setKilometers((distanceInMeters / 1000));
                                mLstServiceTrace.add(serviceTrace);
                            }


                            if (driverStatus == DriverStatus.IN_SERVICE) {
                                getEta(mLastLocation);
                            }

                            if (mMqttService != null) {
                                mMqttService.publishLocation(location.getLatitude(), location.getLongitude(),
                                        location.getBearing());
                            }
                        }
                    }

                    // An upload is attempted on every fix while a service is active, even when no
                    // point was added, so points left by an earlier failed upload are retried.
                    if (serviceID > 0) {
                        sendTraceToServer();
                    }
                } else {
                    stopSelf();
                }
            } catch (AccountException e) {
                e.printStackTrace();
            }
        } else {
            // A null fix only triggers a GPS provider check, which notifies listeners when the
            // provider is disabled.
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Intent intent = new Intent(getPackageName() + ".action_gps_disabled");
                LocalBroadcastManager.getInstance(DriverApplication.context).sendBroadcastSync(intent);
                Log.d("gpsenabled", "esactivado");
            } else {
                Log.d("gpsenabled", "activado");
            }
        }
    }

    /**
     * APPLIED shares the AVAILABLE thresholds; any status other than AVAILABLE, APPLIED or
     * IN_SERVICE falls back to the time-only rule.
     */
    private boolean hasToSendGeolocation(Location location, double distanceInMeters) {
        boolean hasToSend;
        switch (driverStatus) {
            case AVAILABLE:
                hasToSend = hasToSendGeolocationAvailable(location, distanceInMeters);
                break;
            case APPLIED:
                hasToSend = hasToSendGeolocationAvailable(location, distanceInMeters);
                break;
            case IN_SERVICE:
                hasToSend = hasToSendGeolocationInService(location, distanceInMeters);
                break;
            default:
                hasToSend = hasToSendGeolocationNoAvailable(location);
                break;
        }
        return hasToSend;
    }

    /**
     * Ignores distance: e.g. with the reference set 899 s ago it returns false, and at 900 s it
     * moves the reference and returns true.
     */
    private boolean hasToSendGeolocationNoAvailable(Location location) {
        boolean hasToSend = false;

        Date currentDate = Calendar.getInstance().getTime();
        // mLastLocationTime is non-null here because onLocationChanged calls the filters only
        // after the null case has been handled.
        long difference = currentDate.getTime() - mLastLocationTime.getTime();
        // toSeconds truncates, so 59.9 s counts as 59 s.
        double nSecondsDifference = TimeUnit.MILLISECONDS.toSeconds(difference);

        if (nSecondsDifference >= NO_AVAILABLE_MIN_TIME_SECONDS) {
            mLastLocation = location;
            mLastLocationTime = currentDate;
            hasToSend = true;
        }

        return hasToSend;
    }

    private boolean hasToSendGeolocationInService(Location location, double distanceInMeters) {
        return hasToSendGeolocation(location, distanceInMeters, IN_SERVICE_MIN_DISTANCE_METERS,
                IN_SERVICE_MIN_TIME_SECONDS, IN_SERVICE_MAX_SPEED_MS);
    }

    private boolean hasToSendGeolocationAvailable(Location location, double distanceInMeters) {
        return hasToSendGeolocation(location, distanceInMeters, AVAILABLE_MIN_DISTANCE_METERS,
                AVAILABLE_MIN_TIME_SECONDS, AVAILABLE_MAX_SPEED_MS);
    }

    /**
     * Rule one keeps a move of at least minDistance that fits the speed bound; rule two keeps a
     * shorter move once minTime has passed. IN_SERVICE example: 200 m after 30 s is kept (200 ≤
     * 30×50 = 1500); 2500 m after 40 s exceeds 2000 and is rejected; 5 m after 30 s is kept. A
     * rejected fix leaves the reference unchanged.
     */
    private boolean hasToSendGeolocation(Location location, double distanceInMeters, int minDistanceInMeters,
            int minTimeInSeconds, int maxVelocityMS) {
        boolean hasToSend = false;
        Date currentDate = Calendar.getInstance().getTime();
        long difference = currentDate.getTime() - mLastLocationTime.getTime();
        double nSecondsDifference = TimeUnit.MILLISECONDS.toSeconds(difference);

        if (distanceInMeters >= minDistanceInMeters && distanceInMeters <= (nSecondsDifference * maxVelocityMS)) {
            mLastLocation = location;
            mLastLocationTime = currentDate;
            hasToSend = true;
        } else if (distanceInMeters < minDistanceInMeters && nSecondsDifference >= minTimeInSeconds) {
            mLastLocation = location;
            mLastLocationTime = currentDate;
            hasToSend = true;
        }

        return hasToSend;
    }

    /**
     * Runs only when the target coordinates in DriverApplication are both non-zero. The first
     * request goes out at once; later ones wait for the distance or time condition below, and none
     * starts while another is running.
     */
    private void getEta(Location location) {

        if (DriverApplication.latitude != 0D && DriverApplication.longitude != 0D) {

            if (mLastLocationEta != null && mLastLocationEtaTime != null) {

                LatLng lastLatLngEta = new LatLng(mLastLocationEta.getLatitude(), mLastLocationEta.getLongitude());
                LatLng currentLatLngEta = new LatLng(location.getLatitude(), location.getLongitude());
                double distanceInMeters = SphericalUtil.computeDistanceBetween(lastLatLngEta, currentLatLngEta);

                // Uses fractional seconds, unlike the filters, so 61.5 s gives 1.025 minutes and
                // passes the one-minute test.
                double nSecondsDifference =
                        (double)(Calendar.getInstance().getTimeInMillis() - mLastLocationEtaTime.getTime()) / 1000;

                Double minutes = nSecondsDifference / 60;

                // A new ETA is requested once the driver is at least 100 m from the point of the
                // last ETA request, or more than a minute after it.
                if (Double.compare(distanceInMeters, 100) > -1 || Double.compare(minutes, 1) > 0) {
                    if (mEtaAsyncTask == null || !mEtaAsyncTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
                        mEtaAsyncTask = new EtaAsyncTask();
                        mEtaAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, location);
                    }
                }
            } else if (mEtaAsyncTask == null || !mEtaAsyncTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
                mEtaAsyncTask = new EtaAsyncTask();
                mEtaAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, location);
            }
        }
    }

    /**
     * Only one upload task runs at a time; execute() uses AsyncTask's default serial executor,
     * unlike the other tasks, which use the thread pool.
     */
    private void sendTraceToServer() {
        if (mSendTraceToServerTask == null || !mSendTraceToServerTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            mSendTraceToServerTask = new SendTraceToServerTask();
            mSendTraceToServerTask.execute();
        }
    }

    /**
     * Static so recalculateEta can start it; it builds its own data stores. The ETA, the location
     * upload and the publish share one try, so a failed ETA request also skips the upload.
     */
    private static class RecalculateEtaAsyncTask extends AsyncTask<Location, Void, Void> {

        protected Void doInBackground(Location... args) {

            try {
                Location location = args[0];

                GoogleDataStore googleDataStore = new GoogleRestDataStore("https://maps.googleapis.com/maps/api/directions/");

                // The cast to int drops any fractional part of the returned value.
                DriverApplication.eta = (int) googleDataStore.getDistanceTime(location.getLatitude(),
                        location.getLongitude(), DriverApplication.latitude, DriverApplication.longitude);

                DriverDataStore driverDataStore = new DriverRestDataStore(DriverApplication.context);
                driverDataStore.setCurrentLocation(location.getLatitude(), location.getLongitude(),
                        location.getBearing(), DriverApplication.eta);

                if (INSTANCE != null) {
                    if (INSTANCE.mMqttService != null) {
                        INSTANCE.mMqttService.publishLocation(location.getLatitude(), location.getLongitude(),
                                location.getBearing());
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }
    }

    /**
     * The anchor is written before the request, so even a failed request delays the next one until
     * the 100 m or one-minute condition holds.
     */
    private class EtaAsyncTask extends AsyncTask<Location, Void, Void> {

        protected Void doInBackground(Location... args) {

            try {
                mLastLocationEtaTime = Calendar.getInstance().getTime();
                mLastLocationEta = args[0];
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                DriverApplication.eta = (int) mIGoogleDataStore.getDistanceTime(
                        args[0].getLatitude(), args[0].getLongitude(),
                        DriverApplication.latitude, DriverApplication.longitude);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Uploads the given fix with whatever ETA is currently stored in DriverApplication; failures
     * are only logged.
     */
    private static class SendCurrentLocationToServerTask extends AsyncTask<Location, Void, Void> {

        protected Void doInBackground(Location... args) {

            try {
                Location location = args[0];
                DriverDataStore driverDataStore = new DriverRestDataStore(DriverApplication.context);
                driverDataStore.setCurrentLocation(location.getLatitude(), location.getLongitude(),
                        location.getBearing(), DriverApplication.eta);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Inner class so it can use serviceRestDataStore and stop when the service ID drops to -1 or
     * below zero.
     */
    private class SendTraceToServerTask extends AsyncTask<Void, Void, Void> {

        protected Void doInBackground(Void... args) {
            // Points are uploaded oldest first. A point is removed only after generateTrace
            // returns, so a point that throws ServiceException stays at the head, this run ends and
            // the point is retried by the next run.
            while (!isCancelled() && serviceID > 0 && !mLstServiceTrace.isEmpty()) {
                if (!isCancelled() && serviceID > 0 && mLstServiceTrace != null && mLstServiceTrace.size() > 0) {
                    try {
                        ServiceTrace serviceTrace = mLstServiceTrace.get(0);
                        serviceRestDataStore.generateTrace(serviceID, serviceTrace.getLatitude(),
                                serviceTrace.getLongitude(), serviceTrace.getKilometers());
                        // The size is checked again because setServiceID may clear the list while
                        // generateTrace is running.
                        if (mLstServiceTrace.size() > 0) {
                            try {
                                mLstServiceTrace.remove(0);
                            } catch (ArrayIndexOutOfBoundsException ei) {
                                ei.printStackTrace();
                            }
                        }
                    } catch (ServiceException sex) {
                        sex.printStackTrace();
                        // One failure ends the whole run; the next fix starts a new one.
                        break;
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }
    }
}
