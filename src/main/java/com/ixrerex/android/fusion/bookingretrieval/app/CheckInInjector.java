/*
 * Declares the contract through which check-in screens, both activities and fragments, get their
 * dependencies supplied. Each inject overload takes the screen instance and, for most screens,
 * extra values beyond shared services, such as the user's booking selections, analytics dimensions
 * or a health-check list. The component-building method receives the outside services: identity
 * auth, HTTP client, flight booking config, provider callback and analytics. getComponent exposes
 * a CheckInComponent, and how the two methods relate is left to the implementation.
 */
package com.ixrerex.android.fusion.bookingretrieval.app;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider;
import com.ixrerex.android.fusion.bookingretrieval.FlightBookingConfig;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckList;
import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.AcknowledgementsActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.BoardingPassActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.CheckInCompleteActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.CheckInSummaryActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.FlightSummaryActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.ui.HazMatActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.HealthCheckActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.HealthCheckLandingFragment;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.HealthCheckQuestionsFragment;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.HealthCheckRefusalFragment;
import com.ixrerex.android.fusion.bookingretrieval.ui.list.SearchableCountryListActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.list.SearchableLoyaltyProgramListActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.PassengerDetailsActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.PassengerListActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.RetrieveBookingFragment;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.wireframe.RetrieveBookingWireframe;
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.SecurityQuestionsActivity;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.fusion.CheckInAnalyticsDimensions;
import com.evrevex.android.fusion.UserBookingSelections;

import okhttp3.OkHttpClient;

public interface CheckInInjector {

    /**
     * Returns the component the implementation holds; the interface does not say whether it is
     * built on demand or must first be created through buildCheckInComponent.
     */
    CheckInComponent getComponent();

    /**
     * Overloads that take only the screen instance pass no per-screen values, so such screens rely
     * on what the component itself provides.
     */
    void inject(PassengerDetailsActivity activity);
    void inject(PassengerListActivity activity, UserBookingSelections userBookingSelections);
    void inject(BoardingPassActivity activity);
    void inject(SearchableCountryListActivity activity);
    void inject(SearchableLoyaltyProgramListActivity activity);
    /**
     * These overloads share the same booking selections and analytics dimensions pair, letting
     * each step of the flow receive the state chosen on earlier screens.
     */
    void inject(CheckInSummaryActivity activity, UserBookingSelections userBookingSelections, CheckInAnalyticsDimensions checkInAnalyticsDimensions);
    void inject(SecurityQuestionsActivity activity, UserBookingSelections userBookingSelections, CheckInAnalyticsDimensions checkInAnalyticsDimensions);
    void inject(AcknowledgementsActivity activity, UserBookingSelections userBookingSelections, CheckInAnalyticsDimensions checkInAnalyticsDimensions);
    /**
     * Booking selections, pnr and lastname are marked nullable, so an implementation must accept
     * this screen when those values are absent; the analytics dimensions and
     * boardingParentScreenName carry no such marking.
     */
    void inject(CheckInCompleteActivity activity, @Nullable UserBookingSelections userBookingSelections, @Nullable String pnr, @Nullable String lastname, CheckInAnalyticsDimensions checkInAnalyticsDimensions, String boardingParentScreenName);
    void inject(HealthCheckActivity activity, UserBookingSelections userBookingSelections, CheckInAnalyticsDimensions checkInAnalyticsDimensions, HealthCheckList healthCheckList);
    void inject(HazMatActivity activity, UserBookingSelections userBookingSelections, CheckInAnalyticsDimensions checkInAnalyticsDimensions);
    void inject(FlightSummaryActivity activity, Bookings bookings);
    void inject(HealthCheckLandingFragment fragment, HealthCheckList healthCheckList);
    /**
     * questionIndex is a plain int with no stated range, so caller and implementation must agree
     * on its bounds against the given health-check list.
     */
    void inject(HealthCheckQuestionsFragment fragment, UserBookingSelections userBookingSelections, CheckInAnalyticsDimensions checkInAnalyticsDimensions, HealthCheckList healthCheckList, int questionIndex);
    void inject(HealthCheckRefusalFragment fragment, HealthCheckList healthCheckList);
    /**
     * The wireframe comes from the caller rather than the component, together with an int delay
     * whose use the contract leaves to the implementation.
     */
    void inject(RetrieveBookingFragment fragment, RetrieveBookingWireframe wireframe, int bookingRetrievalDelayMillis);

    /**
     * Every outside service is a parameter, so the caller owns their creation; nothing here says
     * whether the returned component is also kept for getComponent.
     */
    CheckInComponent buildCheckInComponent(Context context, IdentityAuthClient identityAuthClient, OkHttpClient httpClient, FlightBookingConfig flights, CheckInProvider.Callback callback, MttAnalyticsClient analytics);
}
