/*
 * Wraps an IdentityAuthClient to add idle-session expiry, delegating every auth and observer call
 * to the wrapped objects. A successful login turns tracking on and logout turns it off. An app
 * lifecycle observer stamps the time when the app is hidden and checks it when the app becomes
 * visible again. If tracking is on and the elapsed time reaches the configured remember-me or
 * not-remember-me duration, the SessionCallback is told the session expired. The flag and
 * timestamp live in SessionPreferences, so they persist across process restarts.
 */
package com.ixrerex.android.identity.auth.client.session;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.AuthenticationResult;
import com.ixrerex.identity.auth.client.CreateUserResult;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.auth.client.ObservableAuthClient;
import com.ixrerex.identity.auth.client.User;
import com.ixrerex.identity.auth.client.VerificationResult;
import com.ixrerex.identity.auth.client.exceptions.IdentityClientException;
import com.ixrerex.identity.auth.client.impl.DefaultIdentityAuthClient;
import com.ixrerex.identity.auth.client.sso.AuthProvider;
import com.ixrerex.identity.auth.client.sso.AuthResult;

public class SessionIdentityAuthClient implements IdentityAuthClient {
    private final IdentityAuthClient identityAuthClient;
    private final ObservableAuthClient observableAuthClient;
    private final SessionPreferences preferences;
    private final SessionCallback sessionCallback;
    private final SessionConfig config;
    private final SessionRememberMe sessionRememberMe;

    //@formatter:off
    public SessionIdentityAuthClient(DefaultIdentityAuthClient identityAuthClient,
                                     Application application,
                                     SessionConfig config,
                                     SessionRememberMe sessionRememberMe,
                                     SessionCallback sessionCallback
    ) {
        // The same DefaultIdentityAuthClient serves as both the delegate client and the
        // observable, so it must implement both interfaces.
        this(identityAuthClient, identityAuthClient, application, config, sessionRememberMe,
                sessionCallback);
    }

    public SessionIdentityAuthClient(IdentityAuthClient identityAuthClient,
                                     ObservableAuthClient observableAuthClient,
                                     @NonNull Application application,
                                     SessionConfig config,
                                     SessionRememberMe sessionRememberMe,
                                     SessionCallback sessionCallback

    ) {
        //@formatter:on
        this.identityAuthClient = identityAuthClient;
        this.observableAuthClient = observableAuthClient;
        // SessionPreferences uses the application context, so no Activity is held.
        this.preferences = new SessionPreferences(application);
        this.sessionCallback = sessionCallback;
        this.config = config;
        this.sessionRememberMe = sessionRememberMe;

        // The observer field's initializer runs before this constructor body, so it is non-null
        // here. Once registered, it stays attached to the application for its whole lifetime.
        application.registerComponentCallbacks(appLifeCycleObserver);
        application.registerActivityLifecycleCallbacks(appLifeCycleObserver);
    }


    @Override
    public AuthenticationResult login(String username, String password)
            throws IdentityClientException {
        final AuthenticationResult loginResult = identityAuthClient.login(username, password);
        // A null or failed result leaves the tracking flag as it was.
        if (loginResult != null && loginResult.succeed()) {
            preferences.setTrackingUserEnabled(true);
        }
        return loginResult;
    }

    @Override
    public AuthenticationResult login(AuthProvider authProvider, AuthResult authResult)
            throws IdentityClientException {
        final AuthenticationResult loginResult = identityAuthClient.login(authProvider, authResult);
        if (loginResult != null && loginResult.succeed()) {
            preferences.setTrackingUserEnabled(true);
        }
        return loginResult;
    }

    @Override
    public AuthenticationResult refreshAuthentication(String refreshToken)
            throws IdentityClientException {
        return identityAuthClient.refreshAuthentication(refreshToken);
    }

    @Override
    public Authentication retrieveCurrentAuthentication() throws IdentityClientException {
        return identityAuthClient.retrieveCurrentAuthentication();
    }

    @Override
    public void logout() {
        identityAuthClient.logout();
        // Tracking is cleared after the delegate logs out, so later app resumes no longer trigger
        // the expiry callback.
        preferences.setTrackingUserEnabled(false);
    }

    @Override
    public boolean isLoggedIn() {
        return identityAuthClient.isLoggedIn();
    }

    @Deprecated
    @Override
    public void forgotPassword(String username) {
        identityAuthClient.forgotPassword(username);
    }

    @Override
    public void resetPassword(String newPassword, String username, String resetToken) {
        identityAuthClient.resetPassword(newPassword, username, resetToken);
    }

    @Override
    public void authorizeTokenAndSaveToAuthenticationProvider(String s, String success)
            throws IdentityClientException {
        identityAuthClient.authorizeTokenAndSaveToAuthenticationProvider(s, success);
    }

    @Override
    public User getAuthenticatedUser() throws IdentityClientException {
        return identityAuthClient.getAuthenticatedUser();
    }

    @Override
    public CreateUserResult createGuestUser(User user) {
        return identityAuthClient.createGuestUser(user);
    }

    @Override
    public VerificationResult verifyUserAccount(String userId, String verificationCode) {
        return identityAuthClient.verifyUserAccount(userId, verificationCode);
    }

    @Override
    public boolean register(ObservableAuthClient.AuthClientObserver observer) {
        return observableAuthClient.register(observer);
    }

    @Override
    public boolean unregister(ObservableAuthClient.AuthClientObserver observer) {
        return observableAuthClient.unregister(observer);
    }

    /**
     * Anonymous observer that closes over this client's preferences, config and callback to run
     * the expiry check.
     */
    private final AppLifeCycleObserver appLifeCycleObserver = new AppLifeCycleObserver() {
        @Override
        void onAppVisible(Activity topActivity) {
            // session timeout is not turned on
            if (!preferences.isTrackingUserEnabled()) {
                // With tracking off, such as before any login or after logout, no expiry check is
                // done.
                return;
            }

            // If no time was ever stored, the -1 default makes the elapsed time slightly more than
            // the current epoch millis, so the check reports expiry.
            final long lastAccessTime = preferences.getLastAccessTime();
            final long elapseTime = System.currentTimeMillis() - lastAccessTime;
            // Both durations are in milliseconds because the SessionConfig builder converts them.
            // For example, 30 minutes becomes 1,800,000 ms.
            final long expiryDuration = sessionRememberMe.isRememberMe() ? config
                    .getRememberMeExpiryDuration() : config.getNotRememberMeExpiryDuration();
            // The >= means an elapsed time exactly equal to the duration counts as expired. A
            // duration left unset in the builder is 0, which expires the session on every return
            // to the foreground.
            if (elapseTime >= expiryDuration) {
                // This wrapper is passed rather than the delegate, so a logout made through it
                // also clears the tracking flag.
                sessionCallback.onSessionExpired(topActivity, SessionIdentityAuthClient.this);
            }
        }

        @Override
        void onAppHidden() {
            // This time is the reference point for the next onAppVisible check.
            preferences.setLastAccessTime(System.currentTimeMillis());
        }
    };
}
