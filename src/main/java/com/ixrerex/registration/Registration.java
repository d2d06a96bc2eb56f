package com.ixrerex.registration;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.registration.analytics.RegistrationAnalytics;
import com.ixrerex.registration.dagger.DefaultRegistrationInjector;
import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.dagger.RegistrationInjector;

/**
 * Entry point of the registration screens: the host application installs the injector, the
 * analytics client and the home screen once with init, and the screens reach them through get().
 */
public final class Registration {

    private static Registration instance;

    private final RegistrationInjector injector;
    private final IntentProvider intentProvider;

    private Registration(RegistrationInjector injector, IntentProvider intentProvider) {
        this.injector = injector;
        this.intentProvider = intentProvider;
    }

    /**
     * Replaces any earlier installation.
     */
    public static Registration init(@NonNull MttAnalyticsClient analyticsClient,
                                    @NonNull RegistrationInjector injector,
                                    IntentProvider intentProvider) {
        RegistrationAnalytics.setClient(analyticsClient);
        instance = new Registration(injector, intentProvider);
        return instance;
    }

    /**
     * Throws IllegalStateException until init has been called.
     */
    public static Registration get() {
        if (instance == null) {
            throw new IllegalStateException("Did you forget to call Registration.init in your" +
                    " application class?");
        }
        return instance;
    }

    public RegistrationInjector injector() {
        return injector;
    }

    public RegistrationComponent getComponent() {
        return injector.getRegistrationComponent();
    }

    public IntentProvider getIntentProvider() {
        return intentProvider;
    }

    /**
     * Ends the identity session and forgets the user cached at login.
     */
    public void logout() {
        getComponent().identityAuthClient().logout();
        if (injector instanceof DefaultRegistrationInjector) {
            ((DefaultRegistrationInjector) injector).getCachedUser().clearCachedUser();
        }
    }

    /**
     * Gives the screen that the login flows return to.
     */
    public interface IntentProvider {
        Intent getHomeIntent(Context context);
    }
}
