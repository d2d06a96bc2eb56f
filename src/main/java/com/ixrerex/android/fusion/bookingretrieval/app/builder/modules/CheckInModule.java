/*
 * Holds the caller-supplied context, booking config, callback and analytics client and hands them
 * to the component unchanged. It also builds the two string helpers. provideStringKeyBuilder and
 * provideStringLoader create a new instance on each call, while the other providers return the
 * stored object.
 */
package com.ixrerex.android.fusion.bookingretrieval.app.builder.modules;

import android.content.Context;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider;
import com.ixrerex.android.fusion.bookingretrieval.FlightBookingConfig;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringKeyBuilder;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringLoader;

import dagger.Provides;

@dagger.Module
public class CheckInModule {
    private final Context context;
    private final MttAnalyticsClient analyticsClient;

    private FlightBookingConfig flightBookingConfig;
    private CheckInProvider.Callback callback;

    public CheckInModule(Context context, FlightBookingConfig flightBookingConfig, CheckInProvider.Callback callback,
                         MttAnalyticsClient analyticsClient) {
        // Only the application context is kept, so the module does not hold on to an Activity or
        // other short-lived context. A null context fails here with a NullPointerException.
        this.context = context.getApplicationContext();
        this.flightBookingConfig = flightBookingConfig;
        this.callback = callback;
        this.analyticsClient = analyticsClient;
    }

    @Provides
    public Context provideContext() {
        return context;
    }

    @Provides
    public FlightBookingConfig provideFlightBookingConfig() {
        return flightBookingConfig;
    }

    @Provides public CheckInProvider.Callback provideCallback() {
        return callback;
    }

    /**
     * A new instance per call; the component's DoubleCheck wrapper limits it to one per component.
     */
    @Provides
    StringKeyBuilder provideStringKeyBuilder() {
        return new StringKeyBuilder();
    }

    @Provides
    StringLoader provideStringLoader() {
        // Built from the stored application context, not from the context passed to the
        // constructor.
        return new StringLoader(context);
    }

    @Provides
    MttAnalyticsClient provideAnalytics() {
        return analyticsClient;
    }
}
