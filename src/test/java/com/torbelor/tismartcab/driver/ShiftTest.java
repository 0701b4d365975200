/*
 * Robolectric tests of the driver's shift on the main screen: the drawer, map and garage at start,
 * going online and offline with a car, the status resync on a connectivity broadcast, the credit
 * item, position fixes on the map and over MQTT, the connection banner, MQTT and push commands,
 * the push token and the start at boot. Backend status and configuration are changed through
 * Host.backend(), then networkBack(), an MQTT publish or a push makes the app reread them before
 * the views are checked. Private app state, such as the map markers and the MQTT service and
 * client, is read through the reflective field() helper. The broker address comes from the
 * driver.mqtt.broker system property.
 */
package com.torbelor.tismartcab.driver;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torbelor.start.Host;
import com.torbelor.start.Link;
import com.torbelor.miredtaxi.driver.new_design_conductor.data.datasource.services.MqttServiceFlavor;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services.FirebaseService;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ConfigurationEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums.BlockType;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.garage.view.fragment.GarageFragment;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.activities.MainActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.fragment.ServiceFragment;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.view.activities.SplashActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.dialogs.dialog.GenericConfirmationDialog;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShiftTest {

    /**
     * The Robolectric application, used to send broadcasts and to see which services were started.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The network comes back: the main screen resyncs the driver's status. */
    private static void networkBack() {
        // A connectivity broadcast with no extras is what triggers the status resync in these
        // tests.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Host.settle(1500);
    }

    private static Activity main() {
        // Fails at once if login ends anywhere but MainActivity, then settles 1500 so the first
        // resync has finished.
        Activity main = Host.login();
        assertTrue(main instanceof MainActivity);
        Host.settle(1500);
        return main;
    }

    private static int mainButton(Activity main) {
        // Tells the button's state by the resource its drawable was created from: ic_encender
        // offline, ic_apagar online, ic_llegue in a service.
        return shadowOf(((ImageButton) main.findViewById(R.id.ibMainButton)).getDrawable()).getCreatedFromResId();
    }

    private static Fragment content(Activity main) {
        // The fragment currently filling flContent, such as the garage.
        return main.getFragmentManager().findFragmentById(R.id.flContent);
    }

    private static Fragment requests(Activity main) {
        // Null whenever the request list isn't shown.
        return main.getFragmentManager().findFragmentByTag(ServiceFragment.class.getName());
    }

    private static JsonObject car(int idTaxi) {
        for (JsonElement c : Host.backend().state().getAsJsonArray("cars"))
            if (c.getAsJsonObject().get("IdTaxi").getAsInt() == idTaxi) return c.getAsJsonObject();
        // No car with that IdTaxi gives null, so a wrong id fails at the caller's get with a
        // NullPointerException.
        return null;
    }

    private static Activity goOnline(Activity main) {
        // The same tap turns the service off again when the driver is online, as at 755.
        Host.tap(main, R.id.ibMainButton, 2000);
        return main;
    }

    private static GenericConfirmationDialog dialog(Activity main) {
        return (GenericConfirmationDialog) main.getFragmentManager().findFragmentByTag(GenericConfirmationDialog.TAG);
    }

    private static boolean hasGeneral(int id) {
        // True when the loaded configuration holds a GENERAL entry with that id; a reload that
        // brings in a new entry turns it true.
        for (ConfigurationEntity c : DriverApplication.getConfiguration())
            if (c.getBlockType() == BlockType.GENERAL && c.getConfigurationID() == id) return true;
        return false;
    }

    /** What the app publishes on its geolocation topic, as a map client would see it. */
    private static MqttClient listen(List<String> published) throws Exception {
        // The client id is made unique with nanoTime, so this listener doesn't take over the app's
        // own connection the way the reused id at 889 does.
        MqttClient listener = new MqttClient(System.getProperty("driver.mqtt.broker"), "test-" + System.nanoTime(), new MemoryPersistence());
        listener.connect();
        // The topic is fixed to driver 101; each payload is added as a string in arrival order.
        listener.subscribe("driverdb/geolocation/101", (topic, message) -> published.add(new String(message.getPayload())));
        return listener;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        try {
            // Starts at the runtime class and climbs through superclasses until one declares the
            // field, so private fields of parent classes are reachable. If none does,
            // getSuperclass ends at null and getDeclaredField throws a NullPointerException. The
            // unchecked cast means a wrong T fails only where the caller uses the value.
            Class<?> type = owner.getClass();
            while (true) {
                try {
                    Field f = type.getDeclaredField(name);
                    f.setAccessible(true);
                    return (T) f.get(owner);
                } catch (NoSuchFieldException e) {
                    type = type.getSuperclass();
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void mainScreenOpensWithToolbarDrawerMapButtonBannerAndTheGarage() {
        Activity main = main();
        assertNotNull(((MainActivity) main).getSupportActionBar());
        Menu menu = Host.menu(main);
        // All twelve drawer items are expected, and each listed one must be visible.
        assertEquals(12, menu.size());
        for (int id : new int[]{R.id.navMenuHome, R.id.navMenuReserva, R.id.navMenuProfile, R.id.navMenuContact, R.id.navMenuAbout,
                R.id.navMenuInbox, R.id.navMenuShare, R.id.navMenuServiceHistory, R.id.navMenuBillingStatement,
                R.id.navMenuBuyCredits, R.id.navMenuMiRed, R.id.navMenuLogout})
            assertTrue(menu.findItem(id).isVisible());
        assertTrue(menu.findItem(R.id.navMenuMiRed).getTitle().toString().endsWith("JQ101"));
        assertTrue(((MainActivity) main).getSupportFragmentManager().findFragmentById(R.id.gmaps) instanceof SupportMapFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ibMainButton).getVisibility());
        assertEquals(R.drawable.ic_encender, mainButton(main));
        assertEquals(View.GONE, main.findViewById(R.id.flAlertErrorContainer).getVisibility());
        // The error banner and the courtesy counter both start hidden.
        assertEquals(View.GONE, main.findViewById(R.id.rl_counter_courtesy).getVisibility());
        // no active car: the status resync shows the garage with the driver's cars
        assertTrue(content(main) instanceof GarageFragment);
        assertTrue(Host.screen(main).contains("ABC-123\n  Toyota Yaris\n  XYZ-789\n  Kia Rio"));
    }

    @Test
    public void choosingACarGoesOnlineWithTheRequestList() {
        Activity main = main();
        ViewPager cars = main.findViewById(R.id.view_pager_select);
        // The second page is the Kia; after the change only its page may show the selection mark.
        cars.setCurrentItem(1);
        Host.settle(300);
        for (int i = 0; i < cars.getChildCount(); i++) {
            View page = cars.getChildAt(i);
            // Each laid-out page is told apart by its plate: XYZ-789 shows ivSelection, the rest
            // keep it INVISIBLE, not GONE.
            boolean kia = ((TextView) page.findViewById(R.id.tvPlateNumber)).getText().toString().equals("XYZ-789");
            assertEquals(kia ? View.VISIBLE : View.INVISIBLE, page.findViewById(R.id.ivSelection).getVisibility());
        }
        goOnline(main);
        // Going online with the chosen car leaves taxi 11 inactive and marks 12 active in the
        // backend.
        assertFalse(car(11).get("IsActive").getAsBoolean());
        assertTrue(car(12).get("IsActive").getAsBoolean());
        assertEquals(R.drawable.ic_apagar, mainButton(main));
        assertNotNull(requests(main));
        assertEquals("XYZ-789", Host.text(main, R.id.tvPlateNumber));
        assertEquals("Kia Rio", Host.text(main, R.id.tvCarModel));
        // the stand-in's status follows: a resync finds the active car and keeps the list
        networkBack();
        assertEquals(R.drawable.ic_apagar, mainButton(main));
        assertNotNull(requests(main));
    }

    @Test
    public void goingOfflineTurnsTheServiceOffAndShowsTheGarage() {
        Activity main = goOnline(main());
        // A second tap on the main button goes offline; taxi 11 must stay inactive and the garage
        // must return.
        Host.tap(main, R.id.ibMainButton, 2000);
        assertFalse(car(11).get("IsActive").getAsBoolean());
        assertEquals(R.drawable.ic_encender, mainButton(main));
        assertNull(requests(main));
        assertTrue(content(main) instanceof GarageFragment);
        networkBack();
        assertTrue(content(main) instanceof GarageFragment);
    }

    @Test
    public void statusResyncShowsTheGarageWhenOccupiedAndTheServiceWhenInService() {
        Backend backend = Host.backend();
        Activity main = goOnline(main());
        // With status 277 the resync turns the button back to ic_encender and shows the garage.
        backend.setDriverStatus(277);
        networkBack();
        assertEquals(R.drawable.ic_encender, mainButton(main));
        assertTrue(content(main) instanceof GarageFragment);

        // Status is reset to 0 before going online again; the forced service then moves the app
        // into the service and the backend's service to IdStatus 16.
        backend.setDriverStatus(0);
        goOnline(main);
        int service = backend.forceService("normal");
        Host.settle(2000);
        assertEquals(R.drawable.ic_llegue, mainButton(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.card_passenger).getVisibility());
        assertEquals(main.getString(R.string.search_client), Host.text(main, R.id.tv_message_status));
        assertNull(requests(main));
        assertEquals(16, backend.service(service).get("IdStatus").getAsInt());
    }

    @Test
    public void inactiveDriverIsLoggedOutAtTheNextResync() {
        Activity main = main();
        Host.backend().setDriverStatus(279);
        // No settle here, so Host.next catches the move to SplashActivity; the account is gone and
        // the backend no longer marks the driver logged in.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Activity next = Host.next(main, 10000);
        assertTrue(next instanceof SplashActivity);
        assertEquals(0, Host.accounts().length);
        assertFalse(Host.driver().get("loggedIn").getAsBoolean());
    }

    @Test
    public void statusErrorOffersARetryThatResyncs() {
        Backend backend = Host.backend();
        Activity main = goOnline(main());
        // Status 278 makes the resync show the error dialog; status goes back to 0 before the
        // retry tap so the retried resync succeeds and the list returns.
        backend.setDriverStatus(278);
        networkBack();
        GenericConfirmationDialog error = dialog(main);
        assertNotNull(error);
        assertTrue(text(error).contains("No está asignado a ningún servicio"));
        backend.setDriverStatus(0);
        Host.tap(error.getView(), R.id.btGenericConfirmationPositive, 1500);
        assertNull(dialog(main));
        assertNotNull(requests(main));
    }

    @Test
    public void creditBalanceShowsInTheDrawerUnlessConfigurationTwoHidesIt() {
        Activity main = main();
        MenuItem credits = Host.menu(main).findItem(R.id.navMenuBuyCredits);
        assertTrue(credits.isVisible());
        assertEquals("Comprar créditos S/ 25.00", credits.getTitle().toString());

        // the app opens again with the saved session after the configuration changed
        Host.backend().setConfiguration("General", 2, "1");
        // Restarts through the package's launch intent; with the saved session the activity after
        // the launcher must be MainActivity, which loads the changed configuration.
        Activity again = Host.next(Host.start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())), 10000);
        assertTrue(again instanceof MainActivity);
        Host.settle(1500);
        assertFalse(Host.menu(again).findItem(R.id.navMenuBuyCredits).isVisible());
    }

    @Test
    public void positionFixMovesTheCarIsPublishedOnMqttAndReachesTheServer() throws Exception {
        Activity main = main();
        List<String> published = new ArrayList<>();
        MqttClient listener = listen(published);
        Host.fix(-12.1000, -77.0300, 300);
        Host.settle(1000);
        listener.disconnect();
        listener.close();
        // The activity's mapMarkers map is read by reflection and the car marker taken under
        // "driver".
        Map<String, Marker> markers = field(main, "mapMarkers");
        assertEquals(-12.1, markers.get("driver").getPosition().latitude, 1e-9);
        assertEquals(-77.03, markers.get("driver").getPosition().longitude, 1e-9);
        // One fix gives exactly one message on the topic, an "upd-geo" command carrying the driver
        // id and latitude.
        assertEquals(1, published.size());
        JsonObject message = JsonParser.parseString(published.get(0)).getAsJsonObject();
        assertEquals("upd-geo", message.get("cmd").getAsString());
        assertEquals(101, message.getAsJsonObject("data").get("driverid").getAsInt());
        assertEquals(-12.1, message.getAsJsonObject("data").get("lat").getAsDouble(), 1e-9);
        // the next status resync sends the last fix to SetCurrentPosition
        networkBack();
        assertEquals(-12.1, Host.driver().get("latitude").getAsDouble(), 1e-9);
        assertEquals(-77.03, Host.driver().get("longitude").getAsDouble(), 1e-9);
    }

    @Test
    public void positionFixesTooCloseOrTooFastAreNotPublishedButStillMoveTheCar() throws Exception {
        Activity main = main();
        List<String> published = new ArrayList<>();
        MqttClient listener = listen(published);
        Host.fix(-12.1000, -77.0300, 300);
        Host.fix(-12.10018, -77.0300, 300); // 20 m: too close
        Host.fix(-12.1090, -77.0300, 300); // 1 km within a second: too fast
        // Only the first and last fixes are expected on the topic, yet the marker must follow the
        // last fix too.
        Host.settle(2100);
        Host.fix(-12.10072, -77.0300, 300); // 80 m after 2 s: sent
        Host.settle(1000);
        listener.disconnect();
        listener.close();
        Map<String, Marker> markers = field(main, "mapMarkers");
        assertEquals(-12.10072, markers.get("driver").getPosition().latitude, 1e-9);
        assertEquals(2, published.size());
        assertEquals(-12.10072, JsonParser.parseString(published.get(1)).getAsJsonObject().getAsJsonObject("data").get("lat").getAsDouble(), 1e-9);
    }

    @Test
    public void mqttSettingsUpdatedReloadsTheConfiguration() {
        main();
        // Entry 2 is absent before the publish and present after it, so the MQTT message alone
        // made the app reload.
        assertFalse(hasGeneral(2));
        Host.backend().setConfiguration("General", 2, "1");
        Host.backend().publish("cab-settingsupdated", "{}");
        Host.settle(1500);
        assertTrue(hasGeneral(2));
    }

    @Test
    public void mqttConnectionBannerFollowsTheBrokerAndTheGps() throws Exception {
        Activity main = main();
        View banner = main.findViewById(R.id.flAlertErrorContainer);
        assertEquals(View.GONE, banner.getVisibility());
        LocationManager gps = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // Turning the GPS provider off through the ShadowLocationManager shows the banner with the
        // GPS message alone.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Host.settle(300);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(main.getString(R.string.sb_system_status_without_gps_connection), Host.text(main, R.id.tvAlertErrorMessage));
        // another client taking the app's client id makes the broker drop the app's connection
        MqttClient app = field(field(main, "mMqttService"), "mMqttClient");
        MqttClient intruder = new MqttClient(System.getProperty("driver.mqtt.broker"), app.getClientId(), new MemoryPersistence());
        intruder.connect();
        Host.settle(300);
        // With both down, the banner shows the MQTT message first, then the GPS one, joined by "
        // |  ".
        assertEquals(main.getString(R.string.sb_system_status_without_mqtt_connection) + "  |  "
                + main.getString(R.string.sb_system_status_without_gps_connection), Host.text(main, R.id.tvAlertErrorMessage));
        if (intruder.isConnected()) intruder.disconnect();
        intruder.close();
        // After the intruder leaves, the app is given 4000 to reconnect, and the banner goes back
        // to the GPS message alone.
        Host.settle(4000);
        assertEquals(main.getString(R.string.sb_system_status_without_gps_connection), Host.text(main, R.id.tvAlertErrorMessage));
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Host.settle(300);
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void mqttConnectsOffTheMainThreadKeepsTryingAndLeavesNoClientBehind() throws Exception {
        main();
        // Link is closed by try-with-resources; its uri() replaces the broker address for the
        // service built next.
        try (Link link = new Link()) {
            System.setProperty("driver.mqtt.broker", link.uri());
            ServiceController<MqttServiceFlavor> mqtt = Robolectric.buildService(MqttServiceFlavor.class).create();
            // a broker that doesn't answer doesn't hold up the main thread, and its failed first
            // connection is tried again
            link.up(false);
            long start = System.currentTimeMillis();
            mqtt.startCommand(0, 1);
            // startCommand must return within 5 s while the broker doesn't answer, so connecting
            // can't block the caller.
            assertTrue(System.currentTimeMillis() - start < 5000);
            Host.settle(300);
            link.cut();
            Host.settle(300);
            link.up(true);
            Host.settle(4000);
            // After being cut and brought back, exactly one client is connected.
            assertEquals(1, link.clients());
            // started again while cut off, it still has one client once the network is back
            link.cut();
            Host.settle(300);
            // A second start while cut off must not leave two clients once the link is back.
            mqtt.startCommand(0, 2);
            link.up(true);
            Host.settle(5000);
            assertEquals(1, link.clients());
            // stopped while cut off, it leaves no client behind that comes back with the network
            link.cut();
            Host.settle(300);
            // Destroying the service while cut off must leave no client that connects later.
            mqtt.destroy();
            link.up(true);
            Host.settle(5000);
            assertEquals(0, link.clients());
        } finally {
            // Runs whether or not an assertion failed, after the link has been closed.
            Host.backend();
        }
    }

    @Test
    public void mqttSessionClosedOnAnotherDeviceLogsOutButNotForThisDevice() {
        Activity main = main();
        String thisDevice = Host.driver().get("deviceToken").getAsString();
        // A close carrying this device's own token keeps the session: no dialog and still one
        // account.
        Host.backend().publish("cab-sessionclose", "{\"devicetokenid\":\"" + thisDevice + "\"}");
        Host.settle(1000);
        assertNull(dialog(main));
        assertEquals(1, Host.accounts().length);

        // A close from another token removes the account and shows the dialog, whose positive
        // button leads to SplashActivity.
        Host.backend().publish("cab-sessionclose", "{\"devicetokenid\":\"another-phone\"}");
        Host.settle(1000);
        GenericConfirmationDialog closed = dialog(main);
        assertTrue(text(closed).contains("Se ha cerrado su sesión en este dispositivo"));
        assertEquals(0, Host.accounts().length);
        closed.getView().findViewById(R.id.btGenericConfirmationPositive).performClick();
        assertTrue(Host.next(main, 5000) instanceof SplashActivity);
    }

    @Test
    public void pushCloseSessionLogsOutAndChangeConfigurationReloads() {
        Activity main = main();
        // The Firebase service is built with Robolectric and fed RemoteMessages directly, with no
        // real push.
        FirebaseService push = Robolectric.buildService(FirebaseService.class).create().get();
        Host.backend().setConfiguration("General", 2, "1");
        // IdPush 19 reloads the configuration; IdPush 13 below closes the session.
        push.onMessageReceived(new RemoteMessage(map("IdPush", "19")));
        assertTrue(hasGeneral(2));

        push.onMessageReceived(new RemoteMessage(map("IdPush", "13")));
        assertEquals(0, Host.accounts().length);
        assertTrue(Host.next(main, 5000) instanceof SplashActivity);
    }

    @Test
    public void newPushTokenIsRegisteredForTheDriver() throws Exception {
        main();
        // Deleting the instance id forces a new token, which the app must send to the backend as
        // notificationCode.
        FirebaseInstanceId.getInstance().deleteInstanceId();
        Host.settle(1000);
        assertEquals(FirebaseInstanceId.getInstance().getToken(), Host.driver().get("notificationCode").getAsString());
    }

    @Test
    public void bootStartsGpsAndMqttOnlyWhenAnAccountExists() {
        // The expected service class names are built from the package name the app runs under.
        String gps = app().getPackageName() + ".new_design_conductor.data.datasource.services.GPSServiceFlavor";
        String mqtt = app().getPackageName() + ".new_design_conductor.data.datasource.services.MqttServiceFlavor";
        // With no account saved, the boot broadcast must start no service.
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app()).peekNextStartedService());

        main();
        // Clears the services started during login, so only the ones from the boot broadcast are
        // checked, GPS first and then MQTT.
        shadowOf(app()).clearStartedServices();
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(gps, shadowOf(app()).getNextStartedService().getComponent().getClassName());
        assertEquals(mqtt, shadowOf(app()).getNextStartedService().getComponent().getClassName());
    }

    /**
     * A single-entry data map, the payload each RemoteMessage above is built from.
     */
    private static Map<String, String> map(String key, String value) {
        Map<String, String> data = new HashMap<>();
        data.put(key, value);
        return data;
    }

    private static String text(Fragment dialog) {
        // Reads the message text of a GenericConfirmationDialog from its view.
        return Host.text(dialog.getView(), R.id.tvGenericConfirmationText);
    }
}
