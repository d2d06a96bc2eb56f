/*
 * Stand-in for the identity registration service, prefix /irs/ — a plain stand-in for a sign-in
 * service, not the real one. Sign-up adds the user to the identity stand-in (so the new account
 * can log in there) and keeps the profile it was given; it also answers e-mail checks, resending
 * the verification, forgotten passwords and the terms and conditions page.
 */
package standin;

import com.google.gson.JsonObject;

import java.io.IOException;

import static standin.IdentityStandIn.text;

final class RegistrationStandIn extends StandInServer.StandIn {

    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private final IdentityStandIn identity;

    RegistrationStandIn(IdentityStandIn identity) {
        this.identity = identity;
    }

    @Override
    void handle(Call call) throws IOException {
        if (call.is("POST", "signUp")) {
            JsonObject body = call.jsonObject();
            JsonObject account = body.has("account") ? body.getAsJsonObject("account") : new JsonObject();
            String email = text(account, "email");
            String password = text(account, "password");
            if (email == null || !email.matches(EMAIL) || password == null || password.isEmpty()) {
                call.error(400, "user.validation.error", "An e-mail address and a password are needed.");
                return;
            }
            JsonObject given = new JsonObject();
            given.addProperty("username", text(account, "username") != null ? text(account, "username") : email);
            given.addProperty("email", email);
            given.addProperty("type", "platform");
            given.addProperty("verified", false);
            JsonObject user = identity.findByEmail(email) == null ? identity.create(given, password) : null;
            if (user == null) {
                call.error(409, "user.already.exists", "That e-mail address is already registered.");
                return;
            }
            if (body.has("profile") && body.get("profile").isJsonObject()) {
                identity.profiles.put(text(user, "uuid"), body.getAsJsonObject("profile").deepCopy());
            }
            JsonObject answer = new JsonObject();
            JsonObject shown = user.deepCopy();
            shown.remove("verificationCode");
            answer.add("user", shown);
            answer.addProperty("verification", "EMAIL");
            call.reply(201, answer);
        } else if (call.is("POST", "verifyEmail")) {
            String email = text(call.jsonObject(), "email");
            JsonObject user = identity.findByEmail(email);
            JsonObject answer = new JsonObject();
            answer.addProperty("valid", email != null && email.matches(EMAIL));
            answer.addProperty("registered", user != null);
            answer.addProperty("verified", user != null && user.get("verified").getAsBoolean());
            call.ok(answer);
        } else if (call.is("POST", "resendVerification")) {
            JsonObject body = call.jsonObject();
            JsonObject user = identity.findByEmail(text(body, "email"));
            if (user == null) {
                user = identity.findByUsername(text(body, "username"));
            }
            if (user == null) {
                call.error(404, "user.not.found", "No such user.");
            } else if (user.get("verified").getAsBoolean()) {
                call.error(409, "user.already.verified", "The account is already verified.");
            } else {
                JsonObject answer = new JsonObject();
                answer.addProperty("verification", "EMAIL");
                call.ok(answer);
            }
        } else if (call.is("POST", "forgotPassword")) {
            if (identity.findByEmail(text(call.jsonObject(), "email")) == null) {
                call.error(404, "user.not.found", "No account with that e-mail address.");
                return;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("passwordReset", "EMAIL");
            call.ok(answer);
        } else if (call.is("GET", "termsAndConditions")) {
            call.send(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<title>Terms and conditions</title></head><body><h1>Terms and conditions</h1>"
                    + "<p>Membership is free. Points are earned on flights flown and expire after 36 months "
                    + "without activity.</p></body></html>");
        } else {
            call.notFound();
        }
    }
}
