/*
 * Shows the leg details of one trip, which arrives as a Parcelable extra. onCreate builds a
 * LegDetailsModule from that trip, injects the view and presenter, then shows the view. Each later
 * lifecycle callback, back press, saved state and error result is passed to the presenter after
 * the superclass call.
 */
package com.ixrerex.conciergelibrary.screens.legdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.analytics.ItineraryAnalytics;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.screens.legdetails.builder.modules.LegDetailsModule;
import com.ixrerex.conciergelibrary.screens.legdetails.core.presenter.LegDetailsPresenter;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.LegDetailsView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

public class LegDetailsActivity extends AppCompatActivity {

    public static final String KEY_TRIP = "trip";
    /**
     * Result code that onActivityResult treats as an error; other codes are ignored.
     */
    public static final int CI_ERROR_CODE = 100;

    public static final String CI_ERROR_MESSAGE =
            "com.ixrerex.concierge.itinerary.CI_ERROR_MESSAGE";

    @Inject
    protected LegDetailsView view;

    @Inject
    protected LegDetailsPresenter presenter;

    /**
     * The cast selects the Parcelable putExtra overload; onCreate and onStart read the trip back
     * under KEY_TRIP.
     */
    public static Intent buildIntent(Context context, TripTriple trip) {
        Intent intent = new Intent(context, LegDetailsActivity.class);
        intent.putExtra(KEY_TRIP, (Parcelable) trip);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        TripTriple trip = extras.getParcelable(KEY_TRIP);

        // Injection fills view and presenter, so it must come before view.getView() below, which
        // would otherwise dereference a null field.
        LegDetailsModule module = LegDetailsModule.Factory.buildModule(this, trip);
        ConciergeItinerary.get().inject(module, this);

        setContentView(view.getView());

        presenter.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // The presenter returns true when it handled the press itself; only otherwise does the
        // default back behaviour run.
        if (!presenter.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onActivityDestroyed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onActivityResumed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onActivityStarted();

        // The trip is read again on every start, so the analytics event fires each time the
        // activity starts, not once per creation.
        TripTriple trip = (TripTriple) getIntent().getExtras().getParcelable("trip");
        ItineraryAnalytics.sendLegDetailsEvent("ScreenDisplay", trip);
    }


    @Override
    protected void onPause() {
        super.onPause();
        presenter.onActivityPaused();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onActivityStopped();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        presenter.onActivityLowMemory();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onActivitySaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == CI_ERROR_CODE) {
            String errMsg = data.getStringExtra(CI_ERROR_MESSAGE);
            presenter.onActivityResultWithError(errMsg);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation in this activity goes
        // through it.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
