/*
 * Stand-in for the trip services, not the real ones: the trip enrichment dispatcher (TED, prefix
 * /ted/: GET trips/user/{userUuid}) and trip sharing (prefix /share/: POST share/trip). A user's
 * trips are made from the bookings that user retrieved from the booking stand-in, so a check-in or
 * a seat shows in the trip as well, and from the hotel, car, rail and transfer segments that the data
 * set gives a booking ("otherSegments", at its "places" or airports), all in time order; the
 * airline's service centre (data set "agency") is each trip's agent. Shared trips are kept as sent
 * mails.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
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

    /** A booking as the trip store's Trip: one FLIGHT segment per booking segment, and the data set's other segments. */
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
                JsonObject tripLeg = new JsonObject();
                tripLeg.addProperty("providedId", text(leg, "id"));
                tripLeg.addProperty("status", status(departure, arrival));
                tripLeg.add("startPoint", location(origin, text(leg, "departureTerminal"), text(leg, "departureGate")));
                tripLeg.add("endPoint", location(destination, text(leg, "arrivalTerminal"), null));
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
            String checkIn = text(segment, "checkInStatus");
            JsonObject metadata = new JsonObject();
            metadata.addProperty("checkInStatus", allCheckedIn ? "complete"
                    : "OPEN".equals(checkIn) ? "open" : "NOT_OPEN".equals(checkIn) ? "not_open" : "closed");
            metadata.addProperty("isCheckInOpen", String.valueOf("OPEN".equals(checkIn)));
            metadata.addProperty("boardingPassAllowed", String.valueOf(allCheckedIn));
            JsonObject tripSegment = segment(text(segment, "id"), "FLIGHT", legs, metadata, text(view, "pnr"));
            tripSegment.addProperty("sourceType", "BOO");
            segments.add(tripSegment);
        }
        for (JsonElement given : data.array("bookings")) {
            if (text(view, "pnr").equals(text(given.getAsJsonObject(), "pnr")) && given.getAsJsonObject().has("otherSegments")) {
                for (JsonElement other : given.getAsJsonObject().getAsJsonArray("otherSegments")) {
                    segments.add(otherSegment(other.getAsJsonObject(), passengers, text(view, "pnr")));
                }
            }
        }
        segments.asList().sort(Comparator.comparing(segment -> ZonedDateTime.parse(text(segment.getAsJsonObject(), "startTime"), ISO).toInstant()));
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

    /**
     * One of the data set's other segments (hotel, car, rail, transfer) as the trip store's Segment: each leg from
     * one place to another, starting hours from now and lasting its minutes, with its vendor, number and metadata; its
     * duration and, on a leg that arrives where the next one leaves, the time between them (layoverTimeInMinutes) in
     * the leg's metadata; each of the booking's passengers with what the leg gives that passenger (seat, coach, class).
     */
    private JsonObject otherSegment(JsonObject given, JsonArray passengers, String pnr) {
        JsonArray legs = new JsonArray();
        JsonObject previousLegMetadata = null;
        ZonedDateTime previousEnd = null;
        for (JsonElement legElement : given.getAsJsonArray("legs")) {
            JsonObject leg = legElement.getAsJsonObject();
            JsonObject from = place(leg.getAsJsonObject("from"));
            JsonObject to = place(leg.getAsJsonObject("to"));
            ZonedDateTime start = booking.data.now.plusMinutes(Math.round(leg.get("startsInHours").getAsDouble() * 60))
                    .withZoneSameInstant(ZoneId.of(text(from, "zone")));
            ZonedDateTime end = start.plusMinutes(leg.has("minutes") ? leg.get("minutes").getAsLong() : 0)
                    .withZoneSameInstant(ZoneId.of(text(to, "zone")));
            JsonArray pax = new JsonArray();
            for (int index = 0; index < passengers.size(); index++) {
                JsonObject passenger = passengers.get(index).getAsJsonObject();
                JsonArray givenPassengers = leg.getAsJsonArray("passengers");
                JsonObject metadata = givenPassengers != null && index < givenPassengers.size()
                        ? givenPassengers.get(index).getAsJsonObject().deepCopy() : new JsonObject();
                metadata.addProperty("firstName", text(passenger, "firstName"));
                metadata.addProperty("lastName", text(passenger, "lastName"));
                JsonObject paxInfo = new JsonObject();
                paxInfo.addProperty("name", text(passenger, "firstName") + " " + text(passenger, "lastName"));
                paxInfo.add("metadata", metadata);
                pax.add(paxInfo);
            }
            JsonObject legMetadata = leg.has("metadata") ? leg.getAsJsonObject("metadata").deepCopy() : new JsonObject();
            legMetadata.addProperty("durationInMinutes", String.valueOf(Duration.between(start, end).toMinutes()));
            if (previousLegMetadata != null) {
                previousLegMetadata.addProperty("layoverTimeInMinutes", String.valueOf(Duration.between(previousEnd, start).toMinutes()));
            }
            previousLegMetadata = legMetadata;
            previousEnd = end;
            JsonObject tripLeg = new JsonObject();
            tripLeg.addProperty("providedId", text(given, "id") + "-L" + legs.size());
            tripLeg.addProperty("status", status(start, end));
            tripLeg.add("startPoint", location(from, leg.getAsJsonObject("from")));
            tripLeg.add("endPoint", location(to, leg.getAsJsonObject("to")));
            tripLeg.addProperty("startTime", ISO.format(start));
            tripLeg.addProperty("endTime", ISO.format(end));
            tripLeg.add("startTimeZone", zone(start.getZone()));
            tripLeg.add("endTimeZone", zone(end.getZone()));
            tripLeg.addProperty("vendor", text(leg, "vendor"));
            tripLeg.addProperty("vendorCode", text(leg, "vendorCode"));
            tripLeg.addProperty("vendorLegNumber", text(leg, "number"));
            tripLeg.add("passengers", pax);
            tripLeg.add("metadata", legMetadata);
            legs.add(tripLeg);
        }
        return segment(text(given, "id"), text(given, "type"), legs,
                given.has("metadata") ? given.getAsJsonObject("metadata").deepCopy() : new JsonObject(), pnr);
    }

    /** The trip store's Segment of those legs: it starts where and when the first leg starts, ends as the last ends. */
    private static JsonObject segment(String id, String type, JsonArray legs, JsonObject metadata, String pnr) {
        JsonObject first = legs.get(0).getAsJsonObject();
        JsonObject last = legs.get(legs.size() - 1).getAsJsonObject();
        JsonObject tripSegment = new JsonObject();
        tripSegment.addProperty("providedId", id);
        tripSegment.addProperty("segmentType", type);
        tripSegment.addProperty("title", text(last.getAsJsonObject("endPoint"), "city"));
        tripSegment.addProperty("confirmationNumber", pnr);
        tripSegment.addProperty("bookingStatus", "CONFIRMED");
        for (String field : new String[]{"startTime", "startTimeZone", "startPoint"}) {
            tripSegment.add(field, first.get(field));
        }
        for (String field : new String[]{"endTime", "endTimeZone", "endPoint"}) {
            tripSegment.add(field, last.get(field));
        }
        tripSegment.add("metadata", metadata);
        tripSegment.add("legs", legs);
        return tripSegment;
    }

    /** Where a leg of the data set starts or ends ({place, ...}): an airport, or one of the data set's places. */
    private JsonObject place(JsonObject at) {
        String id = text(at, "place");
        if (booking.data.airports.containsKey(id)) {
            JsonObject airport = booking.data.airports.get(id).deepCopy();
            airport.addProperty("code", id);
            return airport;
        }
        for (JsonElement place : booking.data.array("places")) {
            if (id.equals(text(place.getAsJsonObject(), "id"))) {
                return place.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("No airport or place " + id + " in the data set");
    }

    private static String status(ZonedDateTime start, ZonedDateTime end) {
        ZonedDateTime now = ZonedDateTime.now();
        return now.isBefore(start) ? "SCHEDULED" : now.isBefore(end) ? "ACTIVE" : "ARRIVED";
    }

    /** An airport as a flight leg's start or end point; its metadata holds the leg's terminal and gate there, where known. */
    private JsonObject location(String iata, String terminal, String gate) {
        JsonObject at = new JsonObject();
        at.addProperty("place", iata);
        if (terminal != null) {
            at.addProperty("terminal", terminal);
        }
        if (gate != null) {
            at.addProperty("gate", gate);
        }
        return location(place(at), at);
    }

    /**
     * A place (airport, hotel, station, rental desk) as a leg's Location: its code, name, address and position; its
     * metadata what the leg has there besides the place (a flight's terminal and gate, a train's platform).
     */
    private static JsonObject location(JsonObject place, JsonObject at) {
        JsonObject location = new JsonObject();
        location.addProperty("shortName", text(place, "code"));
        location.addProperty("fullName", text(place, "name"));
        location.add("latitude", place.get("lat"));
        location.add("longitude", place.get("lng"));
        if (place.has("address")) {
            location.addProperty("address1", text(place, "address"));
            location.addProperty("postCode", text(place, "postCode"));
        }
        location.addProperty("city", text(place, "city"));
        location.addProperty("countryCode", text(place, "country"));
        JsonObject metadata = at.deepCopy();
        metadata.remove("place");
        location.add("metadata", metadata);
        return location;
    }

    private static JsonObject zone(DataSet data, String iata) {
        return zone(data.zone(iata));
    }

    private static JsonObject zone(ZoneId id) {
        JsonObject zone = new JsonObject();
        zone.addProperty("timeZoneId", id.getId());
        zone.addProperty("name", id.getId());
        zone.addProperty("evaluationType", "GEOLOCATION");
        return zone;
    }
}
