/*
 * Drives the passenger selection step of check-in. The constructor builds check-in units from the
 * shared UserBookingSelections and hands them to the view, and create() logs the screen and
 * subscribes to toolbar and continue clicks. Passenger taps toggle units in a selection list that
 * gates the continue button. On continue, that list becomes passenger indexes stored in the shared
 * selections, a check-in start event is sent, and the wireframe opens either an acknowledgement
 * screen or passenger details, while the toolbar returns the bookings back.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.core.presenter;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.fusion.bookingretrieval.helper.BookingsHelper;
import com.ixrerex.android.fusion.bookingretrieval.helper.HealthCheckRepository;
import com.ixrerex.android.fusion.bookingretrieval.model.PassengerCheckInUnit;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.core.view.PassengerListView;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.wireframe.PassengerListWireframe;
import com.ixrerex.android.fusion.bookingretrieval.utils.AnalyticsUtil;
import com.evrevex.android.fusion.CheckInAnalyticsDimensions;
import com.evrevex.android.fusion.UserBookingSelections;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DefaultPassengerListPresenter implements PassengerListPresenter {

    /**
     * Holds both click subscriptions so destroy() can drop them together; clear() unsubscribes
     * them and leaves the container usable for a later create().
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    private PassengerListView view;
    private PassengerListWireframe wireframe;
    private UserBookingSelections userBookingSelections;
    /**
     * Units the user has toggled on, in tap order; this order sets the order of the passenger
     * indexes built on continue.
     */
    private List<PassengerCheckInUnit> passengersSelectedForCheckIn = new ArrayList<>();
    private MttAnalyticsClient analyticsClient;
    private boolean isAcknowledgementsEnabled;
    private String acknowledgementType;

    /**
     * Shows the passengers at once, so the view must be able to accept the list by the time the
     * presenter is built.
     */
    public DefaultPassengerListPresenter(PassengerListView view,
                                         PassengerListWireframe wireframe,
                                         UserBookingSelections userBookingSelections,
                                         MttAnalyticsClient analyticsClient,
                                         boolean isAcknowledgementsEnabled,
                                         String acknowledgementType,
                                         HealthCheckRepository healthCheckRepository) {
        this.view = view;
        this.wireframe = wireframe;
        this.userBookingSelections = userBookingSelections;
        this.analyticsClient = analyticsClient;
        this.isAcknowledgementsEnabled = isAcknowledgementsEnabled;
        this.acknowledgementType = acknowledgementType;
        this.healthCheckRepository = healthCheckRepository;
        showPassengers();
    }

    private HealthCheckRepository healthCheckRepository;

    @Override
    public void create() {
        analyticsClient.trackAnalyticsScreen(MttEvent.create()
                .event("CheckInSelectPassengers")
                .property("Product", "CheckIn")
                .build());
        // Click handling starts only here, so taps before create() are not observed.
        compositeSubscription.addAll(observeToolbarClick(), observeContinueClick());
    }

    @Override
    public void destroy() {
        compositeSubscription.clear();
    }

    private void showPassengers() {
        List<PassengerCheckInUnit> checkInUnitList = BookingsHelper.getCheckInUnitList(userBookingSelections.getBookings(), userBookingSelections.getLegIds());
        view.showPassengers(checkInUnitList);
    }

    @Override
    public void updateUserBookingSelections(UserBookingSelections userBookingSelections) {
        // Copies only the bookings into the held selections object; its leg ids and pax indexes
        // stay as they were.
        this.userBookingSelections.setBookings(userBookingSelections.getBookings());
    }

    @Override
    public void onPassengerSelected(PassengerCheckInUnit passengerCheckInUnit) {
        // Only passengers not yet checked in can be toggled; taps on any other status change
        // nothing. Membership uses PassengerCheckInUnit's equals, so tapping an equal unit again
        // removes it.
        if (passengerCheckInUnit.getCheckInStatus() == PassengerCheckInUnit.CheckInStatus.NOT_CHECKED_IN) {
            if (passengersSelectedForCheckIn.contains(passengerCheckInUnit)) {
                passengersSelectedForCheckIn.remove(passengerCheckInUnit);
            } else {
                passengersSelectedForCheckIn.add(passengerCheckInUnit);
            }
            // Enabled while at least one unit is selected, e.g. select A, select B, deselect A
            // leaves one unit and the button stays enabled.
            view.setContinueButtonEnable(passengersSelectedForCheckIn.size() != 0);
        }
    }

    private Subscription observeToolbarClick() {
        return view.observeToolbarClick().subscribe(aVoid -> {
            wireframe.navigateBack(userBookingSelections.getBookings());
        });
    }

    private Subscription observeContinueClick() {
        return view.observeContinueClick().subscribe(aVoid -> onContinueClick());
    }

    private void onContinueClick() {
        ArrayList<Integer> paxIndexArrayList = new ArrayList<>();

        // Each unit adds its passenger index followed by its infant's index when present, e.g.
        // units (adult 0 with infant 2) then (adult 1) give [0, 2, 1].
        for (PassengerCheckInUnit checkInUnit : passengersSelectedForCheckIn) {
            paxIndexArrayList.add(checkInUnit.getPassenger().getIndex());
            if (checkInUnit.getInfant() != null) {
                paxIndexArrayList.add(checkInUnit.getInfant().getIndex());
            }
        }
        // Dimensions come from the bookings and legs, not from the selection, and the same object
        // is passed on to the next screen.
        CheckInAnalyticsDimensions analyticsDimensions = AnalyticsUtil.getAnalyticsDimensions(userBookingSelections.getBookings(), userBookingSelections.getLegIds());
        trackCheckInStart(analyticsDimensions);
        // Stored on the shared selections object that the next screen receives.
        userBookingSelections.setPaxIndexes(paxIndexArrayList);

        // acknowledgementType is passed on unchanged; the wireframe decides which acknowledgement
        // screen it selects.
        if (isAcknowledgementsEnabled) {
            wireframe.navigateToAcknowledgementScreen(acknowledgementType, healthCheckRepository.getHealthCheckList(), userBookingSelections, analyticsDimensions);
        } else {
            wireframe.navigateToPassengerDetails(userBookingSelections,analyticsDimensions);
        }
    }

    private void trackCheckInStart(CheckInAnalyticsDimensions analyticsDimensions) {
        analyticsClient.send(MttEvent.create()
                .event("checkInStart")
                .property("Product", "CheckIn")
                .property("bookingType", analyticsDimensions.getBookingType())
                .property("tripId", analyticsDimensions.getTripId())
                .property("airport", analyticsDimensions.getFirstAirport())
                .property("numberOfPassengers", String.valueOf(analyticsDimensions.getNumberOfPassengers()))
                .property("numberOfOpenFlights", String.valueOf(analyticsDimensions.getNumberOfOpenFlights()))
                .property("flightNumber", "")
                .build());
    }
}
