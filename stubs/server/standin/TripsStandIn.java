/*
 * Stand-in for the trip services, not the real ones: the trip enrichment dispatcher (TED, prefix
 * /ted/: GET trips/user/{userUuid}) and trip sharing (prefix /share/: POST share/trip). A user's
 * trips are made from the bookings that user retrieved from the booking stand-in, so a check-in or
 * a seat shows in the trip as well; the airline's service centre (data set "agency") is each trip's
 * agent. Shared trips are kept as sent mails.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static standin.IdentityStandIn.ISO;
import static standin.IdentityStandIn.text;

final class TripsStandIn extends StandInServer.StandIn {

    private final BookingStandIn booking;
    private final boolean sharing;
    /** Trip shares sent, each {senderUuid, providedId, email}. */
    final List<JsonObject> sent = new ArrayList<>();

    TripsStandIn(BookingStandIn booking, boolean sharing) {
        this.booking = booking;
        this.sharing = sharing;
    }

    @Override
    void reset(DataSet data) {
        super.reset(data);
        sent.clear();
    }

    @Override
    void handle(Call call) throws IOException {
        if (sharing && call.is("POST", "share/trip")) {
            share(call);
        } else if (!sharing && call.is("GET", "trips/user/[^/]+")) {
            String userUuid = call.segment(2);
            if (!userUuid.equals(booking.identity().userOf(call.bearer()))) {
                call.error(403, "access.denied", "A user's trips need that user's token.");
                return;
            }
            long hourOffset = call.param("hourOffset") == null ? 0 : Long.parseLong(call.param("hourOffset"));
            List<String> statuses = call.query.getOrDefault("bookingStatus", List.of());
            ZonedDateTime since = ZonedDateTime.now().minusHours(hourOffset);
            JsonArray trips = new JsonArray();
            for (JsonObject stored : booking.bookings.values()) {
                Set<String> owners = booking.owners.get(text(stored, "pnr"));
                if (owners == null || !owners.contains(userUuid)) {
                    continue;
                }
                JsonObject trip = trip(booking.view(stored), owners);
                if (ZonedDateTime.parse(text(trip, "endTime"), ISO).isAfter(since)
                        && (statuses.isEmpty() || statuses.contains(text(trip, "bookingStatus")))) {
                    trips.add(trip);
                }
            }
            call.ok(trips);
        } else {
            call.notFound();
        }
    }

    private void share(Call call) throws IOException {
        JsonObject query = call.jsonObject();
        JsonObject trip = query.getAsJsonObject("trip");
        String sender = text(query, "senderUuid");
        Set<String> owners = trip == null ? null : booking.owners.get(text(trip, "providedId"));
        if (owners == null || sender == null || !owners.contains(sender)) {
            call.error(403, "access.denied", "Only a trip's owner can share it.");
            return;
        }
        JsonArray recipients = query.getAsJsonArray("recipients");
        if (recipients == null || recipients.isEmpty()) {
            call.error(400, "NO_RECIPIENTS", "Name at least one recipient.");
            return;
        }
        for (JsonElement recipient : recipients) {
            String email = text(recipient.getAsJsonObject(), "email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                call.error(400, "INVALID_EMAIL", "Not an e-mail address: " + email);
                return;
            }
        }
        for (JsonElement recipient : recipients) {
            JsonObject mail = new JsonObject();
            mail.addProperty("senderUuid", sender);
            mail.addProperty("providedId", text(trip, "providedId"));
            mail.addProperty("email", text(recipient.getAsJsonObject(), "email"));
            sent.add(mail);
        }
        call.noContent();
    }

    /** A booking as the trip store's Trip: one FLIGHT segment per booking segment. */
    private JsonObject trip(JsonObject view, Set<String> owners) {
        DataSet data = booking.data;
        JsonObject summary = view.getAsJsonObject("bookingSummary");
        JsonArray passengers = summary.getAsJsonArray("passengers");
        JsonArray segments = new JsonArray();
        for (JsonElement segmentElement : summary.getAsJsonArray("segments")) {
            JsonObject segment = segmentElement.getAsJsonObject();
            JsonArray legs = new JsonArray();
            boolean allCheckedIn = true;
            JsonObject previousLegMetadata = null;
            for (JsonElement legElement : segment.getAsJsonArray("legs")) {
                JsonObject leg = legElement.getAsJsonObject();
                JsonArray pax = new JsonArray();
                for (JsonElement passengerElement : passengers) {
                    JsonObject passenger = passengerElement.getAsJsonObject();
                    int index = passenger.get("index").getAsInt();
                    JsonObject status = BookingStandIn.byPassenger(leg.getAsJsonArray("passengerCheckInStatus"), index);
                    boolean checkedIn = "CHECKED_IN".equals(text(status, "status"));
                    allCheckedIn &= checkedIn;
                    JsonObject metadata = new JsonObject();
                    metadata.addProperty("firstName", text(passenger, "firstName"));
                    metadata.addProperty("lastName", text(passenger, "lastName"));
                    metadata.addProperty("checkInStatus", checkedIn ? "checked_in" : "not_checked_in");
                    metadata.addProperty("boardingPassAllowed", String.valueOf(status.get("boardingPassAllowed").getAsBoolean()));
                    metadata.addProperty("classType", text(leg.getAsJsonObject("cabinClass"), "type"));
                    metadata.addProperty("fareClass", text(leg.getAsJsonObject("cabinClass").getAsJsonObject("fareClass"), "type"));
                    JsonArray seats = BookingStandIn.byPassenger(leg.getAsJsonArray("passengerSeatSelections"), index)
                            .getAsJsonArray("seats");
                    if (!seats.isEmpty()) {
                        metadata.addProperty("seat", text(seats.get(0).getAsJsonObject(), "number"));
                    }
                    // the checked bags the booking holds for this passenger on the leg, on the leg or chosen for its segment
                    // (a paid segment bag stands on both): a 5B code is one step of the bag setting, 5B1 to 5B3 bags
                    Set<String> codes = new HashSet<>();
                    for (JsonObject holder : new JsonObject[]{leg, segment}) {
                        JsonObject selection = BookingStandIn.byPassenger(holder.getAsJsonArray("passengerSelections"), index);
                        for (JsonElement ancillary : selection == null ? new JsonArray() : selection.getAsJsonArray("ancillaries")) {
                            String code = text(ancillary.getAsJsonObject(), "code");
                            if (code.startsWith("5B") && !"REMOVED".equals(text(ancillary.getAsJsonObject(), "status"))) {
                                codes.add(code);
                            }
                        }
                    }
                    int bags = 0;
                    for (String code : codes) {
                        bags += Integer.parseInt(code.substring(2));
                    }
                    if (bags > 0) {
                        metadata.addProperty("BAG", String.valueOf(bags));
                    }
                    if (text(passenger, "frequentFlyerNumber") != null) {
                        metadata.addProperty("frequentFlyer", text(passenger, "frequentFlyerNumber"));
                    }
                    JsonObject paxInfo = new JsonObject();
                    paxInfo.addProperty("name", text(passenger, "firstName") + " " + text(passenger, "lastName"));
                    paxInfo.add("metadata", metadata);
                    pax.add(paxInfo);
                }
                String origin = text(leg, "origin");
                String destination = text(leg, "destination");
                ZonedDateTime departure = booking.departure(leg);
                ZonedDateTime arrival = LocalDateTime.parse(text(leg, "arrivalDateTime"), DataSet.LOCAL)
                        .atZone(data.zone(destination));
                ZonedDateTime now = ZonedDateTime.now();
                JsonObject tripLeg = new JsonObject();
                tripLeg.addProperty("providedId", text(leg, "id"));
                tripLeg.addProperty("status", now.isBefore(departure) ? "SCHEDULED" : now.isBefore(arrival) ? "ACTIVE" : "ARRIVED");
                tripLeg.add("startPoint", location(data, origin, text(leg, "departureTerminal"), text(leg, "departureGate")));
                tripLeg.add("endPoint", location(data, destination, text(leg, "arrivalTerminal"), null));
                tripLeg.addProperty("startTime", ISO.format(departure));
                tripLeg.addProperty("endTime", ISO.format(arrival));
                tripLeg.add("startTimeZone", zone(data, origin));
                tripLeg.add("endTimeZone", zone(data, destination));
                tripLeg.addProperty("vendor", text(leg, "operatingCarrierName"));
                tripLeg.addProperty("vendorCode", text(leg, "operatingCarrier"));
                tripLeg.addProperty("vendorLegNumber", text(leg, "operatingFlightNumber"));
                tripLeg.add("passengers", pax);
                JsonObject legMetadata = new JsonObject();
                legMetadata.addProperty("durationInMinutes", leg.get("durationMinutes").getAsString());
                if (leg.has("layoverMinutes")) {
                    // the app reads a stop's time on the leg that arrives there
                    previousLegMetadata.addProperty("layoverTimeInMinutes", leg.get("layoverMinutes").getAsString());
                }
                previousLegMetadata = legMetadata;
                tripLeg.add("metadata", legMetadata);
                legs.add(tripLeg);
            }
            JsonArray legList = legs;
            JsonObject first = legList.get(0).getAsJsonObject();
            JsonObject last = legList.get(legList.size() - 1).getAsJsonObject();
            String checkIn = text(segment, "checkInStatus");
            JsonObject metadata = new JsonObject();
            metadata.addProperty("checkInStatus", allCheckedIn ? "complete"
                    : "OPEN".equals(checkIn) ? "open" : "NOT_OPEN".equals(checkIn) ? "not_open" : "closed");
            metadata.addProperty("isCheckInOpen", String.valueOf("OPEN".equals(checkIn)));
            metadata.addProperty("boardingPassAllowed", String.valueOf(allCheckedIn));
            JsonObject tripSegment = new JsonObject();
            tripSegment.addProperty("providedId", text(segment, "id"));
            tripSegment.addProperty("segmentType", "FLIGHT");
            tripSegment.addProperty("sourceType", "BOO");
            tripSegment.addProperty("title", text(last.getAsJsonObject("endPoint"), "city"));
            tripSegment.addProperty("confirmationNumber", text(view, "pnr"));
            tripSegment.addProperty("bookingStatus", "CONFIRMED");
            for (String field : new String[]{"startTime", "startTimeZone", "startPoint"}) {
                tripSegment.add(field, first.get(field));
            }
            for (String field : new String[]{"endTime", "endTimeZone", "endPoint"}) {
                tripSegment.add(field, last.get(field));
            }
            tripSegment.add("metadata", metadata);
            tripSegment.add("legs", legs);
            segments.add(tripSegment);
        }
        JsonObject first = segments.get(0).getAsJsonObject();
        JsonObject last = segments.get(segments.size() - 1).getAsJsonObject();
        JsonObject metadata = new JsonObject();
        metadata.addProperty("pnr", text(view, "pnr"));
        metadata.addProperty("bookingReference", text(view, "pnr"));
        metadata.addProperty("surname", text(summary.getAsJsonObject("owner"), "lastName"));
        metadata.addProperty("isStaffTravel", "false");
        data.object("agency").entrySet().forEach(entry -> metadata.add(entry.getKey(), entry.getValue()));
        JsonArray ownerList = new JsonArray();
        owners.forEach(ownerList::add);
        JsonObject trip = new JsonObject();
        trip.addProperty("id", "TRIP-" + text(view, "pnr"));
        trip.addProperty("version", 1);
        trip.addProperty("title", text(first.getAsJsonObject("endPoint"), "city"));
        trip.addProperty("providedId", text(view, "pnr"));
        trip.add("startTime", first.get("startTime"));
        trip.add("endTime", last.get("endTime"));
        trip.add("startTimeZone", first.get("startTimeZone"));
        trip.add("endTimeZone", last.get("endTimeZone"));
        trip.add("destination", first.get("endPoint"));
        trip.addProperty("dateCreated", ISO.format(data.now.minusDays(30)));
        trip.addProperty("dateModified", ISO.format(data.now));
        trip.addProperty("bookingStatus", text(summary, "status"));
        trip.add("owners", ownerList);
        trip.add("segments", segments);
        trip.add("metadata", metadata);
        return trip;
    }

    /** An airport as a leg's start or end point; its metadata holds the leg's terminal and gate there, where known. */
    private static JsonObject location(DataSet data, String iata, String terminal, String gate) {
        JsonObject airport = data.airports.get(iata);
        JsonObject location = new JsonObject();
        location.addProperty("shortName", iata);
        location.addProperty("fullName", text(airport, "name"));
        location.add("latitude", airport.get("lat"));
        location.add("longitude", airport.get("lng"));
        location.addProperty("city", text(airport, "city"));
        location.addProperty("countryCode", text(airport, "country"));
        JsonObject metadata = new JsonObject();
        if (terminal != null) {
            metadata.addProperty("terminal", terminal);
        }
        if (gate != null) {
            metadata.addProperty("gate", gate);
        }
        location.add("metadata", metadata);
        return location;
    }

    private static JsonObject zone(DataSet data, String iata) {
        JsonObject zone = new JsonObject();
        zone.addProperty("timeZoneId", data.zone(iata).getId());
        zone.addProperty("name", data.zone(iata).getId());
        zone.addProperty("evaluationType", "GEOLOCATION");
        return zone;
    }
}
