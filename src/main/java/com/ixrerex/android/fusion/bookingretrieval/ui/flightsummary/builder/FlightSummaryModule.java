/*
 * Supplies the flight summary screen's collaborators from values captured at construction: the
 * activity, the booking service, two Bookings objects, two repositories and two feature flags.
 * Every provider method is scoped, so within one component the view, wireframe, both interactors
 * and the presenter are each a single shared instance. The presenter is built from the view,
 * wireframe, interactor and analytics client, and the flight summary interactor wraps the
 * retrieve-booking interactor, so building the presenter pulls in the whole chain.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.builder;

import android.app.Activity;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.network.CheckInFlowAirportRepository;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.interactor.DefaultFlightSummaryInteractor;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.interactor.FlightSummaryInteractor;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.presenter.DefaultFlightSummaryPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.presenter.FlightSummaryPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.view.DefaultFlightSummaryView;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.view.FlightSummaryView;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.wireframe.DefaultFlightSummaryWireframe;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.wireframe.FlightSummaryWireframe;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.interactor.DefaultRetrieveBookingInteractor;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.interactor.RetrieveBookingInteractor;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.ixrerex.flight.booking.Bookings;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class FlightSummaryModule {
    /**
     * The same activity is passed to the view, the retrieve-booking interactor and the wireframe,
     * so all three act on one screen.
     */
    private final Activity activity;
    private final RxBooService booService;
    /**
     * bookings and initialBookings are held separately and both are given to the interactor; this
     * module does not compare or combine them.
     */
    private final Bookings bookings;
    /**
     * Only the wireframe reads this flag.
     */
    private final boolean allowAjaxScripts;
    /**
     * Only the retrieve-booking interactor reads this flag.
     */
    private final boolean allowAgencyRecordLocator;
    private final Bookings initialBookings;
    private final CheckInFlowAirportRepository airportRepository;
    private final ContactUsLinksRepository contactUsLinksRepository;

    /**
     * The parameter order differs from the field order: the two flags come after the repositories
     * and initialBookings comes last, so positional callers must follow this signature.
     */
    public FlightSummaryModule(Activity activity, RxBooService booService, Bookings bookings,
                               CheckInFlowAirportRepository airportRepository, ContactUsLinksRepository contactUsLinksRepository, boolean allowAjaxScripts,
                               boolean allowAgencyRecordLocator, Bookings initialBookings) {
        this.activity = activity;
        this.bookings = bookings;
        this.booService = booService;
        this.airportRepository = airportRepository;
        this.contactUsLinksRepository = contactUsLinksRepository;
        this.allowAjaxScripts = allowAjaxScripts;
        this.allowAgencyRecordLocator = allowAgencyRecordLocator;
        this.initialBookings = initialBookings;
    }

    @FlightSummaryScope
    @Provides
    FlightSummaryView provideView() {
        return new DefaultFlightSummaryView(activity);
    }

    @FlightSummaryScope
    @Provides
    FlightSummaryPresenter providePresenter(FlightSummaryView view, FlightSummaryWireframe wireframe, FlightSummaryInteractor interactor,
                                            MttAnalyticsClient analyticsClient) {
        return new DefaultFlightSummaryPresenter(view, wireframe, interactor, analyticsClient);
    }

    @FlightSummaryScope
    @Provides
    FlightSummaryInteractor provideInteractor(RetrieveBookingInteractor retrieveBookingInteractor) {
        // Receives the scoped RetrieveBookingInteractor, so it shares the instance that any other
        // consumer in this component gets.
        return new DefaultFlightSummaryInteractor(bookings, airportRepository, retrieveBookingInteractor, initialBookings);
    }

    @FlightSummaryScope
    @Provides
    RetrieveBookingInteractor provideRetrieveBookingInteractor() {
        return new DefaultRetrieveBookingInteractor(booService, activity, allowAgencyRecordLocator);
    }

    @FlightSummaryScope
    @Provides
    FlightSummaryWireframe wireframe() {
        return new DefaultFlightSummaryWireframe(activity, contactUsLinksRepository, allowAjaxScripts);
    }
}
