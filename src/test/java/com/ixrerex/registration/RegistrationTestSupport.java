/*
 * Tests call install before each test: it starts StandInServer and puts the app component's
 * identity client and the registration cached user in static fields the tests assert on. Accounts
 * come from createUser, which signs up a random email with PASSWORD through the registration
 * client. Screens are driven by filling fields and then polling the main looper until an expected
 * text, an enabled button or a started intent appears.
 */
package com.ixrerex.registration;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.android.fusion.ScreenText;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.registration.model.Account;
import com.ixrerex.identity.registration.model.SignUpRequest;
import com.ixrerex.registration.common.cache.CachedUser;
import com.ixrerex.registration.dagger.DefaultRegistrationInjector;

import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Reaches the registration screens as FusionApp installs them (through LoyaltyLoginInitializer, with its identity
 * client and registration settings), against the identity and registration stand-ins.
 */
final class RegistrationTestSupport {

    /**
     * The sign-up screen accepts this password, where it rejects "short", so both createUser and
     * the sign-up flow can register with it.
     */
    static final String PASSWORD = "Passw0rd42";

    static CachedUser cachedUser;
    static IdentityAuthClient identityAuthClient;

    private RegistrationTestSupport() {
    }

    static void install() {
        StandInServer.start();
        identityAuthClient = FusionApp.component(ApplicationProvider.getApplicationContext()).identityAuthClient();
        // The cast requires the injector to be a DefaultRegistrationInjector; any other type
        // throws ClassCastException.
        cachedUser = ((DefaultRegistrationInjector) Registration.get().injector()).getCachedUser();
    }

    static String newEmail() {
        // Takes the first eight characters of a random UUID, so each call yields a new address and
        // tests do not reuse an account.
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
        // Blocks until the first sign-up response, so the account exists before the caller logs in
        // or resets with it.
        Registration.get().getComponent().identityRegistrationClient().signUp(request).toBlocking().first();
        return email;
    }

    /** Runs the main looper until the condition holds; network and debounce work runs on Rx threads. */
    static void waitFor(BooleanSupplier condition) {
        // A 15 second wall-clock deadline; the condition is checked before each pass, so one that
        // already holds returns at once.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each pass advances the main looper's clock by 20 ms, running tasks that fall due,
            // such as debounced ones. It then sleeps 20 ms of real time so Rx threads can make
            // progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // waitFor declares no checked exceptions, so an interrupt becomes a test failure.
                throw new AssertionError(e);
            }
        }
    }

    static void type(Activity activity, int id, String text) {
        Object view = activity.findViewById(id);
        // Types into a TextInputLayout's inner EditText or into a bare EditText; any other view
        // type throws ClassCastException.
        EditText edit = view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText() : (EditText) view;
        edit.setText(text);
    }

    static boolean shows(Activity activity, String text) {
        // Matches by substring, so a text that is only part of a longer line on screen still
        // counts.
        for (String line : ScreenText.collect(activity.getWindow().getDecorView())) {
            if (line.contains(text)) {
                return true;
            }
        }
        return false;
    }

    static Intent nextStarted(Activity activity) {
        // Robolectric removes the returned intent from its queue, so the next call gives the
        // following one, or null.
        return shadowOf(activity).getNextStartedActivity();
    }
}
