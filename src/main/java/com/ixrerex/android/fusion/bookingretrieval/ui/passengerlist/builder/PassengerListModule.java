/*
 * Supplies the passenger-list screen's view, wireframe and presenter from state captured once in
 * the constructor. The view and wireframe are both created around the same activity. The presenter
 * receives those two plus an analytics client resolved by the component, together with the stored
 * booking selections, acknowledgement settings and health-check repository. Each provider method
 * makes a new object per call, and any sharing of one instance comes from the component's caching
 * providers.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.builder;

import android.app.Activity;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.helper.HealthCheckRepository;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.PassengerListActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.core.presenter.DefaultPassengerListPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.core.presenter.PassengerListPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.core.view.DefaultPassengerListView;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.core.view.PassengerListView;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.wireframe.DefaultPassengerListWireframe;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.wireframe.PassengerListWireframe;
import com.evrevex.android.fusion.UserBookingSelections;

import dagger.Module;
import dagger.Provides;

@Module
public class PassengerListModule {

    private UserBookingSelections userBookingSelections;
    /**
     * Stored as a plain Activity even though the constructor takes a PassengerListActivity; both
     * the view and the wireframe are built around it.
     */
    private Activity activity;
    /**
     * The acknowledgement flag and type are passed to the presenter unchanged; the module itself
     * never reads them.
     */
    private boolean isAcknowledgementsEnabled;
    private String acknowledgementType;
    private HealthCheckRepository healthCheckRepository;

    public PassengerListModule(PassengerListActivity activity, UserBookingSelections userBookingSelections,
                               boolean isAcknowledgementsEnabled, String acknowledgementType,
                               HealthCheckRepository healthRepository) {
        this.activity = activity;
        this.userBookingSelections = userBookingSelections;
        this.isAcknowledgementsEnabled = isAcknowledgementsEnabled;
        this.acknowledgementType = acknowledgementType;
        this.healthCheckRepository = healthRepository;
    }

    @Provides
    PassengerListView providePassengerListView () {
        return new DefaultPassengerListView(activity);
    }

    /**
     * The three parameters are resolved by the component, so the view and wireframe passed in are
     * the ones produced by this module's other provides methods.
     */
    @Provides
    PassengerListPresenter providePassengerListPresenter (PassengerListView passengerListView,
                                                          PassengerListWireframe wireframe,
                                                          MttAnalyticsClient analyticsClient) {
        return new DefaultPassengerListPresenter(passengerListView, wireframe, userBookingSelections,
                analyticsClient, isAcknowledgementsEnabled, acknowledgementType,
                healthCheckRepository);
    }

    @Provides
    PassengerListWireframe providePassengerListWireframe() {
        return new DefaultPassengerListWireframe(activity);
    }

}
