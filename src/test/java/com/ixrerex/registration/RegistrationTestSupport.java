package com.ixrerex.registration;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.ScreenText;
import com.ixrerex.android.identity.auth.client.impl.AndroidIdentityAuthClient;
import com.ixrerex.android.identity.auth.client.impl.SharedPreferencesAuthenticationProvider;
import com.ixrerex.android.identity.auth.client.impl.SharedPreferencesCredentialsProvider;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.registration.model.Account;
import com.ixrerex.identity.registration.model.SignUpRequest;
import com.ixrerex.registration.common.cache.CachedUser;
import com.ixrerex.registration.common.cache.CachedUserName;
import com.ixrerex.registration.common.rx.DefaultRxSchedulers;
import com.ixrerex.registration.dagger.DefaultRegistrationInjector;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import standin.StandInServer;

/**
 * Installs the registration screens as the app does (Registration.init over a
 * DefaultRegistrationInjector), against the identity and registration stand-ins.
 */
final class RegistrationTestSupport {

    static final String PASSWORD = "Passw0rd42";

    /** The registration service's address, as the app's settings give it. */
    static String irs;
    static CachedUser cachedUser;
    static IdentityAuthClient identityAuthClient;

    private RegistrationTestSupport() {
    }

    static void install() throws Exception {
        StandInServer.start();
        Context context = ApplicationProvider.getApplicationContext();
        String ids = context.getString(R.string.identityAuthServer);
        irs = context.getString(R.string.identityRegistrationServer);
        // the injector keeps its component for the process: each test's application gets a new one
        Field component = DefaultRegistrationInjector.class.getDeclaredField("COMPONENT");
        component.setAccessible(true);
        component.set(null, null);

        OkHttpClient okHttpClient = new OkHttpClient();
        identityAuthClient = new AndroidIdentityAuthClient.Builder(ids)
                .okHttpClient(okHttpClient)
                .authenticationProvider(new SharedPreferencesAuthenticationProvider(context))
                .credentialsProvider(new SharedPreferencesCredentialsProvider(context))
                .tenantID("fusion")
                .build();
        RegistrationConfig config = new RegistrationConfig.Builder()
                .signupConfig(new RegistrationConfig.SignUpConfig.Builder().inAppRegistrationFlow(true)
                        .identityRegistrationWebUrl(irs + "web/signUp").build())
                .loginConfig(new RegistrationConfig.LoginConfig.Builder().identityAuthUrl(ids).build())
                .verificationConfig(new RegistrationConfig.VerificationConfig.Builder()
                        .verificationWebUrl(irs + "web/verify").build())
                .forgotPasswordConfig(new RegistrationConfig.ForgotPasswordConfig.Builder()
                        .forgotPasswordWebLink(irs + "web/forgotPassword").build())
                .identityRegistrationUrl(irs)
                .tenantId("fusion")
                .applicationName("Fusion")
                .build();
        cachedUser = new CachedUser(context, 1);
        DefaultRegistrationInjector injector = new DefaultRegistrationInjector(context, config, okHttpClient,
                new DefaultRxSchedulers(), identityAuthClient, cachedUser, null, new CachedUserName(context, 1));
        Registration.init(MttAnalyticsClient.noop(), injector, ignored -> new Intent("home"));
    }

    static String newEmail() {
        return "u" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
    }

    /** Creates an account through the registration client, as the sign-up screen does. */
    static String createUser() {
        String email = newEmail();
        Account account = new Account();
        account.setUsername(email);
        account.setEmail(email);
        account.setPassword(PASSWORD);
        SignUpRequest request = new SignUpRequest();
        request.setAccount(account);
        Registration.get().getComponent().identityRegistrationClient().signUp(request).toBlocking().first();
        return email;
    }

    /** Runs the main looper until the condition holds; network and debounce work runs on Rx threads. */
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

    static void type(Activity activity, int id, String text) {
        Object view = activity.findViewById(id);
        EditText edit = view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText() : (EditText) view;
        edit.setText(text);
    }

    static boolean shows(Activity activity, String text) {
        for (String line : ScreenText.collect(activity.getWindow().getDecorView())) {
            if (line.contains(text)) {
                return true;
            }
        }
        return false;
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
