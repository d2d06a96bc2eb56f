/*
 * Stand-in for the content manager (CMS), prefix /cms/ — not the real service. It serves the
 * documents under public/: the ones shipped in stubs/server/cms/ (the partner links' icons among
 * them), else the app's bundled copy of the same document (src/main/res/raw/<name>.json, dashes as
 * underscores); the airport documents (airports.json, airports_booking.json) are made from the
 * data set; a document that a test publishes (StandInServer.publish) stands in place of its file until
 * the next reset. Each answer carries an ETag; a request whose If-None-Match names the current one
 * gets 304 Not Modified.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;

import static standin.IdentityStandIn.text;

final class CmsStandIn extends StandInServer.StandIn {

    private static final String PUBLIC = "public/";

    /** Documents published by a test, by name, served in place of their files. */
    final Map<String, String> published = new HashMap<>();

    @Override
    void reset(DataSet data) {
        super.reset(data);
        published.clear();
    }

    @Override
    void handle(Call call) throws IOException {
        if (!call.method.equals("GET") || !call.path.startsWith(PUBLIC) || call.path.contains("..")) {
            call.notFound();
            return;
        }
        String name = call.path.substring(PUBLIC.length());
        String computed = published.containsKey(name) ? published.get(name) : computed(name);
        Path file = computed == null ? document(name) : null;
        if (file == null && computed == null) {
            call.notFound();
            return;
        }
        byte[] content = file != null ? Files.readAllBytes(file) : computed.getBytes(StandardCharsets.UTF_8);
        String etag = "\"" + sha1(content) + "\"";
        call.exchange.getResponseHeaders().set("ETag", etag);
        if (etag.equals(call.header("If-None-Match"))) {
            call.send(304, null, null);
            return;
        }
        String type = name.endsWith(".html") ? "text/html; charset=utf-8"
                : name.endsWith(".png") ? "image/png" : "application/json; charset=utf-8";
        call.sendBytes(200, type, content);
    }

    /** The airport documents, made from the data set so that they name the airports it flies. */
    private String computed(String name) {
        if (name.equals("airports.json")) {
            JsonObject airports = new JsonObject();
            for (JsonObject given : data.airports.values()) {
                JsonObject airport = new JsonObject();
                airport.add("name", DataSet.english(text(given, "name")));
                airport.add("country", DataSet.english(text(given, "countryName")));
                airport.add("city", DataSet.english(text(given, "city")));
                airport.add("countryCode", DataSet.english(text(given, "country")));
                airports.add(text(given, "iata"), airport);
            }
            return airports.toString();
        }
        if (name.equals("airports_booking.json")) {
            JsonArray results = new JsonArray();
            for (String iata : data.airports.keySet()) {
                JsonArray destinations = new JsonArray();
                for (JsonObject flight : data.flights.values()) {
                    JsonElement to = flight.get("destination");
                    if (iata.equals(text(flight, "origin")) && !destinations.contains(to)) {
                        destinations.add(to);
                    }
                }
                JsonObject airport = new JsonObject();
                airport.addProperty("iata", iata);
                airport.add("destinations", destinations);
                results.add(airport);
            }
            JsonObject routes = new JsonObject();
            routes.add("results", results);
            return routes.toString();
        }
        return null;
    }


    private static Path document(String name) {
        Path shipped = StandInServer.file("cms/" + name);
        if (Files.isRegularFile(shipped)) {
            return shipped;
        }
        if (!name.endsWith(".json")) {
            return null;
        }
        String raw = name.substring(0, name.length() - ".json".length()).replace('-', '_');
        Path bundled = StandInServer.file("cms").toAbsolutePath().getParent().getParent().getParent()
                .resolve(Paths.get("src", "main", "res", "raw", raw + ".json"));
        return Files.isRegularFile(bundled) ? bundled : null;
    }

    private static String sha1(byte[] content) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(content));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
