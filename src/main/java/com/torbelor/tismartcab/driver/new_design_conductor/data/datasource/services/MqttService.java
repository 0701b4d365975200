/*
 * Runs a foreground Android service that holds one MQTT client for the logged-in driver and relays
 * broker commands to the rest of the app. onStartCommand calls initData, which builds the topic
 * names and a client id from the stored account, and then initMqtt, which creates the client from
 * that id and connects it on a background thread. On every connection connectComplete subscribes
 * to the driver topic and broadcasts a connected action, and connectionLost broadcasts a
 * disconnected one. messageArrived reads JSON commands, subscribes to or unsubscribes from
 * per-request and per-service topics, and rebroadcasts the "data" object locally. Bound components
 * reach the instance through the binder to publish locations or change subscriptions.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.account.AccountAccountDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.AccountDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.AccountException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.AccountDataEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

import java.util.Locale;
import java.util.UUID;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONException;
import org.json.JSONObject;

public class MqttService extends Service implements MqttCallbackExtended{
    /**
     * Each command string is matched against the "cmd" field in messageArrived and reused as the
     * LocalBroadcastManager action. CMD_UPDATE_GEOLOCATION is only sent, and
     * CMD_SERVICE_CANCEL_ADMIN and the two CMD_SYSTEM_* values are only broadcast locally.
     */
    public static final String CMD_CAB_REQUEST = "cab-req";
    public static final String CMD_CAB_FORCE_SERVICE = "cab-forceservice";
    public static final String CMD_CAB_SESSION_CLOSE = "cab-sessionclose";
    public static final String CMD_CAB_DRIVER_UNASSIGNED = "cab-driverunassigned";
    public static final String CMD_CAB_SETTINGS_UPDATED = "cab-settingsupdated";
    public static final String CMD_REQUEST_ASSIGNED_SERVICE = "req-assignedservice";
    public static final String CMD_REQUEST_CANCELLED = "req-requestcancelledbyclient";
    public static final String CMD_SERVICE_CANCEL = "srv-cancel";
    public static final String CMD_SERVICE_CANCEL_ADMIN = "srv-cancel-admin";
    public static final String CMD_UPDATE_GEOLOCATION = "upd-geo";
    public static final String CMD_SYSTEM_DISCONNECTED = "act-system-disconnected";
    public static final String CMD_SYSTEM_CONNECTED = "act-system-connected";


    private static final int NOTIFICATION_ID = 5001;
    /**
     * Static, so every instance shares it. connectComplete sets it and connectionLost clears it,
     * but it starts as true, so isConnected() reports true before any connection attempt has
     * finished.
     */
    private static boolean isConnected = true;
    /**
     * The first argument is the database_name_core string and the second is an id, so service id
     * 42 formats as "<core>/service/42".
     */
    private final String TOPIC_SERVICE = "%1$s/service/%2$s";
    private final String TOPIC_REQUEST = "%1$s/request/%2$s";
    /**
     * A "driver.mqtt.broker" system property overrides the default broker URI.
     */
    private final String BROKER = System.getProperty("driver.mqtt.broker", "tcp://mqtt01.example:1883");
    private String TOPIC_GEOLOCATION;
    private String TOPIC_DRIVER;
    /**
     * initData sets this and initMqtt uses it as the MQTT client id, so initData must run first.
     */
    private String PERSON_ID;
    private MqttClient mMqttClient;
    /**
     * With memory persistence, in-flight message state lives only as long as this object.
     */
    private final MemoryPersistence mMemoryPersistence = new MemoryPersistence();
    private final MqttConnectOptions mMqttConnectOptions = new MqttConnectOptions();
    private IBinder mMqttServiceBinder = new MqttServiceBinder();
    private NotificationManager mNotificationManager;

    //elements push
    private final String MQTT_MESSAGE_CMD = "cmd";
    private final String MQTT_MESSAGE_DATA = "data";
    private final String MQTT_MESSAGE_DATA_SERVICEID = "serviceid";
    private final String MQTT_MESSAGE_DATA_REQUESTID = "requestid";
    private final String MQTT_MESSAGE_DATA_DRIVERID = "driverid";
    private final String MQTT_MESSAGE_DATA_DEVICETOKENID = "devicetokenid";

    /**
     * These options take effect when initMqtt connects. A non-clean session asks the broker to
     * keep this client id's session, and automatic reconnect reruns connectComplete after each
     * drop.
     */
    public MqttService() {

        mMqttConnectOptions.setUserName("MQTT_USERNAME");
        mMqttConnectOptions.setPassword("MQTT_PASSWORD".toCharArray());
        mMqttConnectOptions.setCleanSession(false);
        mMqttConnectOptions.setAutomaticReconnect(true);
    }

    private void initMqtt() {
        // A start while a client runs, connected or reconnecting, keeps it, so that each message
        // arrives once.
        if (mMqttClient != null) return;
        try{
            // The callback is set before connecting so that connectComplete also runs for the
            // first connection and subscribes the driver topic.
            mMqttClient = new MqttClient(BROKER,PERSON_ID,mMemoryPersistence);
            mMqttClient.setCallback(this);
            // Connects off the main thread; automatic reconnect doesn't follow a first attempt
            // that fails, so reconnect takes that one up.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        mMqttClient.connect(mMqttConnectOptions);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        try {
                            mMqttClient.reconnect();
                        } catch (MqttException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * service para topicos de escucha
     */
    private void initData() {

        // Without an account the service stops itself and leaves the topic names and client id
        // unset.
        if(DriverApplication.getAccount()==null){
            stopSelf();
        }else{
            TOPIC_GEOLOCATION = String.format(Locale.US, "%1$s/geolocation/%2$s", getString(R.string.database_name_core), String.valueOf(DriverApplication.getAccount().getAccountId()));
            TOPIC_DRIVER = String.format(Locale.US, "%1$s/drivers/%2$s", getString(R.string.database_name_core), String.valueOf(DriverApplication.getAccount().getAccountId()));
            // Each call draws a new random UUID, but initMqtt ignores the new id while a client
            // already exists.
            PERSON_ID = getString(R.string.database_name_core) + "-DRIVER-" + UUID.randomUUID().toString();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the foreground notification that onStartCommand posted.
        if(mNotificationManager != null )
            mNotificationManager.cancel(NOTIFICATION_ID);
        if ( mMqttClient != null ){
            try {
                if (mMqttClient.isConnected()) mMqttClient.disconnect();
                // Closing also ends automatic reconnect, which would otherwise outlive the service.
                mMqttClient.close();
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This runs on every start request. START_STICKY asks the system to restart the service
        // after it is killed.
        mNotificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // The service is put in the foreground with a "connecting" notification before any setup,
        // and later connection events replace its text under the same id.
        startForeground(NOTIFICATION_ID,createNotification("Conectando a nuestra red ... "));
        initData();
        initMqtt();
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mMqttServiceBinder;
    }

    @Override
    public void connectionLost(Throwable cause) {

        // The notification text, the shared flag and a CMD_SYSTEM_DISCONNECTED broadcast all mark
        // the drop. connectComplete reverses each of them.
        MqttException ex = (MqttException)cause;
        Log.d("mqtt","ex -> " + ex.getReasonCode() + " - " + ex.getMessage());
        if(mNotificationManager != null)
            mNotificationManager.notify(NOTIFICATION_ID,createNotification("No estas conectado a nuestra red, compruebe su conexión"));
        isConnected = false;
        Intent intent = new Intent();
        intent.setAction(CMD_SYSTEM_DISCONNECTED);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }


    private Notification createNotification(String msg) {

        String CHANNEL_ID = "channel-services";
        // The small icon depends on the SDK level: the ic_noti_taxista variant below Lollipop, and
        // the white variant from Lollipop on.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(msg)
                .setSmallIcon(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? R.mipmap.ic_noti_taxista : R.mipmap.ic_noti_taxista_blanco)
                .setOngoing(true)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH);

        return  mBuilder.build();
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        Log.d("mqtt","MA - Topic -> " + topic);
        try {
            if (message != null) {
                Log.d("mqtt","MA - Message -> " + new String(message.getPayload()));
                // If the payload is not JSON or has no "cmd", a JSONException is thrown and caught
                // below, and the message is dropped. An unknown cmd matches no case, so intent
                // stays null and nothing is broadcast.
                JSONObject jsonObject = new JSONObject(new String(message.getPayload()));
                Intent intent = null;
                switch (jsonObject.getString("cmd")) {
                    case CMD_CAB_REQUEST:
                        intent = new Intent();
                        intent.setAction(CMD_CAB_REQUEST);
                        // The service subscribes to the request's own topic so that later messages
                        // about this request reach messageArrived.
                        subscribeToRequest(jsonObject.getJSONObject(MQTT_MESSAGE_DATA).getInt(MQTT_MESSAGE_DATA_REQUESTID));
                        break;
                    case CMD_CAB_FORCE_SERVICE:
                        intent = new Intent();
                        intent.setAction(CMD_CAB_FORCE_SERVICE);
                        subscribeToService(jsonObject.getJSONObject(MQTT_MESSAGE_DATA).getInt(MQTT_MESSAGE_DATA_SERVICEID));
                        break;
                    case CMD_CAB_SESSION_CLOSE:
                        //verificar si el id de celular no es el mismo para desconectar
                        boolean isClose = closeSession(jsonObject.getJSONObject(MQTT_MESSAGE_DATA));

                        if(isClose){
                            intent = new Intent();
                            intent.setAction(CMD_CAB_SESSION_CLOSE);
                        }
                        break;
                    case CMD_CAB_SETTINGS_UPDATED:
                        intent = new Intent();
                        intent.setAction(CMD_CAB_SETTINGS_UPDATED);
                        break;
                    case CMD_SERVICE_CANCEL:
                        intent = new Intent();

                        // The service topic is dropped in every case. Then a true clientCancelled
                        // broadcasts CMD_SERVICE_CANCEL, a false one returns with no broadcast,
                        // and a missing or null one broadcasts CMD_SERVICE_CANCEL_ADMIN.
                        unsubscribeFromService(jsonObject.getJSONObject(MQTT_MESSAGE_DATA).getInt(MQTT_MESSAGE_DATA_SERVICEID));

                        if(jsonObject.getJSONObject(MQTT_MESSAGE_DATA).has("clientCancelled") && !jsonObject.getJSONObject(MQTT_MESSAGE_DATA).isNull("clientCancelled")) {
                            if (jsonObject.getJSONObject(MQTT_MESSAGE_DATA).getBoolean("clientCancelled"))
                                intent.setAction(CMD_SERVICE_CANCEL);
                            else  return;
                        }else{
                            //se cancelo desde la web (admin)
                            intent.setAction(CMD_SERVICE_CANCEL_ADMIN);
                        }
                        break;
                    case CMD_REQUEST_ASSIGNED_SERVICE:
                        intent = new Intent();
                        intent.setAction(CMD_REQUEST_ASSIGNED_SERVICE);
                        subscribeToService(jsonObject.getJSONObject(MQTT_MESSAGE_DATA).getInt(MQTT_MESSAGE_DATA_SERVICEID));
                        break;
                    case CMD_REQUEST_CANCELLED:
                        intent = new Intent();
                        intent.setAction(CMD_REQUEST_CANCELLED);
                        unsubscribeFromRequest(jsonObject.getJSONObject(MQTT_MESSAGE_DATA).getInt(MQTT_MESSAGE_DATA_REQUESTID));
                        break;
                    case CMD_CAB_DRIVER_UNASSIGNED:
                        intent = new Intent();
                        intent.setAction(CMD_CAB_DRIVER_UNASSIGNED);
                        break;
                }
                if(intent != null){
                    // Every broadcast carries the "data" object as a JSON string under the "data"
                    // extra. If that object is missing, getJSONObject throws first, so nothing is
                    // sent, even for commands that read no data.
                    intent.putExtra("data",jsonObject.getJSONObject(MQTT_MESSAGE_DATA).toString());
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                }
            }
        } catch (JSONException jex) {
            jex.printStackTrace();
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {

    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {

        Log.d("mqtt","connectComplete -> " +reconnect + " uri -> " + serverURI);
        try {
            // Only the driver topic is subscribed here, on the first connection and on each
            // automatic reconnect.
            mMqttClient.subscribe(TOPIC_DRIVER);
            if(mNotificationManager != null)
                mNotificationManager.notify(NOTIFICATION_ID,createNotification("Estas conectado a nuestra red"));
            isConnected = true;
            Intent intent = new Intent();
            intent.setAction(CMD_SYSTEM_CONNECTED);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }


    /**compobar si la session se va crerrar o no*/
    private boolean closeSession(JSONObject jsonObject) {
        boolean isClose = false;
        // The session counts as closed when the devicetokenid in the message differs from this
        // device's ANDROID_ID. The stored account is then removed if it exists, and a failed
        // removal is only logged, so the method still returns true.
        if(isClose = !jsonObject.optString(MQTT_MESSAGE_DATA_DEVICETOKENID).equals(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID ))){
            AccountDataStore databaseStore = new AccountAccountDataStore(getApplicationContext());
            try {
                if(databaseStore.isAccountExist()){
                    databaseStore.removerAccount();
                }
            } catch (AccountException e) {
                e.printStackTrace();
            }
        }
        return isClose;
    }

    public void subscribeToRequest(int idRequest) {
        try {
            Log.d("mqtt", "request -> " +String.format(Locale.US, TOPIC_REQUEST, getString(R.string.database_name_core), String.valueOf(idRequest)));
            // Each subscribe and unsubscribe call does nothing while the client is missing or
            // disconnected, and the request is not queued for later.
            if (mMqttClient != null && mMqttClient.isConnected()) {
                mMqttClient.subscribe(String.format(Locale.US, TOPIC_REQUEST, getString(R.string.database_name_core), String.valueOf(idRequest)));
            }
        } catch (MqttException mex) {
            mex.printStackTrace();
        }
    }

    public void unsubscribeFromRequest(int idRequest) {
        try {
            if (mMqttClient != null && mMqttClient.isConnected()) {
                mMqttClient.unsubscribe(String.format(Locale.US, TOPIC_REQUEST, getString(R.string.database_name_core), String.valueOf(idRequest)));
            }
        } catch (MqttException mex) {
            mex.printStackTrace();
        }
    }

    public void subscribeToService(int idService) {
        try {
            Log.d("mqtt","service -> " +String.format(Locale.US, TOPIC_SERVICE, getString(R.string.database_name_core), String.valueOf(idService)));
            if (mMqttClient != null && mMqttClient.isConnected()) {
                mMqttClient.subscribe(String.format(Locale.US, TOPIC_SERVICE, getString(R.string.database_name_core), String.valueOf(idService)));
            }
        } catch (MqttException mex) {
            mex.printStackTrace();
        }
    }

    public void unsubscribeFromService(int idService) {
        try {
            if (mMqttClient != null && mMqttClient.isConnected()) {
                mMqttClient.unsubscribe(String.format(Locale.US, TOPIC_SERVICE, getString(R.string.database_name_core), String.valueOf(idService)));
            }
        } catch (MqttException mex) {
            mex.printStackTrace();
        }
    }

    /**
     * This sends nothing without an account. If there is no client yet, the call only starts the
     * set-up and this location is dropped, and with a disconnected client the location is dropped
     * too.
     */
    public void publishLocation(double latitude, double longitude, double rotation) {

        AccountDataEntity accountDataEntity = DriverApplication.getAccount();

        if (accountDataEntity != null) {
            if (mMqttClient == null) {
                initData();
                initMqtt();
            } else if (mMqttClient.isConnected()) {
                try {
                    // The ETA in seconds is sent as whole minutes by integer division: 150 seconds
                    // gives 2, and a null ETA gives 0.
                    int etaSeconds = (DriverApplication.eta==null) ? 0: DriverApplication.eta;

                    JSONObject jsonObjectData = new JSONObject();
                    jsonObjectData.put("driverid", accountDataEntity.getAccountId());
                    jsonObjectData.put("lat", latitude);
                    jsonObjectData.put("long", longitude);
                    jsonObjectData.put("rot", rotation);
                    jsonObjectData.put("eta", etaSeconds / 60);

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("cmd", CMD_UPDATE_GEOLOCATION);
                    jsonObject.put("data", jsonObjectData);

                    Log.d("mqtt","location -> " + jsonObject.toString());

                    MqttMessage mqttMessage = new MqttMessage(jsonObject.toString().getBytes());
                    // With QoS 0 and no retain flag, each location is delivered at most once and
                    // the broker does not keep it for later subscribers.
                    mqttMessage.setQos(0);
                    mqttMessage.setRetained(false);

                    mMqttClient.publish(TOPIC_GEOLOCATION, mqttMessage);
                } catch (JSONException jex) {
                    jex.printStackTrace();
                } catch (MqttException mex) {
                    mex.printStackTrace();
                }
            }
        }
    }

    /**
     * Binding returns this binder, and getService hands bound components this same service
     * instance.
     */
    public class MqttServiceBinder extends Binder{

        public MqttService getService(){return MqttService.this;}
    }

    /**
     * Reads the static flag, so the result reflects the last connect or loss event on any
     * instance.
     */
    public boolean isConnected() {
        return isConnected;
    }
}
