// Stand-in for the app's backend, records: service history and billing statements computed from the
// services the driver finished, balance history, my network and settlements, reservations and the
// inbox of the "core" API.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubs.server.Backend.*;

final class Records {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy"), ID = DateTimeFormatter.ofPattern("yyyyMMdd");
    private final Backend b;
    private final JsonObject data;

    Records(Backend backend) {
        b = backend;
        data = b.data;
        long now = System.currentTimeMillis();
        for (JsonObject c : list(a(data, "cashHistory"))) c.addProperty("_at", now - l(c, "daysAgo") * 86400000L);
        for (JsonObject m : list(a(data, "inbox")))
            m.addProperty("DateTime", date(now - l(m, "_daysAgo") * 86400000L, "dd/MM/yyyy HH:mm:ss"));
        for (JsonObject r : list(a(data, "reservations")))
            r.addProperty("DateService", date(LocalDate.now().plusDays(i(r, "_daysAhead"))));

        b.ops.put("ListDailyServiceHistoryByRange", r -> {
            LocalDate end = LocalDate.now(), begin = end.minusDays(6);
            JsonArray days = new JsonArray();
            int total = 0;
            for (Map.Entry<LocalDate, List<JsonObject>> e : byDay(begin, end).entrySet()) {
                days.add(obj("Day", date(e.getKey()), "NumberOfServices", e.getValue().size(), "PeriodBegin", date(begin), "PeriodEnd", date(end)));
                total += e.getValue().size();
            }
            return obj("TotalServices", total, "Days", days);
        });
        b.ops.put("ListServiceHistoryByRange", r -> {
            JsonObject p = inner(r);
            JsonArray weeks = new JsonArray();
            for (Map.Entry<LocalDate, List<JsonObject>> e : byWeek().entrySet())
                weeks.add(obj("NumberOfServices", e.getValue().size(), "RangeBegin", date(e.getKey()), "RangeEnd", date(e.getKey().plusDays(6))));
            return page(weeks, i(p, "Offset"), 10);
        });
        b.ops.put("ListDaysServiceHistoryByRange", r -> {
            JsonObject p = inner(r);
            LocalDate begin = LocalDate.parse(s(p, "BeginDate"), DAY), end = LocalDate.parse(s(p, "EndDate"), DAY);
            JsonArray days = new JsonArray();
            int total = 0;
            for (Map.Entry<LocalDate, List<JsonObject>> e : byDay(begin, end).entrySet()) {
                days.add(obj("NumberOfServices", e.getValue().size(), "RangeBegin", date(e.getKey())));
                total += e.getValue().size();
            }
            return obj("TotalServices", total, "RangeBegin", date(begin), "RangeEnd", date(end), "Days", days);
        });
        b.ops.put("GetRidesHistoryDriverV2", r -> {
            LocalDate day = LocalDate.parse(s(inner(r), "DayDate"), DAY);
            JsonArray services = new JsonArray();
            double km = 0;
            List<JsonObject> done = done(day, day);
            for (JsonObject s : done) {
                services.add(obj("IdService", i(s, "IdService"), "InitialAddress", s(s, "InitialAddress"), "FinalAddress", s(s, "FinalAddress"),
                        "DateService", date(l(s, "_at"), "yyyy-MM-dd HH:mm:ss"), "LastModification", date(l(s, "_finish"), "yyyy-MM-dd HH:mm:ss")));
                km += d(s, "_km");
            }
            return obj("DayDate", date(day), "Kilometers", (int) Math.round(km), "NumberOfServices", done.size(), "Services", services);
        });
        b.ops.put("GetService", r -> {
            for (JsonObject s : list(a(data, "services"))) if (i(s, "IdService") == i(r, "idService")) return pub(s);
            throw new Fail(EMPTY_DATA, "No se encontró el servicio");
        });
        b.ops.put("GetRidesHistory", r -> {
            List<JsonObject> month = new ArrayList<>();
            for (JsonObject s : done(LocalDate.MIN, LocalDate.MAX)) {
                LocalDate d = day(l(s, "_at"));
                if (d.getYear() == i(r, "year") && d.getMonthValue() == i(r, "month")) month.add(s);
            }
            if (month.isEmpty()) throw new Fail(EMPTY_DATA, "No hay datos");
            JsonArray out = pub(month);
            for (int n = 0; n < month.size(); n++) {
                // this answer gives the time in UTC; the app turns it into the device's zone
                String utc = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm").format(Instant.ofEpochMilli(l(month.get(n), "_at")).atZone(ZoneOffset.UTC));
                out.get(n).getAsJsonObject().addProperty("DateService", utc.substring(0, 10));
                out.get(n).getAsJsonObject().addProperty("TimeService", utc.substring(11));
            }
            return out;
        });

        b.ops.put("ListDailyBillingStatementByRange", r -> {
            JsonArray days = new JsonArray();
            double amount = 0;
            int total = 0;
            for (Map.Entry<LocalDate, List<JsonObject>> e : byDay(LocalDate.now().minusDays(6), LocalDate.now()).entrySet()) {
                JsonObject sum = sums(e.getValue());
                days.add(obj("IdDailyBillingStatement", Integer.parseInt(ID.format(e.getKey())), "DayDate", date(e.getKey()),
                        "NumberOfServices", e.getValue().size(), "BalanceReceivable", d(sum, "BalanceReceivable")));
                amount += d(sum, "BalanceReceivable");
                total += e.getValue().size();
            }
            return obj("Days", days, "TotalAmount", round2(amount), "TotalServices", total);
        });
        b.ops.put("DailyBillingStatementByRangeDetail", r -> {
            int id = i(inner(r), "IdDailyBillingStatement");
            LocalDate day = LocalDate.parse(String.valueOf(id), ID);
            JsonObject sum = sums(done(day, day));
            sum.addProperty("IdDailyBillingStatement", id);
            sum.addProperty("DayDate", date(day));
            return sum;
        });
        b.ops.put("ListBillingStatementByRange", r -> {
            JsonObject p = inner(r);
            JsonArray items = new JsonArray();
            for (Map.Entry<LocalDate, List<JsonObject>> e : byWeek().entrySet())
                if (e.getKey().isBefore(monday(LocalDate.now()))) {
                    JsonObject st = statement(e.getKey());
                    items.add(obj("IdBillingStatement", i(st, "IdBillingStatement"), "BalanceReceivable", d(st, "BalanceReceivable"),
                            "NumberOfServices", i(st, "NumberOfServices"), "StartDate", s(st, "StartDate"), "EndDate", s(st, "EndDate"),
                            "IssueDate", s(st, "IssueDate"), "DueDate", s(st, "DueDate")));
                }
            return obj("Items", page(items, i(p, "Offset"), i(p, "Rows") > 0 ? i(p, "Rows") : 10));
        });
        b.ops.put("BillingStatementByRangeDetail", r ->
                statement(LocalDate.parse(String.valueOf(i(inner(r), "IdBillingStatement")), ID)));
        b.ops.put("CurrentPeriodBillingStatementDetail", r -> {
            LocalDate begin = monday(LocalDate.now());
            JsonObject sum = sums(done(begin, begin.plusDays(6)));
            sum.addProperty("BeginDate", date(begin));
            sum.addProperty("EndDate", date(begin.plusDays(6)));
            return sum;
        });

        b.ops.put("GetCashHistory", r -> {
            JsonArray items = new JsonArray();
            for (JsonObject c : list(a(data, "cashHistory"))) {
                LocalDate d = day(l(c, "_at"));
                if (d.getYear() == i(r, "year") && d.getMonthValue() == i(r, "month"))
                    items.add(obj("RegisterDate", date(d), "Mount", d(c, "amount")));
            }
            if (items.size() == 0) throw new Fail(EMPTY_DATA, "No hay datos en la fecha seleccionada");
            return items;
        });

        b.ops.put("GetMyNetConfiguration", r -> data.get("networkConfiguration"));
        b.ops.put("GetInfoMyRedTaxi", r -> {
            JsonObject n = data.getAsJsonObject("network").deepCopy();
            if (!s(n, "CodeNetTaxi").equalsIgnoreCase(s(r, "codeNetTaxi"))) throw new Fail(CODE_NO_EXISTS, "El código no existe");
            if (!z(r, "withChildren")) n.remove("Children");
            n.addProperty("CanCharge", canCharge());
            return n;
        });
        b.ops.put("GetInfoSettlement", r -> pub(list(a(data, "settlements"))));
        b.ops.put("GetInfoSettlementDetail", r -> {
            for (JsonObject st : list(a(data, "settlements"))) if (i(st, "IdDocument") == i(r, "idSettlement")) return a(st, "_details");
            throw new Fail(NO_EXIST, "La liquidación no existe");
        });
        b.ops.put("RequestPay", r -> {
            if (!canCharge()) throw new Fail(ERROR, "Su saldo no alcanza el monto mínimo de cobro");
            a(data, "payRequests").add(inner(r));
            return null;
        });
        b.ops.put("GetReservesDriver", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject v : list(a(data, "reservations"))) if (i(v, "IdDriver") == i(r, "idDriver")) mine.add(v);
            if (mine.isEmpty()) throw new Fail(EMPTY_DATA, "No tiene reservas");
            return pub(mine);
        });
    }

    /** The driver may ask to be paid once the network's total reaches the minimum (configuration 6). */
    private boolean canCharge() {
        for (JsonObject c : list(a(data, "networkConfiguration")))
            if (i(c, "IdConfiguration") == 6) return d(data.getAsJsonObject("network"), "TotalPay") >= d(c, "Value");
        return true;
    }

    /** The inbox API under /core/: list, Detail/... and mark-as-read, told apart by their segments. */
    static Object core(Backend b, String[] seg) {
        boolean detail = seg[0].equals("Detail");
        if (!seg[detail ? 1 : 0].equals(s(b.data, "database"))) return obj("ResultCode", "404");
        List<JsonObject> inbox = list(a(b.data, "inbox"));
        if (detail || seg.length == 4)
            for (JsonObject m : inbox)
                if (s(m, "NotificationId").equals(seg[detail ? 2 : 1])) {
                    if (detail) return obj("ResultCode", "200", "Result", pub(m));
                    m.addProperty("Seen", true);
                    return obj("ResultCode", "200", "Result", true);
                }
        if (detail || seg.length == 4) return obj("ResultCode", "404");
        return obj("ResultCode", "200", "Result", page(pub(inbox), Integer.parseInt(seg[3]), Integer.parseInt(seg[4])));
    }

    private List<JsonObject> done(LocalDate from, LocalDate to) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : list(a(data, "services"))) {
            LocalDate d = day(l(s, "_at"));
            if (i(s, "IdStatus") == 20 && i(s, "IdDriver") == b.driverId() && !d.isBefore(from) && !d.isAfter(to)) l.add(s);
        }
        l.sort((x, y) -> Long.compare(l(y, "_at"), l(x, "_at")));
        return l;
    }

    private TreeMap<LocalDate, List<JsonObject>> byDay(LocalDate from, LocalDate to) {
        TreeMap<LocalDate, List<JsonObject>> m = new TreeMap<>((x, y) -> y.compareTo(x));
        for (JsonObject s : done(from, to)) m.computeIfAbsent(day(l(s, "_at")), k -> new ArrayList<>()).add(s);
        return m;
    }

    private TreeMap<LocalDate, List<JsonObject>> byWeek() {
        TreeMap<LocalDate, List<JsonObject>> m = new TreeMap<>((x, y) -> y.compareTo(x));
        for (JsonObject s : done(LocalDate.MIN, LocalDate.MAX)) m.computeIfAbsent(monday(day(l(s, "_at"))), k -> new ArrayList<>()).add(s);
        return m;
    }

    private static LocalDate monday(LocalDate d) {
        return d.with(DayOfWeek.MONDAY);
    }

    private JsonObject statement(LocalDate monday) {
        JsonObject st = sums(done(monday, monday.plusDays(6)));
        int id = Integer.parseInt(ID.format(monday));
        st.addProperty("IdBillingStatement", id);
        st.addProperty("IdBillingStatementPeriod", id);
        st.addProperty("StartDate", date(monday));
        st.addProperty("EndDate", date(monday.plusDays(6)));
        st.addProperty("IssueDate", date(monday.plusDays(7)));
        st.addProperty("DueDate", date(monday.plusDays(14)));
        return st;
    }

    /** Money of a set of finished services; cash goes to the driver, the commission (rounded per service) to the company. */
    private JsonObject sums(List<JsonObject> services) {
        double total = 0, cash = 0, base = 0, toll = 0, parking = 0, promotion = 0, standby = 0, commission = 0;
        for (JsonObject s : services) {
            total += d(s, "ServicePrice");
            cash += i(s, "IdPayType") == 1 ? d(s, "ServicePrice") : 0;
            base += d(s, "TotalBaseServices");
            toll += d(s, "Toll");
            parking += d(s, "Parking");
            promotion += d(s, "Promotion");
            standby += d(s, "StandbyTime");
            commission += round2(d(s, "ServicePrice") * d(data, "commissionRate"));
        }
        commission = round2(commission);
        return obj("NumberOfServices", services.size(), "TotalServices", round2(total), "ServiceAmount", round2(total),
                "TotalBaseServices", round2(base), "Toll", round2(toll), "Parking", round2(parking), "Promotion", round2(promotion),
                "StandbyTime", round2(standby), "CashReceived", round2(cash), "Comission", commission,
                "BalanceReceivable", round2(total - cash - commission));
    }

    private static JsonArray page(JsonArray all, int offset, int rows) {
        JsonArray p = new JsonArray();
        for (int n = Math.max(offset, 0); n < all.size() && p.size() < rows; n++) p.add(all.get(n));
        return p;
    }
}
