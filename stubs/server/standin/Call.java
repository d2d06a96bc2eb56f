/*
 * Part of the backend stand-in server (stubs/server, not a real service): one HTTP request as the
 * stand-ins see it (method, path below the backend's prefix, query, headers, JSON body) and the
 * ways to answer it.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Call {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** The error codes the identity client's IdentityAuthErrorCode knows (others fail its parse). */
    private static final List<String> IDENTITY_CODES = List.of("token.invalid",
            "authentication.invalid.credentials", "authentication.inactive.account", "user.validation.error");

    final HttpExchange exchange;
    final String method;
    /** The path below the backend's prefix, without a leading slash, e.g. "bookings/commit". */
    final String path;
    final Map<String, List<String>> query = new LinkedHashMap<>();
    private String body;

    Call(HttpExchange exchange, String prefix) {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase();
        String full = exchange.getRequestURI().getRawPath();
        String below = full.length() > prefix.length() ? full.substring(prefix.length()) : "";
        this.path = decode(below.endsWith("/") ? below.substring(0, below.length() - 1) : below);
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    boolean is(String method, String pathPattern) {
        return this.method.matches(method) && path.matches(pathPattern);
    }

    /** The n-th path segment, e.g. segment(1) of "users/42/info" is "42". */
    String segment(int n) {
        String[] parts = path.split("/");
        return n < parts.length ? parts[n] : null;
    }

    String param(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The bearer token of the Authorization header, or null. */
    String bearer() {
        String value = header("Authorization");
        if (value == null) {
            return null;
        }
        return value.regionMatches(true, 0, "Bearer ", 0, 7) ? value.substring(7).trim() : value.trim();
    }

    String body() throws IOException {
        if (body == null) {
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return body;
    }

    JsonElement json() throws IOException {
        String text = body();
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
    }

    JsonObject jsonObject() throws IOException {
        JsonElement element = json();
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    void reply(int status, JsonElement json) throws IOException {
        send(status, "application/json; charset=utf-8", GSON.toJson(json));
    }

    void ok(JsonElement json) throws IOException {
        reply(200, json);
    }

    void send(int status, String contentType, String text) throws IOException {
        sendBytes(status, contentType, text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8));
    }

    void sendBytes(int status, String contentType, byte[] bytes) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        boolean empty = bytes.length == 0 || status == 204 || status == 304;
        exchange.sendResponseHeaders(status, empty ? -1 : bytes.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    void noContent() throws IOException {
        send(204, null, null);
    }

    /** The error body the app's Retrofit clients parse: {timestamp, errors: [{code, message}]}. */
    void error(int status, String code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.addProperty("timestamp", System.currentTimeMillis());
        body.add("errors", errors);
        body.add("properties", new JsonObject());
        if (IDENTITY_CODES.contains(code)) {
            body.addProperty("errorCode", code);
        }
        body.addProperty("messageCode", code);
        body.addProperty("defaultMessage", message);
        body.add("validationErrors", new JsonArray());
        reply(status, body);
    }

    void notFound() throws IOException {
        error(404, "not.found", method + " " + path + " is not served by this stand-in");
    }
}
