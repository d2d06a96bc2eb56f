/*
 * Shows the flights found by a search in a list, with the route as the toolbar title and the
 * departure date as subtitle. init packs the Flights into the intent under EXTRA_FLIGHTS. onCreate
 * injects the presenter, adapter and analytics client, reads the flights back, asks the presenter
 * for title and date, hands the list to the adapter and logs a screen event. Up navigation just
 * finishes the activity.
 */
package com.ixrerex.android.fusion.flightstatus.ui.results;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.flightinfo.model.Flights;
import com.ixrerex.android.fusion.flightstatus.FlightStatusProvider;
import com.ixrerex.android.fusion.flightstatus.R;
import com.ixrerex.android.fusion.flightstatus.constants.FlightStatusAnalyticsEvents;
import com.ixrerex.android.fusion.flightstatus.ui.results.list.FlightSearchResultsAdapter;
import com.ixrerex.android.fusion.flightstatus.ui.results.presenter.FlightSearchResultsPresenter;
import com.ixrerex.android.fusion.flightstatus.utils.DateUtils;

import javax.inject.Inject;

/**
 * Results of a flight status search: one card per leg of the flights found, under a title with the
 * route and the departure date.
 */
public class FlightSearchResultsActivity extends AppCompatActivity {

    /**
     * Key shared by init, which writes the extra, and onCreate, which reads it.
     */
    private static final String EXTRA_FLIGHTS = "EXTRA_FLIGHTS";

    @Inject
    FlightSearchResultsPresenter presenter;

    @Inject
    MttAnalyticsClient analyticsClient;

    @Inject
    FlightSearchResultsAdapter adapter;

    /**
     * Opens the results for a non-empty list of flights.
     */
    public static void init(Context context, Flights flights) {
        Intent intent = new Intent(context, FlightSearchResultsActivity.class);
        intent.putExtra(EXTRA_FLIGHTS, flights);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any injected field is used; they stay null until then.
        FlightStatusProvider.get().inject(this);
        setContentView(R.layout.activity_flight_search_results);

        // Start only through init: the extra is read and dereferenced without a null check.
        Flights flights = (Flights) getIntent().getSerializableExtra(EXTRA_FLIGHTS);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar here only because it was just set as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(presenter.getTitle(flights.getFlights()));
        // The presenter picks the date value and DateUtils formats it using this context.
        getSupportActionBar().setSubtitle(DateUtils.getDate(this, presenter.getSubtitle(flights.getFlights())));

        // The adapter gets its rows before it is attached to the list.
        adapter.buildFlightStatusResultViewModel(flights.getFlights());
        RecyclerView results = findViewById(R.id.recycler_view);
        results.setLayoutManager(new LinearLayoutManager(this));
        results.setAdapter(adapter);

        // Runs on every onCreate, so a recreated activity logs the screen again.
        analyticsClient.trackAnalyticsScreen(MttEvent.create()
                .event(FlightStatusAnalyticsEvents.EVENT_FLIGHT_STATUS_SEARCH_RESULTS_SCREEN)
                .property(FlightStatusAnalyticsEvents.PRODUCT_PARAMETER, FlightStatusAnalyticsEvents.PRODUCT_NAME)
                .build());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen and returns to the one below instead of opening a parent activity.
        finish();
        return true;
    }
}
