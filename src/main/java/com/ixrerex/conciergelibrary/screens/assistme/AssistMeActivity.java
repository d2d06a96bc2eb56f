/*
 * Hosts the assist-me screen: it reads a Trip from its launching intent, gets its view and
 * presenter fields filled in, shows the view's root, and forwards lifecycle and back-press events
 * to the presenter.
 */
package com.ixrerex.conciergelibrary.screens.assistme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.screens.assistme.core.presenter.AssistMePresenter;
import com.ixrerex.conciergelibrary.screens.assistme.core.view.AssistMeView;
import com.ixrerex.tripstore.client.Trip;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

public class AssistMeActivity extends AppCompatActivity {

    /**
     * Key that buildIntent uses to store the Trip and that onCreate uses to read it back.
     */
    public static final String EXTRA_TRIP_KEY = "com.ixrerex.conciergelibrary.extras.EXTRA_TRIP_KEY";

    @Inject
    AssistMeView view;

    @Inject
    AssistMePresenter presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Trip trip = (Trip) getIntent().getSerializableExtra(EXTRA_TRIP_KEY);
        // The view and presenter fields are read right after this call, so it must assign them; a
        // missing extra passes a null trip.
        ConciergeItinerary.get().inject(this, trip);
        setContentView(view.getView());

        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    public static Intent buildIntent(Context context, Trip trip) {
        Intent intent = new Intent(context, AssistMeActivity.class);
        intent.putExtra(EXTRA_TRIP_KEY, trip);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity is not finished here; what back does is left
        // entirely to the presenter.
        presenter.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
