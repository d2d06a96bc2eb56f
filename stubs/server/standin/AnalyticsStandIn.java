/*
 * Stand-in for the click-stream analytics intake, prefix /analytics/ — not the real service.
 * POST events takes a batch {records: [{value: {eventName, properties, common}}], schema_name};
 * it needs the signed token the app sends (Authorization: a JWT carrying API_KEY) and the tenant
 * header, and keeps the events it accepts.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static standin.IdentityStandIn.text;

final class AnalyticsStandIn extends StandInServer.StandIn {

    /** Accepted events, each a record's value. */
    final List<JsonObject> events = new ArrayList<>();

    @Override
    void reset(DataSet data) {
        super.reset(data);
        events.clear();
    }

    @Override
    void handle(Call call) throws IOException {
        if (!call.is("POST", "events")) {
            call.notFound();
            return;
        }
        if (apiKey(call.header("Authorization")) == null) {
            call.error(401, "UNAUTHORIZED", "The request needs a token that carries the API key.");
            return;
        }
        if (call.header("X-MTT-Tenant-ID") == null) {
            call.error(400, "NO_TENANT", "The request needs the tenant header.");
            return;
        }
        JsonObject batch = call.jsonObject();
        JsonArray records = batch.getAsJsonArray("records");
        if (records == null || text(batch, "schema_name") == null) {
            call.error(400, "INVALID_BATCH", "A batch needs records and a schema_name.");
            return;
        }
        List<JsonObject> accepted = new ArrayList<>();
        for (JsonElement record : records) {
            JsonObject value = record.getAsJsonObject().getAsJsonObject("value");
            if (value == null || text(value, "eventName") == null) {
                call.error(400, "INVALID_RECORD", "Each record needs a value with an eventName.");
                return;
            }
            accepted.add(value);
        }
        events.addAll(accepted);
        JsonObject answer = new JsonObject();
        answer.addProperty("received", accepted.size());
        call.ok(answer);
    }

    /** The API_KEY claim of a JWT (header.payload.signature, base64url), or null. */
    private static String apiKey(String token) {
        if (token == null) {
            return null;
        }
        String[] parts = token.replaceFirst("^Bearer ", "").split("\\.");
        if (parts.length != 3 || parts[2].isEmpty()) {
            return null;
        }
        try {
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            String key = text(claims, "API_KEY");
            return key == null || key.isEmpty() ? null : key;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
