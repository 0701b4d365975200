// Stand-in for the app's backend: the main services (SecurityService, MainService, DriverService,
// RideService, ClientService, MyNetTaxiService), the inbox "core" API, Google directions/geocode,
// Cognito and S3. One HTTP server on 127.0.0.1, state seeded from backend-data.json; it also plays
// the passenger and the dispatcher by publishing the app's MQTT commands on the broker.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves every HTTP call through handle, which reads the body and then, holding the backend's own
 * lock, routes the call by header or path prefix: Cognito calls, core records, map answers, drawn
 * photos, the /stub/ test endpoints, S3 puts and gets, and otherwise a named operation from ops
 * wrapped by envelope. All state lives in the data tree loaded by reset; driver points into it,
 * and operations change it in place. The public test methods take the same lock, so a test step
 * and a request never interleave. reset rebuilds data, ops, objects, ids and failing, but keeps
 * the server, the executors and any MQTT connection.
 */
public final class Backend {
    /**
     * Strings sent as ErrorCode: envelope puts OK on success, and every other code reaches the
     * client only through a Fail thrown by an operation or set with fail().
     */
    static final String OK = "1.000", ERROR = "2.000", BAD_PARAMETERS = "3.001", NO_EXIST = "3.005",
            EMPTY_DATA = "3.006", NOT_APPLIED = "3.007", REGISTER_EXIST = "3.008", PASSWORD_INVALIDATE = "3.015",
            INVALID_STATUS = "3.017", SERVICE_CANCELED = "3.018", CODE_NO_EXISTS = "5.002", CODE_NO_AVAILABLE = "5.003";
    static final Gson GSON = new Gson();

    /**
     * An operation gets the parsed request body and returns what envelope serializes under Result;
     * a Fail becomes an error envelope, while any other exception escapes to handle and is
     * answered with HTTP 500.
     */
    interface Op {
        Object run(JsonObject body) throws Exception;
    }

    /** Ends an operation with an error code of the app's ErrorCodeEnum. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The whole state: the data file as loaded, then changed by the calls. */
    JsonObject data;
    /**
     * The "driver" object inside data, not a copy, so changes show in state(); reset must point it
     * at the newly loaded tree.
     */
    JsonObject driver;
    /**
     * Keyed by the last path segment, compared case-sensitively; account() fills it, and reset
     * clears it before building everything again.
     */
    final Map<String, Op> ops = new HashMap<>();
    /**
     * S3 objects by "<bucket>/<key>"; kept in memory only and emptied by reset.
     */
    final Map<String, byte[]> objects = new HashMap<>();
    /**
     * Stopped by stop() and never replaced, so nothing can be scheduled after stop(), even if
     * reset runs.
     */
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(Backend::daemon);
    Trips trips;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(Backend::daemon);
    private String broker;
    private MqttClient mqtt;
    private String token;
    /**
     * nextId() pre-increments, so the first id handed out after a reset is 5001.
     */
    private int nextId = 5000;
    /**
     * Operation name to the error code or three-digit HTTP status it should answer with; read by
     * envelope on every call.
     */
    private final Map<String, String> failing = new HashMap<>();

    private Backend(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        reset();
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            // Lets callers start the server without a checked IOException, for example when the
            // port is taken.
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        // Prints the base URL (default port 8085) so a caller can point the app at it.
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println(b.url());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * The server and both executors are shut down, so this instance cannot be started again; MQTT
     * errors while closing are ignored.
     */
    public synchronized void stop() {
        http.stop(0);
        pool.shutdownNow();
        timer.shutdownNow();
        try {
            if (mqtt != null) {
                if (mqtt.isConnected()) mqtt.disconnect();
                mqtt.close();
            }
        } catch (MqttException ignored) {
        }
    }

    // ---- for the tests: the passenger, the dispatcher and a look at the state ----

    /** Back to the state of the data file, as at the start. */
    public synchronized void reset() {
        // The data file is read from the classpath again on each reset, so changes made by calls
        // or setters are all lost.
        data = JsonParser.parseReader(new InputStreamReader(Backend.class.getResourceAsStream("/backend-data.json"), UTF_8)).getAsJsonObject();
        driver = data.getAsJsonObject("driver");
        ops.clear();
        objects.clear();
        token = null;
        nextId = 5000;
        failing.clear();
        // ops was cleared above, so each reset registers every operation again against the fresh
        // data.
        trips = new Trips(this);
        new Records(this);
        account();
    }

    public synchronized int driverId() {
        // i() yields 0 when the data file has no id.
        return i(driver, "id");
    }

    /** The live state (data file plus what the calls added: requests, services, forms, ...). */
    public synchronized JsonObject state() {
        // A deep copy, so a test cannot change live state through it.
        return data.deepCopy();
    }

    public synchronized JsonObject service(int serviceId) {
        return trips.service(serviceId).deepCopy();
    }

    /** What S3 uploads stored, by "<bucket>/<key>". */
    public synchronized Map<String, byte[]> uploads() {
        // Only the map is copied; the byte arrays are the stored ones.
        return new HashMap<>(objects);
    }

    public synchronized double balance() {
        return d(driver, "balance");
    }

    /** The MQTT broker to publish on; default the system property driver.mqtt.broker, else tcp://127.0.0.1:1883. */
    public synchronized void setBroker(String uri) {
        broker = uri;
    }

    /** The database_name_core string of the app: the first segment of the topics and of the core API paths. */
    public synchronized void setDatabase(String name) {
        // This becomes the first topic segment in publish().
        data.addProperty("database", name);
    }

    /** Applying to a request gets it assigned to the driver this many ms later (0: wait for assign). */
    public synchronized void setAutoAssign(long millis) {
        data.addProperty("autoAssignMillis", millis);
    }

    /** Sets (or with null removes) a configuration entry of a block such as "General". */
    public synchronized void setConfiguration(String block, int id, String value) {
        // The loop walks the copy made by list(), so removing an entry from the JsonArray during
        // it is harmless; JsonArray.remove drops the first equal element.
        JsonArray list = data.getAsJsonObject("configuration").getAsJsonArray(block);
        for (JsonObject c : list(list))
            if (i(c, "IdConfiguration") == id) {
                if (value == null) list.remove(c);
                else c.addProperty("Value", value);
                return;
            }
        // An id not found is appended with Description "<block> <id>" and the same text as Value
        // and ValueText; removing an absent id does nothing.
        if (value != null) list.add(obj("IdConfiguration", id, "Description", block + " " + id, "Value", value, "ValueText", value));
    }

    /** Sets the value of a my-network configuration entry (GetMyNetConfiguration), e.g. 6 the minimum to ask for a payment. */
    public synchronized void setNetworkConfiguration(int id, String value) {
        // Unlike setConfiguration, an id not in the list is not added, so the call then has no
        // effect.
        for (JsonObject c : list(a(data, "networkConfiguration"))) if (i(c, "IdConfiguration") == id) c.addProperty("Value", value);
    }

    /**
     * Makes the operation (e.g. "GetService") answer with this error code, or with this HTTP status when it has three
     * digits (e.g. "500"); null answers normally again.
     */
    public synchronized void fail(String operation, String errorCode) {
        // A three-digit code such as "500" is sent as the HTTP status; any other string, such as
        // NO_EXIST, as ErrorCode in a normal envelope.
        if (errorCode == null) failing.remove(operation);
        else failing.put(operation, errorCode);
    }

    /** Makes GetStatusDriverV2 answer this status (e.g. 279 inactive, 281 without credit); 0 computes it. */
    public synchronized void setDriverStatus(int status) {
        // GetStatusDriverV2 returns any non-zero status as is; 0 makes it derive one from the
        // trips.
        driver.addProperty("status", status);
    }

    /** A passenger asks for a ride (type normal, delivery or auction) near the driver; publishes cab-req. */
    public synchronized int createRequest(String type) {
        return trips.createRequest(type, null, null, 1);
    }

    /** The same, paid with this payment type (1 cash, 2 card, 4 enterprise, which takes a voucher code). */
    public synchronized int createRequest(String type, int payType) {
        return trips.createRequest(type, null, null, payType);
    }

    public synchronized int createRequest(String type, double lat, double lng) {
        return trips.createRequest(type, lat, lng, 1);
    }

    /** The dispatcher gives the request to the driver; publishes req-assignedservice; returns the service id. */
    public synchronized int assign(int requestId) {
        return trips.assign(requestId, driverId());
    }

    public synchronized int assign(int requestId, int driverId) {
        return trips.assign(requestId, driverId);
    }

    public synchronized void cancelRequestByClient(int requestId) {
        trips.cancelRequestByClient(requestId);
    }

    /** Cancels the service: clientCancelled true by the passenger, null by the operator (srv-cancel). */
    public synchronized void cancelService(int serviceId, Boolean clientCancelled) {
        trips.cancelByOthers(serviceId, clientCancelled);
    }

    /** The dispatcher forces a new service on the driver (cab-forceservice); returns its id. */
    public synchronized int forceService(String type) {
        return trips.forceService(type);
    }

    /** The driver arrived at the service's origin this many seconds ago (the passenger is late). */
    public synchronized void arrivedAgo(int serviceId, long seconds) {
        trips.service(serviceId).addProperty("_arrived", System.currentTimeMillis() - seconds * 1000);
    }

    public synchronized void unassign(int serviceId) {
        trips.unassign(serviceId);
    }

    /** Publishes {"cmd": cmd, "data": dataJson} on the driver's topic. */
    public void publish(String cmd, String dataJson) {
        // Not synchronized itself; driverId() and the three-argument publish each take the lock.
        publish("drivers/" + driverId(), cmd, dataJson);
    }

    /** Publishes on <database>/<topicSuffix>, e.g. "drivers/101", "request/7", "service/9". */
    public synchronized void publish(String topicSuffix, String cmd, String dataJson) {
        JsonObject m = obj("cmd", cmd);
        // A null dataJson sends an empty object; parseString accepts any JSON, so data may also be
        // an array or a primitive.
        m.add("data", dataJson == null ? new JsonObject() : JsonParser.parseString(dataJson));
        try {
            // The client is made lazily and replaced with a fresh random client id whenever it is
            // not connected, so a broker restart is survived on the next publish.
            if (mqtt == null || !mqtt.isConnected()) {
                if (mqtt != null) mqtt.close();
                mqtt = new MqttClient(broker != null ? broker : System.getProperty("driver.mqtt.broker", "tcp://127.0.0.1:1883"),
                        "backend-" + UUID.randomUUID(), new MemoryPersistence());
                MqttConnectOptions options = new MqttConnectOptions();
                options.setConnectionTimeout(5);
                mqtt.connect(options);
            }
            // QoS 1, not retained: a subscriber that connects later never sees this command.
            // Example: database "taxi" and suffix "drivers/101" give topic "taxi/drivers/101".
            mqtt.publish(s(data, "database") + "/" + topicSuffix, m.toString().getBytes(UTF_8), 1, false);
        } catch (MqttException e) {
            // Turned unchecked, so a broker failure inside a /stub/ call reaches handle and
            // becomes an HTTP 500.
            throw new IllegalStateException("MQTT publish failed: " + e, e);
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            // The path stays percent-encoded; everything from the first '?' on is cut off.
            String path = ex.getRequestURI().getRawSchemeSpecificPart().replaceFirst("\\?.*", "");
            // The body is read before taking the lock, so a slow upload does not block other
            // requests or test calls.
            byte[] in = ex.getRequestBody().readAllBytes();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            // Every route runs under the same monitor as the public test methods, one request at a
            // time.
            synchronized (this) {
                String target = ex.getRequestHeaders().getFirst("X-Amz-Target");
                // The X-Amz-Target header is checked before the path, so a Cognito call is
                // recognized whatever its path.
                if (target != null) {
                    reply(ex, 200, "application/x-amz-json-1.1", Aws.cognito(target, body(in)));
                } else if (path.startsWith("/core/")) {
                    reply(ex, 200, "application/json; charset=utf-8", Records.core(this, path.substring(6).split("/")));
                } else if (path.startsWith("/maps/api/")) {
                    reply(ex, 200, "application/json; charset=utf-8", Maps.answer(this, path, query));
                } else if (path.startsWith("/photo/")) {
                    // The image colour comes from the path's hash, so one URL always gets the same
                    // picture.
                    reply(ex, 200, "image/png", png(path.hashCode()));
                } else if (path.startsWith("/stub/")) {
                    reply(ex, 200, "application/json; charset=utf-8", stub(path.substring(6), body(in)));
                } else if (ex.getRequestMethod().equals("PUT")) {
                    ex.getResponseHeaders().add("ETag", Aws.put(this, path, in, ex.getRequestHeaders()));
                    reply(ex, 200, "text/plain", "");
                } else if (Aws.get(this, path) != null) {
                    reply(ex, 200, "application/octet-stream", Aws.get(this, path));
                } else {
                    // A GET for no stored object runs the operation named by the last path
                    // segment; a path ending in "/Login" runs Login.
                    envelope(ex, path.substring(path.lastIndexOf('/') + 1), body(in));
                }
            }
        } catch (Exception e) {
            // Any exception, including a bad JSON body, is logged and answered with status 500 and
            // its text; the finally block closes the exchange in every case.
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void envelope(HttpExchange ex, String name, JsonObject body) throws Exception {
        Op op = ops.get(name);
        if (op == null) {
            reply(ex, 404, "text/plain", "unknown operation " + name);
            return;
        }
        // getOrDefault gives "" for operations not set to fail, which never matches three digits.
        if (failing.getOrDefault(name, "").matches("\\d{3}")) {
            reply(ex, Integer.parseInt(failing.get(name)), "text/plain", "Error del servidor");
            return;
        }
        JsonObject rd = obj("ErrorCode", OK);
        try {
            // A forced code still answers HTTP 200, with an error envelope, and the operation does
            // not run.
            if (failing.containsKey(name)) throw new Fail(failing.get(name), "Error del servidor");
            rd.add("Result", GSON.toJsonTree(op.run(body)));
        } catch (Fail f) {
            // The error envelope has no Result member.
            rd = obj("ErrorCode", f.code, "ErrorMessage", f.getMessage());
        }
        // Once Login has set a token it is sent on every envelope, errors included, until Logout
        // clears it.
        if (token != null) ex.getResponseHeaders().add("TokenHeader", token);
        JsonObject env = new JsonObject();
        // The first letter is upper-cased: "getTerms" answers under "GetTermsResult", "Login"
        // under "LoginResult".
        env.add(Character.toUpperCase(name.charAt(0)) + name.substring(1) + "Result", rd);
        reply(ex, 200, "application/json; charset=utf-8", env);
    }

    private static void reply(HttpExchange ex, int code, String type, Object body) throws IOException {
        // byte[] goes out as is, a String as UTF-8, and anything else as Gson JSON.
        byte[] out = body instanceof byte[] ? (byte[]) body : (body instanceof String ? (String) body : GSON.toJson(body)).getBytes(UTF_8);
        ex.getResponseHeaders().add("Content-Type", type);
        // For HttpExchange, -1 means no body, while 0 would mean a chunked body of unknown length;
        // so an empty reply must pass -1.
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
    }

    private static JsonObject body(byte[] in) {
        String s = new String(in, UTF_8).trim();
        // An empty or blank body becomes an empty object; JSON that is not an object makes
        // getAsJsonObject throw, giving a 500.
        return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
    }

    /**
     * Pairs without '=' or with an empty name are dropped; names stay encoded and only values are
     * decoded; a repeated name keeps its last value.
     */
    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null)
            for (String p : raw.split("&")) {
                int eq = p.indexOf('=');
                if (eq > 0) q.put(p.substring(0, eq), URLDecoder.decode(p.substring(eq + 1), UTF_8));
            }
        return q;
    }

    /**
     * Lets a test outside this JVM drive the same methods over HTTP; the test methods it calls
     * re-enter the lock handle already holds.
     */
    private Object stub(String name, JsonObject b) {
        switch (name) {
            case "request":
                JsonElement lat = f(b, "lat");
                // With "lat" the request is placed there; a missing "lng" then reads as 0.
                return obj("requestId", lat == null ? createRequest(s(b, "type")) : createRequest(s(b, "type"), lat.getAsDouble(), d(b, "lng")));
            case "assign":
                // "driverId" is optional and defaults to the data file's driver.
                return obj("serviceId", assign(i(b, "requestId"), f(b, "driverId") == null ? driverId() : i(b, "driverId")));
            case "cancelRequest":
                cancelRequestByClient(i(b, "requestId"));
                return obj("ok", true);
            case "cancelService":
                // A missing "clientCancelled" passes null, which cancelService treats as cancelled
                // by the operator.
                cancelService(i(b, "serviceId"), f(b, "clientCancelled") == null ? null : z(b, "clientCancelled"));
                return obj("ok", true);
            case "forceService":
                return obj("serviceId", forceService(s(b, "type")));
            case "unassign":
                unassign(i(b, "serviceId"));
                return obj("ok", true);
            case "publish":
                JsonElement d = f(b, "data");
                String suffix = s(b, "topicSuffix");
                // Without "topicSuffix" the command goes to the driver's own topic.
                publish(suffix == null ? "drivers/" + driverId() : suffix, s(b, "cmd"), d == null ? null : d.toString());
                return obj("ok", true);
            case "state":
                // The live tree, not a copy; reply serializes it while the lock is still held.
                return data;
            default:
                throw new IllegalArgumentException("unknown stub endpoint " + name);
        }
    }

    // ---- account, configuration, driver, garage, credit ----

    private void account() {
        // The email is checked first, so an unknown user gets NO_EXIST before any password is
        // looked at.
        ops.put("Login", b -> {
            JsonObject r = inner(b);
            if (!email(r)) throw new Fail(NO_EXIST, "El usuario no existe");
            String password;
            try {
                Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
                c.init(Cipher.DECRYPT_MODE, new SecretKeySpec("DriverAppKey0001".getBytes(UTF_8), "AES"),
                        new IvParameterSpec("DriverAppIv00001".getBytes(UTF_8)));
                // The MIME decoder skips line breaks in the Base64 text. Text that cannot be
                // decoded or decrypted leaves password null, which never equals the stored one, so
                // it ends as PASSWORD_INVALIDATE.
                password = new String(c.doFinal(Base64.getMimeDecoder().decode(s(r, "Password"))), UTF_8);
            } catch (Exception e) {
                password = null;
            }
            if (!s(driver, "password").equals(password)) throw new Fail(PASSWORD_INVALIDATE, "Contraseña incorrecta");
            // A new token on each login; envelope sends it back as TokenHeader.
            token = UUID.randomUUID().toString();
            driver.addProperty("loggedIn", true);
            driver.addProperty("deviceToken", s(r, "DeviceToken"));
            return obj("IdPerson", i(driver, "id"), "Email", s(driver, "email"), "FirstName", s(driver, "firstName"),
                    "LastName", s(driver, "lastName"), "Cellphone", s(driver, "phone"), "IdCompany", s(driver, "idCompany"),
                    "Pin", s(driver, "pin"), "CodeMyNetTaxi", s(driver, "networkCode"), "UrlPhoto", url() + "photo/driver.png",
                    "CurrentLocationLatitude", d(driver, "latitude"), "CurrentLocationLongitude", d(driver, "longitude"),
                    "IdSocialNetwork", 0, "SocialNetworkCode", "");
        });
        ops.put("Logout", b -> {
            // A caller whose idPerson is not the driver's gets NO_EXIST, and the session is kept.
            if (i(b, "idPerson") != driverId()) throw new Fail(NO_EXIST, "No existe");
            driver.addProperty("loggedIn", false);
            token = null;
            return null;
        });
        ops.put("SetDevicePerPerson", b -> {
            if (!email(b)) throw new Fail(NO_EXIST, "No existe");
            driver.addProperty("notificationCode", s(b, "notificationCode"));
            return null;
        });
        ops.put("RecoverPassword", b -> {
            if (!email(b)) throw new Fail(NO_EXIST, "El correo ingresado no existe");
            a(data, "passwordRecoveries").add(s(b, "email"));
            return null;
        });
        ops.put("GetUserInformation", b -> {
            if (!email(b)) throw new Fail(NO_EXIST, "El usuario no existe");
            return obj("FirstName", s(driver, "firstName"), "LastName", s(driver, "lastName"), "Cellphone", s(driver, "phone"),
                    "Email", s(driver, "email"), "UrlPhoto", url() + "photo/driver.png");
        });
        ops.put("RegisterApplicationForm", b -> {
            JsonObject form = inner(b);
            String email = s(form, "Email");
            boolean taken = email(form);
            // The email is taken when it is the driver's or matches any earlier form, ignoring
            // case; a rejected form is not stored.
            for (JsonObject old : list(a(data, "registrations"))) taken |= s(old, "Email").equalsIgnoreCase(email);
            if (taken) throw new Fail(REGISTER_EXIST, "El correo ya está registrado");
            a(data, "registrations").add(form);
            return null;
        });
        ops.put("FindCode", b -> {
            // Codes compare ignoring case; a known but unavailable code fails with
            // CODE_NO_AVAILABLE, and the owner string is the Result.
            for (JsonObject n : list(a(data, "networkCodes")))
                if (s(n, "code").equalsIgnoreCase(s(b, "codeNetTaxi"))) {
                    if (!z(n, "available")) throw new Fail(CODE_NO_AVAILABLE, "El código no está disponible");
                    return s(n, "owner");
                }
            throw new Fail(CODE_NO_EXISTS, "El código no existe");
        });
        ops.put("getTerms", b -> s(data, "terms"));
        ops.put("GetConfigurationApp", b -> data.getAsJsonObject("configuration"));
        ops.put("GetStatusDriverV2", b -> {
            if (i(driver, "status") != 0) return i(driver, "status");
            // With status 0: 278 when trips has a current service, else 2104 when it has an
            // applied request, else 276.
            return trips.current() != null ? 278 : trips.applied() != null ? 2104 : 276;
        });
        ops.put("SetCurrentPosition", b -> {
            JsonObject r = inner(b);
            driver.addProperty("latitude", d(r, "Latitude"));
            driver.addProperty("longitude", d(r, "Longitude"));
            driver.addProperty("eta", i(r, "Eta"));
            return null;
        });
        ops.put("TaxiDetailDriver", b -> {
            if (a(data, "cars").size() == 0) throw new Fail(EMPTY_DATA, "No tiene vehículos");
            // A deep copy, so relative URLs are made absolute only in the reply: "photo/car.png"
            // becomes url() + "photo/car.png", which the /photo/ route serves.
            JsonArray cars = a(data, "cars").deepCopy();
            for (JsonObject car : list(cars)) if (!s(car, "Url").startsWith("http")) car.addProperty("Url", url() + s(car, "Url"));
            return cars;
        });
        ops.put("TaxiDriverActive", b -> {
            boolean found = false;
            for (JsonObject car : list(a(data, "cars"))) {
                // Every car is rewritten, so at most one stays active; with an unknown idTaxi all
                // cars are already inactive when Fail is thrown.
                car.addProperty("IsActive", i(car, "IdTaxi") == i(b, "idTaxi"));
                found |= i(car, "IdTaxi") == i(b, "idTaxi");
            }
            if (!found) throw new Fail(NO_EXIST, "El vehículo no existe");
            return null;
        });
        ops.put("TurnOnService", b -> null);
        ops.put("TurnOffService", b -> {
            for (JsonObject car : list(a(data, "cars"))) car.addProperty("IsActive", false);
            return null;
        });
        ops.put("GetDriverBalance", b -> obj("Balance", balance()));
        ops.put("GetValidateCoupon", b -> {
            JsonObject c = coupon(s(b, "couponCode"));
            if (c == null) throw new Fail(ERROR, "El cupón no existe");
            // CodeMessage is 2 for a used coupon and 1 otherwise; a coupon can be checked any
            // number of times.
            return obj("CodeMessage", z(c, "used") ? 2 : 1, "Mount", i(c, "amount"), "ExtraMount", i(c, "extra"));
        });
        ops.put("ChargeCouponDriver", b -> {
            JsonObject c = coupon(s(b, "couponCode"));
            // A coupon credits once: amount 10 with extra 5 adds 15 and marks it used.
            if (c == null || z(c, "used")) throw new Fail(ERROR, "El código ingresado es incorrecto o ya fue usado");
            c.addProperty("used", true);
            credit(i(c, "amount") + i(c, "extra"));
            return null;
        });
        ops.put("RegisterReloadRequest", b -> {
            JsonObject r = inner(b).deepCopy();
            // The "_" prefix keeps the time internal; pub() leaves it out.
            r.addProperty("_at", System.currentTimeMillis());
            a(data, "reloadRequests").add(r);
            return null;
        });
    }

    private boolean email(JsonObject b) {
        // A body without email reads as null, and equalsIgnoreCase(null) is false.
        return s(driver, "email").equalsIgnoreCase(s(b, "email"));
    }

    private JsonObject coupon(String code) {
        for (JsonObject c : list(a(data, "coupons"))) if (s(c, "code").equalsIgnoreCase(code)) return c;
        return null;
    }

    void credit(double amount) {
        // The balance is rounded to cents each time (12.3 + 0.1 stores 12.4, not
        // 12.400000000000002); the history keeps the unrounded amount.
        driver.addProperty("balance", round2(balance() + amount));
        a(data, "cashHistory").add(obj("amount", amount, "_at", System.currentTimeMillis()));
    }

    int nextId() {
        return ++nextId;
    }

    /** A small PNG drawn here, for the photo URLs the stand-in hands out. */
    private static byte[] png(int seed) throws IOException {
        // 64×64 pixels; the same seed always draws the same picture.
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xD0D8E0));
        g.fillRect(0, 0, 64, 64);
        // The mask keeps each RGB channel at 127 or below, darker than every channel of the
        // background.
        g.setColor(new Color(seed & 0x7F7F7F));
        g.fillOval(16, 6, 32, 32);
        // This rounded rectangle runs to y = 70, so its lower corners fall outside the 64-pixel
        // image.
        g.fillRoundRect(8, 40, 48, 30, 20, 20);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /**
     * Daemon threads, so the server and timer threads alone do not keep the JVM running.
     */
    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    }

    // ---- JSON helpers: keys are looked up ignoring case; keys starting with "_" are internal ----

    static JsonElement f(JsonObject o, String key) {
        // An exact key is tried first; otherwise keys are compared ignoring case, and the last
        // match wins because the scan does not stop. JSON null counts as absent.
        JsonElement e = o.get(key);
        if (e == null)
            for (Map.Entry<String, JsonElement> x : o.entrySet()) if (x.getKey().equalsIgnoreCase(key)) e = x.getValue();
        return e == null || e.isJsonNull() ? null : e;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = f(o, key);
        return e == null ? null : e.getAsString();
    }

    static int i(JsonObject o, String key) {
        JsonElement e = f(o, key);
        // Missing keys read as 0 (i, l, d), null (s) or false (z).
        return e == null ? 0 : e.getAsInt();
    }

    static long l(JsonObject o, String key) {
        JsonElement e = f(o, key);
        return e == null ? 0 : e.getAsLong();
    }

    static double d(JsonObject o, String key) {
        JsonElement e = f(o, key);
        return e == null ? 0 : e.getAsDouble();
    }

    static boolean z(JsonObject o, String key) {
        JsonElement e = f(o, key);
        return e != null && e.getAsBoolean();
    }

    /** The array under key, made empty when absent. */
    static JsonArray a(JsonObject o, String key) {
        // Reading creates the key: an absent array is added empty to o, so it appears in state()
        // from then on. Unlike f, this lookup is case-sensitive.
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static List<JsonObject> list(JsonArray array) {
        List<JsonObject> l = new ArrayList<>();
        // Throws if any element is not an object.
        for (JsonElement e : array) l.add(e.getAsJsonObject());
        return l;
    }

    /** The body's single wrapped object ({"login": {...}}), or the body itself. */
    static JsonObject inner(JsonObject b) {
        // {"login": {"Email": ...}} yields the inner object, while {"email": "x"} is returned
        // whole because its one value is not an object.
        if (b.size() == 1) {
            JsonElement e = b.entrySet().iterator().next().getValue();
            if (e.isJsonObject()) return e.getAsJsonObject();
        }
        return b;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        // Arguments come in key, value pairs; a null value becomes JSON null.
        for (int n = 0; n < kv.length; n += 2) o.add((String) kv[n], GSON.toJsonTree(kv[n + 1]));
        return o;
    }

    /** A copy without the internal keys. */
    static JsonObject pub(JsonObject o) {
        JsonObject p = new JsonObject();
        // Shallow: nested objects are shared with o.
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) p.add(e.getKey(), e.getValue());
        return p;
    }

    static JsonArray pub(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(pub(o));
        return a;
    }

    static double round2(double v) {
        // Math.round rounds halves up: 3.14159 gives 314.159, then 314, then 3.14.
        return Math.round(v * 100) / 100.0;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        // Haversine distance in km with an earth radius of 6371 km: one degree of latitude gives
        // about 111.2.
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    static LocalDate day(long millis) {
        // Days and times follow the JVM's default time zone.
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    static String date(long millis, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    static String date(LocalDate day) {
        // Day 5 of month 3 formats as "05/03/" followed by the year.
        return DateTimeFormatter.ofPattern("dd/MM/yyyy").format(day);
    }
}
