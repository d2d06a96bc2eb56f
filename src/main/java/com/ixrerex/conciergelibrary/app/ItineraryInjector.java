/*
 * Contract for supplying the library's root Dagger component and injecting each itinerary screen
 * with it. DefaultItineraryInjector implements it by building the root component once and using it
 * as the parent of every screen component.
 */
package com.ixrerex.conciergelibrary.app;

import android.content.Context;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.app.builder.ConciergeItineraryComponent;
import com.ixrerex.conciergelibrary.screens.arbagscan.ArBagScanActivity;
import com.ixrerex.conciergelibrary.screens.assistme.AssistMeActivity;
import com.ixrerex.conciergelibrary.screens.legdetails.LegDetailsActivity;
import com.ixrerex.conciergelibrary.screens.legdetails.builder.modules.LegDetailsModule;
import com.ixrerex.conciergelibrary.screens.messagingtool.MessagingToolActivity;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity;
import com.ixrerex.conciergelibrary.screens.triplist.TripsMainFragment;
import com.ixrerex.conciergelibrary.screens.tripsharing.TripSharingActivity;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.tripstore.client.Trip;

import okhttp3.OkHttpClient;

public interface ItineraryInjector {

    /**
     * DefaultItineraryInjector returns a cached component here, building it through
     * buildItineraryComponent on first use.
     */
    ConciergeItineraryComponent getComponent();

    /**
     * Builds a new root component from the given dependencies on each call; getComponent is the
     * caching entry point.
     */
    ConciergeItineraryComponent
    buildItineraryComponent(Context context,
                            ConciergeItineraryConfig conciergeItineraryConfig,
                            IdentityAuthClient identityAuthClient,
                            OkHttpClient okHttpClient,
                            int versionCode,
                            ConciergeItinerary.Callback callback,
                            MttAnalyticsClient analyticsClient);

    void inject(TripsMainFragment tripListActivity);

    /**
     * The caller supplies the module, and the implementation may set services on it before
     * building the screen component.
     */
    void inject(LegDetailsModule legDetailsModule, LegDetailsActivity legDetailsActivity);

    void inject(TripSegmentsActivity segmentsActivity);

    /**
     * The trip is handed to the screen's graph along with the activity.
     */
    void inject(AssistMeActivity assistMeActivity,Trip trip);

    void inject(MessagingToolActivity messagingToolActivity);

    void inject(TripSharingActivity tripSharingActivity);

    void inject(ArBagScanActivity arBagScanActivity);
}
