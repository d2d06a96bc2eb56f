/*
 * Supplies the flight-number search presenter and its collaborators from values the fragment hands
 * over when it creates the module. The network wrapper and connectivity helper are built first,
 * and the presenter combines them with the stored fragment, analytics client and language list.
 * Each provide call returns a new object.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.builder;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.flightstatus.network.FlightInfoServiceWrapper;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.FlightStatusSearchByNumberFragment;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.core.FlightStatusSearchByNumberPresenter;
import com.ixrerex.android.fusion.flightstatus.utils.ConnectivityUtils;
import com.ixrerex.android.fusion.flightstatus.utils.FlightStatusSearchConfig;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

@Module
public class FlightSearchByNumberModule {
    /**
     * Kept so the presenter receives the fragment and ConnectivityUtils can ask it for a context
     * at provision time.
     */
    private FlightStatusSearchByNumberFragment fragment;
    private final MttAnalyticsClient analyticsClient;
    private final OkHttpClient okHttpClient;
    private final String[] supportedLanguages;

    public FlightSearchByNumberModule(FlightStatusSearchByNumberFragment fragment, MttAnalyticsClient analyticsClient, OkHttpClient okHttpClient, String[] supportedLanguages) {
        this.analyticsClient = analyticsClient;
        this.okHttpClient = okHttpClient;
        this.fragment = fragment;
        // Cloned so later changes to the caller's array do not reach the presenter; a null array
        // throws NullPointerException here.
        this.supportedLanguages = supportedLanguages.clone();
    }

    @Provides
    FlightInfoServiceWrapper provideFlightInfoServiceWrapper(FlightStatusSearchConfig flightStatusSearchConfig) {
        // Each call creates a new wrapper from the config's tenantID and fisEndpoint, all sharing
        // the single OkHttpClient given to the module.
        return new FlightInfoServiceWrapper(flightStatusSearchConfig.tenantID, flightStatusSearchConfig.fisEndpoint, okHttpClient);
    }

    @Provides
    FlightStatusSearchByNumberPresenter provideFlightStatusSearchByNumberPresenter(
            FlightInfoServiceWrapper flightInfoServiceWrapper,
            FlightStatusSearchConfig flightStatusSearchConfig,
            ConnectivityUtils connectivityUtils
    ) {
        return new FlightStatusSearchByNumberPresenter(fragment, flightInfoServiceWrapper, analyticsClient, supportedLanguages, flightStatusSearchConfig, connectivityUtils);
    }

    @Provides
    ConnectivityUtils provideConnectivityUtils() {
        // requireContext throws IllegalStateException when the fragment is not attached, so
        // provisioning must happen while it is.
        return new ConnectivityUtils(fragment.requireContext());
    }
}
