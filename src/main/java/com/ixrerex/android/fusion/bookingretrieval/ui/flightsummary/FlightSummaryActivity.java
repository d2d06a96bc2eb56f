/*
 * Hosts the flight summary screen, which is started for result with request code 153 in one of two
 * modes: by booking reference and surname, or with a serialized Bookings object. onCreate reads
 * the mode from the intent extras, asks CheckInProvider to inject the presenter, view and
 * analytics client, sets the injected view as content, then asks the presenter to show flights and
 * logs a screen event. Results come back through onActivityResult, which either passes result 153
 * up and finishes or hands the returned bookings to the presenter.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.presenter.FlightSummaryPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.view.FlightSummaryView;
import com.ixrerex.flight.booking.Bookings;

import javax.inject.Inject;

public class FlightSummaryActivity extends AppCompatActivity {

    private static final String KEY_BOOKINGS = "keyBookings";
    private static final String KEY_IS_FROM_MY_TRIPS = "keyIsFromMyTrips";
    private static final String KEY_PNR = "keyPnr";
    private static final String KEY_SURNAME = "keySurname";

    /**
     * Result code set on back press, so the launching activity can tell a back navigation apart
     * from result 153.
     */
    private static final int FLIGHT_SUMMARY_NAVIGATE_BACK_CODE = 9999;

    @Inject
    FlightSummaryPresenter presenter;

    @Inject
    FlightSummaryView view;

    @Inject
    MttAnalyticsClient analyticsClient;

    private Bookings bookings;

    /**
     * Trips mode sets the flag so onCreate takes the pnr and surname branch, and no Bookings extra
     * is written.
     */
    public static void init(Activity activity, String pnr, String surname) {
        Intent intent = new Intent(activity, FlightSummaryActivity.class);
        intent.putExtra(KEY_IS_FROM_MY_TRIPS, true);
        intent.putExtra(KEY_PNR, pnr);
        intent.putExtra(KEY_SURNAME, surname);
        activity.startActivityForResult(intent, 153);
    }

    /**
     * In Bookings mode KEY_IS_FROM_MY_TRIPS is absent, so onCreate's default of false selects the
     * bookings branch; onCreate reads the object back with getSerializableExtra.
     */
    public static void init(Activity activity, Bookings bookings) {
        Intent intent = new Intent(activity, FlightSummaryActivity.class);
        intent.putExtra(KEY_BOOKINGS, bookings);
        activity.startActivityForResult(intent, 153);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero animation resources turn off the enter transition, and onBackPressed does the same
        // on exit.
        overridePendingTransition(0, 0);

        boolean isFromMyTrips = getIntent().getBooleanExtra(KEY_IS_FROM_MY_TRIPS, false);
        if (isFromMyTrips) {
            String pnr = getIntent().getStringExtra(KEY_PNR);
            String surname = getIntent().getStringExtra(KEY_SURNAME);
            // Injection must run before the view and presenter fields are used on the next lines;
            // in this branch the bookings field has not been assigned.
            CheckInProvider.get().inject(this, bookings);
            setContentView(view.getView());
            presenter.showFlights(pnr, surname);
        } else {
            // Assigned before inject so these Bookings reach the injection call.
            bookings = (Bookings) getIntent().getSerializableExtra(KEY_BOOKINGS);
            CheckInProvider.get().inject(this, bookings);
            setContentView(view.getView());
            presenter.showFlights();
        }
        analyticsClient.trackAnalyticsScreen(MttEvent.create().event("CheckInFlightSummary").property("Product", "CheckIn").build());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the presenter's lifecycle together with the activity's.
        presenter.destroy();
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(FLIGHT_SUMMARY_NAVIGATE_BACK_CODE);
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 153 from request 177 is relayed: this activity sets the same code and
        // finishes, so its own caller also sees 153. For example, requestCode 177 with resultCode
        // 9999 falls through to the bookings check instead.
        if (177 == requestCode && 153 == resultCode) {
            setResult(153);
            finish();
        } else if (data != null && data.getSerializableExtra("extrasUserBookingSelections") != null) {
            Bookings bookings = (Bookings) data.getSerializableExtra("extrasUserBookingSelections");
            presenter.updateBookings(bookings);
        }
    }
}
