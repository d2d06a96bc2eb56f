/*
 * Holds the helpers the loyalty tests share. They reach the app's identity client and the
 * registration client, create members with a fixed password and read loyalty-flow links straight
 * from the CMS JSON. Because network work runs on Rx threads while the UI runs on the main looper,
 * waitFor alternates looper idling with real sleeps until a condition holds. HostActivity shows
 * one fragment at a time and records the logout callback.
 */
package com.dalsalor.android.loyalty;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixrerex.android.fusion.ScreenText;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.registration.model.Account;
import com.ixrerex.identity.registration.model.SignUpRequest;
import com.ixrerex.registration.Registration;
import com.dalsalor.android.loyalty.dashboard.R;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.LoyaltyLogoutCallback;

import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Reaches the loyalty part as FusionApp sets it up at start, against the backend stand-in. */
final class LoyaltyTestSupport {

    /**
     * Used both when a member is created and when the tests log in, so the two must stay the same
     * value.
     */
    static final String PASSWORD = "Passw0rd42";

    private LoyaltyTestSupport() {
    }

    /** The app's identity client, which FusionApp hands to the loyalty login and dashboard it initialises. */
    static IdentityAuthClient identityAuthClient() {
        return FusionApp.component(ApplicationProvider.getApplicationContext()).identityAuthClient();
    }

    /** Creates a member through the registration client, as the sign-up screen does. */
    static String createMember() {
        // A random 8-character prefix from a UUID gives each call a new address, so repeated runs
        // against the same server do not collide.
        String email = "m" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        Account account = new Account();
        account.setUsername(email);
        account.setEmail(email);
        account.setPassword(PASSWORD);
        SignUpRequest request = new SignUpRequest();
        request.setAccount(account);
        // Blocks until the sign-up emits, so the member exists once this method returns.
        Registration.get().getComponent().identityRegistrationClient().signUp(request).toBlocking().first();
        return email;
    }

    /** A link of the CMS wrapped_loyalty_flow document, by its item id: [url, redirect_uri]. */
    static String[] link(String itemId) throws Exception {
        String cms = ApplicationProvider.getApplicationContext().getString(R.string.contentManagerServer);
        Request request = new Request.Builder().url(cms + "public/wrapped_loyalty_flow.json").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            for (JsonElement element : JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonArray("loyaltyUrls")) {
                JsonObject link = element.getAsJsonObject();
                if (link.get("item_id").getAsString().equals(itemId)) {
                    return new String[]{link.getAsJsonObject("url").get("en").getAsString(),
                            link.get("redirect_uri").getAsString()};
                }
            }
        }
        throw new AssertionError("no " + itemId + " link");
    }

    /** Runs the main looper until the condition holds; network work runs on Rx threads. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Matches substrings, so "Jan" would match a line such as "Jansen". It returns false when no
     * collected line contains the text.
     */
    static boolean shows(Activity activity, String text) {
        for (String line : ScreenText.collect(activity.getWindow().getDecorView())) {
            if (line.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The app's screen that hosts the loyalty fragments and takes their callbacks. */
    public static class HostActivity extends AppCompatActivity implements LoyaltyLogoutCallback {
        boolean loggedOut;

        void show(Fragment fragment) {
            // commitNow attaches the fragment before show returns. Replacing the content view
            // means any earlier fragment is removed.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        }

        /**
         * Sets the flag that the dashboard test polls with waitFor after confirming logout.
         */
        @Override
        public void onLogout() {
            loggedOut = true;
        }

        @Override
        public void showLoginScreen() {
        }
    }
}
