/*
 * Derives booking summary analytics values from a Bookings object: passenger counts by type and an
 * itinerary type string. Each of the three counters walks the list from
 * BookingsHelper.getPassengers and counts one PassengerType. A passenger of any other type is
 * counted by none of them.
 */
package com.ixrerex.android.fusion.bookingretrieval.helper.analytics.utils;

import androidx.annotation.NonNull;

import com.ixrerex.android.fusion.bookingretrieval.helper.analytics.BookingAnalyticsEvents;
import com.ixrerex.boo.helper.BookingsHelper;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.booking.PassengerType;

public class BookingSummaryAnalyticsUtil {

    /**
     * Returns 0 when there are no passengers; for example, two adults and one infant give 2 here.
     */
    public static int numberOfAdults(Bookings bookings){
        int adults = 0;
        for( Passenger passenger : BookingsHelper.getPassengers(bookings)){
            if (passenger.getType() == PassengerType.ADULT) {
                adults++;
            }
        }
        return adults;
    }

    public static int numberOfInfants(Bookings bookings){
        int infants = 0;
        for ( Passenger passenger : BookingsHelper.getPassengers(bookings)) {
            if (passenger.getType() == PassengerType.INFANT) {
                infants++;
            }
        }
        return infants;
    }

    public static int numberOfChildren(Bookings bookings){
        int children = 0;
        for ( Passenger passenger : BookingsHelper.getPassengers(bookings)) {
            if (passenger.getType() == PassengerType.CHILD) {
                children++;
            }
        }
        return children;
    }

    /**
     * Reads only the first result. Two or more segments give ROUNDTRIP, and one or zero give
     * ONE_WAY, so three segments also report ROUNDTRIP.
     */
    public static String getItineraryType(@NonNull Bookings bookings) {
        return (bookings.getResults().get(0).getBookingSummary().getSegments().size() > 1) ? BookingAnalyticsEvents.EVENT_BOOKING_SUMMARY_ITINERARY_TYPE_ROUND_TRIP : BookingAnalyticsEvents.EVENT_BOOKING_SUMMARY_ITINERARY_TYPE_ONE_WAY;
    }

}
