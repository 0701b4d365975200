package com.torbelor.start;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.torbelor.tismartcab.driver.R;

import stubs.server.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part that Android does on a device: points the app's hosts at the backend
 * stand-in and mosquitto on 127.0.0.1, starts the activities the app asks for and lets the main
 * looper and the app's worker threads run.
 */
public final class Host {
    private static Backend backend;

    private Host() {
    }

    public static synchronized Backend backend() {
        if (backend == null) {
            backend = Backend.start(0);
        }
        // Test classes with another Robolectric configuration run in another class loader, with a
        // backend of their own: the settings follow the one in use.
        String url = backend.url();
        System.setProperty("driver.api.url", url);
        System.setProperty("driver.api.core.url", url + "core/");
        System.setProperty("driver.google.url", url);
        System.setProperty("driver.aws.endpoint", url.substring(0, url.length() - 1));
        System.setProperty("driver.mqtt.broker", "tcp://127.0.0.1:" + System.getProperty("mqtt.port", "18830"));
        return backend;
    }

    /** One instance per service, as Android keeps while it runs. */
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** Those of them that were started, which Android lists as running. */
    private static final Set<ServiceController<? extends Service>> started = new HashSet<>();

    private static ServiceController<? extends Service> service(String name) {
        return services.computeIfAbsent(name, n -> {
            try {
                return Robolectric.buildService(Class.forName(n).asSubclass(Service.class)).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Runs the services the app started and stops those it or they themselves stopped, as Android would. */
    private static void runServices() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent intent;
        while ((intent = app.getNextStartedService()) != null) {
            started.add(service(intent.getComponent().getClassName()).withIntent(intent).startCommand(0, 1));
        }
        while ((intent = app.getNextStoppedService()) != null) {
            ServiceController<? extends Service> controller = services.remove(intent.getComponent().getClassName());
            if (controller != null) {
                started.remove(controller);
                controller.destroy();
            }
        }
        services.values().removeIf(controller -> {
            boolean stopped = started.contains(controller) && shadowOf(controller.get()).isStoppedBySelf();
            if (stopped) {
                started.remove(controller);
                controller.destroy();
            }
            return stopped;
        });
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        for (ServiceController<? extends Service> controller : services.values()) {
            if (started.contains(controller)) {
                ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
                info.service = new ComponentName(RuntimeEnvironment.getApplication(), controller.get().getClass());
                running.add(info);
            }
        }
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);
    }

    /** A new run of the app starts with none of the previous run's services. */
    private static void stopServices() {
        for (ServiceController<? extends Service> controller : services.values()) {
            try {
                controller.destroy();
            } catch (RuntimeException e) {
                // a service of the previous run that can't stop cleanly still goes
            }
        }
        services.clear();
        started.clear();
    }

    /** The bound services of the manifest hand their binder to whoever binds them. */
    private static void bindableServices() {
        Application app = RuntimeEnvironment.getApplication();
        String mqtt = app.getPackageName() + ".new_design_conductor.data.datasource.services.MqttServiceFlavor";
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app.getPackageName(), mqtt),
                service(mqtt).get().onBind(new Intent()));
    }

    /** Runs the main looper and lets background work go on for about the given time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            runServices();
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen and leaves it while the backend holds back its answers, which then come. */
    public static void leftBeforeTheAnswer(Intent intent) {
        synchronized (backend()) {
            build(intent).setup().pause().stop().destroy();
        }
        settle(1500);
    }

    /** Settles until the activity asks for another one (at most the given time), then starts it. */
    public static Activity next(Activity from, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            settle(50);
        }
        return intent == null ? null : start(intent);
    }

    public static Activity start(Intent intent) {
        ActivityController<? extends Activity> controller = build(intent).setup();
        settle(100);
        return controller.get();
    }

    /** The activity the intent names, not yet created. */
    private static ActivityController<? extends Activity> build(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A new process on a device starts with empty static fields; Robolectric keeps the app's classes
     * loaded between tests, so the ones the app caches process state in are emptied here.
     */
    private static void newProcess() {
        clear("com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication", "account", "configuration");
        clear("com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.preferences.ShareAppPreferences", "appPreferences");
        clear("com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.HttpTaxiRequest", "instance");
        clear("com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services.GPSService", "INSTANCE", "mLocation", "mLastLocation");
        clear("android.support.v4.content.LocalBroadcastManager", "mInstance");
        set("butterknife.internal.DebouncingOnClickListener", "enabled", true);
    }

    private static void clear(String type, String... fields) {
        for (String name : fields) {
            set(type, name, null);
        }
    }

    private static void set(String type, String name, Object value) {
        try {
            java.lang.reflect.Field field = Class.forName(type).getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Launches the app from its launcher, as the device's home screen would. */
    public static Activity launch() {
        stopServices();
        backend().reset();
        newProcess();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60789");
        bindableServices();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launcher);
    }

    /** Launches the app and logs in on its login screen as the driver would; returns the next screen. */
    public static Activity login(String email, String password) {
        return signIn(next(launch(), 10000), email, password);
    }

    /** Logs in on this login screen as the driver would; returns the next screen. */
    public static Activity signIn(Activity login, String email, String password) {
        ((TextView) login.findViewById(R.id.etLoginEmail)).setText(email);
        ((TextView) login.findViewById(R.id.etLoginPassword)).setText(password);
        login.findViewById(R.id.btSignIn).performClick();
        return next(login, 10000);
    }

    /** What the app's earlier run sent to the stand-in, before the process restarted. */
    public static void sent(String operation, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend().url() + "DriverService.svc/" + operation).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        if (c.getResponseCode() != 200) throw new IllegalStateException(operation + " answered " + c.getResponseCode());
    }

    /** Logs in as the driver of the stand-in's data file and returns the main screen. */
    public static Activity login() {
        return login("conductor@example.com", "Clave2019");
    }

    /** What the screen shows: the activity's name and the visible texts of its views. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder("[" + activity.getClass().getSimpleName() + "]");
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.append("\n  ").append(text);
            } else if (hint != null && hint.length() > 0) {
                out.append("\n  (").append(hint).append(")");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The main screen's drawer menu. */
    public static Menu menu(Activity main) {
        return ((NavigationView) main.findViewById(R.id.nvMainNavigation)).getMenu();
    }

    /** Opens a drawer item of the main screen and returns the screen it starts, settled. */
    public static Activity drawer(Activity main, int item) {
        menu(main).performIdentifierAction(item, 0);
        Activity next = next(main, 10000);
        settle(1000);
        return next;
    }

    /** Taps a view and lets the app answer (ButterKnife takes the next tap only after the main looper ran). */
    public static void tap(View root, int id, long millis) {
        root.findViewById(id).performClick();
        settle(millis);
    }

    public static void tap(Activity activity, int id, long millis) {
        tap(activity.getWindow().getDecorView(), id, millis);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static CharSequence error(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getError();
    }

    /** The row at the position of a list, laid out as the screen shows it. */
    public static View row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The message dialogs shown so far, the latest last. */
    public static List<AlertDialog> alerts() {
        List<AlertDialog> alerts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                alerts.add((AlertDialog) dialog);
            }
        }
        return alerts;
    }

    public static AlertDialog alert() {
        return alerts().get(alerts().size() - 1);
    }

    public static String message(Dialog dialog) {
        return text(dialog.getWindow().getDecorView(), android.R.id.message);
    }

    /** Presses a button of the latest message dialog and lets the app answer. */
    public static void press(int button) {
        alert().getButton(button).performClick();
        settle(500);
    }

    private static long nanos = 1_000_000_000L;

    /** A position fix on the device's GPS, 3 s after the previous one; then settles the given time. */
    public static void fix(double lat, double lng, long millis) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        nanos += 3_000_000_000L;
        l.setElapsedRealtimeNanos(nanos);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        settle(millis);
    }

    /** Gets a GPS fix at the driver's place and turns on with the garage's car. */
    public static Activity goOnline(Activity main) {
        settle(1500);
        fix(-12.1211, -77.0297, 700);
        tap(main, R.id.ibMainButton, 3000);
        return main;
    }

    /** The stand-in's record of the driver. */
    public static JsonObject driver() {
        return backend().state().getAsJsonObject("driver");
    }

    /** The app's accounts on the device. */
    public static Account[] accounts() {
        Application app = RuntimeEnvironment.getApplication();
        return AccountManager.get(app).getAccountsByType(app.getString(R.string.app_account_type));
    }
}
