/*
 * Holds the context, config, callback, trip service and import analytics callback supplied by the
 * host, and exposes each one as a graph binding. Each binding hands back the single object
 * captured at construction. The constructor also opens a shared preferences file once, so every
 * injection of SharedPreferences gets that same instance.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.ixrerex.conciergelibrary.utils.TripImportAnalyticCallback;

import dagger.Module;
import dagger.Provides;

@Module
public class ConciergeItineraryModule {

    private final ConciergeItineraryConfig conciergeItineraryConfig;
    private final ConciergeItinerary.Callback callback;
    private final Context context;
    private RxBooService rxBooService;
    private TripImportAnalyticCallback tripImportAnalyticCallback;
    private SharedPreferences sharedPreferences;

    /**
     * The context must not be null, because getApplicationContext and getSharedPreferences are
     * both called on it. The other arguments are stored as given, but their factories reject null
     * when they are injected.
     */
    public ConciergeItineraryModule(
            Context context,
            ConciergeItineraryConfig conciergeItineraryConfig,
            ConciergeItinerary.Callback callback,
            RxBooService rxBooService,
            TripImportAnalyticCallback tripImportAnalyticCallback) {
        this.conciergeItineraryConfig = conciergeItineraryConfig;
        this.callback = callback;
        // The application context is stored instead of the one passed in, so the module does not
        // hold a reference to a shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
        this.rxBooService = rxBooService;
        this.tripImportAnalyticCallback = tripImportAnalyticCallback;
        // Mode 0 equals Context.MODE_PRIVATE, so the preferences file is private to this app.
        this.sharedPreferences = context.getSharedPreferences("fusion_app_prefs", 0);
    }

    @Provides
    public Context provideContext() {
        return context;
    }

    @Provides
    public ConciergeItinerary.Callback conciergeItineraryCallback() {
        return callback;
    }

    @Provides
    public ConciergeItineraryConfig conciergeItineraryConfig() {
        return conciergeItineraryConfig;
    }

    @Provides
    public RxBooService rxBooService() {
        return rxBooService;
    }

    @Provides
    public TripImportAnalyticCallback tripImportAnalyticCallback() {
        return tripImportAnalyticCallback;
    }

    @Provides
    public SharedPreferences sharedPreferences() {
        return sharedPreferences;
    }
}
