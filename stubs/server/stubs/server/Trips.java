// Stand-in for the app's backend, trips: requests from the passenger, the dispatcher's assignment,
// the service from route to payment and rating, its trace, costs and the parcel (delivery) data.
package stubs.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static stubs.server.Backend.*;

final class Trips {
    private static final String[] STATUS = {"Reservado", "En camino", "Esperando", "A bordo", "Finalizado", "Pagado", "Cancelado"};
    private final Backend b;
    private final JsonObject data;
    private int made;

    Trips(Backend backend) {
        b = backend;
        data = b.data;
        seedHistory();
        b.ops.put("GetRequestsNotified", r -> {
            List<JsonObject> open = list(a(data, "requests"));
            open.removeIf(q -> !(open(q) || mine(q)));
            return pub(open);
        });
        b.ops.put("GetRequest", r -> {
            JsonObject q = request(i(r, "idRequest"));
            if (q == null || !(open(q) || mine(q))) throw new Fail(EMPTY_DATA, "La solicitud ya no está disponible");
            return pub(q);
        });
        b.ops.put("GetRequestPostulated", r -> {
            JsonObject q = applied();
            if (q == null) throw new Fail(EMPTY_DATA, "No ha postulado a ninguna solicitud");
            return pub(q);
        });
        b.ops.put("ApplyToServiceV2", r -> {
            JsonObject q = request(i(r, "idRequest"));
            if (q == null || !(open(q) || mine(q))) throw new Fail(NOT_APPLIED, "El servicio ya fue asignado a otro taxista.");
            q.addProperty("_state", "applied");
            q.addProperty("_appliedBy", b.driverId());
            q.addProperty("_bid", d(r, "bid"));
            q.addProperty("IdRequestStatus", 2);
            long delay = l(data, "autoAssignMillis");
            int id = i(q, "IdRequest");
            if (delay > 0) b.timer.schedule(() -> {
                synchronized (b) {
                    if (mine(request(id))) assign(id, b.driverId());
                }
            }, delay, TimeUnit.MILLISECONDS);
            return null;
        });
        b.ops.put("CancelRequest", r -> {
            JsonObject q = request(i(r, "idRequest"));
            if (q == null) throw new Fail(BAD_PARAMETERS, "La solicitud no existe");
            if (mine(q)) {
                q.addProperty("_state", "open");
                q.addProperty("IdRequestStatus", 1);
            }
            a(q, "_declined").add(b.driverId());
            return null;
        });
        b.ops.put("GetCurrentServiceInformationDriverV2", r -> {
            JsonObject s = current();
            if (s == null) throw new Fail(EMPTY_DATA, "No está asignado a ningún servicio");
            if (i(s, "IdStatus") == 17) s.addProperty("WaitingTime", (System.currentTimeMillis() - l(s, "_arrived")) / 1000);
            return pub(s);
        });
        b.ops.put("ArriveToService", r -> {
            JsonObject s = step(r, 16, 17);
            s.addProperty("_arrived", System.currentTimeMillis());
            return null;
        });
        b.ops.put("AboardToServiceV2", r -> {
            JsonObject s = step(r, 17, 18);
            s.addProperty("_aboard", System.currentTimeMillis());
            s.addProperty("_courtesy", i(r, "courtesyTime"));
            if (s(r, "newAddress") != null && !s(r, "newAddress").isEmpty()) s.addProperty("InitialAddress", s(r, "newAddress"));
            s.addProperty("_lat", f(r, "latitude") != null ? d(r, "latitude") : d(s, "InitialLatitude"));
            s.addProperty("_lng", f(r, "longitude") != null ? d(r, "longitude") : d(s, "InitialLongitude"));
            return null;
        });
        b.ops.put("GenerateTraceV3", r -> {
            JsonObject s = service(i(r, "idService"));
            if (i(s, "IdStatus") == 18) trace(s, d(r, "latitude"), d(r, "longitude"));
            return null;
        });
        b.ops.put("UpdateService", r -> {
            JsonObject s = step(r, 18, 19);
            trace(s, d(r, "currentLatitude"), d(r, "currentLongitude"));
            s.addProperty("FinalLatitude", d(r, "currentLatitude"));
            s.addProperty("FinalLongitude", d(r, "currentLongitude"));
            if (s(r, "destiny") != null && !s(r, "destiny").isEmpty()) s.addProperty("FinalAddress", s(r, "destiny"));
            s.addProperty("_finish", System.currentTimeMillis());
            return null;
        });
        b.ops.put("FinalizeService", r -> {
            step(r, 18, 19).addProperty("_finish", System.currentTimeMillis());
            return null;
        });
        b.ops.put("GeneratePanic", r -> {
            JsonObject s = service(i(r, "idService"));
            s.addProperty("_panics", i(s, "_panics") + 1);
            return null;
        });
        b.ops.put("GetCostsV2", r -> {
            JsonObject s = service(i(r, "idService"));
            JsonObject t = data.getAsJsonObject("tariff");
            long end = l(s, "_finish") > 0 ? l(s, "_finish") : System.currentTimeMillis();
            long minutes = l(s, "_aboard") > 0 ? (end - l(s, "_aboard")) / 60000 : 0;
            double base = d(s, "_bid") > 0 ? d(s, "_bid") : round2(d(t, "base") + d(s, "_km") * d(t, "perKm") + minutes * d(t, "perMinute"));
            int wait = i(s, "_courtesy");
            double waitCost = round2(wait * d(t, "waitPerMinute"));
            // 9 is the price per minute of waiting: the cost dialog multiplies it by the minutes (11).
            List<JsonObject> lines = new ArrayList<>(List.of(obj("IdCostType", 1, "Cost", base, "Description", "Tarifa base"),
                    obj("IdCostType", 9, "Cost", d(t, "waitPerMinute"), "Description", "Tiempo de espera"),
                    obj("IdCostType", 11, "Cost", wait, "Description", "Minutos de espera"),
                    obj("IdCostType", 10, "Cost", round2(base + waitCost), "Description", "Total")));
            if (i(s, "IdServiceType") == 4) lines.add(obj("IdCostType", 12, "Cost", d(t, "deliveryPenalty"), "Description", "Penalidad"));
            return lines;
        });
        b.ops.put("GetDeliveryRequest", r -> pub(delivery(i(r, "idDeliveryRequest"))));
        b.ops.put("ValidateCodeSecurityDeliveryRequest", r -> {
            JsonObject p = delivery(i(service(i(r, "idService")), "IdDeliveryRequest"));
            if (!s(p, "_code").equals(s(r, "codeSecurity"))) throw new Fail(ERROR, "Código incorrecto");
            return 1;
        });
        b.ops.put("SetCost", r -> {
            JsonObject c = inner(r);
            JsonObject s = service(i(c, "IdService"));
            Map<Integer, Double> v = new HashMap<>();
            for (JsonObject line : list(a(c, "CostList"))) v.merge(i(line, "IdCostType"), d(line, "Cost"), Double::sum);
            double base = v.getOrDefault(6, 0.0), standby = v.getOrDefault(7, 0.0), parking = v.getOrDefault(299, 0.0),
                    toll = v.getOrDefault(300, 0.0), discount = v.getOrDefault(2105, 0.0);
            pay(s, base, standby, parking, toll, discount, v.getOrDefault(0, base + standby + parking + toll - discount), i(c, "IdPaymentType"));
            s.addProperty("ReferentialPrice", round2(base));
            s.addProperty("ReferentialPriceRounding", round2(v.getOrDefault(13, 0.0)));
            s.add("_costs", c);
            return null;
        });
        b.ops.put("ConfirmClientPayment", r -> {
            step(r, 19, 20).addProperty("_paid", System.currentTimeMillis());
            return null;
        });
        b.ops.put("RateRide", r -> {
            JsonObject rate = inner(r);
            JsonObject s = service(i(rate, "IdService"));
            s.addProperty("CalificationClient", i(rate, "Calification"));
            s.addProperty("_comment", s(rate, "Comment"));
            return null;
        });
        b.ops.put("CancelRide", r -> {
            JsonObject s = service(i(r, "idService"));
            if (i(s, "IdStatus") == 21) throw new Fail(SERVICE_CANCELED, "El servicio ya fue cancelado");
            if (i(s, "IdStatus") >= 19) throw new Fail(INVALID_STATUS, "Estado no válido");
            status(s, 21);
            return null;
        });
    }

    /** The driver's service that is on its way (route, waiting, aboard or finished, not yet paid). */
    JsonObject current() {
        for (JsonObject s : list(a(data, "services")))
            if (i(s, "IdDriver") == b.driverId() && i(s, "IdStatus") >= 16 && i(s, "IdStatus") <= 19) return s;
        return null;
    }

    JsonObject applied() {
        for (JsonObject q : list(a(data, "requests"))) if (mine(q)) return q;
        return null;
    }

    JsonObject service(int id) {
        for (JsonObject s : list(a(data, "services"))) if (i(s, "IdService") == id) return s;
        throw new Fail(NO_EXIST, "El servicio no existe");
    }

    int createRequest(String type, Double lat, Double lng, int payType) {
        JsonObject q = newRequest(type, lat != null ? lat : d(b.driver, "latitude") + 0.004, lng != null ? lng : d(b.driver, "longitude") + 0.003);
        q.addProperty("IdPaymentType", payType);
        a(data, "requests").add(q);
        b.publish("cab-req", obj("requestid", i(q, "IdRequest")).toString());
        return i(q, "IdRequest");
    }

    int assign(int requestId, int driverId) {
        JsonObject q = request(requestId);
        if (q == null || !(open(q) || mine(q))) throw new IllegalStateException("request " + requestId + " is not open");
        q.addProperty("_state", "assigned");
        int serviceId = b.nextId();
        if (driverId == b.driverId()) a(data, "services").add(newService(q, serviceId));
        b.publish(driverId == b.driverId() ? "drivers/" + driverId : "request/" + requestId, "req-assignedservice",
                obj("requestid", requestId, "driverid", driverId, "serviceid", serviceId).toString());
        return serviceId;
    }

    int forceService(String type) {
        JsonObject q = newRequest(type, d(b.driver, "latitude") + 0.004, d(b.driver, "longitude") + 0.003);
        q.addProperty("_state", "assigned");
        a(data, "requests").add(q);
        JsonObject s = newService(q, b.nextId());
        a(data, "services").add(s);
        b.publish("cab-forceservice", obj("serviceid", i(s, "IdService")).toString());
        return i(s, "IdService");
    }

    void cancelRequestByClient(int requestId) {
        if (request(requestId) == null) throw new IllegalArgumentException("no request " + requestId);
        request(requestId).addProperty("_state", "cancelled");
        b.publish("req-requestcancelledbyclient", obj("requestid", requestId).toString());
    }

    void cancelByOthers(int serviceId, Boolean clientCancelled) {
        status(service(serviceId), 21);
        JsonObject m = obj("serviceid", serviceId);
        if (clientCancelled != null) m.addProperty("clientCancelled", clientCancelled);
        b.publish("srv-cancel", m.toString());
    }

    void unassign(int serviceId) {
        status(service(serviceId), 21);
        b.publish("cab-driverunassigned", obj("driverid", b.driverId(), "serviceid", serviceId).toString());
    }

    private JsonObject request(int id) {
        for (JsonObject q : list(a(data, "requests"))) if (i(q, "IdRequest") == id) return q;
        return null;
    }

    private boolean open(JsonObject q) {
        for (var e : a(q, "_declined")) if (e.getAsInt() == b.driverId()) return false;
        return "open".equals(s(q, "_state"));
    }

    private boolean mine(JsonObject q) {
        return q != null && "applied".equals(s(q, "_state")) && i(q, "_appliedBy") == b.driverId();
    }

    private JsonObject step(JsonObject r, int from, int to) {
        JsonObject s = service(i(r, "idService"));
        if (i(s, "IdStatus") != from) throw new Fail(INVALID_STATUS, "Estado no válido");
        status(s, to);
        return s;
    }

    private static void status(JsonObject s, int status) {
        s.addProperty("IdStatus", status);
        s.addProperty("Status", STATUS[status - 15]);
        s.addProperty("LastModification", date(System.currentTimeMillis(), "dd/MM/yyyy"));
        s.addProperty("LastModificationTime", date(System.currentTimeMillis(), "HH:mm"));
    }

    private static void trace(JsonObject s, double lat, double lng) {
        s.addProperty("_km", d(s, "_km") + km(d(s, "_lat"), d(s, "_lng"), lat, lng));
        s.addProperty("_lat", lat);
        s.addProperty("_lng", lng);
    }

    private JsonObject delivery(int id) {
        for (JsonObject p : list(a(data, "deliveries"))) if (i(p, "_id") == id) return p;
        throw new Fail(NO_EXIST, "La encomienda no existe");
    }

    private static void pay(JsonObject s, double base, double standby, double parking, double toll, double discount, double total, int payType) {
        s.addProperty("TotalBaseServices", round2(base));
        s.addProperty("ServiceAmount", round2(base));
        s.addProperty("StandbyTime", round2(standby));
        s.addProperty("Parking", round2(parking));
        s.addProperty("Toll", round2(toll));
        s.addProperty("Promotion", round2(discount));
        s.addProperty("SubTotal", round2(total));
        s.addProperty("ServicePrice", round2(total));
        s.addProperty("IdPayType", payType);
        s.addProperty("PayType", payName(payType));
    }

    private static String payName(int payType) {
        return payType == 2 ? "Tarjeta de crédito" : payType == 4 ? "Empresarial" : "Efectivo";
    }

    private JsonObject newRequest(String type, double lat, double lng) {
        List<JsonObject> places = list(a(data, "addresses")), clients = list(a(data, "clients"));
        JsonObject from = Maps.nearest(places, lat, lng), to = places.get((++made * 3) % places.size());
        if (to == from) to = places.get((places.indexOf(from) + 1) % places.size());
        JsonObject client = clients.get(made % clients.size()), t = data.getAsJsonObject("tariff");
        int kind = "delivery".equals(type) ? 4 : "auction".equals(type) ? 5 : 1;
        double price = round2(d(t, "base") + km(lat, lng, d(to, "lat"), d(to, "lng")) * d(t, "perKm"));
        JsonObject q = obj("IdRequest", b.nextId(), "DescriptionFrom", s(from, "address"), "DescriptionTo", s(to, "address"),
                "FullName", s(client, "firstName") + " " + s(client, "lastName"), "IdServiceType", kind,
                "DeliveryType", kind == 4 ? "Encomienda" : kind == 5 ? "Subasta" : "Estándar",
                "LatitudeFrom", lat, "LongitudeFrom", lng, "ServiceOrigin", "M", "RequestType", "I",
                "ReferentialPrice", price, "IdRequestStatus", 1, "IdPaymentType", 1, "IdConfiguration", kind == 4 ? 2 : 0,
                "Size", kind == 4 ? "M" : null, "Weight", kind == 4 ? 5.0 : null, "IdDeliveryRequest", 0,
                "_state", "open", "_latTo", d(to, "lat"), "_lngTo", d(to, "lng"), "_client", client);
        if (kind == 4) {
            JsonObject p = data.getAsJsonObject("delivery").deepCopy();
            p.addProperty("_id", b.nextId());
            p.addProperty("SenderName", s(q, "FullName"));
            p.addProperty("SenderCellphone", s(client, "phone"));
            p.addProperty("InitialAddress", s(from, "address"));
            p.addProperty("FinalAddress", s(to, "address"));
            a(data, "deliveries").add(p);
            q.addProperty("IdDeliveryRequest", i(p, "_id"));
        }
        return q;
    }

    private JsonObject newService(JsonObject q, int id) {
        JsonObject c = q.getAsJsonObject("_client"), car = list(a(data, "cars")).get(0);
        for (JsonObject x : list(a(data, "cars"))) if (z(x, "IsActive")) car = x;
        JsonObject dr = b.driver;
        JsonObject s = obj("IdService", id, "IdRequest", i(q, "IdRequest"), "IdDriver", b.driverId(), "IdTaxi", i(car, "IdTaxi"),
                "IdServiceType", i(q, "IdServiceType"), "ServiceType", s(q, "DeliveryType"), "IdDeliveryRequest", i(q, "IdDeliveryRequest"),
                "IdClient", i(c, "id"), "FirstNameClient", s(c, "firstName"), "LastNameClient", s(c, "lastName"),
                "Client", s(q, "FullName"), "CellphoneClient", s(c, "phone"), "Cellphone", s(c, "phone"),
                "InitialAddress", s(q, "DescriptionFrom"), "InitialLatitude", d(q, "LatitudeFrom"), "InitialLongitude", d(q, "LongitudeFrom"),
                "FinalAddress", s(q, "DescriptionTo"), "FinalLatitude", d(q, "_latTo"), "FinalLongitude", d(q, "_lngTo"),
                "Driver", s(dr, "firstName") + " " + s(dr, "lastName"), "FirstNameDriver", s(dr, "firstName"), "LastNameDriver", s(dr, "lastName"),
                "Marca", s(car, "Marca"), "Model", s(car, "Model"), "Plate", s(car, "Plate"), "Color", s(car, "Color"),
                "IdVehicleType", i(car, "IdVehicleType"), "VehicleType", s(car, "VehicleType"),
                "ReferentialPrice", d(q, "ReferentialPrice"), "UrlPhoto", b.url() + "photo/client.png", "Reference", "",
                "IdPayType", i(q, "IdPaymentType"), "PayType", payName(i(q, "IdPaymentType")), "WaitingTime", 0, "TimeDelay", 0, "Reputation", 5,
                "CalificationClient", 0, "CalificationService", 0, "Favorite", false,
                "_at", System.currentTimeMillis(), "_bid", d(q, "_bid"), "_km", 0);
        stamp(s, System.currentTimeMillis());
        status(s, 16);
        return s;
    }

    private static void stamp(JsonObject s, long at) {
        s.addProperty("_at", at);
        s.addProperty("DateService", date(at, "dd/MM/yyyy"));
        s.addProperty("TimeService", date(at, "HH:mm"));
    }

    /** Finished services of the data file's "history", so records and billing have content. */
    private void seedHistory() {
        JsonObject t = data.getAsJsonObject("tariff");
        List<JsonObject> places = list(a(data, "addresses"));
        int k = 0;
        for (JsonObject h : list(a(data, "history"))) {
            JsonObject from = places.get(k++ % places.size());
            JsonObject s = newService(newRequest("normal", d(from, "lat"), d(from, "lng")), b.nextId());
            long at = LocalDate.now().minusDays(i(h, "daysAgo")).atTime(LocalTime.parse(s(h, "time")))
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            stamp(s, at);
            s.addProperty("_aboard", at);
            s.addProperty("_finish", at + l(h, "minutes") * 60000);
            s.addProperty("_km", d(h, "km"));
            double base = d(t, "base") + d(h, "km") * d(t, "perKm") + i(h, "minutes") * d(t, "perMinute");
            pay(s, base, 0, d(h, "parking"), d(h, "toll"), 0, base + d(h, "parking") + d(h, "toll"), i(h, "payType"));
            status(s, 20);
            s.addProperty("LastModification", date(l(s, "_finish"), "dd/MM/yyyy"));
            s.addProperty("LastModificationTime", date(l(s, "_finish"), "HH:mm"));
            s.addProperty("CalificationClient", i(h, "rating"));
            a(data, "services").add(s);
        }
    }
}
