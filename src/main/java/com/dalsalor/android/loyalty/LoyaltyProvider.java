/*
 * Holds the process-wide loyalty injector in a static field, set by init once Registration.init
 * has received the same injector's registration injector, and hands it out through get.
 */
package com.dalsalor.android.loyalty;

import androidx.annotation.NonNull;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.registration.Registration;
import com.dalsalor.android.loyalty.di.LoyaltyInjector;

public class LoyaltyProvider {
    private static LoyaltyInjector loyaltyInjector;

    public static LoyaltyProvider init(@NonNull LoyaltyInjector injector, @NonNull MttAnalyticsClient analyticsClient, Registration.IntentProvider intentProvider) {
        // Runs before the field is assigned, so if it throws, get keeps behaving as if init never
        // ran.
        Registration.init(analyticsClient, injector.getRegistrationInjector(), intentProvider);
        loyaltyInjector = injector;
        return new LoyaltyProvider();
    }

    public static LoyaltyInjector get() {
        // Calling get before init throws instead of returning null; each later init overwrites the
        // stored injector.
        if (loyaltyInjector == null) {
            throw new IllegalStateException("Did you forget to call LoyaltyProvider.init in your" +
                    " application class?");
        }
        return loyaltyInjector;
    }
}
