/*
 * Hosts the hazardous-materials step of check-in. init packs the booking selections and analytics
 * dimensions into the launching Intent. onCreate reads them back, injects the presenter, view and
 * analytics client, shows the view, starts the presenter and logs a screen event. onDestroy stops
 * the presenter so its click subscriptions end with the activity.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.core.presenter.HazMatPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.core.view.HazMatView;
import com.evrevex.android.fusion.CheckInAnalyticsDimensions;
import com.evrevex.android.fusion.UserBookingSelections;

import javax.inject.Inject;

public class HazMatActivity extends AppCompatActivity {

    /**
     * Extra keys shared by init and onCreate; both values are read back with getSerializableExtra
     * and cast.
     */
    private static final String EXTRAS_USER_BOOKING_SELECTIONS = "extrasUserBookingSelections";
    private static final String EXTRA_ANALYTICS_DIMENSIONS = "extraAnalyticsDimensions";

    /**
     * Package-private rather than private so the members injector in this package can assign the
     * field directly.
     */
    @Inject
    HazMatPresenter presenter;

    @Inject
    HazMatView view;

    @Inject
    MttAnalyticsClient analyticsClient;

    public static void init(Context context,
                            UserBookingSelections userBookingSelections,
                            CheckInAnalyticsDimensions checkInAnalyticsDimensions) {

        Intent intent = new Intent(context, HazMatActivity.class);
        intent.putExtra(EXTRAS_USER_BOOKING_SELECTIONS, userBookingSelections);
        intent.putExtra(EXTRA_ANALYTICS_DIMENSIONS, checkInAnalyticsDimensions);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserBookingSelections userBookingSelections = (UserBookingSelections) getIntent()
                .getSerializableExtra(EXTRAS_USER_BOOKING_SELECTIONS);

        CheckInAnalyticsDimensions dimensions = (CheckInAnalyticsDimensions)
                getIntent().getSerializableExtra(EXTRA_ANALYTICS_DIMENSIONS);

        // Injection has to come first because the next lines use the injected view and presenter;
        // a missing extra arrives here as null.
        CheckInProvider.get().inject(this, userBookingSelections, dimensions);

        setContentView(view.getView());

        // Runs after the view is set as content, so the details render into the displayed layout.
        presenter.create();

        MttEvent mttEvent = MttEvent.create()
                .event("CheckInHazMaterials")
                .property("Product", "CheckIn")
                .build();
        analyticsClient.trackAnalyticsScreen(mttEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }
}
