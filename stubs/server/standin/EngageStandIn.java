/*
 * Stand-in for the messaging services, not the real ones: the message campaign server (MCS,
 * prefix /mcs/: applications, push inboxes, disabled subscriptions, message packs) and the
 * campaign analytics server (CAS, prefix /cas/: POST events). Inboxes, subscriptions and reported
 * events are kept while it runs; a message pack is made from the booking leg it is asked for.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static standin.IdentityStandIn.ISO;
import static standin.IdentityStandIn.text;

final class EngageStandIn extends StandInServer.StandIn {

    private static final String[] SUBSCRIPTIONS = {"flightUpdates", "checkInReminders", "offers"};

    private final BookingStandIn booking;
    private final boolean reporting;
    /** Inboxes by id, as Engage's Inbox, plus the uuid of the user who registered it. */
    final Map<String, JsonObject> inboxes = new LinkedHashMap<>();
    private final Map<String, String> inboxOwners = new HashMap<>();
    private final Map<String, JsonArray> disabledSubscriptions = new HashMap<>();
    /** Delivery and open events reported to the CAS. */
    final List<JsonObject> events = new ArrayList<>();

    EngageStandIn(BookingStandIn booking, boolean reporting) {
        this.booking = booking;
        this.reporting = reporting;
    }

    @Override
    void reset(DataSet data) {
        super.reset(data);
        inboxes.clear();
        inboxOwners.clear();
        disabledSubscriptions.clear();
        events.clear();
    }

    @Override
    void handle(Call call) throws IOException {
        if (reporting) {
            if (call.is("POST", "events")) {
                JsonElement body = call.jsonObject().get("events");
                if (body == null || !body.isJsonArray()) {
                    call.error(400, "NO_EVENTS", "The body needs an events list.");
                    return;
                }
                body.getAsJsonArray().forEach(event -> events.add(event.getAsJsonObject()));
                call.ok(new JsonObject());
            } else {
                call.notFound();
            }
            return;
        }
        if (call.is("GET", "applications")) {
            call.ok(applications(call));
        } else if (call.is("GET", "inboxes/me")) {
            String user = booking.identity().userOf(call.bearer());
            if (user == null) {
                call.error(401, "token.invalid", "Not authorized.");
                return;
            }
            JsonArray mine = new JsonArray();
            for (Map.Entry<String, JsonObject> entry : inboxes.entrySet()) {
                if (user.equals(inboxOwners.get(entry.getKey())) && (call.param("channel") == null
                        || call.param("channel").equals(text(entry.getValue(), "channel")))) {
                    mine.add(entry.getValue());
                }
            }
            call.ok(mine);
        } else if (call.is("POST", "inboxes") || call.is("PUT", "inboxes")) {
            JsonObject inbox = call.jsonObject();
            if (text(inbox, "address") == null || text(inbox, "application") == null || text(inbox, "channel") == null) {
                call.error(400, "INVALID_INBOX", "An inbox needs an address, an application and a channel.");
                return;
            }
            JsonObject existing = find(text(inbox, "id"), text(inbox, "address"), text(inbox, "application"),
                    text(inbox, "channel"));
            if (call.method.equals("PUT") && existing == null) {
                call.error(404, "INBOX_NOT_FOUND", "No such inbox.");
                return;
            }
            String now = ISO.format(ZonedDateTime.now());
            String id = existing != null ? text(existing, "id") : UUID.randomUUID().toString();
            inbox.addProperty("id", id);
            inbox.addProperty("dateCreated", existing != null ? text(existing, "dateCreated") : now);
            inbox.addProperty("dateModified", now);
            inboxes.put(id, inbox);
            String user = booking.identity().userOf(call.bearer());
            if (user != null) {
                inboxOwners.put(id, user);
            }
            call.reply(existing == null ? 201 : 200, inbox);
        } else if (call.is("DELETE", "inboxes/[^/]+")) {
            if (inboxes.remove(call.segment(1)) == null) {
                call.error(404, "INBOX_NOT_FOUND", "No such inbox.");
            } else {
                inboxOwners.remove(call.segment(1));
                call.noContent();
            }
        } else if (call.is("GET", "inboxes/[^/]+")) {
            JsonObject inbox = find(null, call.segment(1), call.param("application"), call.param("channel"));
            if (inbox == null) {
                call.error(404, "INBOX_NOT_FOUND", "No such inbox.");
            } else {
                call.ok(inbox);
            }
        } else if (call.is("GET", "profiles/[^/]+/disabledSubscriptions")) {
            call.ok(disabledSubscriptions.getOrDefault(call.segment(1), new JsonArray()));
        } else if (call.is("PUT", "profiles/[^/]+/disabledSubscriptions")) {
            JsonElement keys = call.json();
            if (!keys.isJsonArray()) {
                call.error(400, "INVALID_SUBSCRIPTIONS", "Send a list of subscription keys.");
                return;
            }
            for (JsonElement key : keys.getAsJsonArray()) {
                if (!List.of(SUBSCRIPTIONS).contains(key.getAsString())) {
                    call.error(400, "UNKNOWN_SUBSCRIPTION", "No subscription " + key.getAsString() + ".");
                    return;
                }
            }
            disabledSubscriptions.put(call.segment(1), keys.getAsJsonArray());
            call.ok(keys);
        } else if (call.is("GET", "messagepacks")) {
            messagePacks(call);
        } else {
            call.notFound();
        }
    }

    private JsonObject find(String id, String address, String application, String channel) {
        if (id != null && inboxes.containsKey(id)) {
            return inboxes.get(id);
        }
        for (JsonObject inbox : inboxes.values()) {
            if (address != null && address.equals(text(inbox, "address"))
                    && (application == null || application.equals(text(inbox, "application")))
                    && (channel == null || channel.equals(text(inbox, "channel")))) {
                return inbox;
            }
        }
        return null;
    }

    /** One application, named after the tenant that asks (the app names its application so). */
    private static JsonArray applications(Call call) {
        String tenant = call.header("X-MTT-Tenant-ID");
        JsonArray subscriptions = new JsonArray();
        for (String key : SUBSCRIPTIONS) {
            JsonObject description = new JsonObject();
            description.addProperty("locale", "en");
            description.addProperty("text", key.replaceAll("([A-Z])", " $1").toLowerCase());
            JsonArray descriptions = new JsonArray();
            descriptions.add(description);
            JsonObject subscription = new JsonObject();
            subscription.addProperty("key", key);
            subscription.add("descriptions", descriptions);
            subscriptions.add(subscription);
        }
        JsonObject languages = new JsonObject();
        languages.addProperty("en", "English");
        JsonObject application = new JsonObject();
        application.addProperty("id", tenant == null || tenant.isEmpty() ? "default" : tenant);
        application.addProperty("name", tenant == null || tenant.isEmpty() ? "default" : tenant);
        application.add("subscriptions", subscriptions);
        application.add("languages", languages);
        JsonArray applications = new JsonArray();
        applications.add(application);
        return applications;
    }

    /** A check-in reminder for the asked leg, shown near its departure airport. */
    private void messagePacks(Call call) throws IOException {
        String legId = call.param("legId");
        JsonObject leg = null;
        for (JsonObject stored : booking.bookings.values()) {
            for (JsonObject candidate : BookingStandIn.legs(stored)) {
                if (candidate.get("id").getAsString().equals(legId)) {
                    leg = candidate;
                }
            }
        }
        if (leg == null || !inboxes.containsKey(call.param("inboxId"))) {
            call.error(404, "MESSAGE_PACK_NOT_FOUND", "No such leg or inbox.");
            return;
        }
        JsonObject airport = booking.data.airports.get(text(leg, "origin"));
        ZonedDateTime departure = booking.departure(leg);
        JsonObject fence = new JsonObject();
        fence.addProperty("id", text(leg, "origin"));
        fence.addProperty("radius", 2000f);
        fence.add("latitude", airport.get("lat"));
        fence.add("longitude", airport.get("lng"));
        fence.addProperty("validFrom", ISO.format(departure.minusHours(4)));
        fence.addProperty("validTo", ISO.format(departure));
        JsonArray fences = new JsonArray();
        fences.add(fence);
        JsonObject message = new JsonObject();
        message.addProperty("id", legId + "-" + call.param("ruleId"));
        message.addProperty("title", "Flight " + text(leg, "marketingCarrier") + text(leg, "marketingFlightNumber"));
        message.addProperty("subtitle", text(airport, "city") + " to " + text(leg.getAsJsonObject("destinationAirport"), "city"));
        message.addProperty("text", "Welcome at " + text(airport, "name") + ". Your flight leaves from terminal "
                + text(leg, "departureTerminal") + ", gate " + text(leg, "departureGate") + ".");
        message.addProperty("displayWhenLocationUnknown", false);
        message.addProperty("defaultMessageTime", ISO.format(departure.minusHours(3)));
        message.add("geofences", fences);
        for (String key : new String[]{"legId", "inboxId", "ruleId", "tripId", "segmentId"}) {
            message.addProperty(key, call.param(key));
        }
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject answer = new JsonObject();
        answer.add("messages", messages);
        call.ok(answer);
    }
}
