/*
 * Handles incoming Firebase data messages for a signed-in driver by turning each payload into an
 * Intent and posting a matching notification. onMessageReceived hands the data map to
 * getparceDataFromFcm, which switches on the "IdPush" key. Each case fills a ServiceEntity, may
 * change the intent action, and may cause side effects such as bringing MainActivity forward,
 * logging out, reloading configuration or cancelling a notification. The returned intent is then
 * broadcast only to this package. The notification helpers read the background flag in
 * ShareAppPreferences and key each notification by request id, falling back to service id, so a
 * later push can replace or cancel the earlier notification.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.account.AccountAccountDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.AccountDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.ConfigurationDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.preferences.ShareAppPreferences;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.AccountException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ConfigurationException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.AccountDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.ConfigurationDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.AccountDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.ConfigurationDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.AccountRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.view.activities.InboxActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.view.activities.InboxDetailActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.activities.MainActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.view.activities.SplashActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.DateConverter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.SoundUtil;

import java.util.Map;
import java.util.Random;

/**
 * Runs as the app's FCM receiving service; it keeps no fields, so every message is handled from
 * the map alone plus the shared preferences and DriverApplication state.
 */
public class FirebaseService extends FirebaseMessagingService {

    /**
     * Pushes that arrive while no account is stored are dropped with no broadcast and no
     * notification; the payload is only logged.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // A new data store is created for every message to check whether an account is stored
        // right now, rather than reusing one held by the service.
        AccountAccountDataStore mDataStore = new AccountAccountDataStore(this);

        Log.d("FCM", getPackageName() + " -> " + remoteMessage.getData().toString());

        if(mDataStore.isAccountExist()) {
            Log.d("Bundle_FCM ", remoteMessage.getData().toString());

            Intent broadcastIntent = getparceDataFromFcm(remoteMessage.getData());
            // Setting the package limits delivery to receivers inside this app, so other apps
            // cannot receive the request data.
            broadcastIntent.setPackage(getPackageName());
            sendBroadcast(broadcastIntent);
        }
    }

    /**
     * Builds the broadcast intent for one push and performs that push type's side effects before
     * returning it. Every case starts from the default action below, and only some cases replace
     * it. INBOX, OTHER, NEW_ASSIGNMENT and CHANGE_CONFIGURATION attach no "RequestService" extra,
     * so receivers must handle an intent without one.
     */
    private Intent getparceDataFromFcm(Map<String, String> data) {
        //=============================================
        // Extraemos la información que vienen del push
        //=============================================
        Intent intent = new Intent(getPackageName() + "." + getString(R.string.message_get_taxi_service_request));
        ServiceEntity serEntity = new ServiceEntity();

        // When "IdPush" is absent, "0" is passed to the enum lookup; which constant that yields is
        // decided inside PushEnum.
        switch (PushEnum.getPushEnumByIdPush(data.containsKey("IdPush") ? data.get("IdPush") : "0")) {
            case NEW_REQUEST:

                serEntity.setFullName(data.containsKey("NombreCompleto") ? data.get("NombreCompleto") : "-");
                // Numeric fields fall back to a default string when the key is missing, but a
                // present value that is not a number makes Integer.valueOf throw
                // NumberFormatException, and nothing here catches it.
                serEntity.setIdRequest(Integer.valueOf(data.containsKey("IdRequest") ? data.get("IdRequest") : "0"));
                serEntity.setIdPush(1);
                serEntity.setSize(data.containsKey("Size") ? data.get("Size") : "-");

                // Commas are turned into dots before parsing, so a weight sent as "12,5" becomes
                // 12.5; without the replace, Double.valueOf would throw on a decimal comma.
                serEntity.setWeight(Double.valueOf(data.containsKey("Weight") ? data.get("Weight").replace(",", ".") : "0.0"));
                serEntity.setReferentialPrice(Double.valueOf(data.containsKey("ReferentialPrice") ? data.get("ReferentialPrice").replace(",", ".") : "0.0"));
                serEntity.setIdServiceType(Integer.valueOf(data.containsKey("IdServiceType") ? data.get("IdServiceType") : "0"));
                serEntity.setDeliveryType(data.containsKey("DeliveryType") ? data.get("DeliveryType") : "-");
                serEntity.setIdConfigutationDelivery(Integer.valueOf(data.containsKey("IdConfiguration") ? data.get("IdConfiguration") : "0"));
                serEntity.setIdRequestStatus(Integer.valueOf(data.containsKey("IdRequestStatus") ? data.get("IdRequestStatus") : "1"));
                serEntity.setIdDeliveryRequest(Integer.valueOf(data.containsKey("IdDeliveryRequest") ? data.get("IdDeliveryRequest") : "0"));
                serEntity.setLatitudeOrigin(Double.valueOf(data.containsKey("LatitudOrigen") ? data.get("LatitudOrigen").replace(",", ".") : "0.0"));
                serEntity.setLongitudeOrigin(Double.valueOf(data.containsKey("LongitudOrigen") ? data.get("LongitudOrigen").replace(",", ".") : "0.0"));

                // The entity goes into the extra after every field is set, so the receiver gets
                // the complete request.
                intent.putExtra("RequestService", serEntity);


                //Send Notifications
                launchMainActivityIfNeeded();
                // Uses the request-sound variant, whose notification id is the IdRequest parsed
                // above. A later DISMISS_REQUEST carrying the same IdRequest cancels it.
                createNotificationWithRequestSound(serEntity, getApplicationContext().getString(R.string.app_name), "LLego una nueva solicitud de taxi de " + serEntity.getFullName());

                break;

            case INBOX:

                // Inbox pushes only post their own notification; the broadcast still goes out with
                // the default action and no entity.
                createInboxNotification(data);

                break;

            case CANCEL_SERVICE:

                serEntity.setIdPush(3);
                serEntity.setIdService(Integer.valueOf(data.containsKey("IdService") ? data.get("IdService") : "0"));
                intent.putExtra("RequestService", serEntity);
                // The action is replaced after the extra is set; the order does not matter because
                // both only modify the same intent.
                intent.setAction(getPackageName() + "." + getString(R.string.push_cancel_service));

                //Send Notifications
                launchMainActivityIfNeeded();
                // IdRequest is never set in this case, so the notification helper keys this
                // notification by IdService and replaces any earlier one for that service.
                createNotification(serEntity, getApplicationContext().getString(R.string.app_name), "El servicio actual fue cancelado por el cliente");

                break;

            case NO_ACCEPTED:

                serEntity.setIdPush(8);
                intent.putExtra("RequestService", serEntity);
                // NO_ACCEPTED only broadcasts; it shows no notification and does not bring the app
                // forward.
                intent.setAction(getPackageName() + "." + getString(R.string.push_no_accepted));

                break;

            case CLIENT_ACCEPT_SERVICE:

                // Keeps the default action, so receivers of new requests also get accepted-service
                // pushes and must tell them apart by idPush 7.
                serEntity.setIdPush(7);
                serEntity.setIdService(Integer.valueOf(data.containsKey("IdService") ? data.get("IdService") : "0"));
                intent.putExtra("RequestService", serEntity);

                //Send Notifications
                launchMainActivityIfNeeded();
                createNotification(serEntity, getApplicationContext().getString(R.string.app_name), "El servicio fue aceptado");

                break;

            case FORCE_ASSIGNMENT:

                // A forced assignment keeps the default action and uses the request-sound
                // notification, like a new request.
                serEntity.setIdPush(34);
                serEntity.setIdService(Integer.valueOf(data.containsKey("IdService") ? data.get("IdService") : "0"));
                intent.putExtra("RequestService", serEntity);

                //Send Notifications
                launchMainActivityIfNeeded();
                createNotificationWithRequestSound(serEntity, getApplicationContext().getString(R.string.app_name), "Se le ha asignado un servicio");

                break;

            case NEW_RESERVE:

                // Missing text fields here become null rather than "-" as in NEW_REQUEST, so
                // screens showing reservations must accept nulls.
                serEntity.setPhotoClient(data.containsKey("Foto") ? data.get("Foto") : null);

                serEntity.setIdPush(10);

                serEntity.setIdService(Integer.valueOf(data.containsKey("IdService") ? data.get("IdService") : "0"));

                serEntity.setIdServiceType(Integer.valueOf(data.containsKey("TipoServicio") ? data.get("TipoServicio") : "0"));

                serEntity.setIdPayType(Integer.valueOf(data.containsKey("IdPaymentType") ? data.get("IdPaymentType") : "0"));
                serEntity.setFullName(data.containsKey("NombreCompleto") ? data.get("NombreCompleto") : null);

                serEntity.setCellPhoneNumber(data.containsKey("Telefono") ? data.get("Telefono") : null);

                serEntity.setOriginAddress(data.containsKey("Origen") ? data.get("Origen") : null);
                serEntity.setFinalAddress(data.containsKey("Destino") ? data.get("Destino") : null);


                serEntity.setLatitudeOrigin(Double.valueOf(data.containsKey("LatitudOrigen") ? data.get("LatitudOrigen").replace(",", ".") : "0.0"));
                serEntity.setLongitudeOrigin(Double.valueOf(data.containsKey("LongitudOrigen") ? data.get("LongitudOrigen").replace(",", ".") : "0.0"));
                serEntity.setFinalLatitude(Double.valueOf(data.containsKey("LatitudDestino") ? data.get("LatitudDestino").replace(",", ".") : "0.0"));
                serEntity.setFinalLongitude(Double.valueOf(data.containsKey("LongitudDestino") ? data.get("LongitudDestino").replace(",", ".") : "0.0"));

                // The date conversion runs only when "DateService" is present; otherwise the date
                // and time fields stay unset.
                if (data.containsKey("DateService")) {
                    String date = data.containsKey("DateService") ? data.get("DateService") : null;
                    String datoToUTC = DateConverter.convertUtcToGmt(date);
                    // The converted string is sliced by position: characters 0 to 9 become the
                    // date and 11 to 15 become the hour and minute. A result shorter than 16
                    // characters throws StringIndexOutOfBoundsException.
                    serEntity.setDateService(datoToUTC.substring(0, 10));
                    serEntity.setTimeService(datoToUTC.substring(11, 16));
                }

                // These labels mark the entity as a reservation card for whatever screen reads it.
                serEntity.setTypeCardNotification("TaxiReservation");
                serEntity.setTypeService("Reserva");

                intent.putExtra("RequestService", serEntity);
                //Send Notifications
                launchMainActivityIfNeeded();
                createNotificationWithRequestSound(serEntity, getApplicationContext().getString(R.string.app_name), "LLego una nueva solicitud de taxi");

                break;

            case CLOSE_SESSION:

                // Ends this device's session: it stops the GPS and MQTT services if they are
                // running, removes the stored account, and then notifies the user. The broadcast
                // that follows carries the close-session action.
                serEntity.setIdPush(13);
                intent.putExtra("RequestService", serEntity);
                intent.setAction(getPackageName() + "." + getString(R.string.push_close_session));

                // The repository is built on DriverApplication.context, not on this service, so
                // the removal does not depend on this service instance.
                AccountRepository accountRepository = new AccountDataRepository(new AccountDataStoreFactory(DriverApplication.context), new AccountDataMapper());
                try {
                    boolean running = false;
                    ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                    String serviceClassName = getPackageName() + ".new_design_conductor.data.datasource.services.GPSServiceFlavor";
                    // Class names are matched as strings built from the package name. The class is
                    // loaded only when a stop is needed, so a missing class only logs a
                    // ClassNotFoundException.
                    for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                        if (serviceClassName.equals(service.service.getClassName())) {
                            running = true;
                        }
                    }
                    if (running) {
                        try {
                            // Stopping needs the Class object for an explicit intent, so
                            // Class.forName resolves the name built above.
                            stopService(new Intent(getApplicationContext(), Class.forName(serviceClassName)));
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    /* MQTT */
                    boolean runningMQTT = false;
                    String mqttClassName = getPackageName() + ".new_design_conductor.data.datasource.services.MqttServiceFlavor";
                    for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                        if (mqttClassName.equals(service.service.getClassName())) {
                            runningMQTT = true;
                        }
                    }

                    // The MQTT class is looked up even when that service is not running, but
                    // stopService is called only when it was found among the running services.
                    try {
                        Intent intentMqtt = new Intent(getApplicationContext(), Class.forName(mqttClassName));
                        if (runningMQTT) {
                             stopService(intentMqtt);
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }

                    // If this removal throws AccountException, the catch below only prints it; the
                    // notification is still posted and the close-session broadcast still goes out.
                    accountRepository.removeAccount();

                } catch (AccountException aex) {
                    aex.printStackTrace();
                }

                //Send Notifications
                createNotification(serEntity, getApplicationContext().getString(R.string.app_name), "Se ha cerrado su sesión en este dispositivo");

                break;

            case CANCEL_RESERVE:

                serEntity.setIdPush(15);
                serEntity.setIdService(Integer.valueOf(data.containsKey("IdService") ? data.get("IdService") : "0"));
                intent.putExtra("RequestService", serEntity);
                // The cancel-reservation action lets receivers drop the reservation whose
                // IdService is carried in the entity.
                intent.setAction(getPackageName() + "." + getString(R.string.push_cancel_web_service));

                //Send Notifications
                createNotification(serEntity, getApplicationContext().getString(R.string.app_name), "Su reserva ha sido cancelada");

                break;

            case DEASSIGNMENT:

                serEntity.setIdPush(16);
                serEntity.setIdService(Integer.valueOf(data.containsKey("IdService") ? data.get("IdService") : "0"));
                intent.putExtra("RequestService", serEntity);
                // A deassignment notifies without bringing the app forward, unlike a new
                // assignment.
                intent.setAction(getPackageName() + "." + getString(R.string.push_deassignment));

                //Send Notifications
                createNotification(serEntity, getApplicationContext().getString(R.string.app_name), "Se te ha desasignado de tu actual servicio");


                break;

            case NEW_ASSIGNMENT:

                serEntity.setIdPush(17);

                // Only the action carries meaning here; the entity's idPush is set but never
                // attached, so the receiver gets no extra.
                intent.setAction(getPackageName() + "." + getString(R.string.push_assignment));

                //Send Notifications
                launchMainActivityIfNeeded();
                createNotificationWithRequestSound(serEntity, getApplicationContext().getString(R.string.app_name), "Se te ha asigando un nuevo servicio");

                break;

            case CHANGE_CONFIGURATION:

                serEntity.setIdPush(19);
                intent.setAction(getPackageName() + "." + getString(R.string.push_change_configuration));

                try {
                    // Reloads the configuration synchronously into DriverApplication before the
                    // broadcast, so receivers read the new values. A ConfigurationException is
                    // only printed, and the broadcast is still sent.
                    DriverApplication.setConfiguration(new ConfigurationDataRepository(new ConfigurationDataStoreFactory(), new ConfigurationDataMapper()).getConfiguration());
                } catch (ConfigurationException cex) {
                    cex.printStackTrace();
                }

                break;

            case DISMISS_REQUEST:

                serEntity.setIdPush(32);
                serEntity.setIdRequest(Integer.valueOf(data.containsKey("IdRequest") ? data.get("IdRequest") : "0"));
                intent.putExtra("RequestService", serEntity);

                // Cancelamos la notificación de la solicitud descartada.
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // Cancels by IdRequest, the same id createNotificationWithRequestSound used for
                // the NEW_REQUEST push. If "IdRequest" is missing the id is 0, which matches no
                // notification posted here for a request.
                notificationManager.cancel(serEntity.getIdRequest());

                break;

            case OTHER:

                // Unclassified pushes show their "Push" and "Message" texts as a plain
                // informational notification.
                createInfoNotification(data);

                break;

        }
        // The intent is returned even for cases that set no extra, so every accepted push produces
        // a broadcast.
        return intent;
    }

    /**
     * Posts an inbox notification that opens the message detail screen for "IdMessage".
     * TaskStackBuilder adds the declared parent activities, so Back from the detail screen leads
     * through the inbox instead of leaving the app.
     */
    private void createInboxNotification(Map<String, String> mapInbox) {

        Uri alarm = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.push_notification_coonductor);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        Intent resultIntent = InboxDetailActivity.newInstance(this, mapInbox.get("IdMessage"));
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(InboxActivity.class);
        stackBuilder.addParentStack(InboxDetailActivity.class);
        stackBuilder.addNextIntent(resultIntent);

        // FLAG_UPDATE_CURRENT means that if a matching PendingIntent already exists, its extras
        // are replaced with this one's instead of a second one being created.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );

        // A missing "Push" or "Message" key gives a null title or text; the notification is still
        // built.
        NotificationCompat.Builder builderNotification = new NotificationCompat.Builder(this, "channel-general")
                .setContentTitle(mapInbox.get("Push"))
                .setContentText(mapInbox.get("Message"))
                .setAutoCancel(true)
                .setSound(alarm);

        builderNotification.setContentIntent(resultPendingIntent);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            builderNotification = builderNotification.setSmallIcon(R.mipmap.ic_noti_taxista_blanco);
        } else {
            builderNotification = builderNotification.setSmallIcon(R.mipmap.ic_noti_taxista);
        }

        // A random id from 1 to 1000 lets several inbox notifications stay visible together
        // instead of each replacing the last.
        notificationManager.notify(new Random().nextInt(1000) + 1, builderNotification.build());
        Log.d("Inbox", mapInbox.toString());
    }

    /**
     * Brings MainActivity to the front only when the stored flag says the app is in the background
     * and DriverApplication holds a signed-in account. It is called before the notification in the
     * cases that use it.
     */
    private void launchMainActivityIfNeeded() {
        if (ShareAppPreferences.getInstance(getApplicationContext()).isInBackground() && DriverApplication.getAccount() != null) {
            Intent intentActivity = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application
            // context, not from an activity.
            intentActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(intentActivity);
        }
    }

    /**
     * Shows a notification for a service event when the app is in the background, or plays a sound
     * through SoundUtil when it is in the foreground. Any earlier notification with the same id is
     * cancelled first in both cases. The id is the request id, or the service id when the request
     * id is 0; for example, a cancel push with IdService 57 and no request id replaces
     * notification 57.
     */
    private void createNotification(ServiceEntity serviceEntity, String title, String body) {
        Uri alarm = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.push_notification_coonductor);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Cancelamos la notificación anterior de la misma solicitud o servicio.
        notificationManager.cancel(serviceEntity.getIdRequest() == 0 ? serviceEntity.getIdService() : serviceEntity.getIdRequest());

        // The white icon is used from KitKat on and the colored one below it.
        if (ShareAppPreferences.getInstance(getApplicationContext()).isInBackground()) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel-general")
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(alarm);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                builder = builder.setSmallIcon(R.mipmap.ic_noti_taxista_blanco);
            } else {
                builder = builder.setSmallIcon(R.mipmap.ic_noti_taxista);
            }

            // Only new-request (1) and new-reservation (10) entities get a tap action, which opens
            // SplashActivity; other notifications just show and auto-cancel.
            if (serviceEntity.getIdPush() == 1 || serviceEntity.getIdPush() == 10) {
                // Creates an Intent for the Activity
                Intent resultIntent = new Intent(this, SplashActivity.class);
                // Creates the PendingIntent
                PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(resultPendingIntent);
            }

            // Builds the notification and issues it.
            notificationManager.notify(serviceEntity.getIdRequest() == 0 ? serviceEntity.getIdService() : serviceEntity.getIdRequest(), builder.build());
        } else {
            // In the foreground no notification is posted, so the sound is the only signal; it
            // plays after the cancel above has removed any older notification.
            SoundUtil.play();
        }
    }

    /**
     * Works the same as createNotification, except that in the foreground it only cancels the
     * earlier notification and plays no sound. It is used for new requests, reservations and
     * assignments.
     */
    private void createNotificationWithRequestSound(ServiceEntity serviceEntity, String title, String body) {
        Uri alarm = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.push_notification_coonductor);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Cancelamos la notificación anterior de la misma solicitud o servicio.
        notificationManager.cancel(serviceEntity.getIdRequest() == 0 ? serviceEntity.getIdService() : serviceEntity.getIdRequest());

        // Posting is skipped entirely while the app is in the foreground, so those pushes reach
        // the user only through the broadcast and launchMainActivityIfNeeded.
        if (ShareAppPreferences.getInstance(getApplicationContext()).isInBackground()) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel-general")
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(alarm);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                builder = builder.setSmallIcon(R.mipmap.ic_noti_taxista_blanco);
            } else {
                builder = builder.setSmallIcon(R.mipmap.ic_noti_taxista);
            }

            if (serviceEntity.getIdPush() == 1 || serviceEntity.getIdPush() == 10) {
                // Creates an Intent for the Activity
                Intent resultIntent = new Intent(this, SplashActivity.class);
                // Creates the PendingIntent
                PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                builder.setContentIntent(resultPendingIntent);
            }


            // Builds the notification and issues it.
            notificationManager.notify(serviceEntity.getIdRequest() == 0 ? serviceEntity.getIdService() : serviceEntity.getIdRequest(), builder.build());
        }
    }



    /**
     * Builds a general notification from the "Push" and "Message" keys with no tap action, using a
     * random id so that several can be shown at once.
     */
    private void createInfoNotification (Map<String, String> pushData) {

        Uri alarm = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.push_notification_coonductor);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        NotificationCompat.Builder builderNotification = new NotificationCompat.Builder(this, "channel-general")
                .setContentTitle(pushData.get("Push"))
                .setContentText(pushData.get("Message"))
                .setAutoCancel(true)
                .setSound(alarm);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            builderNotification = builderNotification.setSmallIcon(R.mipmap.ic_noti_taxista_blanco);
        } else {
            builderNotification = builderNotification.setSmallIcon(R.mipmap.ic_noti_taxista);
        }

        // The id range 1 to 1000 is shared with inbox notifications, and any repeat among these
        // random ids replaces the notification already shown under that id.
        notificationManager.notify(new Random().nextInt(1000) + 1, builderNotification.build());
    }

}
