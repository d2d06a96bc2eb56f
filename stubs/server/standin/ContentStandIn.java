/*
 * Stand-in for the home content service (CHS), prefixes /chs/ and /fchs/ — not the real service.
 * Best deals start at the data set's airport nearest to the given position; inspire-me categories
 * and destinations come from the data set; the explore search URL counts the flights to a place.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.IdentityStandIn.text;

/**
 * Routes GET requests by path pattern and builds every answer from the data set. Best deals start
 * at the airport nearest to lat and lng, or at the data set's dealFrom when either is missing.
 * Deals to that airport are dropped and the rest are sorted by price; the first two ids form the
 * mini list, all of them form the full list, and deals at the lowest price are flagged. Seat
 * counts and missing flight numbers come from the hash of the two airport codes, so they repeat on
 * every run. Destinations and the search URL take their departure airports from the flights that
 * land there. A category id with no destinations or an unknown airport answers 404, and unparsable
 * coordinates answer 400.
 */
final class ContentStandIn extends StandInServer.StandIn {

    @Override
    void handle(Call call) throws IOException {
        if (call.is("GET", "bestdeals")) {
            bestDeals(call);
        } else if (call.is("GET", "inspireme/categories")) {
            categories(call);
        } else if (call.is("GET", "inspireme/destinations(/[0-9]+)?")) {
            Integer searchId = call.segment(2) == null ? null : Integer.valueOf(call.segment(2));
            JsonArray destinations = new JsonArray();
            for (JsonElement category : data.array("categories")) {
                int id = category.getAsJsonObject().get("id").getAsInt();
                if (searchId != null && searchId != id) {
                    continue;
                }
                for (JsonElement iata : category.getAsJsonObject().getAsJsonArray("destinations")) {
                    destinations.add(destination(id, iata.getAsString()));
                }
            }
            if (searchId != null && destinations.isEmpty()) {
                call.error(404, "CATEGORY_NOT_FOUND", "No category " + searchId + ".");
                return;
            }
            JsonObject answer = new JsonObject();
            answer.add("destinations", destinations);
            call.ok(answer);
        } else if (call.is("GET", "inspireme/searchUrl/[A-Za-z]{3}") || call.is("GET", "inspireme/tour/[A-Za-z]{3}")) {
            String iata = call.segment(2).toUpperCase();
            if (!data.airports.containsKey(iata)) {
                call.error(404, "AIRPORT_NOT_FOUND", "No airport " + iata + ".");
                return;
            }
            if (call.path.contains("tour")) {
                call.send(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                        + text(data.airports.get(iata), "city") + "</title></head><body><h1>"
                        + text(data.airports.get(iata), "city") + "</h1><p>Flights to " + text(data.airports.get(iata), "name")
                        + ".</p></body></html>");
                return;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("searchUrl", tourUrl(iata));
            answer.addProperty("searchResults", origins(iata).size());
            call.ok(answer);
        } else {
            call.notFound();
        }
    }

    private void bestDeals(Call call) throws IOException {
        String from = text(data.root, "dealFrom");
        try {
            if (call.param("lat") != null && call.param("lng") != null) {
                double lat = Double.parseDouble(call.param("lat"));
                double lng = Double.parseDouble(call.param("lng"));
                from = data.airports.values().stream()
                        .min(Comparator.comparingDouble(a -> distanceKm(lat, lng, a)))
                        .map(a -> text(a, "iata")).orElse(from);
            }
        } catch (NumberFormatException e) {
            call.error(400, "INVALID_POSITION", "lat and lng must be numbers.");
            return;
        }
        JsonArray all = new JsonArray();
        List<JsonObject> deals = new ArrayList<>();
        BigDecimal lowest = null;
        for (JsonElement element : data.array("deals")) {
            JsonObject given = element.getAsJsonObject();
            if (!from.equals(text(given, "destination"))) {
                deals.add(given);
                BigDecimal price = given.get("price").getAsBigDecimal();
                lowest = lowest == null || price.compareTo(lowest) < 0 ? price : lowest;
            }
        }
        deals.sort(Comparator.comparing(d -> d.get("price").getAsBigDecimal()));
        JsonArray mini = new JsonArray();
        JsonArray full = new JsonArray();
        for (JsonObject given : deals) {
            String to = text(given, "destination");
            String departure = data.local(data.now.plusDays(given.get("inDays").getAsLong()).withHour(9), from);
            int seatsLeft = 3 + Math.abs((from + to).hashCode()) % 9;
            JsonObject charge = new JsonObject();
            charge.addProperty("type", "TOTAL");
            charge.add("amount", given.get("price"));
            charge.addProperty("currency", data.currency());
            JsonArray charges = new JsonArray();
            charges.add(charge);
            JsonObject deal = new JsonObject();
            String id = from + "-" + to + "-" + departure.substring(0, 8);
            deal.addProperty("id", id);
            deal.addProperty("from", from);
            deal.addProperty("to", to);
            deal.addProperty("flightNumber", data.carrier() + flightNumber(from, to));
            deal.addProperty("departureDateTime", departure);
            deal.add("charges", charges);
            deal.addProperty("isLowestPrice", given.get("price").getAsBigDecimal().compareTo(lowest) == 0);
            deal.addProperty("isLowAvailability", seatsLeft < 5);
            deal.addProperty("availability", String.valueOf(seatsLeft));
            deal.addProperty("destinationImageUrl", "");
            deal.addProperty("type", text(given, "type"));
            all.add(deal);
            if (mini.size() < 2) {
                mini.add(id);
            }
            full.add(id);
        }
        JsonArray best = new JsonArray();
        best.add(bestList("mini", mini));
        best.add(bestList("full", full));
        JsonObject answer = new JsonObject();
        answer.add("all", all);
        answer.add("best", best);
        call.ok(answer);
    }

    private void categories(Call call) throws IOException {
        JsonArray categories = new JsonArray();
        JsonObject home = data.airports.get(text(data.root, "dealFrom"));
        for (JsonElement element : data.array("categories")) {
            JsonObject given = element.getAsJsonObject();
            JsonObject coordinates = new JsonObject();
            coordinates.add("lat", home.get("lat"));
            coordinates.add("long", home.get("lng"));
            JsonArray filter = new JsonArray();
            filter.add(text(given, "name"));
            JsonObject category = new JsonObject();
            category.add("searchId", given.get("id"));
            category.addProperty("searchStrategy", "CATEGORY");
            category.addProperty("searchIata", text(home, "iata"));
            category.add("searchCoordinates", coordinates);
            category.add("searchCategoryFilter", filter);
            category.add("searchKeyWord", DataSet.english(text(given, "name")));
            category.add("name", DataSet.english(text(given, "name")));
            category.add("description", DataSet.english(text(given, "description")));
            category.addProperty("imageUrl", "");
            categories.add(category);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("limitPerCategory", 10);
        answer.add("categories", categories);
        call.ok(answer);
    }

    private JsonObject destination(int searchId, String iata) {
        JsonArray departures = new JsonArray();
        origins(iata).forEach(departures::add);
        JsonObject destination = new JsonObject();
        destination.addProperty("searchId", searchId);
        destination.addProperty("imageUrl", "");
        destination.addProperty("url", tourUrl(iata));
        destination.addProperty("iataCode", iata);
        destination.add("departureIataCodes", departures);
        destination.addProperty("description", text(data.airports.get(iata), "city"));
        return destination;
    }

    /** The airports with a flight to iata. */
    private List<String> origins(String iata) {
        List<String> origins = new ArrayList<>();
        for (JsonObject flight : data.flights.values()) {
            if (iata.equals(text(flight, "destination")) && !origins.contains(text(flight, "origin"))) {
                origins.add(text(flight, "origin"));
            }
        }
        return origins;
    }

    private String flightNumber(String from, String to) {
        for (JsonObject flight : data.flights.values()) {
            if (from.equals(text(flight, "origin")) && to.equals(text(flight, "destination"))) {
                return text(flight, "number");
            }
        }
        return String.valueOf(7000 + Math.abs((from + to).hashCode()) % 1000);
    }

    private static String tourUrl(String iata) {
        return StandInServer.url("chs") + "inspireme/tour/" + iata;
    }

    private static JsonObject bestList(String type, JsonArray ids) {
        JsonObject list = new JsonObject();
        list.addProperty("type", type);
        list.add("list", ids);
        return list;
    }


    /** Great-circle distance from a position to an airport of the data set. */
    static double distanceKm(double lat, double lng, JsonObject airport) {
        double lat1 = Math.toRadians(lat);
        double lat2 = Math.toRadians(airport.get("lat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(airport.get("lng").getAsDouble() - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
