/*
 * Stand-in for the identity (sign-in) service, prefix /ids/ — a plain stand-in, not the real
 * service: it keeps the users it is given (POST users), accepts their logins, issues and refreshes
 * bearer tokens, and answers user lookups, info updates, password resets and account verification.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class IdentityStandIn extends StandInServer.StandIn {

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    private static final long TOKEN_MINUTES = 60;
    private static final long REFRESH_MINUTES = 30L * 24 * 60;

    /** Users by uuid, each as the client's User: uuid, username, email, type, active, ... */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Profiles given at sign-up, by user uuid, as the profile manager's UserProfile. */
    final Map<String, JsonObject> profiles = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();

    private static final class Token {
        final String userUuid;
        final ZonedDateTime expiresAt;

        Token(String userUuid, ZonedDateTime expiresAt) {
            this.userUuid = userUuid;
            this.expiresAt = expiresAt;
        }
    }

    @Override
    void reset(DataSet data) {
        super.reset(data);
        users.clear();
        profiles.clear();
        passwords.clear();
        tokens.clear();
        refreshTokens.clear();
    }

    /** The uuid of the user a live access token belongs to, or null. */
    String userOf(String accessToken) {
        Token token = accessToken == null ? null : tokens.get(accessToken);
        return token != null && token.expiresAt.isAfter(ZonedDateTime.now(ZoneOffset.UTC)) ? token.userUuid : null;
    }

    JsonObject findByUsername(String username) {
        for (JsonObject user : users.values()) {
            if (username != null && username.equalsIgnoreCase(text(user, "username"))) {
                return user;
            }
        }
        return null;
    }

    /** Adds a user (as POST users and the registration stand-in do); null if the name is taken. */
    JsonObject create(JsonObject given, String password) {
        String username = text(given, "username");
        if (username == null || username.isEmpty() || findByUsername(username) != null) {
            return null;
        }
        JsonObject user = given.deepCopy();
        user.remove("password");
        String uuid = UUID.randomUUID().toString();
        user.addProperty("uuid", uuid);
        if (!user.has("type") || user.get("type").isJsonNull()) {
            user.addProperty("type", "platform");
        }
        if (!user.has("active") || user.get("active").isJsonNull()) {
            user.addProperty("active", true);
        }
        if (!user.has("verified") || user.get("verified").isJsonNull()) {
            user.addProperty("verified", "guest".equalsIgnoreCase(text(user, "type")));
        }
        user.addProperty("verificationCode", Integer.toString(Math.abs(uuid.hashCode() % 900000) + 100000));
        user.addProperty("createdAt", ISO.format(ZonedDateTime.now(ZoneOffset.UTC)));
        users.put(uuid, user);
        passwords.put(uuid, password == null ? "" : password);
        return user;
    }

    @Override
    void handle(Call call) throws IOException {
        if (call.is("POST", "authentication")) {
            JsonObject body = call.jsonObject();
            String refresh = text(body, "refreshToken");
            if (refresh != null) {
                Token token = refreshTokens.remove(refresh);
                if (token == null || token.expiresAt.isBefore(ZonedDateTime.now(ZoneOffset.UTC))) {
                    call.error(401, "token.invalid", "The refresh token is not valid.");
                    return;
                }
                call.ok(authentication(token.userUuid, true));
                return;
            }
            JsonObject user = findByUsername(text(body, "username"));
            String password = text(body, "password");
            if (user == null || !passwords.get(text(user, "uuid")).equals(password == null ? "" : password)) {
                call.error(401, "authentication.invalid.credentials", "Invalid username or password.");
            } else if (!user.get("active").getAsBoolean()) {
                call.error(401, "authentication.inactive.account", "The account is not active.");
            } else {
                call.ok(authentication(text(user, "uuid"), !"false".equals(text(body, "rememberMe"))));
            }
        } else if (call.is("POST", "adapterProviderAuthentication")) {
            JsonObject body = call.jsonObject();
            String code = text(body, "code");
            if (code == null || code.isEmpty()) {
                call.error(401, "authentication.invalid.credentials", "No authorization code.");
                return;
            }
            String username = text(body, "provider") + ":" + code;
            JsonObject user = findByUsername(username);
            if (user == null) {
                JsonObject given = new JsonObject();
                given.addProperty("username", username);
                user = create(given, UUID.randomUUID().toString());
            }
            call.ok(authentication(text(user, "uuid"), "true".equals(text(body, "allowRefresh"))));
        } else if (call.is("POST", "authorization")) {
            JsonObject body = call.jsonObject();
            String userUuid = userOf(text(body, "accessToken"));
            if (userUuid == null) {
                call.error(401, "token.invalid", "Not authorized.");
                return;
            }
            JsonObject authorization = new JsonObject();
            authorization.addProperty("userUuid", userUuid);
            authorization.addProperty("clientId", text(body, "clientId"));
            authorization.addProperty("token", text(body, "accessToken"));
            call.ok(authorization);
        } else if (call.is("POST", "users")) {
            JsonObject body = call.jsonObject();
            JsonObject user = create(body, text(body, "password"));
            if (user == null) {
                call.error(409, "user.already.exists", "The username is taken or empty.");
                return;
            }
            JsonObject result = user.deepCopy();
            result.addProperty("userUuid", text(user, "uuid"));
            result.add("user", user.deepCopy());
            call.reply(201, result);
        } else if (call.is("GET", "users")) {
            JsonArray found = new JsonArray();
            String username = call.param("username");
            String email = call.param("email");
            for (JsonObject user : users.values()) {
                if ((username != null && username.equalsIgnoreCase(text(user, "username")))
                        || (email != null && email.equalsIgnoreCase(text(user, "email")))) {
                    found.add(user);
                }
            }
            call.ok(found);
        } else if (call.is("GET", "users/[^/]+")) {
            JsonObject user = users.get(call.segment(1));
            if (user == null) {
                call.error(404, "user.not.found", "No such user.");
            } else if (!call.segment(1).equals(userOf(call.bearer()))) {
                call.error(403, "access.denied", "A user's details need that user's token.");
            } else {
                call.ok(user);
            }
        } else if (call.is("PUT", "users/[^/]+/info")) {
            JsonObject user = users.get(call.segment(1));
            if (user == null) {
                call.error(404, "user.not.found", "No such user.");
                return;
            }
            if (!call.segment(1).equals(userOf(call.bearer()))) {
                call.error(403, "access.denied", "A user's details need that user's token.");
                return;
            }
            JsonObject info = user.has("info") && user.get("info").isJsonObject()
                    ? user.getAsJsonObject("info") : new JsonObject();
            for (Map.Entry<String, JsonElement> entry : call.jsonObject().entrySet()) {
                info.add(entry.getKey(), entry.getValue());
            }
            user.add("info", info);
            call.ok(user);
        } else if (call.is("POST", "resetPassword")) {
            JsonObject body = call.jsonObject();
            JsonObject user = findByUsername(text(body, "username"));
            if (user == null) {
                user = findByEmail(text(body, "email"));
            }
            if (user == null || text(body, "password") == null) {
                call.error(400, "user.validation.error", "Unknown user or no password.");
                return;
            }
            passwords.put(text(user, "uuid"), text(body, "password"));
            call.noContent();
        } else if (call.is("POST", "forgot-password/.+")) {
            String name = call.path.substring("forgot-password/".length());
            if (findByUsername(name) == null && findByEmail(name) == null) {
                call.error(404, "user.not.found", "No such user.");
            } else {
                call.noContent();
            }
        } else if (call.is("GET", "registration/user/[^/]+/verification/[^/]+")) {
            call.send(200, "text/plain", verify(call.segment(2), call.segment(4)));
        } else {
            call.notFound();
        }
    }

    /** VERIFICATION-EMAIL-SUCCESS, ALREADY-VERIFIED or VERIFICATION-ERROR, as the client compares. */
    String verify(String userUuid, String code) {
        JsonObject user = users.get(userUuid);
        if (user == null || code == null) {
            return "VERIFICATION-ERROR";
        }
        if (user.get("verified").getAsBoolean()) {
            return "ALREADY-VERIFIED";
        }
        if (!code.equals(text(user, "verificationCode"))) {
            return "VERIFICATION-ERROR";
        }
        user.addProperty("verified", true);
        return "VERIFICATION-EMAIL-SUCCESS";
    }

    JsonObject findByEmail(String email) {
        for (JsonObject user : users.values()) {
            if (email != null && email.equalsIgnoreCase(text(user, "email"))) {
                return user;
            }
        }
        return null;
    }

    private JsonObject authentication(String userUuid, boolean withRefresh) {
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        String token = UUID.randomUUID().toString();
        tokens.put(token, new Token(userUuid, now.plusMinutes(TOKEN_MINUTES)));
        JsonObject authentication = new JsonObject();
        authentication.addProperty("token", token);
        authentication.addProperty("userUuid", userUuid);
        authentication.addProperty("createdAt", ISO.format(now));
        authentication.addProperty("expiresAt", ISO.format(now.plusMinutes(TOKEN_MINUTES)));
        if (withRefresh) {
            String refresh = UUID.randomUUID().toString();
            refreshTokens.put(refresh, new Token(userUuid, now.plusMinutes(REFRESH_MINUTES)));
            authentication.addProperty("refreshToken", refresh);
            authentication.addProperty("refreshTokenExpiresAt", ISO.format(now.plusMinutes(REFRESH_MINUTES)));
        }
        return authentication;
    }

    static String text(JsonObject object, String name) {
        if (object == null) {
            return null;
        }
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
