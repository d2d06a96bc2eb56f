/*
 * Declares the Dagger component for the itinerary library: the accessor methods below are what
 * callers use to get the shared auth client, trip repositories, image loader, analytics client,
 * boarding-pass builder, refresh manager, config and Android context. The listed modules supply
 * these objects. The scope annotation ties bindings to one component instance, so scoped objects
 * are shared by everyone holding that component.
 */
package com.ixrerex.conciergelibrary.app.builder;

import android.content.Context;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.app.builder.modules.AnalyticsModule;
import com.ixrerex.conciergelibrary.app.builder.modules.BoardingPassModule;
import com.ixrerex.conciergelibrary.app.builder.modules.ConciergeItineraryModule;
import com.ixrerex.conciergelibrary.app.builder.modules.IdentityAuthClientModule;
import com.ixrerex.conciergelibrary.app.builder.modules.OkHttpModule;
import com.ixrerex.conciergelibrary.app.builder.modules.RxModule;
import com.ixrerex.conciergelibrary.app.builder.modules.TripImageLoaderModule;
import com.ixrerex.conciergelibrary.app.builder.modules.TripsLoaderModule;
import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.ixrerex.conciergelibrary.network.trip.RxTripsRepository;
import com.ixrerex.conciergelibrary.network.trip.TripsRepository;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.BoardingPassViewModelBuilder;
import com.ixrerex.conciergelibrary.utils.TripRefreshManager;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.Component;

/**
 * Any type an accessor returns must be providable from these modules; the implementing class
 * receives a separate storage module through its builder as well.
 */
@Component(modules = {
        ConciergeItineraryModule.class,
        IdentityAuthClientModule.class,
        TripsLoaderModule.class,
        OkHttpModule.class,
        TripImageLoaderModule.class,
        RxModule.class,
        AnalyticsModule.class,
        BoardingPassModule.class
})

@ConciergeItineraryScope
public interface ConciergeItineraryComponent {

    IdentityAuthClient identityAuthClient();

    // The implementation re-reads this from the itinerary module on every call instead of caching
    // it.
    Context context();

    ConciergeItinerary.Callback conciergeItineraryCallback();

    TripImageLoader tripImageLoader();

    // Built from the trip-store operations, storage, memory cache, cache adapter and schedulers,
    // and cached once per component.
    RxTripsRepository rxTripsLoader();

    ConciergeItineraryConfig config();

    AndroidRxSchedulers androidRxSchedulers();

    MttAnalyticsClient analyticsClient();

    BoardingPassViewModelBuilder boardingPassViewModelBuilder();

    // Built only from the trip-sharing operations, separately from the Rx repository above.
    TripsRepository tripsLoader();

    TripRefreshManager refreshManager();

}
