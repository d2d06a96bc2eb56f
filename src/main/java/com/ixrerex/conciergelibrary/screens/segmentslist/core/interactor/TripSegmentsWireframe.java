/*
 * Declares the outward actions the trip segments screen can trigger: finishing or leaving,
 * contact, web, leg details, check-in, boarding pass, sharing, messaging, and the bag, seat and AR
 * bag flows. The interface holds no state; every action gets what it needs as arguments, such as a
 * Trip or TripTriple.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.interactor;

import androidx.annotation.NonNull;

import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.screens.segmentslist.wireframe.DefaultTripSegmentsWireframe;
import com.ixrerex.flight.booking.Ancillary;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.tripstore.client.Trip;
import com.evrevex.android.ancillaries.AncillariesProvider;
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration;
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration;

import java.util.ArrayList;
import java.util.List;

public interface TripSegmentsWireframe {

	void navigateToContactUs();

	void openWebViewWithCheckInInformation(String urlToLoad);

	void onAssistMeClick(final Trip trip);

	void navigateToLegDetails(int takeOffGmtMillis, final TripTriple segmentStartEndTriple);

	void onCheckInClicked(TripTriple tripTriple);

	void onBoardingPassClicked(TripTriple tripTriple);

	void returnToMyTrips();

	void onTripShareClicked(Trip trip, int actionShare);

	void onShareTrip(TripTriple tripTriple);

	void finish();

	void finishWithCancelledBookingCode();

	void onMessagingToolClicked(final Trip trip, final String providerBookingReference);

    /**
     * passengerIds and segmentIndexes must be non-null; results come back through
     * finishBookingFlowCallback and providerCallback rather than a return value, and the two
     * configurations describe bag availability and the matching bag offer.
     */
    void proceedWithBagsPurchaseFlow(Bookings bookings, @NonNull List<String> passengerIds, @NonNull List<Integer> segmentIndexes, ArrayList<Ancillary> ancillaries, final DefaultTripSegmentsWireframe.FinishBookingFlowCallback finishBookingFlowCallback, BagsEnableConfiguration bagsEnableConfiguration, BagAncillaryConfiguration matchingConfiguration, boolean isOutbound, AncillariesProvider.Callback providerCallback, boolean isIssueCompensation, boolean isRebooking);

    /**
     * Unlike the bags flow it takes no ancillaries list, and bookings itself is marked non-null;
     * the bag configurations are still passed through.
     */
    void proceedWithSeatPurchaseFlow(@NonNull Bookings bookings, @NonNull List<String> passengerIds, @NonNull List<Integer> segmentIndexes, final DefaultTripSegmentsWireframe.FinishBookingFlowCallback finishBookingFlowCallback, boolean isOutbound, BagAncillaryConfiguration bagAncillaryConfiguration, BagsEnableConfiguration bagsEnableConfiguration, AncillariesProvider.Callback providerCallback, boolean isIssueCompensation, boolean isRebooking);

    void navigateToArBagScreen(String bagCode, String cityServiceOrigin, String cityServiceDestination);
}
