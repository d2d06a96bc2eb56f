package com.dalsalor.android.loyalty;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.ScreenText;
import com.ixrerex.android.identity.auth.client.impl.AndroidIdentityAuthClient;
import com.ixrerex.android.identity.auth.client.impl.SharedPreferencesAuthenticationProvider;
import com.ixrerex.android.identity.auth.client.impl.SharedPreferencesCredentialsProvider;
import com.ixrerex.android.identity.auth.client.session.PreferenceSessionRememberMe;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.registration.model.Account;
import com.ixrerex.identity.registration.model.SignUpRequest;
import com.ixrerex.registration.Registration;
import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.common.cache.CachedUser;
import com.ixrerex.registration.common.cache.CachedUserName;
import com.ixrerex.registration.dagger.DefaultRegistrationInjector;
import com.dalsalor.android.loyalty.dashboard.LoyaltyDashboardInitializer;
import com.dalsalor.android.loyalty.dashboard.R;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.LoyaltyLogoutCallback;
import com.dalsalor.android.loyalty.ui.model.LoyaltyConfiguration;
import com.dalsalor.android.loyalty.util.ConfigParser;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.StandInServer;

/**
 * Sets the loyalty part up as the app's FusionApp does (LoyaltyLoginInitializer and
 * LoyaltyDashboardInitializer with its settings), against the backend stand-in.
 */
final class LoyaltyTestSupport {

    static final String PASSWORD = "Passw0rd42";

    static IdentityAuthClient identityAuthClient;

    private LoyaltyTestSupport() {
    }

    static void install() throws Exception {
        StandInServer.start();
        Context context = ApplicationProvider.getApplicationContext();
        String ids = context.getString(R.string.identityAuthServer);
        String tenantId = "fusion";
        // the registration injector keeps its component for the process: each test's application gets a new one
        Field component = DefaultRegistrationInjector.class.getDeclaredField("COMPONENT");
        component.setAccessible(true);
        component.set(null, null);

        OkHttpClient okHttpClient = new OkHttpClient();
        identityAuthClient = new AndroidIdentityAuthClient.Builder(ids)
                .okHttpClient(okHttpClient)
                .authenticationProvider(new SharedPreferencesAuthenticationProvider(context))
                .credentialsProvider(new SharedPreferencesCredentialsProvider(context))
                .tenantID(tenantId)
                .build();
        CachedUser cachedUser = new CachedUser(context, 1);
        String irs = context.getString(R.string.identityRegistrationServer);
        RegistrationConfig registrationConfig = new RegistrationConfig.Builder()
                .signupConfig(new RegistrationConfig.SignUpConfig.Builder().useWebFlow(false)
                        .registrationExternalUrlMatchers(java.util.List.of(irs)).build())
                .loginConfig(new RegistrationConfig.LoginConfig.Builder().identityAuthUrl(ids)
                        .inAppLoginFlow(true).useWebFlow(false).build())
                .identityRegistrationUrl(irs)
                .tenantId(tenantId)
                .applicationName("Fusion")
                .build();
        LoyaltyLoginInitializer.newBuilder()
                .withContext(context)
                .withOkHttpClient(okHttpClient)
                .withIdentityAuthClient(identityAuthClient)
                .withAnalyticsClient(MttAnalyticsClient.noop())
                .withSessionRememberMe(new PreferenceSessionRememberMe(context))
                .withRegistrationConfig(registrationConfig)
                .withCachedUser(cachedUser)
                .withHomeIntent(null)
                .withCachedUserName(new CachedUserName(context, 1))
                .withLoyaltyConfiguration(ConfigParser.Companion.parseConfigurationByType(context,
                        LoyaltyConfiguration.class, R.raw.configuration_loyalty))
                .withTenantId(tenantId)
                .init();
        LoyaltyDashboardInitializer.newBuilder()
                .withIdentityAuthClient(identityAuthClient)
                .withOkHttpClient(okHttpClient)
                .withTenantId(tenantId)
                .withPMSUrl(context.getString(R.string.profileManagerServer))
                .withLISUrl(context.getString(R.string.loyaltyInfoServer))
                .withAnalyticsClient(MttAnalyticsClient.noop())
                .init();
    }

    /** Creates a member through the registration client, as the sign-up screen does. */
    static String createMember() {
        String email = "m" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        Account account = new Account();
        account.setUsername(email);
        account.setEmail(email);
        account.setPassword(PASSWORD);
        SignUpRequest request = new SignUpRequest();
        request.setAccount(account);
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
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        }

        @Override
        public void onLogout() {
            loggedOut = true;
        }

        @Override
        public void showLoginScreen() {
        }
    }
}
