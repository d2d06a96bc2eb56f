/*
 * Keeps the dashboard injector in a static field that init overwrites on every call and get
 * returns, failing with IllegalStateException while nothing has been stored.
 */
package com.dalsalor.android.loyalty.dashboard;

import androidx.annotation.NonNull;

import com.dalsalor.android.loyalty.dashboard.builder.LoyaltyDashboardInjector;

public class LoyaltyDashboardProvider {
    private static LoyaltyDashboardInjector loyaltyDashboardInjector;

    public static LoyaltyDashboardProvider init(@NonNull LoyaltyDashboardInjector dashboardInjector) {
        loyaltyDashboardInjector = dashboardInjector;
        return new LoyaltyDashboardProvider();
    }

    public static LoyaltyDashboardInjector get() {
        if (loyaltyDashboardInjector == null) {
            throw new IllegalStateException("Did you forget to call LoyaltyDashboardInjector.init in" +
                    " your application class?");
        }
        return loyaltyDashboardInjector;
    }
}
