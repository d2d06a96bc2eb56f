/*
 * Wires the add-to-trips screen. create subscribes to the view's toolbar navigation clicks and
 * sends each click to the wireframe's navigateBack, then records one screen-open analytics event.
 * The subscription is held in the shared CompositeSubscription field. create is meant to run once:
 * a second call would add a second listener, so each click would navigate back twice, and the
 * screen open would be logged again.
 */
package com.ixrerex.android.fusion.itinerary.ui.core.presenter;

import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.wireframe.RetrieveBookingWireframe;
import com.ixrerex.android.fusion.itinerary.ui.core.view.AddToMyTripsView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AddToMyTripsPresenter {

    private AddToMyTripsView addToMyTripsView;
    private RetrieveBookingWireframe wireframe;
    private CompositeSubscription subscription = new CompositeSubscription();
    private AnalyticsManager analyticsManager;

    public AddToMyTripsPresenter(AddToMyTripsView addToMyTripsView,
                                 RetrieveBookingWireframe wireframe,
                                 AnalyticsManager analyticsManager) {
        this.addToMyTripsView = addToMyTripsView;
        this.analyticsManager = analyticsManager;
        this.wireframe = wireframe;
    }

    public void create() {
        subscription.addAll(
                observeToolbarClick());
        trackAnalyticsEvent();
    }

    public AddToMyTripsView getView() {
        return addToMyTripsView;
    }

    /**
     * Observe when the toolbar navigation button is pressed
     */
    private Subscription observeToolbarClick() {
        // Each emission from the toolbar triggers one back navigation; the emitted value itself is
        // ignored.
        return addToMyTripsView.observeToolbarClick().subscribe(onNext -> wireframe.navigateBack());
    }

    private void trackAnalyticsEvent(){
        analyticsManager.openScreen("CheckInRetrieveBooking", "CheckIn", "MyTrips");
    }
}
