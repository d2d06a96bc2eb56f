/*
 * Static helpers for the check-in flow's analytics. Most methods build one MttEvent and send it at
 * once through the given client. getAnalyticsDimensions instead builds CheckInAnalyticsDimensions
 * from the booking and the selected leg ids. Two small helpers turn carriers and check-in statuses
 * into property strings, and the private constructor keeps the class from being instantiated.
 */
package com.ixrerex.android.fusion.bookingretrieval.utils;

import com.evrevex.android.boardingpass.model.AndroidBoardingPass;
import com.evrevex.android.fusion.CheckInAnalyticsDimensions;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.fusion.bookingretrieval.helper.BookingsHelper;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.PassengerCheckInStatus;

import java.util.List;

/** Analytics events and dimensions of the check-in flow. */
public final class AnalyticsUtil {

    private AnalyticsUtil() {
    }

    /**
     * String.valueOf turns a null exception message into "null", so the property value is never
     * null. The throwable itself must not be null.
     */
    public static void trackError(String screenName, MttAnalyticsClient analyticsClient, Throwable throwable) {
        analyticsClient.send(MttEvent.create()
                .event("serverErrors")
                .property("Product", "CheckIn")
                .property("screenName", screenName)
                .property("errorMessage", String.valueOf(throwable.getMessage()))
                .build());
    }

    /** First origin, last destination, flight number and counts of the selected legs. */
    public static CheckInAnalyticsDimensions getAnalyticsDimensions(Bookings bookings, List<String> legIds) {
        // The first and last entries of this list become the first and destination airports, so
        // the list's order decides them.
        List<LegSummary> legs = BookingsHelper.getSelectedLegs(bookings, legIds);
        CheckInAnalyticsDimensions.CheckInAnalyticsDimensionsBuilder builder =
                new CheckInAnalyticsDimensions.CheckInAnalyticsDimensionsBuilder()
                        .tripId(BookingsHelper.getBookingSummary(bookings).getId())
                        .bookingType("CheckIn")
                        .numberOfPassengers(BookingsHelper.getPassengers(bookings).size())
                        .numberOfOpenFlights(legs.size());
        // With no selected legs, the airports and flight number stay unset in the builder.
        if (!legs.isEmpty()) {
            LegSummary first = legs.get(0);
            // Uses the airport object's code when there is one, and otherwise falls back to the
            // leg's plain origin string.
            builder.firstAirport(first.getOriginAirport() != null ? first.getOriginAirport().getCode() : first.getOrigin())
                    .flightNumber(first.getMarketingCarrier() + first.getMarketingFlightNumber());
            LegSummary last = legs.get(legs.size() - 1);
            builder.destinationAirport(last.getDestinationAirport() != null ? last.getDestinationAirport().getCode() : last.getDestination());
        }
        return builder.build();
    }

    public static void trackViewBoardingPasses(MttAnalyticsClient analyticsClient, String screenName, String parentScreenName,
                                               List<AndroidBoardingPass> boardingPasses, String bookingId,
                                               List<String> legIds, String pageSource) {
        // parentScreenName, legIds and pageSource pass through String.valueOf, so nulls are sent
        // as "null" and legIds as the list's text, such as "[L1, L2]". boardingPasses must not be
        // null, because its size is read.
        analyticsClient.send(MttEvent.create()
                .event("viewBoardingPasses")
                .property("screenName", screenName)
                .property("parentScreenName", String.valueOf(parentScreenName))
                .property("bookingId", bookingId)
                .property("legIds", String.valueOf(legIds))
                .property("numberOfBoardingPasses", String.valueOf(boardingPasses.size()))
                .property("pageSource", String.valueOf(pageSource))
                .build());
    }

    /** "HOME" when the home carrier markets and operates the leg, "CODESHARE" otherwise. */
    public static String getBusinessAgreementCode(String homeCarrier, String operatingCarrier, String marketingCarrier) {
        // Both carriers must equal the home carrier. For example, home "AB", operating "AB" and
        // marketing "CD" give "CODESHARE", and a null home carrier always gives "CODESHARE".
        return homeCarrier != null && homeCarrier.equals(operatingCarrier) && homeCarrier.equals(marketingCarrier)
                ? "HOME" : "CODESHARE";
    }

    public static String analyticsPaxCheckInStatus(PassengerCheckInStatus status) {
        // Passes the status text through unchanged, so status must not be null.
        return status.getStatus();
    }

    public static void trackCameraPermission(MttAnalyticsClient analyticsClient, String screenName, boolean granted) {
        // granted is sent as the text "true" or "false".
        analyticsClient.send(MttEvent.create()
                .event("cameraPermission")
                .property("screenName", screenName)
                .property("granted", String.valueOf(granted))
                .build());
    }

    public static void trackDocumentScanningEvent(MttAnalyticsClient analyticsClient, String documentType, String document) {
        // Both values are sent exactly as given.
        analyticsClient.send(MttEvent.create()
                .event("documentScanning")
                .property("documentType", documentType)
                .property("document", document)
                .build());
    }
}
