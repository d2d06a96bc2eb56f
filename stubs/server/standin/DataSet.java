/*
 * Part of the backend stand-in server (stubs/server, not a real service): the small data set it
 * ships (stubs/server/standin-data.json: airports, flights, bookings, seat map, bags, deals).
 * Flight times are given in hours from now, so check-in windows stay meaningful whenever it runs.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;

final class DataSet {

    static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    final JsonObject root;
    final ZonedDateTime now;
    final Map<String, JsonObject> airports = new LinkedHashMap<>();
    final Map<String, JsonObject> flights = new LinkedHashMap<>();

    private DataSet(JsonObject root) {
        this.root = root;
        this.now = ZonedDateTime.now(ZoneId.of("UTC")).truncatedTo(ChronoUnit.HOURS);
        for (JsonElement airport : root.getAsJsonArray("airports")) {
            airports.put(airport.getAsJsonObject().get("iata").getAsString(), airport.getAsJsonObject());
        }
        for (JsonElement flight : root.getAsJsonArray("flights")) {
            flights.put(key(flight.getAsJsonObject()), flight.getAsJsonObject());
        }
    }

    /** How bookings name a flight: its number, or the key that a later leg of a flight that stops gives. */
    static String key(JsonObject flight) {
        return (flight.has("key") ? flight.get("key") : flight.get("number")).getAsString();
    }

    static DataSet load() {
        return new DataSet(StandInServer.readJson(StandInServer.file("standin-data.json")));
    }

    String carrier() {
        return root.get("carrier").getAsString();
    }

    String currency() {
        return root.get("currency").getAsString();
    }

    JsonArray array(String name) {
        return root.getAsJsonArray(name);
    }

    JsonObject object(String name) {
        return root.getAsJsonObject(name);
    }

    ZonedDateTime departure(JsonObject flight) {
        return now.plusHours(flight.get("departsInHours").getAsLong());
    }

    ZonedDateTime arrival(JsonObject flight) {
        return departure(flight).plusMinutes(flight.get("minutes").getAsLong());
    }

    ZoneId zone(String iata) {
        return ZoneId.of(airports.get(iata).get("zone").getAsString());
    }

    /** Local time at the airport, as the app's booking and flight status models carry it. */
    String local(ZonedDateTime time, String iata) {
        return time.withZoneSameInstant(zone(iata)).format(LOCAL);
    }

    /** The airport as com.ixrerex.flight.airports.Airport: {iata, city}. */
    JsonObject airportRef(String iata) {
        JsonObject airport = new JsonObject();
        airport.addProperty("iata", iata);
        airport.addProperty("code", iata);
        airport.addProperty("city", airports.get(iata).get("city").getAsString());
        return airport;
    }

    /** A text as the localised maps of the CMS and home content models: {"en": text}. */
    static JsonObject english(String text) {
        JsonObject map = new JsonObject();
        map.addProperty("en", text);
        return map;
    }
}
