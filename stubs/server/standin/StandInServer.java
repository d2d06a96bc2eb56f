/*
 * Stand-in for the app's own backend servers (not the real services): one small HTTP server on
 * localhost that answers the calls the app's clients make, each backend under its own path prefix.
 * Answers are computed from the request and the small data set in stubs/server/standin-data.json;
 * state (users, tokens, bookings with check-ins, seats and bags, inboxes) lives while it runs.
 * The app's settings (src/main/res/values/servers.xml) point every server address at it.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class StandInServer {

    public static final int PORT = 8089;
    private static final String RESET_HOOK = "standin.server.reset";
    private static final String PAID_HOOK = "standin.server.paid";
    private static final String CHECK_IN_HOOK = "standin.server.checkIn";
    private static final String PUBLISH_HOOK = "standin.server.publish";
    private static final String TAKE_SEAT_HOOK = "standin.server.takeSeat";
    private static final String ANALYTICS_HOOK = "standin.server.analytics";

    private static HttpServer server;
    private static final Map<String, StandIn> standIns = new LinkedHashMap<>();

    private StandInServer() {
    }

    /** A backend stand-in: answers the calls under its prefix and can drop its state. */
    abstract static class StandIn {
        DataSet data;

        abstract void handle(Call call) throws IOException;

        /** Takes a fresh data set; stand-ins that keep state drop it here too. */
        void reset(DataSet data) {
            this.data = data;
        }
    }

    /**
     * Starts the server once per JVM; later calls do nothing. Robolectric may load this class once
     * per sandbox, so the running server is found through the JVM-wide system properties, where
     * its reset and billing hooks are kept as plain JDK types.
     */
    public static void start() {
        Properties global = System.getProperties();
        synchronized (global) {
            if (global.get(RESET_HOOK) != null) {
                return;
            }
            startHere();
            global.put(RESET_HOOK, (Runnable) StandInServer::resetHere);
            global.put(PAID_HOOK, (Consumer<Boolean>) StandInServer::setPaidHere);
            global.put(CHECK_IN_HOOK, (Supplier<String>) () -> ((BookingStandIn) standIns.get("/booking/")).lastCheckIn);
            global.put(PUBLISH_HOOK, (BiConsumer<String, String>) StandInServer::publishHere);
            global.put(TAKE_SEAT_HOOK, (BiConsumer<String, String>) StandInServer::takeSeatHere);
            global.put(ANALYTICS_HOOK, (Supplier<List<String>>) StandInServer::analyticsEventsHere);
        }
    }

    private static synchronized void startHere() {
        DataSet data = DataSet.load();
        IdentityStandIn identity = new IdentityStandIn();
        BookingStandIn booking = new BookingStandIn(identity);
        ContentStandIn content = new ContentStandIn();
        standIns.put("/ids/", identity);
        standIns.put("/irs/", new RegistrationStandIn(identity));
        standIns.put("/booking/", booking);
        standIns.put("/cms/", new CmsStandIn());
        standIns.put("/fis/", new FlightInfoStandIn());
        standIns.put("/ted/", new TripsStandIn(booking, false));
        standIns.put("/share/", new TripsStandIn(booking, true));
        standIns.put("/chs/", content);
        standIns.put("/fchs/", content);
        standIns.put("/mcs/", new EngageStandIn(booking, false));
        standIns.put("/cas/", new EngageStandIn(booking, true));
        standIns.put("/lis/", new LoyaltyStandIn(identity, false));
        standIns.put("/pms/", new LoyaltyStandIn(identity, true));
        standIns.put("/passbook/", new PassbookStandIn(booking));
        standIns.put("/analytics/", new AnalyticsStandIn());
        standIns.put("/geofence/", new GeofenceStandIn());
        for (StandIn standIn : standIns.values()) {
            standIn.reset(data);
        }
        server = bind();
        for (Map.Entry<String, StandIn> entry : standIns.entrySet()) {
            String prefix = entry.getKey();
            StandIn standIn = entry.getValue();
            server.createContext(prefix, exchange -> {
                Call call = new Call(exchange, prefix);
                try {
                    synchronized (StandInServer.class) {
                        standIn.handle(call);
                    }
                } catch (RuntimeException e) {
                    call.error(500, "server.error", String.valueOf(e));
                } finally {
                    exchange.close();
                }
            });
        }
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /**
     * The app's settings name this one port, so another test JVM on this machine that runs the
     * server holds it until it ends; wait for it (up to ten minutes) rather than fail.
     */
    private static HttpServer bind() {
        for (int attempt = 0; ; attempt++) {
            try {
                return HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
            } catch (BindException e) {
                if (attempt == 0) {
                    System.err.println("stand-in server: port " + PORT + " is in use, waiting for it");
                }
                if (attempt == 1200) {
                    throw new IllegalStateException("port " + PORT + " stays in use", e);
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException(interrupted);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Base address of one backend, e.g. url("booking") is "http://localhost:8089/booking/". */
    public static String url(String prefix) {
        return "http://localhost:" + PORT + "/" + prefix + "/";
    }

    /** Drops all state: users, tokens, check-ins, seats, bags, payments go back to the data set. */
    public static void reset() {
        start();
        ((Runnable) System.getProperties().get(RESET_HOOK)).run();
    }

    private static synchronized void resetHere() {
        DataSet data = DataSet.load();
        for (StandIn standIn : standIns.values()) {
            standIn.reset(data);
        }
    }

    /** Billing switch for tests only: purchases are declined unless a test sets this. */
    @SuppressWarnings("unchecked")
    public static void setPurchasesPaid(boolean paid) {
        start();
        ((Consumer<Boolean>) System.getProperties().get(PAID_HOOK)).accept(paid);
    }

    /** For tests: the body of the last check-in request (POST /booking/checkIn) the server received, or null. */
    @SuppressWarnings("unchecked")
    public static String lastCheckIn() {
        start();
        return ((Supplier<String>) System.getProperties().get(CHECK_IN_HOOK)).get();
    }

    /** For tests: the analytics events the server accepted since the last reset, each record's value as JSON text. */
    @SuppressWarnings("unchecked")
    public static List<String> analyticsEvents() {
        start();
        return ((Supplier<List<String>>) System.getProperties().get(ANALYTICS_HOOK)).get();
    }

    private static synchronized List<String> analyticsEventsHere() {
        List<String> events = new ArrayList<>();
        for (JsonObject event : ((AnalyticsStandIn) standIns.get("/analytics/")).events) {
            events.add(event.toString());
        }
        return events;
    }

    /** For tests: the CMS publishes this content as the named document (e.g. "feature_toggle.json") until the next reset. */
    @SuppressWarnings("unchecked")
    public static void publish(String document, String content) {
        start();
        ((BiConsumer<String, String>) System.getProperties().get(PUBLISH_HOOK)).accept(document, content);
    }

    private static synchronized void publishHere(String document, String content) {
        ((CmsStandIn) standIns.get("/cms/")).published.put(document, content);
    }

    /** For tests: another booking, not in the data set, takes the seat on the flight (e.g. "3001", "3B"). */
    @SuppressWarnings("unchecked")
    public static void takeSeat(String flightNumber, String seat) {
        start();
        ((BiConsumer<String, String>) System.getProperties().get(TAKE_SEAT_HOOK)).accept(flightNumber, seat);
    }

    private static synchronized void takeSeatHere(String flightNumber, String seat) {
        ((BookingStandIn) standIns.get("/booking/")).takenByOthers.computeIfAbsent(flightNumber, f -> new HashSet<>()).add(seat);
    }

    private static synchronized void setPaidHere(boolean paid) {
        ((BookingStandIn) standIns.get("/booking/")).purchasesPaid = paid;
    }

    /** Files shipped next to this server (data set, CMS documents), found from the project root. */
    static Path file(String name) {
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve("stubs/server").resolve(name);
            if (Files.exists(candidate)) {
                return candidate;
            }
            dir = dir.getParent();
        }
        return Paths.get("stubs/server", name);
    }

    static JsonObject readJson(Path path) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + path, e);
        }
    }
}
