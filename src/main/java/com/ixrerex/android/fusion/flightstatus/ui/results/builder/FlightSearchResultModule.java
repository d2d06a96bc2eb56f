/*
 * Supplies the search results screen's presenter and list adapter. The activity and airport
 * repository given to the constructor are held for the adapter; the presenter needs neither.
 * Neither provider carries a scope annotation, and each builds a new object per call.
 */
package com.ixrerex.android.fusion.flightstatus.ui.results.builder;

import android.app.Activity;

import com.ixrerex.android.fusion.flightstatus.network.FlightStatusAirportRepository;
import com.ixrerex.android.fusion.flightstatus.ui.results.list.FlightSearchResultsAdapter;
import com.ixrerex.android.fusion.flightstatus.ui.results.presenter.FlightSearchResultsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FlightSearchResultModule {

    private final FlightStatusAirportRepository airportRepository;
    private Activity activity;

    public FlightSearchResultModule(Activity activity, FlightStatusAirportRepository airportRepository) {
        this.airportRepository = airportRepository;
        this.activity = activity;
    }

    @Provides
    FlightSearchResultsPresenter providePresenter() {
        return new FlightSearchResultsPresenter();
    }

    @Provides
    FlightSearchResultsAdapter provideAdapter() {
        return new FlightSearchResultsAdapter(activity, airportRepository);
    }

}
