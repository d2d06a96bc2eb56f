/*
 * Sends seat-map analytics events through an MttAnalyticsClient for server errors, skipped seat
 * selection and completed seat selection. Each public method builds one MttEvent with a fixed
 * event name and a "Product" of "SeatMaps", then sends it at once, so no state is kept between
 * calls. The two seat events fill trip, airport, passenger and open-flight properties by reading
 * the Bookings through BookingsHelper.
 */
package com.evrevex.android.seatmaps.utils

import com.ixrerex.android.analytics.MttAnalyticsClient
import com.ixrerex.android.analytics.MttEvent
import com.ixrerex.android.boo.api.exception.BooClientException
import com.ixrerex.boo.helper.BookingsHelper
import com.ixrerex.flight.booking.Bookings

object AnalyticsUtil {

    fun trackError(analyticsClient: MttAnalyticsClient, booClientException: BooClientException) {
        // Only the first entry of errorBody.errors is reported, and a null errorBody or a null or
        // empty list sends "". A null code on that entry becomes the text "null" through toString.
        trackError(analyticsClient, booClientException.statusCode, if (booClientException.errorBody?.errors != null && booClientException.errorBody?.errors!!.isNotEmpty()) booClientException.errorBody?.errors?.get(0)?.code.toString() else "")
    }

    /**
     * The HTTP status goes under "errorCode" as text, for example 500 becomes "500", while the
     * server's error code goes under "errorMessage".
     */
    private fun trackError(client: MttAnalyticsClient, statusCode: Int, errorCode: String) {
        client.send(MttEvent.create()
                .event("serverErrors")
                .property("Product", "SeatMaps")
                .property("screenName", "SeatMaps")
                .property("errorCode", "" + statusCode)
                .property("errorMessage", errorCode)
                .build()
        )
    }

    /**
     * legIds must hold at least one id, because legIds[0] picks the origin airport and an empty
     * list throws IndexOutOfBoundsException.
     */
    fun trackSkippedSeats(analyticsClient: MttAnalyticsClient, bookings: Bookings, legIds: List<String>, flightNumber: String) {
        analyticsClient.send(MttEvent.create()
                .event("skipSeatSelection")
                .property("Product", "SeatMaps")
                .property("TripId", BookingsHelper.getBookingId(bookings))
                .property("flightNumber", flightNumber)
                .property("bookingType", if (BookingsHelper.isAdultOnlyBooking(bookings)) "nonFamily" else "family")
                .property("airport", BookingsHelper.getOriginAirportByLegId(bookings, legIds[0]))
                .property("numberOfPassengers", BookingsHelper.getPassengers(bookings).size.toString())
                .property("numberOfOpenFlights", BookingsHelper.getSelectedSegmentsCount(bookings, legIds).toString())
                .build())
    }

    /**
     * Same properties as the skip event, with the same non-empty legIds rule, plus the number of
     * seats chosen as "count".
     */
    fun trackSeatsSelected(analyticsClient: MttAnalyticsClient, bookings: Bookings, legIds: List<String>, count: Int, flightNumber: String) {
        analyticsClient.send(MttEvent.create()
                .event("selectSeats")
                .property("Product", "SeatMaps")
                .property("TripId", BookingsHelper.getBookingId(bookings))
                .property("flightNumber", flightNumber)
                .property("bookingType", if (BookingsHelper.isAdultOnlyBooking(bookings)) "nonFamily" else "family")
                .property("airport", BookingsHelper.getOriginAirportByLegId(bookings, legIds[0]))
                .property("numberOfPassengers", BookingsHelper.getPassengers(bookings).size.toString())
                .property("numberOfOpenFlights", BookingsHelper.getSelectedSegmentsCount(bookings, legIds).toString())
                .property("count", count.toString())
                .build())
    }
}
