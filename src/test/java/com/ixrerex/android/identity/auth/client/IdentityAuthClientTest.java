/*
 * Each test resets StandInServer and builds an AndroidIdentityAuthClient whose authentication and
 * credentials providers store their data in the application's shared preferences. Because of that,
 * a second client from newClient sees what the first one saved. guestLogin creates a guest with an
 * empty password and logs it in. sessionClient wraps a client in SessionIdentityAuthClient with a
 * not-remember-me expiry in minutes and an expiry callback that bumps a one-element counter. The
 * tests cover the Rx login path and the refresh of an expired token. They also cover logout,
 * reading a login through another client, a wrong password, a refused or missing refresh token,
 * and when a session counts as expired on returning to an activity.
 */
package com.ixrerex.android.identity.auth.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;

import androidx.test.core.app.ApplicationProvider;

import com.ixrerex.android.identity.auth.client.impl.AndroidIdentityAuthClient;
import com.ixrerex.android.identity.auth.client.impl.RxAndroidIdentityAuthClient;
import com.ixrerex.android.identity.auth.client.impl.SharedPreferencesAuthenticationProvider;
import com.ixrerex.android.identity.auth.client.impl.SharedPreferencesCredentialsProvider;
import com.ixrerex.android.identity.auth.client.session.PreferenceSessionRememberMe;
import com.ixrerex.android.identity.auth.client.session.SessionConfig;
import com.ixrerex.android.identity.auth.client.session.SessionIdentityAuthClient;
import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.AuthenticationProvider;
import com.ixrerex.identity.auth.client.AuthenticationResult;
import com.ixrerex.identity.auth.client.IdentityAuthErrorCode;
import com.ixrerex.identity.auth.client.UserBuilder;
import com.ixrerex.identity.auth.client.exceptions.ExpiredTokenException;
import com.ixrerex.identity.auth.client.exceptions.IdentityAuthenticationException;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/**
 * The identity client's jobs against the backend stand-in, wired as the app wires it: the Android
 * client with its preferences-backed providers, wrapped in the session client.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityAuthClientTest {

    /**
     * Set before each test; both preference-backed providers are built on it.
     */
    private Application application;
    /**
     * Replaced before each test, so no client state carries over from one test to the next.
     */
    private AndroidIdentityAuthClient client;

    @Before
    public void setUp() {
        StandInServer.reset();
        application = ApplicationProvider.getApplicationContext();
        client = newClient();
    }

    private AndroidIdentityAuthClient newClient() {
        // Points the client at the server's "ids" path under one fixed tenant id.
        return new AndroidIdentityAuthClient.Builder(StandInServer.url("ids"))
                .authenticationProvider(new SharedPreferencesAuthenticationProvider(application))
                .credentialsProvider(new SharedPreferencesCredentialsProvider(application))
                .tenantID("tenant")
                .build();
    }

    /**
     * Any client can be wrapped, which lets a test pair the session with a second client that
     * reads the same preferences.
     */
    private SessionIdentityAuthClient sessionClient(AndroidIdentityAuthClient client, long expiryMinutes,
            int[] expiries) {
        SessionConfig config = SessionConfig.builder()
                .withNotRememberMeExpiryDuration(expiryMinutes, TimeUnit.MINUTES)
                .build();
        return new SessionIdentityAuthClient(client, application, config,
                new PreferenceSessionRememberMe(application), (activity, session) -> expiries[0]++);
    }

    /** Creates the guest user and logs it in, as the app's start does. */
    private Authentication guestLogin(String username) {
        // The guest is created and then logged in with the same username and an empty password,
        // and the login must succeed.
        client.createGuestUser(new UserBuilder().guestUser().username(username).password("").build());
        AuthenticationResult result = client.login(username, "");
        assertTrue(result.succeed());
        return result.getAuthentication();
    }

    @Test
    public void createsGuestUserAndLogsIn() {
        // Suppresses the deprecation warning for this declaration only.
        @SuppressWarnings("deprecation")
        RxAndroidIdentityAuthClient rxClient = new RxAndroidIdentityAuthClient(client);

        // as the app's start does: the unknown guest is refused, then created and logged in
        AuthenticationResult refused = rxClient.login("guest-1", "").toBlocking().first();
        assertEquals("authentication.invalid.credentials", refused.getError().getMessageCode());
        rxClient.createGuestUser(new UserBuilder().guestUser().username("guest-1").password("").build())
                .toBlocking().first();
        AuthenticationResult result = rxClient.login("guest-1", "").toBlocking().first();

        assertTrue(result.succeed());
        assertTrue(client.isLoggedIn());
        // The Rx wrapper's login must land in the wrapped client's providers, so both report the
        // same token.
        assertEquals(result.getAuthentication().getToken(), client.retrieveCurrentAuthentication().getToken());
    }

    @Test
    public void refreshesExpiredToken() {
        Authentication first = guestLogin("guest-2");
        AuthenticationProvider provider = client.getAuthenticationProvider();
        // The stored authentication is marked as expired a minute ago and written back, so the
        // next retrieve has to refresh it.
        Authentication saved = provider.provideAuthentication();
        saved.setExpiresAt(DateTime.now().minusMinutes(1));
        provider.saveAuthentication(saved);

        Authentication current = client.retrieveCurrentAuthentication();

        // A refresh gives a new token for the same user, and that token is valid and is also the
        // one now stored.
        assertNotEquals(first.getToken(), current.getToken());
        assertEquals(first.getUserUuid(), current.getUserUuid());
        assertTrue(current.isAuthenticationTokenStillValid());
        assertEquals(current.getToken(), provider.provideAuthentication().getToken());
    }

    @Test
    public void logsOut() {
        // The session is built before the login, and logout goes through the session rather than
        // the wrapped client.
        SessionIdentityAuthClient session = sessionClient(client, 30, new int[1]);
        guestLogin("guest-3");

        session.logout();

        assertFalse(session.isLoggedIn());
        assertNull(session.retrieveCurrentAuthentication());
        // Logout clears the stored credentials as well as the authentication.
        assertNull(client.getCredentialsProvider().provideCredentials());
    }

    @Test
    public void readsCurrentAuthenticationKeptAcrossClients() {
        Authentication login = guestLogin("guest-4");

        // The session wraps a newly built client, so the login can only be found through the
        // shared preferences.
        SessionIdentityAuthClient session = sessionClient(newClient(), 30, new int[1]);
        Authentication current = session.retrieveCurrentAuthentication();

        assertEquals(login.getToken(), current.getToken());
        assertEquals(login.getUserUuid(), current.getUserUuid());
        assertNotNull(session.getAuthenticatedUser());
    }

    @Test
    public void wrongPasswordGivesInvalidCredentialsAndClearsLogin() {
        guestLogin("guest-5");

        AuthenticationResult result = client.login("guest-5", "wrong");

        assertFalse(result.succeed());
        // A wrong password for an existing user fails with HTTP 401 and the invalid-credentials
        // code and message.
        assertEquals(401, result.getErrorResponse().getHttpStatusCode());
        assertEquals(IdentityAuthErrorCode.AUTHENTICATION_INVALID_CREDENTIALS, result.getError().getErrorCode());
        assertEquals("authentication.invalid.credentials", result.getError().getMessageCode());
        // The failed login also leaves the client logged out, even though the guest had logged in
        // just before.
        assertFalse(client.isLoggedIn());
    }

    @Test
    public void expiredTokenWithRefusedOrNoRefreshToken() {
        guestLogin("guest-6");
        AuthenticationProvider provider = client.getAuthenticationProvider();
        Authentication saved = provider.provideAuthentication();
        saved.setExpiresAt(DateTime.now().minusMinutes(1));
        client.refreshAuthentication(saved.getRefreshToken());
        // that refresh used the refresh token up, so the server now refuses it
        provider.saveAuthentication(saved);
        try {
            client.retrieveCurrentAuthentication();
            fail();
        } catch (IdentityAuthenticationException expected) {
            // A refused refresh throws IdentityAuthenticationException and logs the client out.
            assertFalse(client.isLoggedIn());
        }

        // Built with only a token and a user id, this authentication has no refresh token to use.
        Authentication withoutRefreshToken = new Authentication("token", "uuid");
        withoutRefreshToken.setExpiresAt(DateTime.now().minusMinutes(1));
        provider.saveAuthentication(withoutRefreshToken);
        try {
            client.retrieveCurrentAuthentication();
            fail();
        } catch (ExpiredTokenException expected) {
            // With no refresh token, the expired token throws ExpiredTokenException but the client
            // stays logged in, unlike the refused case above.
            assertTrue(client.isLoggedIn());
        }
    }

    @Test
    public void sessionExpiresOnlyWhileTrackedAndAfterExpiry() {
        int[] expiries = new int[1];
        SessionIdentityAuthClient session = sessionClient(client, 30, expiries);
        client.createGuestUser(new UserBuilder().guestUser().username("guest-7").password("").build());
        // Logging in through the session client is what makes the session track the user.
        session.login("guest-7", "");

        // no hide time stored yet: the first return counts as expired
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(1, expiries[0]);

        // Signals that the app's UI was hidden. The activity that starts right after falls inside
        // the 30-minute window, so the count stays at 1.
        application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(1, expiries[0]);

        // After logout the session is no longer tracked, so even a hide and return adds no expiry.
        session.logout();
        application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(1, expiries[0]);
    }
}
