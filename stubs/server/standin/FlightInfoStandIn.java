/*
 * Stand-in for the flight information service (FIS), prefix /fis/ — not the real service. The data
 * set's flights fly daily at their scheduled local times; GET flights finds them by number or by
 * route on the asked day and gives each leg a status from the clock (scheduled, active, arrived).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;

import static standin.IdentityStandIn.text;

final class FlightInfoStandIn extends StandInServer.StandIn {

    @Override
    void handle(Call call) throws IOException {
        if (call.is("POST", "optin")) {
            call.ok(new JsonObject());
            return;
        }
        if (!call.is("GET", "flights")) {
            call.notFound();
            return;
        }
        LocalDate day;
        try {
            day = LocalDate.parse(call.param("departureDate"), DataSet.DAY);
        } catch (DateTimeParseException | NullPointerException e) {
            call.error(400, "INVALID_DATE", "departureDate must be yyyyMMdd.");
            return;
        }
        String carrier = call.param("carrierCode");
        if (carrier != null && !carrier.isEmpty() && !carrier.equalsIgnoreCase(data.carrier())) {
            call.ok(flights(new JsonArray()));
            return;
        }
        String number = call.param("flightNumber");
        if (number != null) {
            number = number.replaceFirst("^[A-Za-z]{2}", "").replaceFirst("^0+", "");
        }
        String from = call.param("departureAirport");
        String to = call.param("arrivalAirport");
        if (number == null && (from == null || to == null)) {
            call.error(400, "INVALID_QUERY", "Give a flight number or both airports.");
            return;
        }
        JsonArray found = new JsonArray();
        for (JsonObject flight : data.flights.values()) {
            boolean matches = number != null ? number.equals(text(flight, "number"))
                    : from.equalsIgnoreCase(text(flight, "origin")) && to.equalsIgnoreCase(text(flight, "destination"));
            if (matches) {
                JsonArray legs = new JsonArray();
                legs.add(leg(flight, day));
                JsonObject result = new JsonObject();
                result.add("legs", legs);
                found.add(result);
            }
        }
        call.ok(flights(found));
    }

    private JsonObject leg(JsonObject flight, LocalDate day) {
        String origin = text(flight, "origin");
        String destination = text(flight, "destination");
        ZonedDateTime scheduled = data.departure(flight).withZoneSameInstant(data.zone(origin));
        ZonedDateTime departure = day.atTime(scheduled.toLocalTime()).atZone(data.zone(origin));
        ZonedDateTime arrival = departure.plusMinutes(flight.get("minutes").getAsLong());
        ZonedDateTime now = ZonedDateTime.now(data.zone(origin));
        JsonObject leg = new JsonObject();
        leg.addProperty("flightNumber", data.carrier() + text(flight, "number"));
        leg.addProperty("status", now.isBefore(departure) ? "SCHEDULED" : now.isBefore(arrival) ? "ACTIVE" : "ARRIVED");
        leg.addProperty("origin", origin);
        leg.addProperty("destination", destination);
        leg.addProperty("departureDateTime", data.local(departure, origin));
        leg.addProperty("estimatedDepartureDateTime", data.local(departure, origin));
        if (!now.isBefore(departure)) {
            leg.addProperty("actualDepartureDateTime", data.local(departure, origin));
        }
        leg.addProperty("arrivalDateTime", data.local(arrival, destination));
        leg.addProperty("estimatedArrivalDateTime", data.local(arrival, destination));
        if (!now.isBefore(arrival)) {
            leg.addProperty("actualArrivalDateTime", data.local(arrival, destination));
        }
        leg.addProperty("departureTerminal", text(flight, "terminal"));
        leg.addProperty("departureGate", text(flight, "gate"));
        leg.addProperty("arrivalTerminal", text(flight, "arrivalTerminal"));
        return leg;
    }

    private static JsonObject flights(JsonArray found) {
        JsonObject flights = new JsonObject();
        flights.add("flights", found);
        return flights;
    }
}
