/*
 * Supplies the objects the search-by-route component needs, mostly from values handed to its
 * constructor. The OkHttpClient and the search config combine into a FlightInfoServiceWrapper.
 * That wrapper goes with the fragment, analytics client, language list and connectivity utils into
 * the presenter. The analytics client and airport repository are passed through unchanged.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.builder;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.flightstatus.network.FlightInfoServiceWrapper;
import com.ixrerex.android.fusion.flightstatus.network.FlightStatusAirportRepository;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.FlightStatusSearchByRouteFragment;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.core.FlightStatusSearchByRoutePresenter;
import com.ixrerex.android.fusion.flightstatus.utils.ConnectivityUtils;
import com.ixrerex.android.fusion.flightstatus.utils.FlightStatusSearchConfig;

import dagger.Provides;

import okhttp3.OkHttpClient;

@dagger.Module
public class FlightSearchByRouteModule {
    private final MttAnalyticsClient analyticsClient;
    private final OkHttpClient okHttpClient;
    private final FlightStatusAirportRepository airportRepository;
    private final String[] supportedLanguages;
    private FlightStatusSearchByRouteFragment fragment;

    public FlightSearchByRouteModule(FlightStatusSearchByRouteFragment fragment,
                                     MttAnalyticsClient analyticsClient, OkHttpClient okHttpClient,
                                     FlightStatusAirportRepository airportRepository, String[] supportedLanguages) {
        this.analyticsClient = analyticsClient;
        this.okHttpClient = okHttpClient;
        this.airportRepository = airportRepository;
        this.fragment = fragment;
        // Copies the array so later changes to the caller's array don't reach the presenter; a
        // null array throws NullPointerException here.
        this.supportedLanguages = supportedLanguages.clone();
    }

    @Provides
    FlightInfoServiceWrapper provideFlightInfoServiceWrapper(FlightStatusSearchConfig flightStatusSearchConfig) {
        // Each call makes a new wrapper, and every wrapper shares the one OkHttpClient given to
        // the constructor.
        return new FlightInfoServiceWrapper(flightStatusSearchConfig.tenantID, flightStatusSearchConfig.fisEndpoint, okHttpClient);
    }

    @Provides
    FlightStatusSearchByRoutePresenter provideFlightStatusSearchByRoutePresenter(
            FlightInfoServiceWrapper flightInfoServiceWrapper,
            ConnectivityUtils connectivityUtils
    ) {
        // The same fragment instance the module was built with is passed to the presenter.
        return new FlightStatusSearchByRoutePresenter(fragment, flightInfoServiceWrapper, analyticsClient, supportedLanguages, connectivityUtils);
    }

    @Provides
    FlightStatusAirportRepository provideAirportRepository() {
        return airportRepository;
    }

    @Provides
    MttAnalyticsClient provideAnalyticsClient() {
        return analyticsClient;
    }

    @Provides
    ConnectivityUtils provideConnectivityUtils() {
        // requireContext() throws IllegalStateException if the fragment is not attached, so this
        // must run only after the fragment has a context.
        return new ConnectivityUtils(fragment.requireContext());
    }
}
