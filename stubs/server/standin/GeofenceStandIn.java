/*
 * Stand-in for the geofence service, prefix /geofence/ — not the real service. GET geofences gives
 * the data set's airports nearest to a position (at most limit, nearest first) as fences, and the
 * region around the position that holds them.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class GeofenceStandIn extends StandInServer.StandIn {

    private static final float FENCE_METRES = 3000f;

    @Override
    void handle(Call call) throws IOException {
        if (!call.is("GET", "geofences")) {
            call.notFound();
            return;
        }
        double lat;
        double lng;
        int limit;
        try {
            lat = Double.parseDouble(call.param("latitude"));
            lng = Double.parseDouble(call.param("longitude"));
            limit = call.param("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(call.param("limit"));
        } catch (NumberFormatException | NullPointerException e) {
            call.error(400, "INVALID_POSITION", "latitude and longitude must be numbers.");
            return;
        }
        List<JsonObject> airports = new ArrayList<>(data.airports.values());
        airports.sort(Comparator.comparingDouble(a -> ContentStandIn.distanceKm(lat, lng, a)));
        JsonArray fences = new JsonArray();
        double farthest = 0;
        for (JsonObject airport : airports.subList(0, Math.max(0, Math.min(limit, airports.size())))) {
            JsonObject fence = new JsonObject();
            fence.add("id", airport.get("iata"));
            fence.add("latitude", airport.get("lat"));
            fence.add("longitude", airport.get("lng"));
            fence.addProperty("radius", FENCE_METRES);
            fences.add(fence);
            farthest = Math.max(farthest, ContentStandIn.distanceKm(lat, lng, airport) * 1000 + FENCE_METRES);
        }
        JsonObject region = new JsonObject();
        region.addProperty("id", "region");
        region.addProperty("latitude", lat);
        region.addProperty("longitude", lng);
        region.addProperty("radius", (float) farthest);
        JsonObject geofenceData = new JsonObject();
        geofenceData.add("region", region);
        geofenceData.add("fences", fences);
        JsonObject answer = new JsonObject();
        answer.add("geofenceData", geofenceData);
        call.ok(answer);
    }
}
