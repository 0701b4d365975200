// Stand-in for the Google directions and geocode web services, for the app's backend stand-in:
// durations from the straight-line distance at about 30 km/h, addresses from the data file's list.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.List;
import java.util.Map;

import static stubs.server.Backend.*;

final class Maps {
    private Maps() {
    }

    static Object answer(Backend b, String path, Map<String, String> q) {
        List<JsonObject> places = list(a(b.data, "addresses"));
        if (path.startsWith("/maps/api/directions/")) {
            // Only "lat,lng" is read, unlike Google's service, which also takes addresses;
            // anything else gives INVALID_REQUEST.
            double[] from = point(q.get("origin")), to = point(q.get("destination"));
            if (from == null || to == null) return obj("status", "INVALID_REQUEST", "routes", new JsonArray());
            // Straight-line distance at a fixed 30 km/h, where Google follows roads.
            double km = km(from[0], from[1], to[0], to[1]);
            long seconds = Math.round(km / 30 * 3600);
            JsonObject leg = obj("duration", obj("value", seconds, "text", (seconds + 59) / 60 + " min"),
                    "distance", obj("value", Math.round(km * 1000), "text", round2(km) + " km"));
            JsonArray legs = new JsonArray(), routes = new JsonArray();
            legs.add(leg);
            routes.add(obj("legs", legs));
            return obj("status", "OK", "routes", routes);
        }
        JsonArray results = new JsonArray();
        double[] p = point(q.get("latlng"));
        // One result, the nearest listed place; Google's reverse geocoding may give several.
        if (p != null) results.add(result(nearest(places, p[0], p[1])));
        else if (q.get("address") != null)
            for (JsonObject place : places) if (plain(s(place, "address")).contains(plain(q.get("address")))) results.add(result(place));
        return obj("status", results.size() > 0 ? "OK" : "ZERO_RESULTS", "results", results);
    }

    static JsonObject nearest(List<JsonObject> places, double lat, double lng) {
        JsonObject best = places.get(0);
        for (JsonObject p : places)
            if (km(lat, lng, d(p, "lat"), d(p, "lng")) < km(lat, lng, d(best, "lat"), d(best, "lng"))) best = p;
        return best;
    }

    private static JsonObject result(JsonObject place) {
        return obj("formatted_address", s(place, "address"),
                "geometry", obj("location", obj("lat", d(place, "lat"), "lng", d(place, "lng"))));
    }

    private static double[] point(String latLng) {
        try {
            String[] p = latLng.split(",");
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }
}
