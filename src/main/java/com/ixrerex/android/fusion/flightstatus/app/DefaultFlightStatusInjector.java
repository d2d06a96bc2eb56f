/*
 * Builds and wires the Dagger components that supply the Flight Status screens. One
 * FlightStatusComponent, made on first use from the analytics client, airport repository and
 * languages, is shared by the search fragment and the results activity. Injecting the search
 * fragment also creates the search component that the by-number and by-route fragments then build
 * on, so the search fragment must be injected before either of them. The airports list gets its
 * own standalone component holding only the repository.
 */
package com.ixrerex.android.fusion.flightstatus.app;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.flightstatus.app.builder.DaggerFlightStatusComponent;
import com.ixrerex.android.fusion.flightstatus.app.builder.FlightStatusComponent;
import com.ixrerex.android.fusion.flightstatus.app.builder.modules.FlightStatusModule;
import com.ixrerex.android.fusion.flightstatus.network.FlightStatusAirportRepository;
import com.ixrerex.android.fusion.flightstatus.ui.airports.SearchableAirportsListActivity;
import com.ixrerex.android.fusion.flightstatus.ui.airports.builder.DaggerFlightSearchAirportsComponent;
import com.ixrerex.android.fusion.flightstatus.ui.airports.builder.FlightSearchAirportsModule;
import com.ixrerex.android.fusion.flightstatus.ui.results.FlightSearchResultsActivity;
import com.ixrerex.android.fusion.flightstatus.ui.results.builder.DaggerFlightSearchResultComponent;
import com.ixrerex.android.fusion.flightstatus.ui.results.builder.FlightSearchResultModule;
import com.ixrerex.android.fusion.flightstatus.ui.search.FlightStatusSearchFragment;
import com.ixrerex.android.fusion.flightstatus.ui.search.builder.DaggerFlightStatusSearchComponent;
import com.ixrerex.android.fusion.flightstatus.ui.search.builder.FlightStatusSearchComponent;
import com.ixrerex.android.fusion.flightstatus.ui.search.builder.FlightStatusSearchModule;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.FlightStatusSearchByNumberFragment;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.builder.DaggerFlightSearchByNumberComponent;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.builder.FlightSearchByNumberModule;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.FlightStatusSearchByRouteFragment;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.builder.DaggerFlightSearchByRouteComponent;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.builder.FlightSearchByRouteModule;
import com.ixrerex.android.fusion.flightstatus.utils.FlightStatusSearchConfig;
import com.ixrerex.android.identity.auth.client.network.interceptor.IdentityAuthTokenInterceptor;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import okhttp3.OkHttpClient;

/**
 *  Default implementation for the FlightStatusInjector
 */
public class DefaultFlightStatusInjector implements FlightStatusInjector {

    /**
     * Cached result of getComponent; null until its first call, then reused.
     */
    private FlightStatusComponent component;

    /**
     * Set only by inject(FlightStatusSearchFragment) and used as the parent of the by-number and
     * by-route components; each new search-fragment injection replaces it.
     */
    private FlightStatusSearchComponent fsSearchComponent;

    /**
     * The constructor's client plus the identity token interceptor; only the by-number and
     * by-route modules receive it.
     */
    private final OkHttpClient okHttpClient;

    private final MttAnalyticsClient analyticsClient;

    /**
     * Private copy of the caller's array, so later edits to that array do not change the languages
     * given to the modules.
     */
    private final String[] supportedLanguages;

    private final FlightStatusAirportRepository airportRepository;

    private FlightStatusSearchConfig flightStatusSearchConfig;

    public DefaultFlightStatusInjector(final MttAnalyticsClient analyticsClient,
        final OkHttpClient okHttpClient,
        final FlightStatusAirportRepository airportRepository,
        final FlightStatusSearchConfig flightStatusSearchConfig, final String[] supportedLanguages,
        final IdentityAuthClient identityAuthClient) {
        this.analyticsClient = analyticsClient;
        // newBuilder leaves the caller's client as it was and returns a separate client with the
        // same setup plus the added interceptor.
        this.okHttpClient = okHttpClient.newBuilder().addInterceptor(new IdentityAuthTokenInterceptor(
            identityAuthClient)).build();
        this.airportRepository = airportRepository;
        this.flightStatusSearchConfig = flightStatusSearchConfig;
        this.supportedLanguages = supportedLanguages.clone();
    }

    @Override
    public FlightStatusComponent getComponent() {
        // The first call builds the component and every later call returns that same instance.
        if (component == null) {
            component = buildFlightStatusComponent();
        }
        return component;
    }

    @Override
    public FlightStatusComponent buildFlightStatusComponent() {
        // Makes a fresh component on every call and does not store it, so objects from it are
        // separate from those of the cached component.
        return DaggerFlightStatusComponent.builder()
            .flightStatusModule(new FlightStatusModule(analyticsClient, airportRepository,
                supportedLanguages)).build();
    }

    @Override
    public void inject(FlightStatusSearchFragment fragment) {
        // Built anew on each injection over the cached parent and kept in fsSearchComponent for
        // the child fragments injected afterwards.
        fsSearchComponent = DaggerFlightStatusSearchComponent.builder()
            .flightStatusSearchModule(new FlightStatusSearchModule(flightStatusSearchConfig))
            .flightStatusComponent(getComponent())
            .build();
        fsSearchComponent.inject(fragment);
    }

    @Override
    public void inject(FlightStatusSearchByNumberFragment fragment) {
        // Reads fsSearchComponent, so this must follow an inject call for the search fragment;
        // before that the field is still null.
        DaggerFlightSearchByNumberComponent.builder()
            .flightStatusSearchComponent(fsSearchComponent)
            .flightSearchByNumberModule(
                new FlightSearchByNumberModule(fragment, analyticsClient, okHttpClient, supportedLanguages))
            .build().inject(fragment);
    }

    @Override
    public void inject(FlightStatusSearchByRouteFragment fragment) {
        // Same ordering rule as the by-number fragment; this module also receives the airport
        // repository.
        DaggerFlightSearchByRouteComponent.builder()
            .flightStatusSearchComponent(fsSearchComponent)
            .flightSearchByRouteModule(
                new FlightSearchByRouteModule(fragment, analyticsClient, okHttpClient, airportRepository, supportedLanguages))
            .build().inject(fragment);
    }

    @Override
    public void inject(SearchableAirportsListActivity activity) {
        // No parent component here, so nothing from the shared component reaches this activity.
        DaggerFlightSearchAirportsComponent.builder()
            .flightSearchAirportsModule(new FlightSearchAirportsModule(airportRepository)).build()
            .inject(activity);
    }

    @Override
    public void inject(FlightSearchResultsActivity activity) {
        // Goes through getComponent, so the results screen shares the cached component with the
        // search flow.
        DaggerFlightSearchResultComponent.builder()
            .flightStatusComponent(getComponent())
            .flightSearchResultModule(new FlightSearchResultModule(activity, airportRepository))
            .build().inject(activity);
    }
}
