/*
 * Stand-in for the loyalty services, not the real ones: the loyalty info server (LIS, prefix
 * /lis/: GET profile of the signed-in member) and the profile manager (PMS, prefix /pms/:
 * profiles/{userUUID}). Profiles are the ones given at sign-up or stored here; points and tier
 * come from the data set. Both need the member's own bearer token.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

import static standin.IdentityStandIn.text;

final class LoyaltyStandIn extends StandInServer.StandIn {

    private final IdentityStandIn identity;
    private final boolean profileManager;
    LoyaltyStandIn(IdentityStandIn identity, boolean profileManager) {
        this.identity = identity;
        this.profileManager = profileManager;
    }

    @Override
    void handle(Call call) throws IOException {
        String user = identity.userOf(call.bearer());
        if (user == null) {
            call.error(401, "token.invalid", "Not authorized.");
            return;
        }
        if (!profileManager && call.is("GET", "profile")) {
            call.ok(loyaltyProfile(user));
        } else if (profileManager && call.is("POST", "profiles")) {
            JsonObject profile = call.jsonObject();
            if (identity.profiles.containsKey(user)) {
                call.error(409, "PROFILE_EXISTS", "The user has a profile already.");
                return;
            }
            identity.profiles.put(user, profile);
            call.reply(201, profile);
        } else if (profileManager && call.is("GET|PUT", "profiles/[^/]+")) {
            if (!user.equals(call.segment(1))) {
                call.error(403, "access.denied", "A profile needs its user's token.");
                return;
            }
            if (call.method.equals("PUT")) {
                identity.profiles.put(user, call.jsonObject());
            }
            JsonObject profile = identity.profiles.get(user);
            if (profile == null) {
                call.error(404, "PROFILE_NOT_FOUND", "The user has no profile.");
            } else {
                call.ok(profile);
            }
        } else {
            call.notFound();
        }
    }

    private JsonObject loyaltyProfile(String userUuid) {
        JsonObject user = identity.users.get(userUuid);
        JsonObject profile = identity.profiles.get(userUuid);
        JsonObject owner = profile != null && profile.has("owner") && profile.get("owner").isJsonObject()
                ? profile.getAsJsonObject("owner") : new JsonObject();
        JsonObject info = user.has("info") && user.get("info").isJsonObject() ? user.getAsJsonObject("info") : new JsonObject();
        JsonObject loyalty = data.object("loyalty");
        JsonObject answer = new JsonObject();
        answer.addProperty("memberNumber", text(loyalty, "memberPrefix")
                + String.format("%09d", Math.abs(userUuid.hashCode()) % 1_000_000_000));
        answer.addProperty("firstName", first(text(owner, "firstName"), text(info, "firstName")));
        answer.addProperty("lastName", first(text(owner, "lastName"), text(info, "lastName")));
        answer.addProperty("email", first(text(user, "email"), text(user, "username")));
        answer.addProperty("phone", first(phone(owner), text(info, "phone")));
        answer.addProperty("dateOfBirth", first(text(owner, "dateOfBirth"), text(info, "dateOfBirth")));
        answer.addProperty("genderType", first(text(owner, "genderType"), text(info, "genderType")));
        answer.add("tier", loyalty.get("tier"));
        answer.add("points", loyalty.get("points"));
        return answer;
    }

    private static String phone(JsonObject owner) {
        JsonElement phones = owner.get("phoneNumbers");
        if (phones != null && phones.isJsonArray() && !phones.getAsJsonArray().isEmpty()) {
            JsonElement phone = ((JsonArray) phones).get(0);
            return phone.isJsonObject() ? text(phone.getAsJsonObject(), "number") : phone.getAsString();
        }
        return null;
    }

    private static String first(String a, String b) {
        return a != null ? a : b;
    }
}
