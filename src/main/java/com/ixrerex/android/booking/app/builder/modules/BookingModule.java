/*
 * Dagger module binding the analytics client given to its constructor; provideAnalytics returns
 * that same stored instance on every call.
 */
package com.ixrerex.android.booking.app.builder.modules;

import com.ixrerex.android.analytics.MttAnalyticsClient;

import dagger.Module;
import dagger.Provides;

@Module
public class BookingModule {

    private final MttAnalyticsClient analyticsClient;

    public BookingModule(MttAnalyticsClient analyticsClient) {
        this.analyticsClient = analyticsClient;
    }

    @Provides
    MttAnalyticsClient provideAnalytics() {
        return analyticsClient;
    }

}
