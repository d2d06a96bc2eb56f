/*
 * Stand-in for the flight booking server (BOO), prefix /booking/ — not the real service. It keeps
 * the data set's bookings and answers retrieval (GET bookings), check-in, seat and bag changes
 * (PUT bookings), commit, seat maps and bag configurations in the shape of com.ixrerex.flight.*.
 * A check-in, a seat, a bag or a passenger's documents stay on the booking and show in the next GET.
 * Payment is billing, so it is a plain stand-in: purchases are declined unless a test switches
 * them to paid (StandInServer.setPurchasesPaid, test code only). An iDEAL purchase is sent to a
 * stand-in bank page (GET ideal/bank) that returns to the app; its outcome is settled when the app
 * reads it back (POST bookings/purchase/details with the redirect result).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.IdentityStandIn.text;

final class BookingStandIn extends StandInServer.StandIn {

    private static final long CHECK_IN_OPENS_HOURS = 24;
    private static final long CHECK_IN_CLOSES_MINUTES = 45;
    /** What the check-in collects of a passenger and the booking keeps: documents, frequent flyer, APIS. */
    private static final List<String> PASSENGER_DETAILS = List.of("nationality", "countryOfBirth", "countryOfResidence",
            "documentType", "documentNumber", "documentIssueDate", "documentIssueCountry", "documentExpiryDate",
            "redressNumber", "frequentFlyerType", "frequentFlyerNumber", "frequentFlyerAirline", "apisDetails");

    private final IdentityStandIn identity;
    /** Bookings by PNR, as com.ixrerex.flight.booking.Booking; the state that every answer shows. */
    final Map<String, JsonObject> bookings = new LinkedHashMap<>();
    /** The users whose trips hold each PNR (a booking retrieved with a user's token joins them). */
    final Map<String, Set<String>> owners = new HashMap<>();
    private final Map<String, Integer> sequenceNumbers = new HashMap<>();
    /** The PNR of each iDEAL payment, by its redirect result. */
    private final Map<String, String> idealPayments = new HashMap<>();
    volatile boolean purchasesPaid;
    /** Seats that bookings outside the data set hold, by flight number. */
    final Map<String, Set<String>> takenByOthers = new HashMap<>();
    /** The body of the last check-in request, as the app sent it. */
    volatile String lastCheckIn;

    BookingStandIn(IdentityStandIn identity) {
        this.identity = identity;
    }

    IdentityStandIn identity() {
        return identity;
    }

    @Override
    void reset(DataSet data) {
        super.reset(data);
        bookings.clear();
        owners.clear();
        sequenceNumbers.clear();
        idealPayments.clear();
        takenByOthers.clear();
        purchasesPaid = false;
        lastCheckIn = null;
        for (JsonElement given : data.array("bookings")) {
            JsonObject booking = build(given.getAsJsonObject());
            bookings.put(booking.get("pnr").getAsString(), booking);
        }
    }

    @Override
    void handle(Call call) throws IOException {
        if (call.is("GET", "bookings")) {
            findBookings(call);
        } else if (call.is("POST", "checkIn")) {
            checkIn(call);
        } else if (call.is("PUT", "bookings")) {
            update(call);
        } else if (call.is("POST", "bookings/commit")) {
            commit(call);
        } else if (call.is("POST", "bookings/purchase")) {
            purchase(call);
        } else if (call.is("POST", "bookings/purchase/authenticate")) {
            JsonObject authentication = call.jsonObject();
            authentication.addProperty("authStatus", purchasesPaid ? "NOT_REQUIRED" : "REFUSED");
            call.ok(authentication);
        } else if (call.is("POST", "bookings/purchase/details")) {
            purchaseDetails(call);
        } else if (call.is("GET", "ideal/bank")) {
            bankPage(call);
        } else if (call.is("GET", "configurations/seatmaps")) {
            seatMaps(call);
        } else if (call.is("GET", "configurations/ancillary/types/[^/]+")) {
            ancillaryConfiguration(call);
        } else {
            call.notFound();
        }
    }

    // ---- building the data set's bookings

    private JsonObject build(JsonObject given) {
        String pnr = given.get("pnr").getAsString();
        JsonArray passengers = new JsonArray();
        int paxIndex = 0;
        for (JsonElement element : given.getAsJsonArray("passengers")) {
            JsonObject passenger = element.getAsJsonObject().deepCopy();
            passenger.addProperty("index", paxIndex++);
            passenger.addProperty("gender", text(passenger, "genderType"));
            passenger.addProperty("specialAssistance", false);
            passenger.addProperty("isStaffMember", false);
            passengers.add(passenger);
        }
        JsonArray segments = new JsonArray();
        int segmentIndex = 0;
        for (JsonElement flightsOfSegment : given.getAsJsonArray("segments")) {
            JsonObject segment = new JsonObject();
            segment.addProperty("id", pnr + "-S" + segmentIndex);
            segment.addProperty("index", segmentIndex++);
            segment.add("cabinClass", cabinClass(given));
            JsonArray legs = new JsonArray();
            int legIndex = 0;
            JsonObject previous = null;
            Set<String> countries = new HashSet<>();
            for (JsonElement number : flightsOfSegment.getAsJsonArray()) {
                JsonObject flight = data.flights.get(number.getAsString());
                JsonObject leg = leg(pnr, flight, legIndex++, passengers.size(), given);
                if (previous != null) {
                    leg.addProperty("layoverMinutes",
                            Duration.between(data.arrival(previous), data.departure(flight)).toMinutes());
                }
                previous = flight;
                countries.add(text(data.airports.get(text(flight, "origin")), "country"));
                countries.add(text(data.airports.get(text(flight, "destination")), "country"));
                legs.add(leg);
            }
            segment.add("legs", legs);
            segment.add("passengerSelections", new JsonArray());
            segment.add("passengerChargeSummaries", new JsonArray());
            segment.add("totalFareCharges", charges(given.get("fare").getAsBigDecimal()
                    .multiply(BigDecimal.valueOf(passengers.size()))));
            segment.addProperty("checkInWindowHours", CHECK_IN_OPENS_HOURS);
            segment.addProperty("routeType", countries.size() > 1 ? "INTERNATIONAL" : "DOMESTIC");
            segment.add("messages", new JsonArray());
            segment.add("properties", new JsonObject());
            segments.add(segment);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("id", "BKG-" + pnr);
        summary.addProperty("creationTimestamp", data.now.minusDays(30).format(DataSet.LOCAL));
        summary.add("passengers", passengers);
        summary.add("segments", segments);
        summary.add("passengerSelections", new JsonArray());
        summary.add("owner", given.getAsJsonObject("owner").deepCopy());
        summary.addProperty("status", "ACTIVE");
        summary.add("messages", new JsonArray());
        summary.add("properties", new JsonObject());
        JsonObject booking = new JsonObject();
        booking.addProperty("pnr", pnr);
        booking.add("bookingSummary", summary);
        JsonObject properties = new JsonObject();
        properties.addProperty("pnr", pnr);
        properties.addProperty("surname", text(given.getAsJsonObject("owner"), "lastName"));
        if (given.has("properties")) {
            given.getAsJsonObject("properties").entrySet().forEach(e -> properties.add(e.getKey(), e.getValue()));
        }
        booking.add("properties", properties);
        booking.add("fare", given.get("fare"));
        return booking;
    }

    private JsonObject cabinClass(JsonObject given) {
        JsonObject fareClass = new JsonObject();
        fareClass.addProperty("type", text(given, "fareClass"));
        fareClass.add("fares", new JsonArray());
        JsonObject cabinClass = new JsonObject();
        cabinClass.addProperty("type", text(given, "cabin"));
        cabinClass.add("fareClass", fareClass);
        return cabinClass;
    }

    private JsonObject leg(String pnr, JsonObject flight, int index, int passengerCount, JsonObject given) {
        String origin = text(flight, "origin");
        String destination = text(flight, "destination");
        String number = text(flight, "number");
        JsonObject leg = new JsonObject();
        leg.addProperty("id", pnr + "-" + data.carrier() + DataSet.key(flight));
        leg.addProperty("index", index);
        leg.addProperty("origin", origin);
        leg.add("originAirport", data.airportRef(origin));
        leg.addProperty("destination", destination);
        leg.add("destinationAirport", data.airportRef(destination));
        leg.addProperty("departureTerminal", text(flight, "terminal"));
        leg.addProperty("departureGate", text(flight, "gate"));
        leg.addProperty("arrivalTerminal", text(flight, "arrivalTerminal"));
        leg.addProperty("flightNumber", number);
        for (String role : new String[]{"operating", "marketing"}) {
            leg.addProperty(role + "Carrier", data.carrier());
            leg.addProperty(role + "CarrierName", data.root.get("carrierName").getAsString());
            leg.addProperty(role + "FlightNumber", number);
        }
        leg.add("cabinClass", cabinClass(given));
        leg.addProperty("aircraftType", text(flight, "aircraft"));
        leg.addProperty("durationMinutes", flight.get("minutes").getAsInt());
        leg.addProperty("boardingDateTime", data.local(data.departure(flight).minusMinutes(40), origin));
        leg.addProperty("departureDateTime", data.local(data.departure(flight), origin));
        leg.addProperty("arrivalDateTime", data.local(data.arrival(flight), destination));
        JsonArray selections = new JsonArray();
        JsonArray seatSelections = new JsonArray();
        JsonArray statuses = new JsonArray();
        for (int pax = 0; pax < passengerCount; pax++) {
            JsonObject selection = new JsonObject();
            selection.addProperty("passengerIndex", pax);
            selection.add("ancillaries", new JsonArray());
            selections.add(selection);
            JsonObject seats = new JsonObject();
            seats.addProperty("passengerIndex", pax);
            seats.add("seats", new JsonArray());
            seatSelections.add(seats);
            JsonObject status = new JsonObject();
            status.addProperty("passengerIndex", pax);
            status.addProperty("status", "NOT_CHECKED_IN");
            status.addProperty("boardingPassAllowed", false);
            status.add("messages", new JsonArray());
            status.add("properties", new JsonObject());
            statuses.add(status);
        }
        leg.add("passengerSelections", selections);
        leg.add("passengerSeatSelections", seatSelections);
        leg.add("passengerCheckInStatus", statuses);
        leg.add("messages", new JsonArray());
        JsonObject properties = new JsonObject();
        properties.addProperty("flightKey", number);
        // operated by the airline itself, as the app expects its backend to say of its own legs
        properties.addProperty("codeShare", "false");
        leg.add("properties", properties);
        return leg;
    }

    // ---- retrieval

    private void findBookings(Call call) throws IOException {
        String surname = call.param("surname");
        String email = call.param("email");
        JsonArray results = new JsonArray();
        for (JsonObject booking : bookings.values()) {
            if (matchesReference(call, booking.get("pnr").getAsString())
                    && matchesContact(booking, surname, email)
                    && matchesFirstLeg(booking, call.param("originAirport"), call.param("departureDate"))) {
                results.add(view(booking));
                String user = identity.userOf(call.bearer());
                if (user != null) {
                    owners.computeIfAbsent(booking.get("pnr").getAsString(), k -> new LinkedHashSet<>()).add(user);
                }
            }
        }
        if (results.isEmpty()) {
            call.error(404, "pnr.not.found", "No booking matches that reference and name.");
            return;
        }
        JsonObject found = new JsonObject();
        found.add("results", results);
        found.add("properties", new JsonObject());
        call.ok(found);
    }

    /** The reference goes under the key the app's retrieval form names ("pnr" by default). */
    private static boolean matchesReference(Call call, String pnr) {
        for (Map.Entry<String, List<String>> entry : call.query.entrySet()) {
            String key = entry.getKey();
            if (key.equals("surname") || key.equals("email") || key.equals("originAirport")
                    || key.equals("departureDate")) {
                continue;
            }
            for (String value : entry.getValue()) {
                if (pnr.equalsIgnoreCase(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean matchesContact(JsonObject booking, String surname, String email) {
        JsonObject summary = booking.getAsJsonObject("bookingSummary");
        if (email != null) {
            return email.equalsIgnoreCase(text(summary.getAsJsonObject("owner"), "email"));
        }
        if (surname == null) {
            return false;
        }
        for (JsonElement passenger : summary.getAsJsonArray("passengers")) {
            if (surname.equalsIgnoreCase(text(passenger.getAsJsonObject(), "lastName"))) {
                return true;
            }
        }
        return surname.equalsIgnoreCase(text(summary.getAsJsonObject("owner"), "lastName"));
    }

    private static boolean matchesFirstLeg(JsonObject booking, String origin, String date) {
        JsonObject first = legs(booking).get(0);
        if (origin != null && !origin.isEmpty() && !origin.equalsIgnoreCase(text(first, "origin"))) {
            return false;
        }
        return date == null || date.isEmpty()
                || text(first, "departureDateTime").startsWith(date.replaceAll("[^0-9]", ""));
    }

    // ---- check-in

    private void checkIn(Call call) throws IOException {
        lastCheckIn = call.body();
        JsonObject request = call.jsonObject().getAsJsonObject("booking");
        JsonObject booking = request == null ? null : bookings.get(text(request, "pnr"));
        if (booking == null) {
            call.error(404, "BOOKING_NOT_FOUND", "No booking with that reference.");
            return;
        }
        JsonObject requestSummary = request.getAsJsonObject("bookingSummary");
        Set<Integer> passengers = new LinkedHashSet<>();
        for (JsonElement passenger : requestSummary.getAsJsonArray("passengers")) {
            passengers.add(passenger.getAsJsonObject().get("index").getAsInt());
        }
        List<JsonObject> requestedLegs = legs(request);
        if (passengers.isEmpty() || requestedLegs.isEmpty()) {
            call.error(400, "PASSENGER_CHECK_IN_FAIL", "Choose at least one passenger and one flight.");
            return;
        }
        for (JsonObject requested : requestedLegs) {
            JsonObject segment = segmentOfLeg(booking, text(requested, "id"));
            if (segment == null) {
                call.error(400, "PASSENGER_CHECK_IN_FAIL", "No flight " + text(requested, "id") + " on the booking.");
                return;
            }
            if (!"OPEN".equals(checkInStatus(segment))) {
                call.error(400, "mobileCheckInWindowClosed", "Check-in is not open for this flight.");
                return;
            }
        }
        updatePassengers(booking, request);
        for (JsonObject requested : requestedLegs) {
            JsonObject leg = leg(booking, text(requested, "id"));
            for (int pax : passengers) {
                JsonObject status = byPassenger(leg.getAsJsonArray("passengerCheckInStatus"), pax);
                if ("CHECKED_IN".equals(text(status, "status"))) {
                    continue;
                }
                String seat = confirmedSeatOrAssign(booking, leg, pax);
                int sequence = sequenceNumbers.merge(text(leg, "id").substring(text(booking, "pnr").length()), 1, Integer::sum);
                status.addProperty("status", "CHECKED_IN");
                status.addProperty("sequenceNumber", sequence);
                status.addProperty("boardingPassAllowed", true);
                status.add("boardingPass", boardingPass(booking, leg, pax, seat, sequence));
            }
        }
        JsonObject checkIn = new JsonObject();
        checkIn.addProperty("pnr", text(booking, "pnr"));
        checkIn.add("bookingSummary", view(booking).get("bookingSummary"));
        call.ok(checkIn);
    }

    private String confirmedSeatOrAssign(JsonObject booking, JsonObject leg, int pax) {
        JsonObject selection = byPassenger(leg.getAsJsonArray("passengerSeatSelections"), pax);
        JsonArray seats = new JsonArray();
        for (JsonElement seat : selection.getAsJsonArray("seats")) {
            JsonObject s = seat.getAsJsonObject();
            if ("CONFIRMED".equals(text(s, "status"))
                    || ("RESERVED".equals(text(s, "status")) && seatPrice(s.get("number").getAsString()).signum() == 0)) {
                s.addProperty("status", "CONFIRMED");
                return text(s, "number");
            }
        }
        // an unpaid seat is let go at check-in; a free one is given instead
        selection.add("seats", seats);
        Set<String> taken = takenSeats(text(leg, "flightNumber"), null);
        JsonObject map = data.object("seatMap");
        for (int row = map.get("rows").getAsInt(); row >= 1; row--) {
            for (char column : text(map, "columns").toCharArray()) {
                String number = row + String.valueOf(column);
                if (!taken.contains(number) && seatPrice(number).signum() == 0) {
                    JsonObject seat = new JsonObject();
                    seat.addProperty("number", number);
                    seat.addProperty("type", "SEAT");
                    seat.addProperty("status", "CONFIRMED");
                    seats.add(seat);
                    return number;
                }
            }
        }
        return null;
    }

    private JsonObject boardingPass(JsonObject booking, JsonObject leg, int pax, String seat, int sequence) {
        JsonObject passenger = booking.getAsJsonObject("bookingSummary").getAsJsonArray("passengers")
                .get(pax).getAsJsonObject();
        String name = (text(passenger, "lastName") + "/" + text(passenger, "firstName"));
        String departure = text(leg, "departureDateTime");
        int dayOfYear = java.time.LocalDate.of(Integer.parseInt(departure.substring(0, 4)),
                Integer.parseInt(departure.substring(4, 6)), Integer.parseInt(departure.substring(6, 8))).getDayOfYear();
        String seatText = seat == null ? "0000" : String.format("%4s", seat).replace(' ', '0');
        // IATA bar-coded boarding pass (BCBP) fields: format, legs, name, e-ticket, PNR, route, flight, date, seat, sequence
        String barCode = String.format("M1%-20.20sE%-7.7s%3s%3s%-3.3s%-5.5s%03d%s%-4.4s%05d %s",
                name, text(booking, "pnr"), text(leg, "origin"), text(leg, "destination"),
                text(leg, "operatingCarrier"), text(leg, "operatingFlightNumber"), dayOfYear,
                "Y", seatText, sequence, "100");
        JsonObject pass = new JsonObject();
        pass.addProperty("barCode", barCode);
        pass.addProperty("eTicketIndicator", "E");
        pass.addProperty("seatNumber", seat);
        pass.addProperty("sequenceNumber", String.format("%03d", sequence));
        pass.addProperty("passengerStatus", "1");
        pass.addProperty("passengerDescription", "ADULT".equals(text(passenger, "type")) ? "0" : "3");
        pass.addProperty("checkInSource", "O");
        pass.addProperty("boardingPassSource", "O");
        pass.addProperty("boardingPassIssueDate", data.now.format(DataSet.DAY));
        pass.addProperty("documentType", "B");
        pass.addProperty("boardingPassIssuer", data.carrier());
        pass.add("bagTags", new JsonArray());
        pass.addProperty("isFastTrack", false);
        pass.addProperty("isSelectee", false);
        pass.addProperty("isTSAPrecheck", false);
        pass.addProperty("isSkyPriority", "BUSINESS".equals(text(leg.getAsJsonObject("cabinClass"), "type")));
        return pass;
    }

    // ---- seats and bags, commit, purchase

    private void update(Call call) throws IOException {
        JsonObject body = call.jsonObject();
        JsonObject request = body.getAsJsonObject("booking");
        JsonObject booking = request == null ? null : bookings.get(text(request, "pnr"));
        if (booking == null) {
            call.error(404, "BOOKING_NOT_FOUND", "No booking with that reference.");
            return;
        }
        // a refused update writes nothing: the booking as it was is put back
        JsonObject before = booking.deepCopy();
        if (body.has("paymentDetails") && body.get("paymentDetails").isJsonObject()) {
            booking.getAsJsonObject("properties").addProperty("paymentType",
                    text(body.getAsJsonObject("paymentDetails"), "type"));
            settle(booking);
        }
        // a seat taken meanwhile refuses that passenger's seat alone: its leg message says whose, in this answer only
        Map<String, JsonArray> messages = new HashMap<>();
        for (JsonObject requested : legs(request)) {
            JsonObject leg = leg(booking, text(requested, "id"));
            if (leg == null) {
                continue;
            }
            JsonArray refused = new JsonArray();
            messages.put(text(leg, "id"), refused);
            String error = updateSeats(leg, requested, refused);
            if (error == null) {
                error = updateBags(leg, requested);
            }
            if (error != null) {
                bookings.put(text(request, "pnr"), before);
                call.error(409, error, "The change cannot be made on flight " + text(leg, "id") + ".");
                return;
            }
        }
        // bags are chosen per segment: they stand on the segment's passenger selections
        for (JsonObject requested : segments(request)) {
            JsonObject segment = segment(booking, text(requested, "id"));
            String error = segment == null ? null : updateBags(segment, requested);
            if (error != null) {
                bookings.put(text(request, "pnr"), before);
                call.error(409, error, "The change cannot be made on segment " + text(segment, "id") + ".");
                return;
            }
        }
        updatePassengers(booking, request);
        JsonObject answer = view(booking);
        for (JsonObject leg : legs(answer)) {
            if (messages.containsKey(text(leg, "id"))) {
                leg.getAsJsonArray("messages").addAll(messages.get(text(leg, "id")));
            }
        }
        call.ok(answer);
    }

    /** The booking keeps each passenger's details that the update or the check-in carries. */
    private static void updatePassengers(JsonObject booking, JsonObject request) {
        JsonObject requestSummary = request.getAsJsonObject("bookingSummary");
        if (requestSummary == null || !requestSummary.has("passengers")) {
            return;
        }
        JsonArray stored = booking.getAsJsonObject("bookingSummary").getAsJsonArray("passengers");
        for (JsonElement element : requestSummary.getAsJsonArray("passengers")) {
            JsonObject sent = element.getAsJsonObject();
            int index = sent.has("index") ? sent.get("index").getAsInt() : -1;
            if (index < 0 || index >= stored.size()) {
                continue;
            }
            for (String key : PASSENGER_DETAILS) {
                if (sent.has(key) && !sent.get(key).isJsonNull()) {
                    stored.get(index).getAsJsonObject().add(key, sent.get(key).deepCopy());
                }
            }
        }
    }

    private String updateSeats(JsonObject leg, JsonObject requested, JsonArray refused) {
        JsonArray selections = requested.getAsJsonArray("passengerSeatSelections");
        if (selections == null) {
            return null;
        }
        passengers:
        for (JsonElement element : selections) {
            JsonObject selection = element.getAsJsonObject();
            int pax = selection.get("passengerIndex").getAsInt();
            JsonArray wanted = selection.getAsJsonArray("seats");
            JsonObject stored = byPassenger(leg.getAsJsonArray("passengerSeatSelections"), pax);
            if (wanted == null || stored == null || sameSeats(stored.getAsJsonArray("seats"), wanted)) {
                continue;
            }
            if (isCheckedIn(leg, pax)) {
                return "PASSENGER_ALREADY_CHECKED_IN";
            }
            JsonArray seats = new JsonArray();
            for (JsonElement seatElement : wanted) {
                JsonObject seat = seatElement.getAsJsonObject();
                String number = text(seat, "number");
                String status = text(seat, "status");
                if ("REMOVED".equals(status) || number == null) {
                    continue;
                }
                if ("CONFIRMED".equals(status) && hasSeat(stored.getAsJsonArray("seats"), number, "CONFIRMED")) {
                    seats.add(seat.deepCopy());
                    continue;
                }
                if (!seatExists(number)) {
                    return "SEAT_NOT_AVAILABLE";
                }
                if (takenSeats(text(leg, "flightNumber"), text(leg, "id") + "/" + pax).contains(number)) {
                    // taken meanwhile: this passenger keeps the seats as they were
                    refused.add(seatUnavailable(pax, number));
                    continue passengers;
                }
                JsonObject reserved = new JsonObject();
                reserved.addProperty("number", number);
                reserved.addProperty("type", text(seat, "type") == null ? "SEAT" : text(seat, "type"));
                reserved.addProperty("status", "RESERVED");
                seats.add(reserved);
            }
            stored.add("seats", seats);
        }
        return null;
    }

    /** The leg message by which the app knows whose seat was refused. */
    private static JsonObject seatUnavailable(int pax, String number) {
        JsonObject message = new JsonObject();
        message.addProperty("type", "ERROR");
        message.addProperty("code", "SEAT_UNAVAILABLE");
        message.addProperty("message", "Seat " + number + " is no longer available.");
        JsonObject properties = new JsonObject();
        properties.addProperty("passengerIndex", String.valueOf(pax));
        message.add("properties", properties);
        return message;
    }

    private String updateBags(JsonObject leg, JsonObject requested) {
        JsonArray selections = requested.getAsJsonArray("passengerSelections");
        if (selections == null) {
            return null;
        }
        for (JsonElement element : selections) {
            JsonObject selection = element.getAsJsonObject();
            int pax = selection.get("passengerIndex").getAsInt();
            JsonObject stored = byPassenger(leg.getAsJsonArray("passengerSelections"), pax);
            JsonArray wanted = selection.getAsJsonArray("ancillaries");
            if (stored == null && wanted != null && pax < passengerCount(leg)) {
                stored = new JsonObject();
                stored.addProperty("passengerIndex", pax);
                stored.add("ancillaries", new JsonArray());
                leg.getAsJsonArray("passengerSelections").add(stored);
            }
            if (stored == null || wanted == null) {
                continue;
            }
            JsonArray ancillaries = new JsonArray();
            Map<String, Integer> counts = new HashMap<>();
            for (JsonElement old : stored.getAsJsonArray("ancillaries")) {
                if ("CONFIRMED".equals(text(old.getAsJsonObject(), "status"))) {
                    ancillaries.add(old);
                    counts.merge(text(old.getAsJsonObject(), "code"), 1, Integer::sum);
                }
            }
            for (JsonElement wantedElement : wanted) {
                JsonObject ancillary = wantedElement.getAsJsonObject();
                String status = text(ancillary, "status");
                if ("CONFIRMED".equals(status) || "REMOVED".equals(status)) {
                    continue;
                }
                JsonObject bag = bag(text(ancillary, "code"));
                if (bag == null) {
                    return "ANCILLARY_NOT_AVAILABLE";
                }
                if (counts.merge(text(bag, "code"), 1, Integer::sum) > bag.get("max").getAsInt()) {
                    return "ANCILLARY_LIMIT_REACHED";
                }
                JsonObject added = new JsonObject();
                added.addProperty("type", text(ancillary, "type") == null ? "BAG" : text(ancillary, "type"));
                added.addProperty("code", text(bag, "code"));
                added.add("charges", charges(bag.get("price").getAsBigDecimal()));
                added.addProperty("status", "REQUESTED");
                added.add("properties", new JsonObject());
                ancillaries.add(added);
            }
            stored.add("ancillaries", ancillaries);
        }
        return null;
    }

    private void commit(Call call) throws IOException {
        JsonObject booking = bookings.get(text(call.jsonObject(), "pnr"));
        if (booking == null) {
            call.error(404, "BOOKING_NOT_FOUND", "No booking with that reference.");
            return;
        }
        if (balance(booking).signum() > 0) {
            call.error(402, "PAYMENT_REQUIRED", "The booking has unpaid changes; purchase them first.");
            return;
        }
        confirmPending(booking);
        call.ok(view(booking));
    }

    private void purchase(Call call) throws IOException {
        JsonObject request = call.jsonObject();
        JsonObject booking = bookings.get(text(request, "pnr"));
        if (booking == null || !matchesContact(booking, text(request, "surname"), null)) {
            call.error(404, "BOOKING_NOT_FOUND", "No booking with that reference and name.");
            return;
        }
        JsonObject payment = request.getAsJsonObject("paymentDetails");
        if (payment != null && "iDEAL".equalsIgnoreCase(text(payment, "type"))) {
            // paid on the bank's page; pending until the app reads the outcome back
            String redirectResult = "IDEAL-" + text(booking, "pnr") + "-" + (idealPayments.size() + 1);
            idealPayments.put(redirectResult, text(booking, "pnr"));
            paymentCodes(booking, "PENDING", "PENDING");
            JsonObject answer = view(booking);
            answer.getAsJsonObject("properties").addProperty("iDEALRedirectURL", StandInServer.url("booking")
                    + "ideal/bank?redirectResult=" + redirectResult);
            call.ok(answer);
            return;
        }
        settle(booking);
        call.ok(view(booking));
    }

    /** The billing outcome: declined, or paid (what is owed confirmed) when a test switched it so. */
    private boolean settle(JsonObject booking) {
        if (purchasesPaid) {
            BigDecimal paid = balance(booking);
            confirmPending(booking);
            booking.getAsJsonObject("properties").addProperty("paidAmount", paid.toPlainString());
        }
        paymentCodes(booking, purchasesPaid ? "APPROVED" : "DECLINED", purchasesPaid ? "SUCCESS" : "REFUSED");
        return purchasesPaid;
    }

    private static void paymentCodes(JsonObject booking, String responseCode, String resultCode) {
        JsonObject properties = booking.getAsJsonObject("bookingSummary").getAsJsonObject("properties");
        properties.addProperty("paymentResponseCode", responseCode);
        properties.addProperty("paymentResultCode", resultCode);
    }

    /** The bank's iDEAL page: what is owed, and the way back to the app with the redirect result. */
    private void bankPage(Call call) throws IOException {
        String redirectResult = call.param("redirectResult");
        JsonObject booking = redirectResult == null ? null : bookings.get(idealPayments.get(redirectResult));
        if (booking == null) {
            call.notFound();
            return;
        }
        JsonObject total = view(booking).getAsJsonObject("bookingSummary").getAsJsonObject("chargeSummary")
                .getAsJsonObject("totalCharge");
        call.send(200, "text/html; charset=utf-8", "<html><body><h1>iDEAL</h1><p>Booking " + text(booking, "pnr")
                + ": " + text(total, "amount") + " " + text(total, "currency") + "</p>"
                + "<a href=\"fusion://app/payment/ideal?redirectResult=" + redirectResult
                + "\">Back to the app</a></body></html>");
    }

    /** The app reads an iDEAL payment back after the bank's page: billing settles it now. */
    private void purchaseDetails(Call call) throws IOException {
        String pnr = idealPayments.get(text(call.jsonObject(), "redirectResult"));
        JsonObject booking = pnr == null ? null : bookings.get(pnr);
        if (booking == null) {
            call.error(404, "PAYMENT_NOT_FOUND", "No payment with that redirect result.");
            return;
        }
        boolean paid = settle(booking);
        JsonObject details = new JsonObject();
        details.addProperty("success", paid);
        details.addProperty("result", paid ? "Authorised" : "Refused");
        JsonArray results = new JsonArray();
        results.add(details.get("result"));
        details.add("results", results);
        call.ok(details);
    }

    private void confirmPending(JsonObject booking) {
        for (JsonObject leg : legs(booking)) {
            for (JsonElement selection : leg.getAsJsonArray("passengerSeatSelections")) {
                for (JsonElement seat : selection.getAsJsonObject().getAsJsonArray("seats")) {
                    seat.getAsJsonObject().addProperty("status", "CONFIRMED");
                }
            }
        }
        for (JsonObject holder : bagHolders(booking)) {
            for (JsonElement selection : holder.getAsJsonArray("passengerSelections")) {
                for (JsonElement ancillary : selection.getAsJsonObject().getAsJsonArray("ancillaries")) {
                    ancillary.getAsJsonObject().addProperty("status", "CONFIRMED");
                }
            }
        }
    }

    /** What the reserved seats and requested bags still cost. */
    private BigDecimal balance(JsonObject booking) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject leg : legs(booking)) {
            for (JsonElement selection : leg.getAsJsonArray("passengerSeatSelections")) {
                for (JsonElement seat : selection.getAsJsonObject().getAsJsonArray("seats")) {
                    if ("RESERVED".equals(text(seat.getAsJsonObject(), "status"))) {
                        total = total.add(seatPrice(text(seat.getAsJsonObject(), "number")));
                    }
                }
            }
        }
        for (JsonObject holder : bagHolders(booking)) {
            for (JsonElement selection : holder.getAsJsonArray("passengerSelections")) {
                for (JsonElement ancillary : selection.getAsJsonObject().getAsJsonArray("ancillaries")) {
                    JsonObject a = ancillary.getAsJsonObject();
                    if ("REQUESTED".equals(text(a, "status"))) {
                        total = total.add(bag(text(a, "code")).get("price").getAsBigDecimal());
                    }
                }
            }
        }
        return total;
    }

    // ---- configurations: seat maps and bags

    private void seatMaps(Call call) throws IOException {
        String flightNumber = call.param("flightNumber");
        String number = flightNumber == null ? null : flightNumber.replaceFirst("^[A-Za-z]{2}", "");
        JsonObject flight = number == null ? null : data.flights.get(number);
        if (flight == null || !text(flight, "origin").equalsIgnoreCase(call.param("origin"))) {
            call.error(404, "SEAT_MAP_NOT_FOUND", "No seat map for that flight.");
            return;
        }
        JsonObject map = data.object("seatMap");
        Set<String> taken = takenSeats(number, null);
        String columns = text(map, "columns");
        JsonArray rows = new JsonArray();
        for (int row = 1; row <= map.get("rows").getAsInt(); row++) {
            JsonArray seats = new JsonArray();
            for (char column : columns.toCharArray()) {
                String seatNumber = row + String.valueOf(column);
                BigDecimal price = seatPrice(seatNumber);
                JsonArray characteristics = new JsonArray();
                characteristics.add(column == columns.charAt(0) || column == columns.charAt(columns.length() - 1)
                        ? "WINDOW" : isAisle(column) ? "AISLE" : "CENTER");
                if (contains(map.getAsJsonArray("exitRows"), row)) {
                    characteristics.add("EXIT_ROW_SEAT");
                }
                if (contains(map.getAsJsonArray("extraLegroomRows"), row)) {
                    characteristics.add("EXTRA_LEGROOM");
                }
                if (price.signum() > 0) {
                    characteristics.add("CHARGEABLE");
                }
                JsonObject seat = new JsonObject();
                seat.addProperty("column", String.valueOf(column));
                seat.add("seatCharacteristics", characteristics);
                seat.addProperty("seat", true);
                seat.addProperty("status", taken.contains(seatNumber) ? "OCCUPIED"
                        : price.signum() > 0 ? "CHARGEABLE" : "AVAILABLE");
                seat.add("charges", charges(price));
                seat.add("properties", new JsonObject());
                seats.add(seat);
            }
            JsonArray rowCharacteristics = new JsonArray();
            if (contains(map.getAsJsonArray("exitRows"), row)) {
                rowCharacteristics.add("EXIT_ROW");
            }
            if (contains(map.getAsJsonArray("extraLegroomRows"), row)) {
                rowCharacteristics.add("EXTRA_LEG_ROOM");
            }
            JsonObject rowObject = new JsonObject();
            rowObject.addProperty("number", row);
            rowObject.add("seats", seats);
            rowObject.add("facilities", new JsonArray());
            rowObject.add("rowCharacteristics", rowCharacteristics);
            rowObject.add("properties", new JsonObject());
            rows.add(rowObject);
        }
        JsonArray layouts = new JsonArray();
        for (char column : columns.toCharArray()) {
            JsonObject layout = new JsonObject();
            String type = column == columns.charAt(0) || column == columns.charAt(columns.length() - 1)
                    ? "WINDOW_SEAT" : isAisle(column) ? "AISLE_SEAT" : "CENTRE_SEAT";
            JsonArray types = new JsonArray();
            types.add(type);
            layout.add("types", types);
            layout.addProperty("type", type);
            layout.addProperty("column", String.valueOf(column));
            layout.add("properties", new JsonObject());
            layouts.add(layout);
        }
        JsonObject span = new JsonObject();
        span.addProperty("start", 1);
        span.addProperty("end", map.get("rows").getAsInt());
        JsonObject section = new JsonObject();
        section.add("columnLayouts", layouts);
        section.add("rows", rows);
        section.add("rowSpan", span);
        section.add("properties", new JsonObject());
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject seatMap = new JsonObject();
        seatMap.add("cabinSections", sections);
        seatMap.addProperty("deckLevel", "MAIN_DECK");
        seatMap.addProperty("cabinClass", call.param("cabinClass"));
        seatMap.add("properties", new JsonObject());
        JsonArray seatMapList = new JsonArray();
        seatMapList.add(seatMap);
        JsonObject seatMaps = new JsonObject();
        seatMaps.addProperty("legId", data.carrier() + number);
        seatMaps.addProperty("aircraftType", text(flight, "aircraft"));
        seatMaps.add("seatMaps", seatMapList);
        seatMaps.add("properties", new JsonObject());
        call.ok(seatMaps);
    }

    private void ancillaryConfiguration(Call call) throws IOException {
        String type = call.segment(3);
        JsonArray segments = new JsonArray();
        List<String> legIds = call.query.getOrDefault("ancillaryLegId", List.of());
        for (JsonObject booking : bookings.values()) {
            for (JsonElement segmentElement : booking.getAsJsonObject("bookingSummary").getAsJsonArray("segments")) {
                JsonObject segment = segmentElement.getAsJsonObject();
                JsonArray legConfigurations = new JsonArray();
                for (JsonElement legElement : segment.getAsJsonArray("legs")) {
                    JsonObject leg = legElement.getAsJsonObject();
                    if (legIds.contains(text(leg, "id"))) {
                        JsonObject legConfiguration = new JsonObject();
                        legConfiguration.addProperty("legId", text(leg, "id"));
                        legConfiguration.addProperty("index", leg.get("index").getAsInt());
                        legConfiguration.add("cabinClasses", cabinAncillaries(type, leg, call));
                        legConfiguration.add("properties", new JsonObject());
                        legConfigurations.add(legConfiguration);
                    }
                }
                if (legConfigurations.size() > 0) {
                    JsonObject configuration = new JsonObject();
                    configuration.addProperty("segmentId", text(segment, "id"));
                    configuration.add("cabinClasses", legConfigurations.get(0).getAsJsonObject().get("cabinClasses"));
                    configuration.add("legs", legConfigurations);
                    configuration.add("properties", new JsonObject());
                    segments.add(configuration);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("results", segments);
        call.ok(answer);
    }

    private JsonArray cabinAncillaries(String type, JsonObject leg, Call call) {
        JsonArray ancillaries = new JsonArray();
        if ("BAG".equalsIgnoreCase(type)) {
            for (JsonElement element : data.array("bags")) {
                JsonObject bag = element.getAsJsonObject();
                JsonObject ancillary = new JsonObject();
                ancillary.addProperty("type", "BAG");
                ancillary.addProperty("code", text(bag, "code"));
                ancillary.addProperty("name", text(bag, "description"));
                ancillary.add("charges", charges(bag.get("price").getAsBigDecimal()));
                JsonObject properties = new JsonObject();
                properties.addProperty("maxQuantity", bag.get("max").getAsString());
                ancillary.add("properties", properties);
                ancillaries.add(ancillary);
            }
        }
        JsonObject cabin = leg.getAsJsonObject("cabinClass");
        JsonObject fareClass = new JsonObject();
        String requestedFare = call.param("fareClass");
        fareClass.addProperty("type", requestedFare != null ? requestedFare
                : text(cabin.getAsJsonObject("fareClass"), "type"));
        fareClass.add("ancillaries", ancillaries);
        JsonArray fareClasses = new JsonArray();
        fareClasses.add(fareClass);
        JsonObject cabinClass = new JsonObject();
        cabinClass.addProperty("type", call.param("cabinClass") != null ? call.param("cabinClass") : text(cabin, "type"));
        cabinClass.add("fareClasses", fareClasses);
        JsonArray cabinClasses = new JsonArray();
        cabinClasses.add(cabinClass);
        return cabinClasses;
    }

    // ---- the answer: the stored booking plus what depends on the clock and the prices

    JsonObject view(JsonObject booking) {
        JsonObject copy = booking.deepCopy();
        BigDecimal fare = copy.remove("fare").getAsBigDecimal();
        JsonObject summary = copy.getAsJsonObject("bookingSummary");
        int passengers = summary.getAsJsonArray("passengers").size();
        ZonedDateTime now = ZonedDateTime.now(data.now.getZone());
        BigDecimal ancillaryTotal = BigDecimal.ZERO;
        for (JsonElement segmentElement : summary.getAsJsonArray("segments")) {
            JsonObject segment = segmentElement.getAsJsonObject();
            String status = checkInStatus(segment);
            segment.addProperty("checkInStatus", status);
            ZonedDateTime departure = departure(segment.getAsJsonArray("legs").get(0).getAsJsonObject());
            segment.addProperty("minutesUntilCheckIn",
                    Math.max(0, Duration.between(now, departure.minusHours(CHECK_IN_OPENS_HOURS)).toMinutes()));
            segment.addProperty("minutesUntilDCSCutoff",
                    Math.max(0, Duration.between(now, departure.minusMinutes(CHECK_IN_CLOSES_MINUTES)).toMinutes()));
            BigDecimal segmentAncillaries = BigDecimal.ZERO;
            for (JsonElement legElement : segment.getAsJsonArray("legs")) {
                JsonObject leg = legElement.getAsJsonObject();
                leg.addProperty("boardingStatus", boardingStatus(leg, now));
                BigDecimal legAncillaries = BigDecimal.ZERO;
                for (JsonElement selection : leg.getAsJsonArray("passengerSeatSelections")) {
                    for (JsonElement seat : selection.getAsJsonObject().getAsJsonArray("seats")) {
                        legAncillaries = legAncillaries.add(seatPrice(text(seat.getAsJsonObject(), "number")));
                    }
                }
                for (JsonElement selection : leg.getAsJsonArray("passengerSelections")) {
                    for (JsonElement ancillary : selection.getAsJsonObject().getAsJsonArray("ancillaries")) {
                        JsonObject bag = bag(text(ancillary.getAsJsonObject(), "code"));
                        legAncillaries = legAncillaries.add(bag == null ? BigDecimal.ZERO : bag.get("price").getAsBigDecimal());
                    }
                }
                segmentAncillaries = segmentAncillaries.add(legAncillaries);
            }
            for (JsonElement selection : segment.getAsJsonArray("passengerSelections")) {
                for (JsonElement ancillary : selection.getAsJsonObject().getAsJsonArray("ancillaries")) {
                    JsonObject bag = bag(text(ancillary.getAsJsonObject(), "code"));
                    segmentAncillaries = segmentAncillaries.add(bag == null ? BigDecimal.ZERO : bag.get("price").getAsBigDecimal());
                }
            }
            segment.add("totalAncillaryCharges", charges(segmentAncillaries));
            // a segment's paid bags travel with the passenger on each of its flights
            for (JsonElement selection : segment.getAsJsonArray("passengerSelections")) {
                int pax = selection.getAsJsonObject().get("passengerIndex").getAsInt();
                for (JsonElement ancillary : selection.getAsJsonObject().getAsJsonArray("ancillaries")) {
                    if (!"CONFIRMED".equals(text(ancillary.getAsJsonObject(), "status"))) {
                        continue;
                    }
                    for (JsonElement leg : segment.getAsJsonArray("legs")) {
                        JsonObject onLeg = byPassenger(leg.getAsJsonObject().getAsJsonArray("passengerSelections"), pax);
                        if (onLeg != null) {
                            onLeg.getAsJsonArray("ancillaries").add(ancillary.deepCopy());
                        }
                    }
                }
            }
            ancillaryTotal = ancillaryTotal.add(segmentAncillaries);
        }
        BigDecimal fareTotal = fare.multiply(BigDecimal.valueOf(passengers))
                .multiply(BigDecimal.valueOf(summary.getAsJsonArray("segments").size()));
        JsonObject chargeSummary = new JsonObject();
        chargeSummary.add("totalFareCharges", charges(fareTotal));
        chargeSummary.add("totalAncillaryCharges", charges(ancillaryTotal));
        BigDecimal balance = balance(booking);
        // what the app charges and reads as owed: the reserved seats and requested bags not paid yet
        chargeSummary.add("totalCharge", charges(balance).get(0));
        summary.add("chargeSummary", chargeSummary);
        JsonArray passengerCharges = new JsonArray();
        summary.add("passengerChargeSummaries", passengerCharges);
        copy.getAsJsonObject("properties").addProperty("balance", balance.toPlainString());
        copy.getAsJsonObject("properties").addProperty("signature",
                Integer.toHexString(booking.getAsJsonObject("bookingSummary").toString().hashCode()));
        return copy;
    }

    /** Check-in opens 24 hours before the segment's first departure and closes 45 minutes before. */
    String checkInStatus(JsonObject segment) {
        ZonedDateTime departure = departure(segment.getAsJsonArray("legs").get(0).getAsJsonObject());
        ZonedDateTime now = ZonedDateTime.now(data.now.getZone());
        if (now.isBefore(departure.minusHours(CHECK_IN_OPENS_HOURS))) {
            return "NOT_OPEN";
        }
        return now.isBefore(departure.minusMinutes(CHECK_IN_CLOSES_MINUTES)) ? "OPEN" : "CLOSED";
    }

    private String boardingStatus(JsonObject leg, ZonedDateTime now) {
        ZonedDateTime departure = departure(leg);
        if (now.isBefore(departure.minusMinutes(60))) {
            return "WAIT_FOR_GATE";
        }
        if (now.isBefore(departure.minusMinutes(40))) {
            return "GATE_OPEN";
        }
        if (now.isBefore(departure.minusMinutes(15))) {
            return "BOARDING";
        }
        return now.isBefore(departure) ? "FINAL_CALL" : "GATE_CLOSED";
    }

    ZonedDateTime departure(JsonObject leg) {
        String origin = text(leg, "origin");
        return java.time.LocalDateTime.parse(text(leg, "departureDateTime"), DataSet.LOCAL).atZone(data.zone(origin));
    }

    // ---- helpers

    static List<JsonObject> legs(JsonObject booking) {
        List<JsonObject> legs = new java.util.ArrayList<>();
        JsonObject summary = booking.getAsJsonObject("bookingSummary");
        if (summary == null || !summary.has("segments")) {
            return legs;
        }
        for (JsonElement segment : summary.getAsJsonArray("segments")) {
            JsonArray segmentLegs = segment.getAsJsonObject().getAsJsonArray("legs");
            if (segmentLegs != null) {
                for (JsonElement leg : segmentLegs) {
                    legs.add(leg.getAsJsonObject());
                }
            }
        }
        return legs;
    }

    static List<JsonObject> segments(JsonObject booking) {
        List<JsonObject> segments = new java.util.ArrayList<>();
        JsonObject summary = booking.getAsJsonObject("bookingSummary");
        if (summary != null && summary.has("segments")) {
            summary.getAsJsonArray("segments").forEach(segment -> segments.add(segment.getAsJsonObject()));
        }
        return segments;
    }

    private static JsonObject segment(JsonObject booking, String id) {
        for (JsonObject segment : segments(booking)) {
            if (text(segment, "id").equals(id)) {
                return segment;
            }
        }
        return null;
    }

    /** Where bags stand: each leg's and each segment's passenger selections. */
    private static List<JsonObject> bagHolders(JsonObject booking) {
        List<JsonObject> holders = legs(booking);
        holders.addAll(segments(booking));
        return holders;
    }

    /** A segment holds as many passengers as the check-in statuses of its first leg. */
    private static int passengerCount(JsonObject holder) {
        JsonArray legs = holder.getAsJsonArray("legs");
        JsonObject leg = legs == null ? holder : legs.get(0).getAsJsonObject();
        return leg.getAsJsonArray("passengerCheckInStatus").size();
    }

    static JsonObject leg(JsonObject booking, String id) {
        for (JsonObject leg : legs(booking)) {
            if (text(leg, "id").equals(id)) {
                return leg;
            }
        }
        return null;
    }

    private static JsonObject segmentOfLeg(JsonObject booking, String legId) {
        for (JsonElement segment : booking.getAsJsonObject("bookingSummary").getAsJsonArray("segments")) {
            for (JsonElement leg : segment.getAsJsonObject().getAsJsonArray("legs")) {
                if (text(leg.getAsJsonObject(), "id").equals(legId)) {
                    return segment.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static JsonObject byPassenger(JsonArray entries, int pax) {
        for (JsonElement entry : entries) {
            if (entry.getAsJsonObject().get("passengerIndex").getAsInt() == pax) {
                return entry.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean isCheckedIn(JsonObject leg, int pax) {
        JsonObject status = byPassenger(leg.getAsJsonArray("passengerCheckInStatus"), pax);
        return status != null && "CHECKED_IN".equals(text(status, "status"));
    }

    private static boolean sameSeats(JsonArray stored, JsonArray wanted) {
        Set<String> a = new HashSet<>();
        Set<String> b = new HashSet<>();
        for (JsonElement seat : stored) {
            a.add(text(seat.getAsJsonObject(), "number"));
        }
        for (JsonElement seat : wanted) {
            if (!"REMOVED".equals(text(seat.getAsJsonObject(), "status"))) {
                b.add(text(seat.getAsJsonObject(), "number"));
            }
        }
        return a.equals(b);
    }

    private static boolean hasSeat(JsonArray seats, String number, String status) {
        for (JsonElement seat : seats) {
            if (number.equals(text(seat.getAsJsonObject(), "number")) && status.equals(text(seat.getAsJsonObject(), "status"))) {
                return true;
            }
        }
        return false;
    }

    /** Seats taken on a flight: the data set's occupied ones, those held outside the data set and every booking's, but one passenger's own. */
    private Set<String> takenSeats(String flightNumber, String exceptLegAndPassenger) {
        Set<String> taken = new HashSet<>(takenByOthers.getOrDefault(flightNumber, Set.of()));
        for (JsonElement seat : data.object("seatMap").getAsJsonArray("occupied")) {
            taken.add(seat.getAsString());
        }
        for (JsonObject booking : bookings.values()) {
            for (JsonObject leg : legs(booking)) {
                if (!flightNumber.equals(text(leg, "flightNumber"))) {
                    continue;
                }
                for (JsonElement selection : leg.getAsJsonArray("passengerSeatSelections")) {
                    JsonObject s = selection.getAsJsonObject();
                    if ((text(leg, "id") + "/" + s.get("passengerIndex").getAsInt()).equals(exceptLegAndPassenger)) {
                        continue;
                    }
                    for (JsonElement seat : s.getAsJsonArray("seats")) {
                        taken.add(text(seat.getAsJsonObject(), "number"));
                    }
                }
            }
        }
        return taken;
    }

    private boolean seatExists(String number) {
        JsonObject map = data.object("seatMap");
        if (!number.matches("[0-9]+[A-Z]")) {
            return false;
        }
        int row = Integer.parseInt(number.substring(0, number.length() - 1));
        return row >= 1 && row <= map.get("rows").getAsInt()
                && text(map, "columns").indexOf(number.charAt(number.length() - 1)) >= 0;
    }

    private boolean isAisle(char column) {
        String columns = text(data.object("seatMap"), "columns");
        int aisleAfter = columns.indexOf(text(data.object("seatMap"), "aisleAfter"));
        int index = columns.indexOf(column);
        return index == aisleAfter || index == aisleAfter + 1;
    }

    BigDecimal seatPrice(String number) {
        if (number == null || !seatExists(number)) {
            return BigDecimal.ZERO;
        }
        JsonObject map = data.object("seatMap");
        JsonObject prices = map.getAsJsonObject("prices");
        int row = Integer.parseInt(number.substring(0, number.length() - 1));
        if (contains(map.getAsJsonArray("extraLegroomRows"), row)) {
            return prices.get("extraLegroom").getAsBigDecimal();
        }
        if (contains(map.getAsJsonArray("preferredRows"), row)) {
            return prices.get("preferred").getAsBigDecimal();
        }
        return prices.get("standard").getAsBigDecimal();
    }

    private JsonObject bag(String code) {
        for (JsonElement bag : data.array("bags")) {
            if (bag.getAsJsonObject().get("code").getAsString().equals(code)) {
                return bag.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean contains(JsonArray numbers, int value) {
        for (JsonElement number : numbers) {
            if (number.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    JsonArray charges(BigDecimal amount) {
        JsonObject charge = new JsonObject();
        charge.addProperty("type", "TOTAL");
        charge.addProperty("currency", data.currency());
        charge.addProperty("amount", amount);
        charge.add("properties", new JsonObject());
        JsonArray charges = new JsonArray();
        charges.add(charge);
        return charges;
    }
}
